/*
 * Checks the home screen: its first section, titled "TRUTH GUIDE", has two entries. Each entry
 * opens its list, swaps in the list's fragment and sets the action bar title. Back returns to the
 * home menu. It also checks that MenuAdapter binds a null section without throwing.
 */
package gear.com.cuongbg.truth;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gear.com.cuongbg.truth.entity.category.menu.MenuEntity;
import gear.com.cuongbg.truth.view.activity.category.main.MainMenuFragment;
import gear.com.cuongbg.truth.view.adapter.menu.MenuAdapter;

import java.util.Arrays;

import static gear.com.cuongbg.truth.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    @Test
    public void homeMenuOpensTheItemAndChampionLists() {
        MainMenuFragment activity = start();
        View section = rows(activity.getWindow().getDecorView(), R.id.recyclerView).get(0);
        assertEquals("TRUTH GUIDE", text(section, R.id.tvTitleTextView));
        // The entries sit in the section's own inner list, in the order Item, then Champion.
        assertEquals(Arrays.asList("Item", "Champion"), texts(section, R.id.rcvImage, R.id.tvText));

        tap(rows(section, R.id.rcvImage).get(0).findViewById(R.id.llItem));
        assertEquals("ItemRecycleViewFragment", activity.getCurrentFragment());
        assertEquals("Item", activity.getSupportActionBar().getTitle());

        activity.onBackPressed();
        idle();
        // The section is looked up again after back, so the tap reaches the views on screen now
        // and not those found before the item list opened.
        section = rows(activity.getWindow().getDecorView(), R.id.recyclerView).get(0);
        tap(rows(section, R.id.rcvImage).get(1).findViewById(R.id.llItem));
        assertEquals("ChampionRecycleViewFragment", activity.getCurrentFragment());
        assertEquals("Champion", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void nullMenuEntryGetsAnEmptyRow() {
        FrameLayout parent = new FrameLayout(start());
        // The adapter is built by hand with one null section. The FrameLayout only gives the view
        // holder a context and a parent.
        MenuAdapter adapter = new MenuAdapter(Arrays.asList((MenuEntity) null));

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        assertNotNull(holder);
    }
}
