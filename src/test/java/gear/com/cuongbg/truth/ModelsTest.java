/*
 * Checks the models' queries against the SQLite database the started app copies from its bundle.
 * Some tests first add rows through insert, then read them back through the models. Each test
 * asserts the counts, the order, the joins, and how inactive or missing items come back.
 */
package gear.com.cuongbg.truth;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gear.com.cuongbg.truth.entity.category.champion.ChampionEntity;
import gear.com.cuongbg.truth.entity.category.champion.ChampionItemEntity;
import gear.com.cuongbg.truth.entity.category.champion.Z_ChampionEntityOld;
import gear.com.cuongbg.truth.entity.category.item.ItemCombinedEntity;
import gear.com.cuongbg.truth.entity.category.menu.MenuEntity;
import gear.com.cuongbg.truth.model.category.champion.CblModel;
import gear.com.cuongbg.truth.model.category.champion.ChampionModel;
import gear.com.cuongbg.truth.model.category.champion.ChampionModelOld;
import gear.com.cuongbg.truth.model.category.initialization.MainModel;
import gear.com.cuongbg.truth.model.category.item.ItemModel;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/**
 * The models read the database that the started app copied from its bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    /**
     * Starting the main screen makes the app copy its database before any model opens it.
     */
    private final Context context = Screens.start();

    /**
     * Opens the copied database file read-write and runs each statement in order. The
     * try-with-resources closes the database before the model under test reads it.
     */
    private void insert(String... statements) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("sqlitedb.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            for (String statement : statements) {
                db.execSQL(statement);
            }
        }
    }

    @Test
    public void itemCombinationsLeaveOutInactiveRowsAndEmptyOnlyInactiveSlotsOrderedBySecondItem() {
        // Item 5 is added with a final 0, and the assertions below expect its name to come back
        // null in whichever slot it fills. The combination with a last column of 0 is expected to
        // be left out entirely.
        insert("INSERT INTO item VALUES (5, 'Dull Stone', 'Đá cùn', 1, '', 'Nothing.', 'Không.', 0)",
                "INSERT INTO combined (idItem1, idItem2, idItem3, active) VALUES (4, 5, 17, 1)",
                "INSERT INTO combined (idItem1, idItem2, idItem3, active) VALUES (5, 2, 14, 1)",
                "INSERT INTO combined (idItem1, idItem2, idItem3, active) VALUES (3, 1, 11, 0)");

        List<ItemCombinedEntity> rows = new ItemModel(context).getAllItemCombined();

        // Nine rows include the two combinations added above with active 1, and exclude the (3, 1,
        // 11, 0) row.
        assertEquals(9, rows.size());
        List<Integer> secondIds = rows.stream().map(ItemCombinedEntity::getIdItem2).collect(Collectors.toList());
        // Comparing the list with a sorted copy of itself proves the rows come back in ascending
        // idItem2 order.
        assertEquals(secondIds.stream().sorted().collect(Collectors.toList()), secondIds);
        assertFalse(rows.stream().anyMatch(x -> x.getIdItem1() == 3 && x.getIdItem2() == 1));
        // The (4, 5, 17) row has item 5 in its middle slot, so only that slot's name is null. The
        // outer slots still join to their items.
        ItemCombinedEntity inactiveSecond = rows.stream().filter(x -> x.getIdItem2() == 5).findFirst().get();
        assertEquals("Glass Orb", inactiveSecond.getNameItemE1());
        assertNull(inactiveSecond.getNameItemE2());
        assertEquals("Star Orb", inactiveSecond.getNameItemE3());
        // The (5, 2, 14) row has item 5 first, so only the first name is null.
        ItemCombinedEntity inactiveFirst = rows.stream().filter(x -> x.getIdItem1() == 5).findFirst().get();
        assertNull(inactiveFirst.getNameItemE1());
        assertEquals("Oak Bow", inactiveFirst.getNameItemE2());
        assertEquals("Long Bow", inactiveFirst.getNameItemE3());
        // A bundled row where every slot is filled. Its names and details come from each joined
        // item, including the level and text of the third item.
        ItemCombinedEntity active = rows.stream().filter(x -> x.getIdItem1() == 2 && x.getIdItem2() == 3).findFirst().get();
        assertEquals("Oak Bow", active.getNameItemE1());
        assertEquals("Vải quấn", active.getNameItemV2());
        assertEquals("Wind Cloak", active.getNameItemE3());
        assertEquals(2, active.getLvItem3());
        assertEquals("Dodges often.", active.getInfoItemEnglish3());
    }

    @Test
    public void championRowsTellTheOriginInfoFromItsOriginClass() {
        // A champion can appear once per origin or class entry it belongs to, which is why twelve
        // rows come back. It is also why the lookup below matches on both id and info code.
        List<ChampionEntity> rows = new ChampionModel(context).getAllChampionByClanAndSystem();

        assertEquals(12, rows.size());
        ChampionEntity arlen = rows.stream().filter(x -> x.getIdChampion() == 1 && x.getCodeOriginClassInfo().equals("O1")).findFirst().get();
        assertEquals("Arlen", arlen.getNameChampion());
        assertEquals("O", arlen.getCodeOriginClass());
        assertEquals("Frostborn", arlen.getNameOriginClassInfoEnglish());
        assertEquals("Tộc Băng", arlen.getNameOriginClassInfoVietnamese());
        assertEquals("Origin", arlen.getNameOriginClassEnglish());
        assertEquals("Tộc", arlen.getNameOriginClassVietnamese());
        assertEquals("Frostborn slow their foes.", arlen.getInfoDetailOriginClassInfoEnglish());
    }

    @Test
    public void itemBuildsJoinEachSlotAndLeaveAMissingItemEmpty() {
        // Champion 6 gets a build whose third slot is NULL.
        insert("INSERT INTO championItemBuild (idChampion, idItem1, idItem2, idItem3) VALUES (6, 11, 12, NULL)");
        ChampionModel championModel = new ChampionModel(context);

        List<ChampionItemEntity> arlen = championModel.getChampionItemBuild(1);
        assertEquals(2, arlen.size());
        ChampionItemEntity first = arlen.get(0);
        assertEquals("Arlen", first.getNameChampion());
        assertEquals(Arrays.asList("Twin Edge", "Guard Sword", "Rune Mail"),
                Arrays.asList(first.getNameItemEnglish1(), first.getNameItemEnglish2(), first.getNameItemEnglish3()));
        assertEquals("Blocks the first hit.", first.getInfoItemEngLis2());
        assertEquals("Phản phép.", first.getInfoItemVietnamese3());

        ChampionItemEntity fenn = championModel.getChampionItemBuild(6).get(0);
        // The NULL slot reads back as id 0 and a null name, not as a missing row.
        assertEquals(0, fenn.getIdItem3());
        assertNull(fenn.getNameItemEnglish3());
        // A champion with no build yields an empty list.
        assertTrue(championModel.getChampionItemBuild(3).isEmpty());
    }

    @Test
    public void oldLookUpsReadChampInfoAndChampCounter() {
        CblModel cblModel = new CblModel(context);
        List<Z_ChampionEntityOld> cbl = cblModel.getListChampions();
        assertEquals(Arrays.asList("Arlen", "Brisa", "Corvin"), cbl.stream().map(Z_ChampionEntityOld::getNameChamp).collect(Collectors.toList()));
        // Names are listed alphabetically, yet the first, Arlen, carries id "2". Ids therefore do
        // not follow the name order.
        assertEquals("2", cbl.get(0).getIdChamp());
        // The cursor is closed by try-with-resources once the lookups are done.
        try (Cursor all = cblModel.getcursorAllChamp()) {
            assertEquals(3, all.getCount());
            assertTrue(cblModel.checkNameExist("Brisa"));
            assertFalse(cblModel.checkNameExist("Dace"));
            assertEquals("3", cblModel.getIdChampByName("Brisa"));
            // An unknown name yields an empty string rather than null.
            assertEquals("", cblModel.getIdChampByName("Dace"));
        }
        assertEquals("2", cblModel.getIdIden("2", "3"));
        // A pair with no match yields an empty string.
        assertEquals("", cblModel.getIdIden("2", "1"));

        ChampionModelOld old = new ChampionModelOld(context);
        List<Z_ChampionEntityOld> oldList = old.getListChampions();
        assertEquals(Arrays.asList("Arlen", "Brisa", "Corvin"), oldList.stream().map(Z_ChampionEntityOld::getNameChamp).collect(Collectors.toList()));
        try (Cursor all = old.getcursorAllChamp()) {
            assertEquals(3, all.getCount());
            assertTrue(old.checkNameExist("Corvin"));
            assertFalse(old.checkNameExist("Dace"));
            assertEquals("1", old.getIdChampByName("Corvin"));
        }
        assertEquals("3", old.getIdIden("3", "1"));
    }

    @Test
    public void menuDataHasTheSizesItsCommentsGive() {
        List<MenuEntity> bars = MainModel.getMenu2(context);
        // Three menu bars, holding 5, 4 and 4 categories.
        assertEquals(Arrays.asList(5, 4, 4), bars.stream().map(x -> x.getListCategory().size()).collect(Collectors.toList()));
        assertEquals(3, MainModel.getDataCheckListMenu(context).size());
        assertEquals(3, MainModel.getDataUcropMenu(context).size());
        assertEquals(2, MainModel.getDataCheckListMenuSD(context).size());
        assertEquals(1, MainModel.getDataMenuFQC(context).size());
        assertEquals("Truth Guide", MainModel.getDataMenuFQC(context).get(0).getNameMenu());
    }
}
