/*
 * Hosts the main screen: a toolbar, a navigation drawer and one container, flContainer, that swaps
 * among three fragment instances created with the activity. onCreate checks storage and asks for
 * permissions, sets up the toolbar and drawer, copies the bundled SQLite file from assets into the
 * app's database path, and shows the home list only on a fresh start. The drawer handler and the
 * toolbar handler both change what is shown. The toolbar handler reads the class name of the
 * fragment in flContainer to choose between going back, toggling the drawer or clearing an image
 * cache. Every switch goes on the back stack, and onBackPressed relies on that to end the activity
 * at the last entry.
 */
package gear.com.cuongbg.truth.view.activity.category.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.conn.ConnSQLiteConnectDatabase;
import gear.com.cuongbg.truth.model.general.GeneralOtherModel;
import gear.com.cuongbg.truth.view.fragment.category.main.ChampionRecycleViewFragment;
import gear.com.cuongbg.truth.view.fragment.category.main.ItemRecycleViewFragment;
import gear.com.cuongbg.truth.view.fragment.category.main.MainMenuRecycleViewFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MainMenuFragment extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Request code passed to requestPermissions in checkPermission.
     */
    private final static int MY_PERMISSIONS_REQUEST = 1;
    private DrawerLayout drawerLayout;
    private NavigationView nvNavigationView;
    private TextView tvName, tvEmail;
    /**
     * Each fragment is created once per activity instance and reused, so choosing a section again
     * from the drawer shows the same fragment object rather than a new one.
     */
    private Fragment mainMenuRecycleViewFragment = new MainMenuRecycleViewFragment();
    private Fragment itemRecycleViewFragment = new ItemRecycleViewFragment();
    private Fragment championRecycleViewFragment = new ChampionRecycleViewFragment();
    /**
     * Built with this activity as its context; copyDb only opens and closes it to prepare the
     * database folder before copying.
     */
    ConnSQLiteConnectDatabase connSQLiteConnectDatabase = new ConnSQLiteConnectDatabase(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_fragment_menu);
        //check sdCard
        checkSDCard();
        //các thành phần của main-menu
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets getSupportActionBar on the next
        // line return it.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The home button shows the menu icon; its press arrives in onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_primary_color_24dp);
        actionBar.setDisplayHomeAsUpEnabled(true);
        drawerLayout = findViewById(R.id.drawerLayout);
        //set truth vào menu side-navi
        nvNavigationView = findViewById(R.id.nvNavigationView);
        nvNavigationView.setNavigationItemSelectedListener(this);
        // Index 0 is the first header view of the drawer; the name field is looked up inside it.
        View headerLayout = nvNavigationView.getHeaderView(0);
        tvName = headerLayout.findViewById(R.id.tvName);
        // The try covers both the About title and the database copy, and any exception is dropped,
        // so the rest of onCreate still runs if the copy fails.
        try {
            MenuItem item = nvNavigationView.getMenu().findItem(R.id.action0);
            SpannableString s = new SpannableString("About");
            // Flags 0 with the range 0 to length colours the whole title.
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_primary2)), 0, s.length(), 0);
            item.setTitle(s);
            copyDb();
        } catch (Exception e) {
        }
        // Rebuilds the options menu through doIncrease.
        doIncrease();
        // Only on a first creation; after re-creation the FragmentManager restores the fragment in
        // flContainer itself, and another replace would add a second back stack entry.
        if (savedInstanceState == null) {
            replaceFragment(mainMenuRecycleViewFragment);
        }

    }

    /**
     * Each call replaces the database file with the asset copy. An existing file is deleted first,
     * so anything written to it since the last copy is lost. Both branches open and close the
     * helper, copy, then toast the result.
     */
    public void copyDb() {
        File dbFile = getApplicationContext().getDatabasePath("sqlitedb.sqlite");
        if (!dbFile.exists()) {
            // Opening the database first lets the helper create the databases folder so the file
            // copy has a place to write; it is closed before the copy replaces the file.
            connSQLiteConnectDatabase.getReadableDatabase();
            connSQLiteConnectDatabase.close();
            if (copyDatabase(this)) {
                Toast.makeText(this, "Copy database succes!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Copy data error!", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // The result of delete is not checked; copyDatabase opens the path with
            // FileOutputStream, which truncates an existing file in any case.
            dbFile.delete();
            connSQLiteConnectDatabase.getReadableDatabase();
            connSQLiteConnectDatabase.close();
            if (copyDatabase(this)) {
                Toast.makeText(this, "Copy database succes!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Copy database error!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_result, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read once before the switch; both cases compare simple class names such as
        // "ItemRecycleViewFragment", ignoring case.
        String nameFragment = getCurrentFragment();
        int id = item.getItemId();

        switch (id) {
            // In the item or champion list the home icon acts as back; in any other fragment it
            // opens or closes the drawer.
            case android.R.id.home:
                if (nameFragment.equalsIgnoreCase("ItemRecycleViewFragment")) {
                    // Calls AppCompatActivity's back handling directly, not this class's override,
                    // so the one-entry finish rule in onBackPressed is not applied here.
                    super.onBackPressed();
                } else if (nameFragment.equalsIgnoreCase("ChampionRecycleViewFragment")) {
                    super.onBackPressed();
                } else {
                    if (drawerLayout.isDrawerOpen(nvNavigationView)) {
                        this.drawerLayout.closeDrawer(nvNavigationView);
                    } else {
                        this.drawerLayout.openDrawer(nvNavigationView);
                    }
                }
                return true;
            case R.id.menu_clear_cache:
                if (nameFragment.equalsIgnoreCase("ItemRecycleViewFragment")) {
                    // Clears the image cache through the fragment's static adapter field, then
                    // rebinds all rows so their images load again.
                    ItemRecycleViewFragment.adapter.imageLoader.clearCache();
                    ItemRecycleViewFragment.adapter.notifyDataSetChanged();
                } else if (nameFragment.equalsIgnoreCase("ChampionRecycleViewFragment")) {
                    ChampionRecycleViewFragment.adapter.imageLoader.clearCache();
                    ChampionRecycleViewFragment.adapter.notifyDataSetChanged();
                }

                return true;
        }

        // Returning false leaves unhandled items to the rest of the framework.
        return false;
    }

    /**
     * Calls getClass on the fragment found in flContainer, so a fragment has to be there; the
     * simple class name it returns is what onOptionsItemSelected compares.
     */
    public String getCurrentFragment() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.flContainer);
        return currentFragment.getClass().getSimpleName();
    }

    /**
     * Streams the asset into the database path in chunks of up to 1024 bytes. For example, a
     * 2500-byte file may arrive as 1024, 1024 and 452 bytes, then read returns -1 and the loop
     * ends. Try-with-resources closes both streams. Any exception is printed and gives false.
     */
    private boolean copyDatabase(Context context) {
        // The same file that getDatabasePath returns in copyDb.
        String outFileName = context.getDatabasePath("sqlitedb.sqlite").getPath();
        try (InputStream inputStream = context.getAssets().open("sqlitedb.sqlite");
             OutputStream outputStream = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            Log.w("dbsqlite", "Db copied!");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void doIncrease() {
        // Makes the framework call onCreateOptionsMenu again.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Closes the drawer at once for any item; each list case closes it again after its 100 ms
        // pause.
        drawerLayout.closeDrawer(nvNavigationView);
        ActionBar actionBar = getSupportActionBar();
        switch (item.getItemId()) {
            case R.id.item_home:
                actionBar.setTitle(R.string.item_home);
                replaceFragment(mainMenuRecycleViewFragment);
                SystemClock.sleep(100);
                drawerLayout.closeDrawer(nvNavigationView);
                return true;
            case R.id.item_item:
                actionBar.setTitle(R.string.app_item);
                replaceFragment(itemRecycleViewFragment);
                SystemClock.sleep(100);
                drawerLayout.closeDrawer(nvNavigationView);
                return true;
            case R.id.item_champion:
                actionBar.setTitle(R.string.app_champion);
                replaceFragment(championRecycleViewFragment);
                SystemClock.sleep(100);
                drawerLayout.closeDrawer(nvNavigationView);
                return true;
            // Logging out only finishes this activity.
            case R.id.item_log_out:
                finish();
                return true;
        }
        return false;
    }

    /**
     * Replaces whatever is in flContainer. The first animation pair plays on this change and the
     * second when the entry is popped. Every call adds one back stack entry under the same name,
     * even when the same section is chosen again.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.flContainer, fragment)
                .addToBackStack("MainMenuFragment").commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // The first replaceFragment from onCreate made entry one. Popping it would leave
        // flContainer empty, so at one entry the activity finishes instead.
        if (fm.getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void checkSDCard() {
        // The permission request goes out only when storage is mounted; otherwise a long toast is
        // shown.
        if (GeneralOtherModel.isSDCardPresent()) {
            checkPermission();
        } else {
            Toast.makeText(
                    getApplicationContext(), "SD Card not found",
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    private void checkPermission() {
        boolean permission1, permission2;
        // Every permission in the uses_permission array is requested, not only the two checked
        // below, and a single missing one is enough to request the whole array.
        String[] permission = getResources().getStringArray(R.array.uses_permission);
        permission1 = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        permission2 = ContextCompat.checkSelfPermission(
                this, Manifest.permission.REQUEST_INSTALL_PACKAGES) != PackageManager.PERMISSION_GRANTED;
        if (permission1 || permission2) {
            ActivityCompat.requestPermissions(
                    this, permission,
                    MY_PERMISSIONS_REQUEST);
        }
    }

}
