/*
 * Runs champion lookups against the SQLite handle mDatabase inherited from
 * ConnSQLiteConnectDatabase. The methods that call openDatabase read their cursor to the end,
 * close it, and then call closeDatabase. checkNameExist and getIdChampByName do neither, so they
 * rely on a caller that has already opened the database. getcursorAllChamp leaves both the cursor
 * and the database open.
 */
package gear.com.cuongbg.truth.model.category.champion;

import android.content.Context;
import android.database.Cursor;

import gear.com.cuongbg.truth.conn.ConnSQLiteConnectDatabase;
import gear.com.cuongbg.truth.entity.category.champion.Z_ChampionEntityOld;

import java.util.ArrayList;
import java.util.List;

public class CblModel extends ConnSQLiteConnectDatabase {

	ConnSQLiteConnectDatabase connSQLiteConnectDatabase;

	public CblModel(Context context) {
		super(context);
		connSQLiteConnectDatabase = new ConnSQLiteConnectDatabase(context);
	}

	public List<Z_ChampionEntityOld> getListChampions() {
		List<Z_ChampionEntityOld> entities = new ArrayList<Z_ChampionEntityOld>();
		openDatabase();
		Cursor cursor = mDatabase
				.rawQuery(
						"SELECT * FROM champInfo WHERE active= 1 ORDER BY nameChamp ASC",
						null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Each entity is built from columns by position (1, 2, then 0), so the column order of
			// champInfo must not change.
			entities.add(new Z_ChampionEntityOld(cursor.getString(1), cursor
					.getString(2), cursor.getString(0)));
			cursor.moveToNext();
		}
		cursor.close();
		closeDatabase();

		return entities;
	}

	/**
	 * The caller owns the returned cursor and must close it and then call closeDatabase.
	 */
	public Cursor getcursorAllChamp() {
		openDatabase();
		Cursor cursor = mDatabase.rawQuery(
				"SELECT * FROM champInfo WHERE active= 1", null);
		return cursor;

	}

	public String getIdIden(String idChamp, String idChampCounter) {
		String id = "";
		openDatabase();
		Cursor cursor = mDatabase
				.rawQuery("SELECT * FROM champCounter WHERE idChamp = "
						+ idChamp + " and " + "idChampCounter ="
						+ idChampCounter, null);
		cursor.moveToFirst();
		// When several rows match, the loop keeps overwriting id, so the last row wins. With no
		// match, the empty string is returned.
		while (!cursor.isAfterLast()) {
			id = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		closeDatabase();
		return id;
	}

	/**
	 * Does not open the database itself, so it must only be called while mDatabase is open.
	 */
	public boolean checkNameExist(String nameChamp) {

		Cursor cursor = mDatabase
				.rawQuery(
						"SELECT * FROM champInfo WHERE active= 1 and nameChamp = ?",
						new String[] { String.valueOf(nameChamp) });
		cursor.moveToFirst();
		boolean exist = cursor.moveToFirst() && cursor.getCount() > 0;
		cursor.close();
		return exist;
	}

	public String getIdChampByName(String nameChamp) {
		String id = "";
		Cursor cursor = mDatabase
				.rawQuery(
						"SELECT * FROM champInfo WHERE active= 1 and nameChamp = ?",
						new String[] { String.valueOf(nameChamp) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			id = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		return id;
	}
}
