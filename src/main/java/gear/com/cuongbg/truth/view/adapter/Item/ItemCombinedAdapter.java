/*
 * Renders rows of ItemCombinedEntity, each showing three items side by side with an image and a
 * name in each slot. Names and info texts come in a Vietnamese and an English variant. The choice
 * is made once per adapter by comparing the device's first system locale with "vi_VN". Tapping any
 * slot's container opens a dialog with that slot's name, info text and image, using the same
 * language choice. ItemAdapter creates a new instance for each row it binds and passes in the
 * item's sub-entity list.
 */
package gear.com.cuongbg.truth.view.adapter.Item;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.os.ConfigurationCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.item.ItemCombinedEntity;
import gear.com.cuongbg.truth.loadImage.ImageLoader;
import gear.com.cuongbg.truth.view.fragment.category.main.ItemRecycleViewFragment;

import java.util.List;

public class ItemCombinedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemCombinedEntity> mList;
    private int parentPosition;
    View view;
    private Fragment itemRecycleViewFragment = new ItemRecycleViewFragment();
    ImageLoader imageLoader;
    /**
     * Resolved once per instance from Resources.getSystem(), which is the system configuration
     * rather than the app's, and String.valueOf on a Locale gives language_COUNTRY. For example,
     * Vietnamese in Vietnam gives "vi_VN" and selects the V getters, while "en_US" or a bare "vi"
     * fall through to the E getters. Because ItemAdapter builds a new instance on every bind, a
     * changed system locale appears once rows are rebound.
     */
    String locale = String.valueOf(ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0));

    /**
     * The view is used only for its Context to create ImageLoader; the view field is filled later
     * by onCreateViewHolder.
     */
    public ItemCombinedAdapter(List<ItemCombinedEntity> mList, int parentPosition, View view) {
        this.mList = mList;
        this.parentPosition = parentPosition;
        imageLoader = new ImageLoader(view.getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, so every holder is a SUBCATEGORYViewHolder and the casts in
        // onBindViewHolder hold.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_define_item_combined, parent, false);
        return new SUBCATEGORYViewHolder(view, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry skips binding entirely, leaving the recycled row's images, names and slot
        // listeners from its previous position.
        ItemCombinedEntity itemCombinedEntity = mList.get(position);
        if (itemCombinedEntity != null) {
            // Slots are paired by number: slot 1 shows name 1 with LinkImageItem1, and slots 2 and
            // 3 follow the same pattern.
            imageLoader.DisplayImage(itemCombinedEntity.getLinkImageItem1(), ((SUBCATEGORYViewHolder) holder).ivImageItem1);
            // These empty starting values are always overwritten, because one of the two branches
            // below assigns all three names.
            String nameItem1 = "";
            String nameItem2 = "";
            String nameItem3 = "";
            // equalsIgnoreCase also accepts differently cased forms such as "VI_vn"; any other
            // locale string uses the English names.
            if (locale.equalsIgnoreCase("vi_VN")) {
                nameItem1 = itemCombinedEntity.getNameItemV1();
                nameItem2 = itemCombinedEntity.getNameItemV2();
                nameItem3 = itemCombinedEntity.getNameItemV3();
            }else {
                nameItem1 = itemCombinedEntity.getNameItemE1();
                nameItem2 = itemCombinedEntity.getNameItemE2();
                nameItem3 = itemCombinedEntity.getNameItemE3();
            }
            ((SUBCATEGORYViewHolder) holder).tvNameItem1.setText(nameItem1 + "");
            ((SUBCATEGORYViewHolder) holder).tvNameItem2.setText(nameItem2 + "");
            imageLoader.DisplayImage(itemCombinedEntity.getLinkImageItem2(), ((SUBCATEGORYViewHolder) holder).ivImageItem2);
            ((SUBCATEGORYViewHolder) holder).tvNameItem3.setText(nameItem3 + "");
            imageLoader.DisplayImage(itemCombinedEntity.getLinkImageItem3(), ((SUBCATEGORYViewHolder) holder).ivImageItem3);

            ((SUBCATEGORYViewHolder) holder).ll1.setOnClickListener((View v) ->{
                // Each tap on slot 1 builds a new dialog from truth_dialog_info_item, inflated
                // with a null parent because the AlertDialog hosts it. Listeners are reassigned on
                // every bind, so a recycled row always opens the dialog for the entity it now
                // shows.
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                LayoutInflater inflater = (LayoutInflater)v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View bodyLayout = inflater.inflate(R.layout.truth_dialog_info_item, null);
                builder.setView(bodyLayout);
                final TextView tvTitileItem = bodyLayout.findViewById(R.id.dialogTitile);
                final Button btCanlce =  bodyLayout.findViewById(R.id.btCanlce);
                final TextView tvText =  bodyLayout.findViewById(R.id.tvText);
                final ImageView ivImage = bodyLayout.findViewById(R.id.ivImage);
                String info = "";
                String nameItem = "";
                // The same locale test is repeated here, so the dialog's title and info text match
                // the language of the row labels.
                if (locale.equalsIgnoreCase("vi_VN")) {
                    info = itemCombinedEntity.getInfoItemVietnamese1();
                    nameItem = itemCombinedEntity.getNameItemV1();
                }else {
                    info = itemCombinedEntity.getInfoItemEnglish1();
                    nameItem = itemCombinedEntity.getNameItemE1();
                }
                tvText.setText(""+info);
                tvTitileItem.setText(""+nameItem);
                imageLoader.DisplayImage(itemCombinedEntity.getLinkImageItem1(), ivImage);
                //Lấy dialog từ builder
                final AlertDialog alertDialog = builder.create();
                //Bắt sự kiện button cancel dialog
                btCanlce.setOnClickListener((view) -> {
                    alertDialog.dismiss();
                });
                // The cancel lambda needs the created dialog to dismiss it, so create() comes
                // before wiring the button and show() comes last.
                alertDialog.show();
            });

            ((SUBCATEGORYViewHolder) holder).ll2.setOnClickListener((View v) ->{
                // Slot 2 opens the same dialog as slot 1 but fills it from the getters numbered 2
                // and LinkImageItem2.
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                LayoutInflater inflater = (LayoutInflater)v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View bodyLayout = inflater.inflate(R.layout.truth_dialog_info_item, null);
                builder.setView(bodyLayout);
                final TextView tvTitileItem = bodyLayout.findViewById(R.id.dialogTitile);
                final Button btCanlce =  bodyLayout.findViewById(R.id.btCanlce);
                final TextView tvText =  bodyLayout.findViewById(R.id.tvText);
                final ImageView ivImage = bodyLayout.findViewById(R.id.ivImage);
                String info = "";
                String nameItem = "";
                if (locale.equalsIgnoreCase("vi_VN")) {
                    info = itemCombinedEntity.getInfoItemVietnamese2();
                    nameItem = itemCombinedEntity.getNameItemV2();
                }else {
                    info = itemCombinedEntity.getInfoItemEnglish2();
                    nameItem = itemCombinedEntity.getNameItemE2();
                }
                tvText.setText(""+info);
                tvTitileItem.setText(""+nameItem);
                imageLoader.DisplayImage(itemCombinedEntity.getLinkImageItem2(), ivImage);
                //Lấy dialog từ builder
                final AlertDialog alertDialog = builder.create();
                //Bắt sự kiện button cancel dialog
                btCanlce.setOnClickListener((view) -> {
                    alertDialog.dismiss();
                });
                alertDialog.show();
            });
            ((SUBCATEGORYViewHolder) holder).ll3.setOnClickListener((View v) ->{
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                LayoutInflater inflater = (LayoutInflater)v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View bodyLayout = inflater.inflate(R.layout.truth_dialog_info_item, null);
                builder.setView(bodyLayout);
                final TextView tvTitileItem = bodyLayout.findViewById(R.id.dialogTitile);
                final Button btCanlce =  bodyLayout.findViewById(R.id.btCanlce);
                final TextView tvText =  bodyLayout.findViewById(R.id.tvText);
                final ImageView ivImage = bodyLayout.findViewById(R.id.ivImage);
                String info = "";
                String nameItem = "";
                if (locale.equalsIgnoreCase("vi_VN")) {
                    info = itemCombinedEntity.getInfoItemVietnamese3();
                    nameItem = itemCombinedEntity.getNameItemV3();
                }else {
                    info = itemCombinedEntity.getInfoItemEnglish3();
                    nameItem = itemCombinedEntity.getNameItemE3();
                }
                tvText.setText(""+info);
                tvTitileItem.setText(""+nameItem);
                imageLoader.DisplayImage(itemCombinedEntity.getLinkImageItem3(), ivImage);
                //Lấy dialog từ builder
                final AlertDialog alertDialog = builder.create();
                //Bắt sự kiện button cancel dialog
                btCanlce.setOnClickListener((view) -> {
                    alertDialog.dismiss();
                });
                alertDialog.show();
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; for example, an item whose getItemSubEntity() is null
        // shows an empty nested list inside ItemAdapter's row.
        if (mList == null) return 0;
        return mList.size();
    }

    /**
     * Holds the three image and name pairs and the tappable containers ll1 to ll3, each looked up
     * once per inflated row.
     */
    public static class SUBCATEGORYViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageItem1;
        TextView tvNameItem1;
        ImageView ivImageItem2;
        TextView tvNameItem2;
        ImageView ivImageItem3;
        TextView tvNameItem3;
        LinearLayout ll1, ll2,ll3;
        public SUBCATEGORYViewHolder(View itemView, ViewGroup viewGroup) {
            super(itemView);
            ivImageItem1 = itemView.findViewById(R.id.ivImageItem1);
            tvNameItem1 =itemView.findViewById(R.id.tvNameItem1);
            ivImageItem2 = itemView.findViewById(R.id.ivImageItem2);
            tvNameItem2 =itemView.findViewById(R.id.tvNameItem2);
            ivImageItem3 = itemView.findViewById(R.id.ivImageItem3);
            tvNameItem3 =itemView.findViewById(R.id.tvNameItem3);
            ll1 = itemView.findViewById(R.id.ll1);
            ll2 = itemView.findViewById(R.id.ll2);
            ll3 = itemView.findViewById(R.id.ll3);
        }
    }
}
