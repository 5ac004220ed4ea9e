/*
 * Builds a filterable item list in a RecyclerView from ItemModel's combined rows, and shows a
 * banner and an interstitial ad. onViewCreated reduces the rows to one image entry per distinct
 * English name and turns those into popup options, with an "All" option keyed "A" first. It fills
 * the list with every group, and each popup click rebuilds the adapter for the chosen key. The
 * locale field, read once per instance, picks Vietnamese or English names.
 */
package gear.com.cuongbg.truth.view.fragment.category.main;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.ads.ShowInterstitialAd;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueImageEntity;
import gear.com.cuongbg.truth.entity.category.item.ItemCombinedEntity;
import gear.com.cuongbg.truth.entity.category.item.ItemImageEntity;
import gear.com.cuongbg.truth.entity.category.item.ItemInfoEntity;
import gear.com.cuongbg.truth.model.category.item.ItemModel;
import gear.com.cuongbg.truth.view.adapter.Item.ItemAdapter;
import gear.com.cuongbg.truth.view.controlHelper.textview.TextViewPopupControlHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ItemRecycleViewFragment extends Fragment {
    /**
     * Static, so the most recently built adapter can be reached from outside this fragment; every
     * setAdapter call replaces it.
     */
    public static ItemAdapter adapter;
    Activity mActivity;
    private AdView mAdView;
    public static ScheduledExecutorService scheduler;
    private InterstitialAd mInterstitialAd;
    /**
     * The first system locale as language_country, e.g. "vi_VN" or "en_US". Only a
     * case-insensitive match to vi_VN selects Vietnamese names, so a bare "vi" still gets English.
     */
    String locale = String.valueOf(ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_recyclerview_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = (Activity) view.getContext();
        // The view's context must be an AppCompatActivity, since the cast is what reaches the
        // support action bar whose up button gets the cross icon.
        ActionBar actionbar = ((AppCompatActivity) view.getContext()).getSupportActionBar();
        actionbar.setHomeAsUpIndicator(R.drawable.ic_general_cancel_cross);
        actionbar.setDisplayHomeAsUpEnabled(true);
        loadBannerAds(view);
        ShowInterstitialAd.showads(view);
        TextViewPopupControlHelper textViewPopupControlHelper = view.findViewById(R.id.tvSelectItem);
        ItemModel itemModel = new ItemModel(view.getContext());
        List<ItemCombinedEntity> items = itemModel.getAllItemCombined();
        // Each combined row is projected onto its first item, then distinctByKey keeps only the
        // first entry for each English name. For example, rows for ids 3, 3 and 5 named Sword,
        // Sword and Bow give two entries, and two ids sharing an English name would leave only the
        // earlier one.
        List<ItemImageEntity> itemImageEntities = items.stream().map(x -> new ItemImageEntity(x.getIdItem1(),
                x.getNameItemE1(), x.getNameItemV1(), x.getLinkImageItem1(), x.getInfoItemEnglish1(), x.getInfoItemVietnamese1()))
                .filter(distinctByKey(y -> y.getNameE())).collect(Collectors.toList());

        GeneralKeyValueImageEntity entityAll = new GeneralKeyValueImageEntity("A", "All","");
        List<GeneralKeyValueImageEntity> entitys;

        // Option keys are item ids turned into strings, so the click handler can parse them back
        // with Integer.parseInt.
        if (locale.equalsIgnoreCase("vi_VN")) {
            entitys = itemImageEntities.stream().map(y -> new GeneralKeyValueImageEntity(String.valueOf(y.getIdItem()), y.getNameV(), y.getLinkImage())).collect(Collectors.toList());
        } else {
            entitys = itemImageEntities.stream().map(y -> new GeneralKeyValueImageEntity(String.valueOf(y.getIdItem()), y.getNameE(), y.getLinkImage())).collect(Collectors.toList());
        }

        // Inserting at index 0 puts All at the head of the popup; its key "A" is the only
        // non-numeric one.
        entitys.add(0, entityAll);
        textViewPopupControlHelper.setItems(entitys);
        textViewPopupControlHelper.setOnClickListener(x -> {
            String value = textViewPopupControlHelper.getSelected();
            List<ItemInfoEntity> itemInfoEntities;

            // Key "A" rebuilds the full sorted list; any other key, e.g. "5", is parsed to 5 and
            // narrows the list to that id's group.
            if (value.equalsIgnoreCase("A")) {
                itemInfoEntities = getitemInfoEntities(itemImageEntities, items);
            } else {
                itemInfoEntities = itemInfoEntitiesCondition(itemImageEntities, items, Integer.parseInt(value));
            }

            setAdapter(itemInfoEntities, view);
        });

        setAdapter(getitemInfoEntities(itemImageEntities, items), view);
    }

    /**
     * Sorts the distinct entries by id in ascending order and, for each, gathers every combined
     * row whose first item id matches, giving one ITEM entry per id with its rows attached. Each
     * entry scans the whole row list, so the work grows with entries times rows.
     */
    public List<ItemInfoEntity> getitemInfoEntities(List<ItemImageEntity> itemImageEntities, List<ItemCombinedEntity> items) {
        List<ItemInfoEntity> itemInfoEntities = new ArrayList<ItemInfoEntity>();

        List<ItemImageEntity> orderedItemImages = itemImageEntities.stream().sorted(Comparator.comparing(ItemImageEntity::getIdItem)).collect(Collectors.toList());

        for (ItemImageEntity x : orderedItemImages) {
            List<ItemCombinedEntity> itemCombinedEntities = items.stream().filter(y -> y.getIdItem1() == x.getIdItem()).collect(Collectors.toList());
            if (locale.equalsIgnoreCase("vi_VN")) {
                itemInfoEntities.add(new ItemInfoEntity(ItemInfoEntity.ITEM, x.getLinkImage(), x.getNameV(), x.getDesctiptionE(), itemCombinedEntities));
            } else {
                itemInfoEntities.add(new ItemInfoEntity(ItemInfoEntity.ITEM, x.getLinkImage(), x.getNameE(), x.getDesctiptionE(), itemCombinedEntities));
            }
        }
        return itemInfoEntities;
    }

    /**
     * Same grouping as getitemInfoEntities, but only for entries whose id equals idItem and
     * without sorting; an id with no entry yields an empty list and so an empty RecyclerView.
     */
    public List<ItemInfoEntity> itemInfoEntitiesCondition(List<ItemImageEntity> itemImageEntities, List<ItemCombinedEntity> items, int idItem) {
        List<ItemInfoEntity> itemInfoEntities = new ArrayList<ItemInfoEntity>();
        List<ItemImageEntity> conditions = itemImageEntities.stream().filter(x -> x.getIdItem() == idItem).collect(Collectors.toList());
        for (ItemImageEntity x : conditions) {
            List<ItemCombinedEntity> itemCombinedEntities = items.stream().filter(y -> y.getIdItem1() == x.getIdItem()).collect(Collectors.toList());
            if (locale.equalsIgnoreCase("vi_VN")) {
                itemInfoEntities.add(new ItemInfoEntity(ItemInfoEntity.ITEM, x.getLinkImage(), x.getNameV(), x.getDesctiptionE(), itemCombinedEntities));
            } else {
                itemInfoEntities.add(new ItemInfoEntity(ItemInfoEntity.ITEM, x.getLinkImage(), x.getNameE(), x.getDesctiptionE(), itemCombinedEntities));
            }
        }
        return itemInfoEntities;
    }

    /**
     * Each call attaches a fresh adapter and layout manager to the view's RecyclerView, replacing
     * whatever list was shown; the filter handler relies on this to swap the contents.
     */
    public void setAdapter(List<ItemInfoEntity> itemInfoEntities, View view) {
        adapter = new ItemAdapter(itemInfoEntities, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a stateful predicate whose map lives as long as the predicate. putIfAbsent returns
     * null only the first time a key is seen, so later duplicates are rejected, and each stream
     * therefore needs its own predicate.
     */
    private static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> map = new ConcurrentHashMap<>();
        return t -> map.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    /**
     * Loads the banner placed in the layout as R.id.adView. It is made visible once an ad loads
     * and set to GONE, freeing its space, when loading fails.
     */
    public void loadBannerAds(View view) {
        MobileAds.initialize(view.getContext(), view.getResources().getString(R.string.id_ads_app));
        AdView adView = new AdView(view.getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(view.getResources().getString(R.string.banner_ad_unit_id));
        mAdView = view.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                mAdView.setVisibility(View.GONE);
            }
        });
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onDestroyView() {
        // The banner is released with the view that holds it.
        mAdView.destroy();
        super.onDestroyView();
    }
}
