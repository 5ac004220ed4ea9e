/*
 * Binds champion rows for a RecyclerView. Each champion-level entry shows an image, a name and a
 * nested five-column grid of its sub entries, and tapping its card opens a dialog. The dialog asks
 * ChampionModel for origin/class info by the entry's code and lists it with BuildInfoAdapter, next
 * to the champion's image and optional info text. getItemViewType passes the entry's level on as
 * the view type, and bind checks that same level before casting to SubCategoryViewHolder. One
 * ImageLoader and one ChampionModel, built from the constructor view's context, serve all rows and
 * dialogs.
 */
package gear.com.cuongbg.truth.view.adapter.Champion;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.champion.ChampionInfoEntity;
import gear.com.cuongbg.truth.entity.category.champion.OriginClassInfo;
import gear.com.cuongbg.truth.loadImage.ImageLoader;
import gear.com.cuongbg.truth.model.category.champion.ChampionModel;

import java.util.List;

/**
 * Champion list; only rows whose level is 1 get a full view holder, image, nested grid and details
 * dialog.
 */
public class ChampionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed in; a null list reports zero items.
     */
    private List<ChampionInfoEntity> mList;
    /**
     * Set to the last row inflated in onCreateViewHolder; the constructor's view parameter is used
     * only for its context and is not stored here.
     */
    View view;
    ChampionModel championModel;
    /**
     * One loader for every row image and every dialog image this adapter shows.
     */
    public ImageLoader imageLoader;

    public ChampionAdapter(List<ChampionInfoEntity> championInfoEntities, View view) {
        mList = championInfoEntities;
        this.championModel = new ChampionModel(view.getContext());
        this.imageLoader = new ImageLoader(view.getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The level value from getItemViewType is the view type; any type but 1 gets an empty
        // row.
        switch (viewType) {
            case ChampionInfoEntity.TITTLE:
                break;
            case ChampionInfoEntity.CHAMPION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.truth_activity_show_champion,
                        parent, false);
                return new SubCategoryViewHolder(view, parent);
            case 99:
                break;
        }
        return new DASHBOARDViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChampionInfoEntity championInfoEntity = mList.get(position);
        if (championInfoEntity != null) {
            // The same level test that onCreateViewHolder switches on, so only holders made as
            // SubCategoryViewHolder are cast below.
            if (championInfoEntity.getLevelItem() == ChampionInfoEntity.CHAMPION) {
                imageLoader.DisplayImage(championInfoEntity.getLinkImage(), ((SubCategoryViewHolder) holder).ivImage);
                ((SubCategoryViewHolder) holder).tvText.setText(championInfoEntity.getNameItem());
                // A new sub-adapter and layout manager are set on each bind, replacing those of a
                // recycled holder. With 5 columns, 12 sub entries fill rows of 5, 5 and 2.
                ChampionSubAdapter subCategoryAdapter = new ChampionSubAdapter(championInfoEntity.getChampionSubEntity(),
                        position, ((SubCategoryViewHolder) holder).rcvImage);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(((SubCategoryViewHolder) holder).rcvImage.getContext(), 5);
                ((SubCategoryViewHolder) holder).rcvImage.setLayoutManager(gridLayoutManager);
                ((SubCategoryViewHolder) holder).rcvImage.setItemAnimator(new DefaultItemAnimator());
                ((SubCategoryViewHolder) holder).rcvImage.setAdapter(subCategoryAdapter);
                ((SubCategoryViewHolder) holder).cvMenu.setOnClickListener(view -> {
                    // The lambda's view is the tapped card, which shadows the field of the same
                    // name; the listener is set again on each bind, so it captures this position's
                    // entity.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(view.getContext());
                    // set the view from XML inside AlertDialog
                    LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated without a parent because the dialog supplies the container.
                    View dialogView = inflater.inflate(R.layout.truth_dialog_info_build_origin_info, null);
                    dialogBuilder.setView(dialogView);
                    // title and button
                    TextView dialogTitle = dialogView.findViewById(R.id.dialogTitile);
                    Button btCancel = dialogView.findViewById(R.id.btCanlce);
                    // layout
                    TextView tvDetail = dialogView.findViewById(R.id.tvText);
                    LinearLayout ll1 = dialogView.findViewById(R.id.ll1);
                    ImageView ivImage = dialogView.findViewById(R.id.ivImage);
                    RecyclerView rcvBuilInfo = dialogView.findViewById(R.id.rcvBuilInfo);
                    // build info list
                    List<OriginClassInfo> originClassInfos = championModel.originClassInfos(championInfoEntity.getCodeOriginClassInfo());
                    BuildInfoAdapter buildInfoAdapter = new BuildInfoAdapter(originClassInfos);
                    rcvBuilInfo.setLayoutManager(new LinearLayoutManager(dialogView.getContext(), RecyclerView.VERTICAL, false));
                    rcvBuilInfo.setItemAnimator(new DefaultItemAnimator());
                    rcvBuilInfo.setAdapter(buildInfoAdapter);
                    // set text
                    dialogTitle.setText("" + championInfoEntity.getNameItem());
                    imageLoader.DisplayImage(championInfoEntity.getLinkImage(), ivImage);
                    // Only a null info text hides the ll1 section; an empty string still shows it.
                    if (championInfoEntity.getInfoImage() != null) {
                        ll1.setVisibility(View.VISIBLE);
                        tvDetail.setText(championInfoEntity.getInfoImage());
                    } else {
                        ll1.setVisibility(View.GONE);
                    }
                    // The dialog is created before the cancel listener is set, because the
                    // listener needs the AlertDialog to dismiss it.
                    final AlertDialog alertDialog = dialogBuilder.create();
                    btCancel.setOnClickListener(view2 -> {
                        alertDialog.dismiss();
                    });
                    alertDialog.show();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null lists and null entries report type 0, which onCreateViewHolder gives an empty row.
        if (mList != null) {
            ChampionInfoEntity championInfoEntity = mList.get(position);
            if (championInfoEntity != null) {
                // The level doubles as the view type that onCreateViewHolder receives.
                return championInfoEntity.getLevelItem();
            }
        }
        return 0;
    }

    /**
     * The private fields are still reachable from the adapter, because Java lets an outer class
     * use the private members of its nested classes.
     */
    public static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        private RecyclerView rcvImage;
        private TextView tvText;
        private CardView cvMenu;

        public SubCategoryViewHolder(View itemView, ViewGroup parent) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);
            rcvImage = itemView.findViewById(R.id.rcvImage);
            cvMenu = itemView.findViewById(R.id.cvMenu);
        }
    }

    /**
     * The empty row for entries that are null or not level 1.
     */
    public static class DASHBOARDViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public DASHBOARDViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTittle);

        }
    }


}
