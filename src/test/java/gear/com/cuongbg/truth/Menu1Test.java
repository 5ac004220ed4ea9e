/*
 * Starts the Menu1 activity under Robolectric, reads the labels of its list rows through the
 * shared Screens helpers, and taps rows to check the action bar title each one sets.
 */
package gear.com.cuongbg.truth;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gear.com.cuongbg.truth.view.activity.category.main.Menu1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static gear.com.cuongbg.truth.Screens.*;
import static org.junit.Assert.*;

/**
 * The very tall screen lets the recycler lay out all ten rows as children, because the row helpers
 * only see rows that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class Menu1Test {

    @Test
    public void listsTenEntriesAndRowsOneToFourSetTheTitle() {
        Menu1 activity = Robolectric.buildActivity(Menu1.class).setup().get();
        // Runs the pending layout passes so the recycler has child rows before they are read.
        idle();
        View screen = activity.getWindow().getDecorView();
        assertEquals(Collections.nCopies(10, "Truth Guide"), texts(screen, R.id.recyclerView, R.id.tvText));

        List<View> rows = rows(screen, R.id.recyclerView);
        tap(rows.get(0).findViewById(R.id.llItem));
        assertEquals("Truth Guide", activity.getSupportActionBar().getTitle());
        List<String> titles = Arrays.asList("FQC", "Check 3", "Check 4", "Check 5");
        // Row n expects titles[n - 1]. For example, tapping row 2 must set "Check 3".
        for (int row = 1; row <= 4; row++) {
            tap(rows.get(row).findViewById(R.id.llItem));
            assertEquals(titles.get(row - 1), activity.getSupportActionBar().getTitle());
        }
    }
}
