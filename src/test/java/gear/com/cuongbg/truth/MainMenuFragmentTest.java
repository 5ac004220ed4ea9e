/*
 * Checks the launcher activity. On start it copies the bundled database and shows the home menu.
 * Drawer entries swap fragments and titles, and the log-out entry finishes the activity. The
 * toolbar home button goes back on the lists and toggles the drawer elsewhere. The clear-cache
 * menu empties the image cache on both lists. Back pops to home and then finishes. Storage
 * permissions are asked for only when storage is mounted.
 */
package gear.com.cuongbg.truth;

import android.Manifest;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import gear.com.cuongbg.truth.view.activity.category.main.MainMenuFragment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import static gear.com.cuongbg.truth.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuFragmentTest {

    @Test
    public void startCopiesTheBundledDatabaseAndShowsTheHomeMenu() {
        MainMenuFragment activity = start();

        // The toast text is checked exactly as the activity shows it.
        assertTrue(ShadowToast.showedToast("Copy database succes!"));
        File db = activity.getDatabasePath("sqlitedb.sqlite");
        // The copy is opened read-only to count rows, 11 items and 6 champions. Try-with-resources
        // closes it before the next checks.
        try (SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(11, DatabaseUtils.queryNumEntries(copy, "item"));
            assertEquals(6, DatabaseUtils.queryNumEntries(copy, "champion"));
        }
        assertEquals("MainMenuRecycleViewFragment", activity.getCurrentFragment());
        // The drawer's action0 entry is titled About.
        assertEquals("About", activity.<android.support.design.widget.NavigationView>findViewById(R.id.nvNavigationView)
                .getMenu().findItem(R.id.action0).getTitle().toString());
    }

    @Test
    public void drawerEntriesSwapTheScreenAndSetTheTitle() {
        MainMenuFragment activity = start();

        drawer(activity, R.id.item_item);
        assertEquals("ItemRecycleViewFragment", activity.getCurrentFragment());
        assertEquals("Item", activity.getSupportActionBar().getTitle());
        drawer(activity, R.id.item_champion);
        assertEquals("ChampionRecycleViewFragment", activity.getCurrentFragment());
        assertEquals("Champion", activity.getSupportActionBar().getTitle());
        drawer(activity, R.id.item_home);
        assertEquals("MainMenuRecycleViewFragment", activity.getCurrentFragment());
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        // The log-out entry finishes the activity and opens no screen.
        drawer(activity, R.id.item_log_out);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarHomeGoesBackOnTheListsAndTogglesTheDrawerElsewhere() {
        MainMenuFragment activity = start();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawerLayout);
        View navigation = activity.findViewById(R.id.nvNavigationView);

        // On the home menu the home button opens the drawer, and the second press closes it. Each
        // press needs settle before the drawer's state reads true.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(activity);
        assertTrue(drawerLayout.isDrawerOpen(navigation));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(activity);
        assertFalse(drawerLayout.isDrawerOpen(navigation));
        assertEquals("MainMenuRecycleViewFragment", activity.getCurrentFragment());

        for (int list : new int[]{R.id.item_item, R.id.item_champion}) {
            drawer(activity, list);
            // On either list the same button returns to the home menu and does not finish the
            // activity.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            idle();
            assertEquals("MainMenuRecycleViewFragment", activity.getCurrentFragment());
        }
        assertFalse(activity.isFinishing());
    }

    /** Lets the drawer's slide run to its end: it moves only when the window is drawn. */
    private static void settle(MainMenuFragment activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, and createBitmap throws on a zero width or
        // height, so this relies on the window having been laid out.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    @Test
    public void clearCacheEmptiesTheListImageCaches() throws Exception {
        MainMenuFragment activity = start();
        // A file is planted in the same images directory ImageLoader uses. The clear-cache menu on
        // each list must delete it.
        File cached = new File(new File(activity.getCacheDir(), "images"), "cached");
        for (int list : new int[]{R.id.item_item, R.id.item_champion}) {
            drawer(activity, list);
            // createNewFile returning true also shows the file from the previous round was
            // deleted.
            assertTrue(cached.createNewFile());

            shadowOf(activity).clickMenuItem(R.id.menu_clear_cache);

            assertFalse(cached.exists());
        }
    }

    @Test
    public void backPopsToTheHomeMenuAndFinishesWithOneEntryLeft() {
        MainMenuFragment activity = start();
        drawer(activity, R.id.item_item);

        // The first back pops the list and leaves the home menu as the one entry.
        activity.onBackPressed();
        idle();
        assertEquals("MainMenuRecycleViewFragment", activity.getCurrentFragment());
        assertFalse(activity.isFinishing());

        // With only the home menu left, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mountedStorageAsksForTheListedPermissionsAndMissingStorageToasts() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainMenuFragment mounted = start();
        // Mounted storage leads to a request for these two permissions, in this order, and no "SD
        // Card not found" toast.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES),
                Arrays.asList(shadowOf(mounted).getLastRequestedPermission().requestedPermissions));
        assertFalse(ShadowToast.showedToast("SD Card not found"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed, a second activity asks for nothing and shows the toast. The
        // earlier assertFalse ran before this start, so the two toast checks don't clash.
        MainMenuFragment removed = start();
        assertNull(shadowOf(removed).getLastRequestedPermission());
        assertTrue(ShadowToast.showedToast("SD Card not found"));
    }
}
