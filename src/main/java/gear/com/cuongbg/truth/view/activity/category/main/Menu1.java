/*
 * Shows a menu list: entries from MainModel.getDataHrMenu go through Menu1Adapter into a
 * RecyclerView that uses a one-column grid and the default item animations.
 */
package gear.com.cuongbg.truth.view.activity.category.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.menu.MenuLv2Entity;
import gear.com.cuongbg.truth.model.category.initialization.MainModel;
import gear.com.cuongbg.truth.view.adapter.menu.Menu1Adapter;

import java.util.ArrayList;

public class Menu1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_recyclerview_menu);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The list is read once, in onCreate, with this activity as its context.
        ArrayList<MenuLv2Entity> data = MainModel.getDataHrMenu(this);
        Menu1Adapter adapter = new Menu1Adapter(data);
        // A span count of 1 lays the rows out one per line, like a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The recycler listener takes no action when a holder is recycled.
        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {

            }
        });
    }
}
