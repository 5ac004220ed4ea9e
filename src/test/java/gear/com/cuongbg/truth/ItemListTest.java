/*
 * Opens the item list from the drawer and checks it. The list shows one card per base item. Each
 * card has rows of three names, the card's item, a partner item and the item they make. The tests
 * cover names under the Vietnamese locale, the item filter and its "All" choice, and the dialogs
 * opened by tapping a card or a slot of a row.
 */
package gear.com.cuongbg.truth;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gear.com.cuongbg.truth.view.activity.category.main.MainMenuFragment;

import java.util.Arrays;
import java.util.List;

import static gear.com.cuongbg.truth.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ItemListTest {

    /**
     * Returns the decor view so each test can search both the list and any dialog it opens.
     */
    private View itemList() {
        MainMenuFragment activity = start();
        drawer(activity, R.id.item_item);
        return activity.getWindow().getDecorView();
    }

    @Test
    public void listsOneCardPerBaseItemWithItsCombinations() {
        View screen = itemList();

        // Four cards, one per base item.
        assertEquals(Arrays.asList("Iron Shard", "Oak Bow", "Cloth Wrap", "Glass Orb"), texts(screen, R.id.recyclerView, R.id.tvText));
        View ironShard = rows(screen, R.id.recyclerView).get(0);
        // The first column always holds the card's own item. The second holds the partner and the
        // third the result, so Iron Shard and Oak Bow make Swift Blade.
        assertEquals(Arrays.asList("Iron Shard", "Iron Shard", "Iron Shard"), texts(ironShard, R.id.rcvImage, R.id.tvNameItem1));
        assertEquals(Arrays.asList("Iron Shard", "Oak Bow", "Cloth Wrap"), texts(ironShard, R.id.rcvImage, R.id.tvNameItem2));
        assertEquals(Arrays.asList("Twin Edge", "Swift Blade", "Guard Sword"), texts(ironShard, R.id.rcvImage, R.id.tvNameItem3));
    }

    @Test
    @Config(qualifiers = "+vi-rVN")
    public void vietnameseLocaleShowsVietnameseNames() {
        View screen = itemList();

        // Under vi-rVN the cards and their result names switch to Vietnamese, keeping the same
        // order.
        assertEquals(Arrays.asList("Mảnh sắt", "Cung sồi", "Vải quấn", "Cầu thủy tinh"), texts(screen, R.id.recyclerView, R.id.tvText));
        View ironShard = rows(screen, R.id.recyclerView).get(0);
        assertEquals(Arrays.asList("Song kiếm", "Kiếm nhanh", "Kiếm hộ vệ"), texts(ironShard, R.id.rcvImage, R.id.tvNameItem3));
    }

    @Test
    public void filterShowsOnlyThePickedItemAndAllShowsAllAgain() {
        View screen = itemList();
        TextView select = screen.findViewById(R.id.tvSelectItem);

        // The choices are "All" and then the four items, so index 2 picks Oak Bow.
        List<String> choices = pick(select, 2);
        assertEquals(Arrays.asList("All", "Iron Shard", "Oak Bow", "Cloth Wrap", "Glass Orb"), choices);
        assertEquals("Oak Bow", select.getText().toString());
        assertEquals(Arrays.asList("Oak Bow"), texts(screen, R.id.recyclerView, R.id.tvText));
        // Oak Bow's card has two rows, making Long Bow and Wind Cloak.
        assertEquals(Arrays.asList("Long Bow", "Wind Cloak"), texts(rows(screen, R.id.recyclerView).get(0), R.id.rcvImage, R.id.tvNameItem3));

        // Index 0, "All", brings back all four cards.
        pick(select, 0);
        assertEquals(4, rows(screen, R.id.recyclerView).size());
    }

    @Test
    public void cardAndSlotTapsOpenTheirItemDialogs() {
        View screen = itemList();
        View ironShard = rows(screen, R.id.recyclerView).get(0);

        // Tapping the card itself shows the item's name, its description and the placeholder
        // image.
        tap(ironShard.findViewById(R.id.cvMenu));
        AlertDialog card = dialog();
        assertTrue(card.isShowing());
        assertEquals("Iron Shard", text(card.getWindow().getDecorView(), R.id.dialogTitile));
        assertEquals("Adds 10 attack.", text(card.getWindow().getDecorView(), R.id.tvText));
        assertEquals(R.drawable.ic_general_image_placeholder, drawableRes((ImageView) card.findViewById(R.id.ivImage)));
        tap(card.findViewById(R.id.btCanlce));
        assertFalse(card.isShowing());

        // The second row of Iron Shard's card makes Swift Blade.
        View swiftBladeRow = rows(ironShard, R.id.rcvImage).get(1);
        // ll3 is the result slot, so its dialog shows Swift Blade.
        tap(swiftBladeRow.findViewById(R.id.ll3));
        AlertDialog slot = dialog();
        assertEquals("Swift Blade", text(slot.getWindow().getDecorView(), R.id.dialogTitile));
        assertEquals("Attacks speed up.", text(slot.getWindow().getDecorView(), R.id.tvText));
        // ll2 is the partner slot of the same row, so its dialog shows Oak Bow.
        tap(swiftBladeRow.findViewById(R.id.ll2));
        assertEquals("Oak Bow", text(dialog().getWindow().getDecorView(), R.id.dialogTitile));
        tap(dialog().findViewById(R.id.btCanlce));
        assertFalse(dialog().isShowing());
    }
}
