/*
 * Shows a Google Mobile Ads interstitial on a repeating 30-second timer, with all state kept in
 * static fields shared across calls. showads stops any earlier timer, keeps the view's Activity,
 * loads a fresh ad through loadInterstitialAd and starts a single-thread scheduler whose task
 * moves to the UI thread. There a loaded ad is shown and isPaused set until the ad closes, at
 * which point a new ad is loaded. While isPaused is false, each tick also loads a new ad.
 */
package gear.com.cuongbg.truth.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import gear.com.cuongbg.truth.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ShowInterstitialAd {
    private static InterstitialAd mInterstitialAd;

    public static ScheduledExecutorService scheduler;
    static Activity mActivity;
    static boolean isPaused;

    public static void showads(final View view) {
        if (scheduler != null) {
            // Stops the previous timer, so repeated calls keep only one repeating task.
            scheduler.shutdownNow();
        }

        // The view's context must be an Activity, or this cast throws.
        mActivity = (Activity) view.getContext();
        loadInterstitialAd(view);
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate
                (() -> {
                    Log.i("success", "success");
                    mActivity.runOnUiThread(() -> {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            isPaused = true;
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    isPaused = false;
                                    loadInterstitialAd(view);
                                }
                            });
                        } else {
                            Log.d("TAG", " Interstitial not loaded");
                        }
                        if (!isPaused) {
                            loadInterstitialAd(view);
                        }
                    });
                }, 30, 30, TimeUnit.SECONDS);
    }


    public static void loadInterstitialAd(View view) {
        mInterstitialAd = new InterstitialAd(view.getContext());
        mInterstitialAd.setAdUnitId(view.getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
