/*
 * Loads every active item combination from the database as a list of ItemCombinedEntity objects.
 * getAllItemCombined opens the inherited connection and joins each combined row to up to three
 * item rows. It then copies the joined columns by alias into one entity per row, and closes the
 * cursor and the connection. Table names come from GeneralTblsModel, and the SQL column aliases
 * must match the names read back from the cursor.
 */
package gear.com.cuongbg.truth.model.category.item;

import android.content.Context;
import android.database.Cursor;

import gear.com.cuongbg.truth.conn.ConnSQLiteConnectDatabase;
import gear.com.cuongbg.truth.entity.category.item.ItemCombinedEntity;
import gear.com.cuongbg.truth.model.general.GeneralTblsModel;

import java.util.ArrayList;
import java.util.List;

public class ItemModel extends ConnSQLiteConnectDatabase {

    ConnSQLiteConnectDatabase connSQLiteConnectDatabase;

    public ItemModel(Context context) {
        // super(context) sets up the inherited connection that openDatabase, mDatabase and
        // closeDatabase below rely on.
        super(context);
        connSQLiteConnectDatabase = new ConnSQLiteConnectDatabase(context);
    }

    public List<ItemCombinedEntity> getAllItemCombined() {
        List<ItemCombinedEntity> listAll = new ArrayList<>();
        openDatabase();
        String strQuery = "";
        String strFrom = " " + GeneralTblsModel.DB_Main_Combined + " T1 ";
        // The item table is joined three times under aliases T2, T3 and T4, one for each of the
        // idItem1, idItem2 and idItem3 slots of the combined row T1.
        String strLeftInner1 = " LEFT JOIN " + GeneralTblsModel.DB_Main_Item + " T2 ON T1.idItem1 = T2.idItem ";
        String strLeftInner2 = " LEFT JOIN " + GeneralTblsModel.DB_Main_Item + " T3 ON T1.idItem2 = T3.idItem ";
        String strLeftInner3 = " LEFT JOIN " + GeneralTblsModel.DB_Main_Item + " T4 ON T1.idItem3 = T4.idItem ";
        strQuery += " SELECT ";
        strQuery += " T1.idItem1, ";
        strQuery += " T1.idItem2, ";
        strQuery += " T1.idItem3, ";
        // Each slot's item columns get a suffix 1, 2 or 3 so the three joins do not clash; for
        // example T3.lvItem is read back as lvItem2.
        strQuery += " T2.nameItemEnglish AS nameItemE1, ";
        strQuery += " T2.nameItemVietnamese AS nameItemV1, ";
        strQuery += " T2.lvItem AS lvItem1, ";
        strQuery += " T2.linkImageItem AS linkImageItem1, ";
        strQuery += " T2.infoItemEnglish AS infoItemEnglish1, ";
        strQuery += " T2.infoItemVietnamese AS infoItemVietnamese1, ";

        strQuery += " T3.nameItemEnglish AS nameItemE2, ";
        strQuery += " T3.nameItemVietnamese AS nameItemV2, ";
        strQuery += " T3.lvItem AS lvItem2, ";
        strQuery += " T3.linkImageItem AS linkImageItem2, ";
        strQuery += " T3.infoItemEnglish AS infoItemEnglish2, ";
        strQuery += " T3.infoItemVietnamese AS infoItemVietnamese2, ";

        strQuery += " T4.nameItemEnglish AS nameItemE3, ";
        strQuery += " T4.nameItemVietnamese AS nameItemV3, ";
        strQuery += " T4.lvItem AS lvItem3, ";
        strQuery += " T4.linkImageItem AS linkImageItem3, ";
        strQuery += " T4.infoItemEnglish AS infoItemEnglish3, ";
        // There is no comma after this last column, because FROM follows.
        strQuery += " T4.infoItemVietnamese AS infoItemVietnamese3  ";

        // Each item's active condition is part of its own LEFT JOIN ON clause, so a combined row is
        // still returned when a joined item fails it; that slot's item columns then come back null.
        // Inactive combined rows are left out by the WHERE clause.
        strQuery += " FROM " + strFrom + strLeftInner1 + " AND T2.active = 1 ";//add condition
        strQuery += strLeftInner2 + " AND T3.active = 1 ";//add condition
        strQuery += strLeftInner3 + " AND T4.active = 1 ";//add condition
        strQuery += " WHERE T1.active = 1 ";//add condition
        // Rows are sorted by idItem2 ascending, and rows that tie on it have no defined order.
        strQuery += " ORDER BY T1.idItem2 asc ";
        Cursor cursor = mDatabase.rawQuery(strQuery, null);
        // An empty result leaves the cursor after the last row at once, so an empty list is
        // returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ItemCombinedEntity childItem = new ItemCombinedEntity();
            // The entity is added before its fields are set; the list holds the same reference, so
            // the values set afterwards still show in it.
            listAll.add(childItem);
            // getColumnIndex looks each column up by its alias, so renaming an alias in the SELECT
            // means changing the matching name here too.
            childItem.setIdItem1(cursor.getInt(cursor.getColumnIndex("idItem1")));
            childItem.setIdItem2(cursor.getInt(cursor.getColumnIndex("idItem2")));
            childItem.setIdItem3(cursor.getInt(cursor.getColumnIndex("idItem3")));
            childItem.setNameItemE1(cursor.getString(cursor.getColumnIndex("nameItemE1")));
            childItem.setNameItemV1(cursor.getString(cursor.getColumnIndex("nameItemV1")));
            childItem.setLvItem1(cursor.getInt(cursor.getColumnIndex("lvItem1")));
            childItem.setLinkImageItem1(cursor.getString(cursor.getColumnIndex("linkImageItem1")));
            childItem.setInfoItemEnglish1(cursor.getString(cursor.getColumnIndex("infoItemEnglish1")));
            childItem.setInfoItemVietnamese1(cursor.getString(cursor.getColumnIndex("infoItemVietnamese1")));

            childItem.setNameItemE2(cursor.getString(cursor.getColumnIndex("nameItemE2")));
            childItem.setNameItemV2(cursor.getString(cursor.getColumnIndex("nameItemV2")));
            childItem.setLvItem2(cursor.getInt(cursor.getColumnIndex("lvItem2")));
            childItem.setLinkImageItem2(cursor.getString(cursor.getColumnIndex("linkImageItem2")));
            childItem.setInfoItemEnglish2(cursor.getString(cursor.getColumnIndex("infoItemEnglish2")));
            childItem.setInfoItemVietnamese2(cursor.getString(cursor.getColumnIndex("infoItemVietnamese2")));

            childItem.setNameItemE3(cursor.getString(cursor.getColumnIndex("nameItemE3")));
            childItem.setNameItemV3(cursor.getString(cursor.getColumnIndex("nameItemV3")));
            childItem.setLvItem3(cursor.getInt(cursor.getColumnIndex("lvItem3")));
            childItem.setLinkImageItem3(cursor.getString(cursor.getColumnIndex("linkImageItem3")));
            childItem.setInfoItemEnglish3(cursor.getString(cursor.getColumnIndex("infoItemEnglish3")));
            childItem.setInfoItemVietnamese3(cursor.getString(cursor.getColumnIndex("infoItemVietnamese3")));
            cursor.moveToNext();

        }
        cursor.close();
        // The connection is closed only after the cursor, once every row has been copied out.
        closeDatabase();

        return listAll;
    }
}
