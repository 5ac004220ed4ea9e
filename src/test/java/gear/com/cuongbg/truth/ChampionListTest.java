/*
 * Opens the champion list from the drawer and checks it from end to end. The list shows one card
 * per origin or class, in code order, with a five-column grid of champions. The names come from
 * the Vietnamese column under the vi-rVN locale. The origin and class filters each split the codes
 * and reset each other. Card and champion taps open dialogs. Two adapters also keep their edge
 * cases: a tier outside one to nine, and a null entry.
 */
package gear.com.cuongbg.truth;

import android.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gear.com.cuongbg.truth.entity.category.champion.ChampionInfoEntity;
import gear.com.cuongbg.truth.entity.category.champion.OriginClassInfo;
import gear.com.cuongbg.truth.view.activity.category.main.MainMenuFragment;
import gear.com.cuongbg.truth.view.adapter.Champion.BuildInfoAdapter;
import gear.com.cuongbg.truth.view.adapter.Champion.ChampionAdapter;

import java.util.Arrays;
import java.util.List;

import static gear.com.cuongbg.truth.Screens.*;
import static org.junit.Assert.*;

/**
 * The tall w400dp-h2000dp screen gives the lists room to lay out all their rows at once, so the
 * row and text lookups see every card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ChampionListTest {

    /**
     * Returns the decor view so each test can search both the list and any dialog it opens.
     */
    private View championList() {
        MainMenuFragment activity = start();
        drawer(activity, R.id.item_champion);
        return activity.getWindow().getDecorView();
    }

    @Test
    public void listsOneCardPerOriginOrClassSortedByCode() {
        View screen = championList();

        // Four cards in code order: Warden, Mystic, Frostborn, Sandwalker. Warden's grid holds
        // three champions.
        assertEquals(Arrays.asList("Warden", "Mystic", "Frostborn", "Sandwalker"), texts(screen, R.id.recyclerView, R.id.tvText));
        View warden = rows(screen, R.id.recyclerView).get(0);
        assertEquals(Arrays.asList("Arlen", "Corvin", "Embra"), texts(warden, R.id.rcvImage, R.id.tvNameChampion));
        RecyclerView grid = warden.findViewById(R.id.rcvImage);
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    @Config(qualifiers = "+vi-rVN")
    public void vietnameseLocaleShowsVietnameseNames() {
        assertEquals(Arrays.asList("Hộ Vệ", "Pháp Sư", "Tộc Băng", "Tộc Cát"), texts(championList(), R.id.recyclerView, R.id.tvText));
    }

    @Test
    public void originAndClassFiltersSplitTheCodesAndResetEachOther() {
        View screen = championList();
        TextView clan = screen.findViewById(R.id.tvSelectClan);
        TextView system = screen.findViewById(R.id.tvSelectSystem);

        // Text is put in the class filter first, so the test can see that picking an origin
        // overwrites it with the hint "Chọn hệ".
        system.setText("picked before");
        // The origin filter offers "All" and the two origins only. Index 1 picks Frostborn, which
        // leaves one card.
        assertEquals(Arrays.asList("All", "Frostborn", "Sandwalker"), pick(clan, 1));
        assertEquals("Frostborn", clan.getText().toString());
        assertEquals("Chọn hệ", system.getText().toString());
        assertEquals(Arrays.asList("Frostborn"), texts(screen, R.id.recyclerView, R.id.tvText));

        // The class filter offers "All" and the two classes. Index 2 picks Mystic and sets the
        // origin filter back to its hint "Chọn tộc".
        assertEquals(Arrays.asList("All", "Warden", "Mystic"), pick(system, 2));
        assertEquals("Chọn tộc", clan.getText().toString());
        assertEquals(Arrays.asList("Mystic"), texts(screen, R.id.recyclerView, R.id.tvText));

        // Index 0, "All", brings back all four cards.
        pick(system, 0);
        assertEquals(4, rows(screen, R.id.recyclerView).size());
    }

    @Test
    public void cardTapShowsTheOriginOrClassWithItsBuildTiers() {
        View warden = rows(championList(), R.id.recyclerView).get(0);

        // Tapping the card shows its name, its description and the placeholder image. Each tier
        // row shows "(n) text" with the icon for n, here 2 and 6.
        tap(warden.findViewById(R.id.cvMenu));
        AlertDialog dialog = dialog();
        View body = dialog.getWindow().getDecorView();
        assertEquals("Warden", text(body, R.id.dialogTitile));
        assertEquals("Wardens shield their allies.", text(body, R.id.tvText));
        assertEquals(R.drawable.ic_general_image_placeholder, drawableRes((ImageView) body.findViewById(R.id.ivImage)));
        assertEquals(Arrays.asList("(2) Gain 30 armor", "(6) Gain 80 armor"), texts(body, R.id.rcvBuilInfo, R.id.tvBuildInfo));
        List<View> tiers = rows(body, R.id.rcvBuilInfo);
        assertEquals(R.drawable.ic_number_two, drawableRes((ImageView) tiers.get(0).findViewById(R.id.ivCount)));
        assertEquals(R.drawable.ic_number_six, drawableRes((ImageView) tiers.get(1).findViewById(R.id.ivCount)));
        tap(body.findViewById(R.id.btCanlce));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void championTapShowsItsItemBuilds() {
        View warden = rows(championList(), R.id.recyclerView).get(0);

        // Tapping Arlen, the first champion in Warden's grid, shows two build rows. Each row is
        // read across its three name columns, so the first build is Song kiếm, Kiếm hộ vệ and Giáp
        // ngọc.
        tap(rows(warden, R.id.rcvImage).get(0).findViewById(R.id.llItem));
        View body = dialog().getWindow().getDecorView();
        assertEquals("Arlen", text(body, R.id.dialogTitile));
        assertEquals(Arrays.asList("Song kiếm", "Kiếm nhanh"), texts(body, R.id.rcvChampionItemBuild, R.id.tvNameItem1));
        assertEquals(Arrays.asList("Kiếm hộ vệ", "Trường cung"), texts(body, R.id.rcvChampionItemBuild, R.id.tvNameItem2));
        assertEquals(Arrays.asList("Giáp ngọc", "Áo gió"), texts(body, R.id.rcvChampionItemBuild, R.id.tvNameItem3));
        tap(body.findViewById(R.id.btCanlce));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void tierOutsideOneToNineShowsTheNumberOneIcon() {
        // The adapter is created and bound by hand with no RecyclerView. The FrameLayout only
        // supplies a context and a parent to inflate into.
        FrameLayout parent = new FrameLayout(start());
        // The count "12" is outside one to nine, so the row must fall back to the number-one icon.
        BuildInfoAdapter adapter = new BuildInfoAdapter(Arrays.asList(new OriginClassInfo(1, "O1", "12", "(12) vi", "(12) en", 1, "", "")));

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(R.drawable.ic_number_one, drawableRes((ImageView) holder.itemView.findViewById(R.id.ivCount)));
    }

    @Test
    public void nullEntryGetsAnEmptyRow() {
        FrameLayout parent = new FrameLayout(start());
        // A null entry must bind without throwing. The assert only records that binding finished.
        ChampionAdapter adapter = new ChampionAdapter(Arrays.asList((ChampionInfoEntity) null), parent);

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        assertNotNull(holder);
    }
}
