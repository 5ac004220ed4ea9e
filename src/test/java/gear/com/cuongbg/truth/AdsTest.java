/*
 * Drives the real activity in Robolectric to check three things about ads: a banner that gets no
 * ad is hidden on both the item and the champion list, the interstitial object is replaced on its
 * schedule, and destroying the home activity shuts that schedule down. The list tests reach their
 * screen through the shared start and drawer helpers. The schedule tests read ShowInterstitialAd's
 * static fields, mInterstitialAd through reflection.
 */
package gear.com.cuongbg.truth;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import gear.com.cuongbg.truth.ads.ShowInterstitialAd;
import gear.com.cuongbg.truth.view.activity.category.main.MainMenuFragment;

import java.lang.reflect.Field;
import java.util.concurrent.ScheduledExecutorService;

import static gear.com.cuongbg.truth.Screens.*;
import static org.junit.Assert.*;

/**
 * The real ads client, with no ad server to reach: each request ends in onAdFailedToLoad. It
 * answers a request only when its workers are free of the earlier ones, so the waits are long.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Calls await up to four times, stopping early once the banner is GONE, so a slow failure
     * callback gets several rounds of waiting. The final assert then fails the test if the banner
     * is still shown.
     */
    private static void awaitHidden(View banner) {
        for (int i = 0; i < 4 && banner.getVisibility() != View.GONE; i++) {
            await(() -> banner.getVisibility() == View.GONE);
        }
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void itemListBannerIsHiddenWhenNoAdLoads() {
        MainMenuFragment activity = start();
        drawer(activity, R.id.item_item);

        awaitHidden(activity.findViewById(R.id.adView));
    }

    @Test
    public void championListBannerIsHiddenWhenNoAdLoads() {
        MainMenuFragment activity = start();
        drawer(activity, R.id.item_champion);

        awaitHidden(activity.findViewById(R.id.adView));
    }

    @Test
    public void interstitialIsReloadedOnItsThirtySecondSchedule() throws Exception {
        start();
        Field current = ShowInterstitialAd.class.getDeclaredField("mInterstitialAd");
        current.setAccessible(true);
        // The field is static, so get takes null for the instance; the object kept here is
        // compared by identity below.
        Object first = current.get(null);

        // Sleeps the full thirty seconds so the next scheduled reload has come due before the wait
        // starts.
        Thread.sleep(30_000);
        await(() -> {
            try {
                // IllegalAccessException is checked and the lambda can't throw it, so it is
                // rethrown as an AssertionError.
                return current.get(null) != first;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        assertNotSame(first, current.get(null));
    }

    @Test
    public void destroyingTheHomeMenuStopsTheInterstitialSchedule() {
        ActivityController<MainMenuFragment> controller = Robolectric.buildActivity(MainMenuFragment.class).setup();
        // Read after setup, while the activity is alive; the same reference must report shut down
        // once destroy has run.
        ScheduledExecutorService scheduler = ShowInterstitialAd.scheduler;
        assertFalse(scheduler.isShutdown());

        controller.destroy();

        assertTrue(scheduler.isShutdown());
    }
}
