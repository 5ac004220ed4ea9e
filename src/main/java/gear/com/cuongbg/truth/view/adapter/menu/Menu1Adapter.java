/*
 * Shows menu items in a RecyclerView, each with a name and an icon resource from a MenuLv2Entity,
 * and sets the support action bar title when an item is tapped. onCreateViewHolder inflates one
 * row layout and wraps it in a SUBCATEGORYViewHolder. onBindViewHolder fills the row by position
 * and attaches the click handler. The adapter keeps the caller's list by reference and does not
 * copy it.
 */
package gear.com.cuongbg.truth.view.adapter.menu;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.menu.MenuLv2Entity;

import java.util.List;

public class Menu1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MenuLv2Entity> mList;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call replaces it.
     */
    View view;


    public Menu1Adapter(List<MenuLv2Entity> mList) {
        this.mList = mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_define_item_sub_main,
                parent, false);
        return new SUBCATEGORYViewHolder(view, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuLv2Entity data = mList.get(position);
        // A null entry leaves the row with the text, icon and listener from its previous bind.
        if (data == null) {
            return;
        }
        SUBCATEGORYViewHolder subcategoryViewHolder = (SUBCATEGORYViewHolder) holder;

        subcategoryViewHolder.tvText.setText(mList.get(position).getNameMenu());
        subcategoryViewHolder.ivImage.setImageResource(mList.get(position).getIconMenu());

        // The listener captures the position at bind time. The row's context must be an
        // AppCompatActivity for the cast, and that activity needs a support action bar, because
        // getSupportActionBar returns null without one.
        subcategoryViewHolder.llItem.setOnClickListener(view -> {
            ActionBar actionBar = ((AppCompatActivity) view.getContext()).getSupportActionBar();

            // Only positions 1 to 4 change the title. Position 0 and any position past 4 leave it
            // unchanged.
            if (position == 0) {

            } else if (position == 1) {
                actionBar.setTitle("FQC");
            } else if (position == 2) {
                actionBar.setTitle("Check 3");
            } else if (position == 3) {
                actionBar.setTitle("Check 4");
            } else if (position == 4) {
                actionBar.setTitle("Check 5");
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public static class SUBCATEGORYViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        ImageView ivImage;
        LinearLayout llItem;

        /**
         * Looks up the label, icon and clickable container once per holder, so binding needs no
         * further lookups.
         */
        public SUBCATEGORYViewHolder(View itemView, ViewGroup viewGroup) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tvText);
            ivImage = itemView.findViewById(R.id.ivImage);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }


}
