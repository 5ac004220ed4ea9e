/*
 * Test helpers that drive the app's screens through Robolectric: they start the main activity,
 * select drawer entries, read recycler rows, tap views, and pick from select popups. After each
 * action they run the main looper for 100 ms, so posted work and layout finish before the caller
 * asserts. Long-running background work is waited on with await, which polls a condition between
 * those idle steps.
 */
package gear.com.cuongbg.truth;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import gear.com.cuongbg.truth.view.activity.category.main.MainMenuFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens the way a user does: start, open drawer entries, read rows, tap, pick.
 */
public class Screens {

    public static MainMenuFragment start() {
        // setup() takes the activity through create, start and resume. The idle call then runs
        // whatever those steps posted.
        MainMenuFragment activity = Robolectric.buildActivity(MainMenuFragment.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what the UI thread has due, including the next frames' layout passes. */
    public static void idle() {
        // With the main looper paused, this advances its clock by 100 ms and runs every task due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits, up to 30 s, for what other threads hand to the UI thread. */
    public static void await(BooleanSupplier done) {
        // 300 rounds of a 100 ms sleep give the 30 s limit. On timeout the method just returns, so
        // the caller's own assertion reports the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
            idle();
        }
    }

    public static void drawer(MainMenuFragment activity, int itemId) {
        android.support.design.widget.NavigationView nav = activity.findViewById(R.id.nvNavigationView);
        // Calls the activity's selection handler directly with the menu item, instead of tapping
        // inside the drawer.
        activity.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        idle();
    }

    public static List<View> rows(View parent, int recyclerViewId) {
        RecyclerView recyclerView = parent.findViewById(recyclerViewId);
        List<View> rows = new ArrayList<>();
        // Only children the recycler has laid out are returned, so rows outside the screen are not
        // in the list.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(recyclerView.getChildAt(i));
        }
        return rows;
    }

    public static List<String> texts(View parent, int recyclerViewId, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(parent, recyclerViewId)) {
            texts.add(text(row, textId));
        }
        return texts;
    }

    public static String text(View parent, int textId) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) parent.findViewById(textId)).getText().toString();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Opens a select control's popup, returns the labels it lists, then picks the one at position. */
    public static List<String> pick(TextView control, int position) {
        control.performClick();
        idle();
        // Reads the popup the click just opened from the application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = popup.findViewById(R.id.lvSelect);
        ListAdapter adapter = list.getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing no convert view inflates a fresh row for each index, to read its label.
            labels.add(text(adapter.getView(i, null, list), R.id.tvLbName));
        }
        // Picks the row at position, passing the position as its id as well.
        list.performItemClick(null, position, position);
        idle();
        return labels;
    }

    public static int drawableRes(android.widget.ImageView imageView) {
        // Returns the resource id the image's drawable was created from, so tests can compare it
        // with an R.drawable value.
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }
}
