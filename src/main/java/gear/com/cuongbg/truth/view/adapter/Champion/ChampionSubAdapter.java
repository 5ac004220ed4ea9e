/*
 * Fills a RecyclerView with one row per ChampionEntity, showing the champion's image through
 * ImageLoader and its name, and opens a dialog when the row is tapped. The dialog repeats the
 * image and name and lists the champion's item build. ChampionModel looks that build up by
 * champion id at tap time and feeds it to a vertical ChampionItemBuildAdapter. The list is kept by
 * reference, so the row count follows its current size, and a null list reads as empty.
 */
package gear.com.cuongbg.truth.view.adapter.Champion;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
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
import gear.com.cuongbg.truth.entity.category.champion.ChampionEntity;
import gear.com.cuongbg.truth.entity.category.champion.ChampionItemEntity;
import gear.com.cuongbg.truth.loadImage.ImageLoader;
import gear.com.cuongbg.truth.model.category.champion.ChampionModel;

import java.util.List;

public class ChampionSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChampionEntity> mList;
    private int parentPosition;
    ImageLoader imageLoader;
    View view;
    ChampionModel championModel;

    /**
     * The passed view is used only for its Context, to create ImageLoader and ChampionModel; it is
     * not stored in the view field.
     */
    public ChampionSubAdapter(List<ChampionEntity> mList, int parentPosition, View view) {
        this.mList = mList;
        this.parentPosition = parentPosition;
        imageLoader = new ImageLoader(view.getContext());
        championModel = new ChampionModel(view.getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout and viewType is ignored, so each holder is a
        // SUBCATEGORYViewHolder, which is what lets onBindViewHolder cast without checking; the
        // view field ends up holding the most recently inflated row.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_define_item_champion, parent, false);
        return new SUBCATEGORYViewHolder(view, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry skips binding, so the recycled row keeps the image, text and click listener
        // from the position it showed before.
        ChampionEntity championEntity = mList.get(position);
        if (championEntity != null) {
            // The click listener is set on every bind, replacing the one from the holder's
            // previous position, so a recycled row opens the dialog for the champion it now shows.
            imageLoader.DisplayImage(championEntity.getLinkChampion(), ((SUBCATEGORYViewHolder) holder).ivImageChamion);
            ((SUBCATEGORYViewHolder) holder).tvNameChampion.setText(championEntity.getNameChampion() + "");
            ((SUBCATEGORYViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Each tap builds a new dialog, and its body is inflated with a null parent
                    // because the AlertDialog supplies the window it is attached to.
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    LayoutInflater inflater = (LayoutInflater)v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View bodyLayout = inflater.inflate(R.layout.truth_dialog_champion_item_build, null);
                    builder.setView(bodyLayout);
                    final TextView tvTitileItem = bodyLayout.findViewById(R.id.dialogTitile);
                    final Button btCanlce =  bodyLayout.findViewById(R.id.btCanlce);
                    final ImageView ivImage = bodyLayout.findViewById(R.id.ivImage);
                    final RecyclerView rcvChampionItemBuild = bodyLayout.findViewById(R.id.rcvChampionItemBuild);

                    imageLoader.DisplayImage(championEntity.getLinkChampion(), ivImage);
                    tvTitileItem.setText(championEntity.getNameChampion());
                    // The build list is fetched on each tap rather than at bind time, so it
                    // reflects ChampionModel's data at the moment the dialog opens.
                    List<ChampionItemEntity> championItemBuilds = championModel.getChampionItemBuild(championEntity.getIdChampion());

                    final ChampionItemBuildAdapter mAdapters = new ChampionItemBuildAdapter(championItemBuilds);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(bodyLayout.getContext(), LinearLayoutManager.VERTICAL, false);
                    rcvChampionItemBuild.setLayoutManager(mLayoutManager);
                    rcvChampionItemBuild.setItemAnimator(new DefaultItemAnimator());
                    rcvChampionItemBuild.setAdapter(mAdapters);
                    //Lấy dialog từ builder
                    final AlertDialog alertDialog = builder.create();
                    //Bắt sự kiện button cancel dialog
                    btCanlce.setOnClickListener((view) -> {
                        alertDialog.dismiss();
                    });
                    // The dialog is created before the cancel button is wired because the lambda
                    // needs that instance to dismiss it, and show() comes last so the list and
                    // button are ready when it appears.
                    alertDialog.show();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never calls onBindViewHolder to index into
        // it.
        if (mList == null) return 0;
        return mList.size();
    }

    /**
     * Caches the row's image, name and tappable container, looked up once per inflated row so
     * binding does not search the view tree again.
     */
    public static class SUBCATEGORYViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageChamion;
        TextView tvNameChampion;
        LinearLayout llItem;

        public SUBCATEGORYViewHolder(View itemView, ViewGroup viewGroup) {
            super(itemView);
            ivImageChamion = itemView.findViewById(R.id.ivImageChamion);
            tvNameChampion =itemView.findViewById(R.id.tvNameChampion);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }
}
