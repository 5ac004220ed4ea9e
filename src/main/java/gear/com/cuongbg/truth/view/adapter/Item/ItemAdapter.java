/*
 * Shows a list of ItemInfoEntity rows whose view type is the entity's level, and only the ITEM
 * level is inflated and bound. Each ITEM row shows the item's image and name. It also hosts a
 * nested RecyclerView driven by a new ItemCombinedAdapter over the item's sub-entities. Tapping
 * the card opens a dialog with the name, the image and, when present, the item's info text.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all key on the same getLevelItem()
 * value, and this agreement is what makes the cast to SubCategoryViewHolder in the bind step hold.
 */
package gear.com.cuongbg.truth.view.adapter.Item;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.item.ItemInfoEntity;
import gear.com.cuongbg.truth.loadImage.ImageLoader;
import gear.com.cuongbg.truth.model.category.item.ItemModel;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemInfoEntity> mList;
    ItemModel itemModel;
    public ImageLoader imageLoader;
    View view;
    /**
     * The view supplies the Context for ItemModel and ImageLoader and is kept only until
     * onCreateViewHolder overwrites it with the first inflated row.
     */
    public ItemAdapter(List<ItemInfoEntity> mList, View view) {
        this.mList = mList;
        this.view = view;
        this.itemModel = new ItemModel(view.getContext());
        imageLoader = new ImageLoader(view.getContext());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, the entity's getLevelItem(); only
        // ItemInfoEntity.ITEM is inflated here.
        switch (viewType) {
            case ItemInfoEntity.ITEM:
                // Replacing the view field here means the nested adapters created in
                // onBindViewHolder receive the newest inflated row, and ItemCombinedAdapter reads
                // only its Context.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.truth_activity_show_item, parent, false);
                return new SubCategoryViewHolder(view, parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The entity is final so the card's click lambda can capture it; a null entry or a level
        // other than ITEM binds nothing, leaving the row as it was last bound.
        final ItemInfoEntity itemInfoEntity = mList.get(position);
        if (itemInfoEntity != null) {
            switch (itemInfoEntity.getLevelItem()) {
                case ItemInfoEntity.ITEM:
                    imageLoader.DisplayImage(itemInfoEntity.getLinkImage(), ((ItemAdapter.SubCategoryViewHolder) holder).ivImage);
                    ((ItemAdapter.SubCategoryViewHolder) holder).tvText.setText(itemInfoEntity.getNameItem());
                    // A new nested adapter is built on every bind, so a recycled row's inner list
                    // shows this item's sub-entities rather than the previous ones, and position
                    // is passed on as its parentPosition.
                    ItemCombinedAdapter mAdapters = new ItemCombinedAdapter(itemInfoEntity.getItemSubEntity(), position, view);
                    // A grid with span count 1 stacks the combinations one per line, each at full
                    // width.
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(((ItemAdapter.SubCategoryViewHolder) holder).rcvImage.getContext(), 1);
                    ((ItemAdapter.SubCategoryViewHolder) holder).rcvImage.setLayoutManager(mLayoutManager);
                    ((ItemAdapter.SubCategoryViewHolder) holder).rcvImage.setItemAnimator(new DefaultItemAnimator());
                    ((ItemAdapter.SubCategoryViewHolder) holder).rcvImage.setAdapter(mAdapters);

                    ((ItemAdapter.SubCategoryViewHolder) holder).cvMenu.setOnClickListener((v) -> {
                        // Each tap builds a new dialog, whose body is inflated without a parent
                        // because the AlertDialog provides the window.
                        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                        LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View bodyLayout = inflater.inflate(R.layout.truth_dialog_info_build_item_info, null);
                        builder.setView(bodyLayout);
                        final TextView tvTitileItem = bodyLayout.findViewById(R.id.dialogTitile);
                        final Button btCanlce = bodyLayout.findViewById(R.id.btCanlce);
                        final TextView tvText = bodyLayout.findViewById(R.id.tvText);
                        final LinearLayout ll1 = bodyLayout.findViewById(R.id.ll1);
                        final ImageView ivImage = bodyLayout.findViewById(R.id.ivImage);
                        final RecyclerView rcvBuilInfo = bodyLayout.findViewById(R.id.rcvBuilInfo);
                        tvTitileItem.setText("" + itemInfoEntity.getNameItem());
                        imageLoader.DisplayImage(itemInfoEntity.getLinkImage(), ivImage);
                        // The info row ll1 is hidden only when getInfoImage() is null, so the
                        // dialog then shows just the title and image; an empty but non-null string
                        // still shows the row.
                        if (itemInfoEntity.getInfoImage() != null) {
                            ll1.setVisibility(View.VISIBLE);
                            tvText.setText(itemInfoEntity.getInfoImage());
                        } else {
                            ll1.setVisibility(View.GONE);
                        }
                        //Lấy dialog từ builder
                        final AlertDialog alertDialog = builder.create();
                        //Bắt sự kiện button cancel dialog
                        btCanlce.setOnClickListener((view) -> {
                            alertDialog.dismiss();
                        });
                        // The dialog is created before the cancel listener is attached because
                        // that lambda must hold this instance to dismiss it.
                        alertDialog.show();
                    });
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's level becomes the view type, and a null list or null entry gives 0; for
        // example, an entry whose getLevelItem() equals ItemInfoEntity.ITEM is created and bound
        // as a SubCategoryViewHolder.
        if (mList != null) {
            ItemInfoEntity itemInfoEntity = mList.get(position);
            if (itemInfoEntity != null) {
                return itemInfoEntity.getLevelItem();
            }
        }
        return 0;
    }

    public static class DASHBOARDViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public DASHBOARDViewHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tvTittle);
        }
    }

    /**
     * Holds the row's image, name, nested recycler and tappable card; ItemAdapter can read the
     * private fields because it is the enclosing class.
     */
    public static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        private TextView tvText;
        private RecyclerView rcvImage;
        private CardView cvMenu;

        public SubCategoryViewHolder(View itemView, ViewGroup viewGroup) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);
            rcvImage = itemView.findViewById(R.id.rcvImage);
            cvMenu = itemView.findViewById(R.id.cvMenu);
        }
    }
}
