/*
 * Shows champion groups in a RecyclerView that two popup selectors filter, with a banner and an
 * interstitial ad on the screen. onViewCreated loads every champion, reduces them to one group
 * entry per origin or class code, and splits those codes into two selector lists: codes containing
 * "O" and codes containing "C". Each list is headed by an "All" entry keyed "A". A pick in either
 * selector resets the other's label and rebuilds the adapter with all groups or with the matching
 * one. Names and descriptions are Vietnamese when the device locale is vi_VN, English otherwise.
 */
package gear.com.cuongbg.truth.view.fragment.category.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.os.ConfigurationCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.ads.ShowInterstitialAd;
import gear.com.cuongbg.truth.entity.category.champion.ChampionEntity;
import gear.com.cuongbg.truth.entity.category.champion.ChampionImageEntity;
import gear.com.cuongbg.truth.entity.category.champion.ChampionInfoEntity;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueImageEntity;
import gear.com.cuongbg.truth.model.category.champion.ChampionModel;
import gear.com.cuongbg.truth.view.adapter.Champion.ChampionAdapter;
import gear.com.cuongbg.truth.view.controlHelper.textview.TextViewPopupControlHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class ChampionRecycleViewFragment extends Fragment {
    ChampionModel championModel;
    /**
     * Static, so it holds whichever adapter the most recent setAdapter call built, across all
     * instances of this fragment.
     */
    public static ChampionAdapter adapter;
    /**
     * Taken once, when the fragment is constructed, from the system configuration rather than the
     * app's; its first locale's string form, such as vi_VN, picks the language in every method
     * below.
     */
    String locale = String.valueOf(ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0));
    private AdView mAdView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_recyclerview_champion, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the host is an AppCompatActivity that has a support action bar; the up button is
        // shown with a cancel icon.
        ActionBar supportActionbar = ((AppCompatActivity) view.getContext()).getSupportActionBar();
        supportActionbar.setHomeAsUpIndicator(R.drawable.ic_general_cancel_cross);
        supportActionbar.setDisplayHomeAsUpEnabled(true);
        loadBannerAds(view);
        ShowInterstitialAd.showads(view);
        championModel= new ChampionModel(view.getContext());
        TextViewPopupControlHelper tvSelectClan = view.findViewById(R.id.tvSelectClan);
        TextViewPopupControlHelper tvSelectSystem = view.findViewById(R.id.tvSelectSystem);

        List<ChampionEntity> championEntityList = championModel.getAllChampionByClanAndSystem();
        // Each champion maps to an entry describing its origin or class, and distinctByKey keeps
        // only the first per code, so three champions sharing one code give a single group entry.
        List<ChampionImageEntity> championImageEntities = championEntityList.stream().map((x)->new ChampionImageEntity(x.getCodeOriginClassInfo(),x.getNameOriginClassInfoEnglish(),x.getNameOriginClassInfoVietnamese(),x.getLinkImageOriginClassInfo(),x.getCodeOriginClassInfo(),x.getInfoDetailOriginClassInfoEnglish(),x.getInfoDetailOriginClassInfoVietnamese())).filter(distinctByKey(ChampionImageEntity::getIdItem)).collect(Collectors.toList());
        List<GeneralKeyValueImageEntity> generalKeyValueEntitySys;
        List<GeneralKeyValueImageEntity> generalKeyValueEntityclan;
        // One instance heads both selector lists; its key "A" holds neither "O" nor "C", so the
        // listeners can tell it apart from real codes.
        final GeneralKeyValueImageEntity allEntity = new GeneralKeyValueImageEntity("A","All","https://live.staticflickr.com/65535/48437023387_64c0c973b8_o.png");
        if (locale.equalsIgnoreCase("vi_VN")) {
            // The two filters are independent substring checks, so a code containing both letters
            // would appear in both lists.
            generalKeyValueEntitySys = championImageEntities.stream().filter((x) -> x.getIdItem().contains("O")).map((x) -> new GeneralKeyValueImageEntity(x.getIdItem(), x.getNameV(), x.getLinkImage())).collect(Collectors.toList());
            generalKeyValueEntityclan = championImageEntities.stream().filter((x) -> x.getIdItem().contains("C")).map((x)->new GeneralKeyValueImageEntity(x.getIdItem(), x.getNameV(), x.getLinkImage())).collect(Collectors.toList());
        }
        else {
            generalKeyValueEntitySys = championImageEntities.stream().filter((x)->x.getIdItem().contains("O")).map((x)->new GeneralKeyValueImageEntity(x.getIdItem(),x.getNameE(),x.getLinkImage())).collect(Collectors.toList());
            generalKeyValueEntityclan = championImageEntities.stream().filter((x)->x.getIdItem().contains("C")).map((x)->new GeneralKeyValueImageEntity(x.getIdItem(),x.getNameE(),x.getLinkImage())).collect(Collectors.toList());
        }
        // Inserted at index 0, so "All" is always the first row in each picker.
        generalKeyValueEntitySys.add(0,allEntity);
        generalKeyValueEntityclan.add(0,allEntity);
        // tvSelectClan receives the list of codes containing "O", and tvSelectSystem the list of
        // codes containing "C".
        tvSelectClan.setItems(generalKeyValueEntitySys);
        tvSelectSystem.setItems(generalKeyValueEntityclan);
        tvSelectClan.setOnClickListener((v)->{
            // Only the other selector's label is reset; its stored key stays as it was.
            tvSelectSystem.setText("Chọn hệ");
            // The listener runs only after a pick, through callOnClick, so a key is already stored
            // here.
            String idSelect = tvSelectClan.getSelected();
            List<ChampionInfoEntity> championInfoEntitiesList;
            // The "All" key shows every group; any other key shows only the group with that code.
            if (idSelect.equalsIgnoreCase("A"))
                championInfoEntitiesList = championInfoEntities(championImageEntities, championEntityList);
            else championInfoEntitiesList = championInfoEntitiesCondition(championImageEntities, championEntityList,idSelect);
            setAdapter(championInfoEntitiesList, view);
        });
        tvSelectSystem.setOnClickListener((v)->{
            tvSelectClan.setText("Chọn tộc");
            String idSelect = tvSelectSystem.getSelected();
            List<ChampionInfoEntity> championInfoEntitiesList;
            if (idSelect.equalsIgnoreCase("A"))
                championInfoEntitiesList = championInfoEntities(championImageEntities, championEntityList);
            else  championInfoEntitiesList = championInfoEntitiesCondition(championImageEntities, championEntityList,idSelect);
            setAdapter(championInfoEntitiesList, view);

        });
        // The first display, before any pick, lists every group.
        List<ChampionInfoEntity> championInfoEntityList = championInfoEntities(championImageEntities, championEntityList);
        setAdapter(championInfoEntityList, view);
    }
    /**
     * Sorts the group entries by code with String.compareTo, which compares text rather than
     * numbers, so "C10" comes before "C2". For each group it collects the champions whose code
     * matches ignoring case and wraps them with the localized name and description. Each group
     * scans the whole champion list, so the cost grows with groups times champions.
     */
    public List<ChampionInfoEntity> championInfoEntities(List<ChampionImageEntity> championImageEntities, List<ChampionEntity> championEntityList){

        List<ChampionInfoEntity> championInfoEntities = new ArrayList<ChampionInfoEntity>();
        // The sort works on a new list, so the caller's list keeps its order.
        for (ChampionImageEntity x:championImageEntities.stream().sorted((y,z)->y.getIdItem().compareTo(z.getIdItem()) ).collect(Collectors.toList())){

            List<ChampionEntity> championEntities = championEntityList.stream().filter((y)->y.getCodeOriginClassInfo().equalsIgnoreCase(x.getIdItem())).collect(Collectors.toList());
            if (locale.equalsIgnoreCase("vi_VN")) {
                championInfoEntities.add(new ChampionInfoEntity(ChampionInfoEntity.CHAMPION, x.getLinkImage(), x.getNameV(), x.getDesctiptionV(),x.getCodeOriginClassInfo(), championEntities));
            } else {
                championInfoEntities.add(new ChampionInfoEntity(ChampionInfoEntity.CHAMPION, x.getLinkImage(), x.getNameE(), x.getDesctiptionE(),x.getCodeOriginClassInfo(), championEntities));
            }
        }
        return championInfoEntities;

    }
    /**
     * Same construction as championInfoEntities, but keeps only groups whose code equals
     * idCondition ignoring case and skips the sort; a code with no matching group gives an empty
     * list.
     */
    public List<ChampionInfoEntity> championInfoEntitiesCondition(List<ChampionImageEntity> championImageEntities, List<ChampionEntity> championEntityList, String idCondition){

        List<ChampionInfoEntity> championInfoEntities = new ArrayList<ChampionInfoEntity>();
        for (ChampionImageEntity x:championImageEntities.stream().filter((y)->y.getIdItem().equalsIgnoreCase(idCondition)).collect(Collectors.toList())) {
            List<ChampionEntity> championEntities = championEntityList.stream().filter((y)->y.getCodeOriginClassInfo().equalsIgnoreCase(x.getIdItem())).collect(Collectors.toList());
            if (locale.equalsIgnoreCase("vi_VN")) {
                championInfoEntities.add(new ChampionInfoEntity(ChampionInfoEntity.CHAMPION, x.getLinkImage(), x.getNameV(), x.getDesctiptionV(),x.getCodeOriginClassInfo(), championEntities));
            } else {
                championInfoEntities.add(new ChampionInfoEntity(ChampionInfoEntity.CHAMPION, x.getLinkImage(), x.getNameE(), x.getDesctiptionE(),x.getCodeOriginClassInfo(), championEntities));
            }
        }
        return championInfoEntities;
    }

    /**
     * Each call builds a new adapter and layout manager and replaces the ones on the RecyclerView,
     * so every filter change redraws the whole list.
     */
    public void setAdapter(List<ChampionInfoEntity> championInfoEntities, View view){
        adapter = new ChampionAdapter(championInfoEntities, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);

        RecyclerView rcv = view.findViewById(R.id.recyclerView);
        rcv.setLayoutManager(layoutManager);
        rcv.setItemAnimator(new DefaultItemAnimator());
        rcv.setAdapter(adapter);
    }

    // Lets through only the first element seen for each key
    private static <T> java.util.function.Predicate<T> distinctByKey(java.util.function.Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        // putIfAbsent returns null only the first time a key is added, so ids C1, O2, C1 pass,
        // pass, then fail. The map lives as long as the predicate, so each predicate serves one
        // stream, and a null key makes ConcurrentHashMap throw.
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }
    public void loadBannerAds(View view) {
        // Initializes the Mobile Ads SDK with the app id from resources before the banner request
        // is made.
        MobileAds.initialize(view.getContext(),view.getResources().getString(R.string.id_ads_app));
        AdView adView = new AdView(view.getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(view.getResources().getString(R.string.banner_ad_unit_id));

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Draws the banner with a software layer instead of hardware rendering.
        mAdView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The banner is shown when an ad loads and removed from layout when a request fails, so a
        // failure leaves no empty space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);

            }
        });
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onDestroyView() {
        // The banner is released with the view that holds it.
        mAdView.destroy();
        // mAdView is assigned in loadBannerAds during onViewCreated and destroyed here before the
        // view goes away.
        super.onDestroyView();
    }

}
