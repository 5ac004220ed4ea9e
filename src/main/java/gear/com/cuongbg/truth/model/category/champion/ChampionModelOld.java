/*
 * Reads champion data from a prebuilt SQLite file named sqlitedb.sqlite, which is opened
 * read-write by path rather than created through the helper. Each query method runs raw SQL
 * against the champInfo or champCounter tables through the shared mDatabase field.
 * getListChampions and getIdIden open and close the database around their query, and
 * getcursorAllChamp opens it and leaves it open. checkNameExist and getIdChampByName expect it to
 * be open already.
 */
package gear.com.cuongbg.truth.model.category.champion;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import gear.com.cuongbg.truth.entity.category.champion.Z_ChampionEntityOld;

import java.util.ArrayList;
import java.util.List;

/**
 * Connect database: Champions
 */
public class ChampionModelOld extends SQLiteOpenHelper {
    public static final String dbName = "sqlitedb.sqlite";
    public static final String dbLocation = "/data/data/gear.com.cuongbg.truth/databases/";

    private Context mContext;
    private SQLiteDatabase mDatabase;

    public ChampionModelOld(Context context) {
        // Version 1 is passed, and with onCreate and onUpgrade empty the helper neither builds nor
        // migrates a schema.
        super(context, dbName, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Write-ahead logging is turned off only on API 16 and above, where
        // disableWriteAheadLogging exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            db.disableWriteAheadLogging();
        }
    }


    /**
     * method open database
     */
    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(dbName).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        // Opens the file directly instead of through getWritableDatabase, so the helper callbacks
        // above do not run on this path.
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * method close database
     */
    public void closeDatabase() {
        // mDatabase is closed but kept, so the isOpen check in openDatabase later opens a fresh
        // connection.
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    /**
     * method get list champions
     */
    public List<Z_ChampionEntityOld> getListChampions() {
        List<Z_ChampionEntityOld> list = new ArrayList<>();
        openDatabase();
        String selectSql = "SELECT * FROM champInfo WHERE active= 1 ORDER BY nameChamp ASC";
        Cursor cursor = mDatabase.rawQuery(selectSql, null);
        cursor.moveToFirst();
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list comes back.
        while (!cursor.isAfterLast()) {
            // Columns 1, 2 and 0 of each row are passed in that order, so the constructor
            // arguments depend on the column layout of champInfo.
            Z_ChampionEntityOld entity = new Z_ChampionEntityOld(cursor.getString(1), cursor.getString(2), cursor.getString(0));
            list.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return list;
    }

    /**
     * method get cursor champions
     */
    public Cursor getcursorAllChamp() {
        openDatabase();
        String selectSql = "SELECT * FROM champInfo WHERE active= 1";
        Cursor cursor = mDatabase.rawQuery(selectSql, null);
        // The caller owns this cursor and must close it, and the database stays open while it is
        // read.
        return cursor;
    }

    /**
     * method check name exist
     */
    public boolean checkNameExist(String nameChamp) {
        String selectSql = "SELECT * FROM champInfo WHERE active= 1 and nameChamp = ?";
        // Needs mDatabase already open, because this method does not call openDatabase; only an
        // exact name match on an active row counts.
        Cursor cursor = mDatabase.rawQuery(selectSql, new String[]{String.valueOf(nameChamp)});
        cursor.moveToFirst();
        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * method get idChamp by name
     */
    public String getIdChampByName(String nameChamp) {
        String id = "";
        String selectSql = "SELECT * FROM champInfo WHERE active= 1 and nameChamp = ?";
        Cursor cursor = mDatabase.rawQuery(selectSql, new String[]{String.valueOf(nameChamp)});
        cursor.moveToFirst();
        // When several active rows share the name, the id of the last one wins; no match returns
        // the empty string.
        while (!cursor.isAfterLast()) {
            id = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return id;
    }

    /**
     * method get idIden in DB = counter
     */
    public String getIdIden(String idChamp, String idChampCounter) {
        String id = "";
        openDatabase();
        String selectSql = "SELECT * FROM champCounter WHERE idChamp = " + idChamp + " and idChampCounter =" + idChampCounter;
        Cursor cursor = mDatabase.rawQuery(selectSql, null);
        cursor.moveToFirst();
        // Returns column 0 of the last matching champCounter row, or the empty string if no row
        // matches.
        while (!cursor.isAfterLast()) {
            id = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return id;
    }
}
