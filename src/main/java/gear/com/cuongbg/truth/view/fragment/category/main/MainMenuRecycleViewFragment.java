/*
 * Shows the main menu as a vertical RecyclerView filled from MainModel.getMenu, sets a menu icon
 * on the action bar's up button and triggers the interstitial ad helper. onDestroy stops the
 * static scheduler held by ShowInterstitialAd.
 */
package gear.com.cuongbg.truth.view.fragment.category.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.ads.ShowInterstitialAd;
import gear.com.cuongbg.truth.model.category.initialization.MainModel;
import gear.com.cuongbg.truth.view.adapter.menu.MenuAdapter;

public class MainMenuRecycleViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_recyclerview_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hosting context must be an AppCompatActivity for this cast to reach the support
        // action bar.
        ActionBar actionbar = ((AppCompatActivity) view.getContext()).getSupportActionBar();
        actionbar.setHomeAsUpIndicator(R.drawable.ic_menu_noble_primary_color_24dp);
        actionbar.setDisplayHomeAsUpEnabled(true);
        ShowInterstitialAd.showads(view);
        MenuAdapter adapter = new MenuAdapter(MainModel.getMenu(view.getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // The scheduler is a static field of ShowInterstitialAd and may be null, hence the check.
        // shutdownNow interrupts running tasks and drops queued ones, and the stopped scheduler is
        // the same one any other user of ShowInterstitialAd sees.
        if (ShowInterstitialAd.scheduler != null)
            ShowInterstitialAd.scheduler.shutdownNow();
        super.onDestroy();
    }
}
