/*
 * Drives the inner list of one menu section. Each MenuSubMainEntity row shows a title and an icon
 * resource. A tap sets the support action bar title and, for some rows, swaps a fragment into the
 * activity's container. MenuAdapter creates one instance per bind and passes the section's
 * position. The click handler combines that section position with the row's own position to choose
 * the action. replaceFragment does the swap with slide animations and adds a back-stack entry, so
 * the Back button reverses it.
 */
package gear.com.cuongbg.truth.view.adapter.menu;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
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
import gear.com.cuongbg.truth.entity.category.menu.MenuSubMainEntity;
import gear.com.cuongbg.truth.view.fragment.category.main.ChampionRecycleViewFragment;
import gear.com.cuongbg.truth.view.fragment.category.main.ItemRecycleViewFragment;

import java.util.List;

public class MenuEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MenuSubMainEntity> mList;
    // position of the parent menu section this adapter belongs to
    private int position;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call replaces it.
     */
    View view;
    /**
     * Both fragments are created once per adapter, so every tap on this section's rows that opens
     * one reuses the same instance.
     */
    private Fragment itemRecycleViewFragment = new ItemRecycleViewFragment();
    private Fragment championRecycleViewFragment = new ChampionRecycleViewFragment();

    public MenuEventAdapter(List<MenuSubMainEntity> mList, int position) {
        this.mList = mList;
        this.position = position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_define_item_sub_main,
                parent, false);
        return new SUBCATEGORYViewHolder(view, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuSubMainEntity data = mList.get(position);
        // A null entry leaves the row with the text, icon and listener from its previous bind.
        if (data == null) {
            return;
        }
        SUBCATEGORYViewHolder subcategoryViewHolder = (SUBCATEGORYViewHolder) holder;

        subcategoryViewHolder.tvText.setText(mList.get(position).getTittle());
        subcategoryViewHolder.ivImage.setImageResource(mList.get(position).getLinkImage());

        // Inside the lambda, position is the row's position at bind time and this.position is the
        // section's position. The lambda parameter named view hides the field of the same name.
        subcategoryViewHolder.llItem.setOnClickListener(view -> {
            ActionBar actionBar = ((AppCompatActivity) view.getContext()).getSupportActionBar();

            // In section 0, row 0 opens the item screen and row 1 opens the champion screen, and
            // each then sets its own title. Rows 2 to 4 only set the title to the app name.
            if (this.position == 0) {
                if (position == 0) {
                    replaceFragment(itemRecycleViewFragment, view);
                    // commit() schedules the transaction and does not run it at once. This pause
                    // blocks the thread handling the tap for 100 ms before the title is set.
                    SystemClock.sleep(100);
                    actionBar.setTitle(R.string.app_item);
                } else if (position == 1) {
                    replaceFragment(championRecycleViewFragment, view);
                    SystemClock.sleep(100);
                    actionBar.setTitle(R.string.app_champion);
                } else if (position == 2) {
                    actionBar.setTitle(R.string.app_name);
                } else if (position == 3) {
                    actionBar.setTitle(R.string.app_name);
                } else if (position == 4) {
                    actionBar.setTitle(R.string.app_name);
                }
            } else if (this.position == 2) {
                if (position == 0) {
                    actionBar.setTitle(R.string.app_name);
                } else if (position == 1) {
                    actionBar.setTitle(R.string.app_name);
                }
            } else if (this.position == 3) {
                if (position == 0) {
                    actionBar.setTitle(R.string.app_name);
                } else if (position == 1) {
                    actionBar.setTitle(R.string.app_name);
                } else if (position == 2) {
                    actionBar.setTitle(R.string.app_name);
                }
            } else if (this.position == 4) {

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

    /**
     * The view's context must be a FragmentActivity whose layout holds flContainer; an
     * AppCompatActivity qualifies. The four animations are enter, exit, pop-enter and pop-exit, so
     * going back slides the other way. Every replace goes on the back stack under the same name.
     */
    private void replaceFragment(Fragment fragment, View view) {
        FragmentTransaction transaction = ((FragmentActivity) view.getContext())
                .getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.flContainer, fragment).addToBackStack("MainMenuFragment").commit();
    }
}
