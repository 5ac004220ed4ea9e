/*
 * Shows champion item builds, three items per row, each as an image loaded through ImageLoader and
 * a Vietnamese name. onCreateViewHolder inflates the row and makes a new ImageLoader from the
 * row's context, and onBindViewHolder uses it for all three images. RecyclerView creates a holder
 * before binding one, so a loader exists by the first bind.
 */
package gear.com.cuongbg.truth.view.adapter.Champion;

import android.content.res.Resources;
import android.support.v4.os.ConfigurationCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.champion.ChampionItemEntity;
import gear.com.cuongbg.truth.loadImage.ImageLoader;

import java.util.List;

public class ChampionItemBuildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed in; a null list gives zero rows.
     */
    private List<ChampionItemEntity> mList;
    View view;
    /**
     * Replaced by each onCreateViewHolder, so every bind uses the most recently created loader,
     * not necessarily the one made with that holder.
     */
    ImageLoader imageLoader;
    String locale = String.valueOf(ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0));

    public ChampionItemBuildAdapter(List<ChampionItemEntity> championItemEntities) {
        mList = championItemEntities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_define_champion_item_build,
                parent, false);
        imageLoader = new ImageLoader(view.getContext());
        return new SUBCATEGORYViewHolder(view, parent);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChampionItemEntity championItemEntity = mList.get(position);
        // Null entries are skipped without touching the holder.
        if (championItemEntity != null) {
            // Links, image views and names pair by their suffixes 1 to 3. The names are set with
            // "" + value, so a null name shows as the text "null".
            imageLoader.DisplayImage(championItemEntity.getLinkImageItem1(), ((SUBCATEGORYViewHolder) holder).ivImageItem1);
            imageLoader.DisplayImage(championItemEntity.getLinkImageItem2(), ((SUBCATEGORYViewHolder) holder).ivImageItem2);
            imageLoader.DisplayImage(championItemEntity.getLinkImageItem3(), ((SUBCATEGORYViewHolder) holder).ivImageItem3);
            ((SUBCATEGORYViewHolder) holder).tvNameItem1.setText("" + championItemEntity.getNameItemVietnamese1());
            ((SUBCATEGORYViewHolder) holder).tvNameItem2.setText("" + championItemEntity.getNameItemVietnamese2());
            ((SUBCATEGORYViewHolder) holder).tvNameItem3.setText("" + championItemEntity.getNameItemVietnamese3());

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

    /**
     * Finds the six views once per inflated row, as three image and name pairs numbered like the
     * entity getters.
     */
    public static class SUBCATEGORYViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageItem1;
        TextView tvNameItem1;
        ImageView ivImageItem2;
        TextView tvNameItem2;
        ImageView ivImageItem3;
        TextView tvNameItem3;

        public SUBCATEGORYViewHolder(View itemView, ViewGroup parent) {
            super(itemView);
            ivImageItem1 = itemView.findViewById(R.id.ivImageItem1);
            tvNameItem1 = itemView.findViewById(R.id.tvNameItem1);
            ivImageItem2 = itemView.findViewById(R.id.ivImageItem2);
            tvNameItem2 = itemView.findViewById(R.id.tvNameItem2);
            ivImageItem3 = itemView.findViewById(R.id.ivImageItem3);
            tvNameItem3 = itemView.findViewById(R.id.tvNameItem3);
        }
    }
}
