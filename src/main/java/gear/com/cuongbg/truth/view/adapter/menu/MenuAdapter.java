/*
 * Builds the outer menu as a RecyclerView whose row kind comes from each MenuEntity's type.
 * getItemViewType reports that type. onCreateViewHolder inflates a section layout for type 1.
 * onBindViewHolder fills that section's title and gives its inner RecyclerView a new
 * MenuEventAdapter over the entity's categories. It also passes the section's position, so the
 * inner adapter knows which section its taps belong to. The list is kept by reference and read by
 * position in each of these calls.
 */
package gear.com.cuongbg.truth.view.adapter.menu;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.menu.MenuEntity;
import gear.com.cuongbg.truth.loadImage.ImageLoader;

import java.util.List;

/**
 * Outer menu list; only view type 1 shows a row, and each such row holds a nested list of
 * MenuEventAdapter items.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MenuEntity> mList;
    /**
     * Public, and replaced by a new loader built from the row's context each time a type 1 row is
     * created.
     */
    public ImageLoader imageLoader;

    public MenuAdapter(List<MenuEntity> mList) {
        this.mList = mList;
    }

    //SubCategory
    public static class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView ivSmoke;
        private RecyclerView rcvImage;
        public AbsListView alvGridCategory;

        public SubCategoryViewHolder(View view, ViewGroup viewGroup) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitleTextView);
            // The cast means the layout's gvMenuListCategory view must be a GridView, or
            // construction throws ClassCastException.
            alvGridCategory = (GridView) view.findViewById(R.id.gvMenuListCategory);
            rcvImage = view.findViewById(R.id.rcvImage);

        }
    }

    /**
     * The empty row for entries that are null or not type 1.
     */
    public static class DASHBOARDViewHolder extends RecyclerView.ViewHolder {

        public DASHBOARDViewHolder(View view) {
            super(view);
            // Every empty row shows a short toast when tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(v.getContext(), "Coming Soon1", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_activity_menu_5,
                        parent, false);
                imageLoader = new ImageLoader(view.getContext());
                return new SubCategoryViewHolder(view, parent);
            default:
                // Any view type other than 1 gets an empty row.
                return new DASHBOARDViewHolder(new View(parent.getContext()));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MenuEntity data = mList.get(position);
        // A null entry binds nothing. Its row was already created as an empty row, because
        // getItemViewType gives it type 0.
        if (data == null) {
            return;
        }
        // Only type 1 has anything to fill. The holder cast below works because getItemViewType
        // and this switch read the same type from the same entity.
        switch (data.getType()) {
            case 1:
                // A new inner adapter, layout manager and animator are made on every bind, so a
                // recycled section row loses its old inner list state. The outer position passed
                // here decides which titles and fragments the inner taps use; for example, section
                // 0 opens the item and champion screens.
                MenuEventAdapter menuEventAdapter = new MenuEventAdapter(data.getListCategory(), position);

                SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;
                subCategoryViewHolder.tvTitle.setText(data.getTitle());

                RecyclerView.LayoutManager mLayoutManager;
                // A span count of 1 lays the inner items out as a single vertical column.
                mLayoutManager = new GridLayoutManager(subCategoryViewHolder.rcvImage.getContext(), 1);

                subCategoryViewHolder.rcvImage.setLayoutManager(mLayoutManager);
                subCategoryViewHolder.rcvImage.setItemAnimator(new DefaultItemAnimator());
                subCategoryViewHolder.rcvImage.setAdapter(menuEventAdapter);

                break;

        }

    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or null entry gives type 0, which onCreateViewHolder gives an empty row.
        int type = 0;
        if (mList != null) {
            MenuEntity data = mList.get(position);
            if (data != null) {
                type = data.getType();
            }
        }
        return type;
    }
}
