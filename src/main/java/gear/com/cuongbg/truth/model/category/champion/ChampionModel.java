/*
 * Loads champion data from SQLite into entity lists by joining tables whose names come from
 * GeneralTblsModel constants. Each public method follows the same order: openDatabase, build a SQL
 * string, and walk the cursor from the first row to past the last. It creates one entity per row
 * and fills it by column name, then closes the cursor and calls closeDatabase. Values are read
 * through getColumnIndex, so each alias in a SELECT must match the name passed to it exactly, or
 * the index is -1 and the read fails. When no row matches, the list comes back empty, not null.
 */
package gear.com.cuongbg.truth.model.category.champion;

import android.content.Context;
import android.database.Cursor;

import gear.com.cuongbg.truth.conn.ConnSQLiteConnectDatabase;
import gear.com.cuongbg.truth.entity.category.champion.ChampionEntity;
import gear.com.cuongbg.truth.entity.category.champion.ChampionItemEntity;
import gear.com.cuongbg.truth.entity.category.champion.OriginClassInfo;
import gear.com.cuongbg.truth.model.general.GeneralTblsModel;

import java.util.ArrayList;
import java.util.List;

public class ChampionModel extends ConnSQLiteConnectDatabase {

	ConnSQLiteConnectDatabase connSQLiteConnectDatabase;

	public ChampionModel(Context context) {
		super(context);
		connSQLiteConnectDatabase = new ConnSQLiteConnectDatabase(context);
	}

	public List<ChampionEntity> getAllChampionByClanAndSystem() {
		List<ChampionEntity> entities = new ArrayList<ChampionEntity>();
		openDatabase();
		// Starts from the champion-to-origin/class link table as T1, so the result has one row per
		// link. A champion with two origin/class entries appears twice in the list.
		String tbMain = " " + GeneralTblsModel.DB_Main_ChampOriginClassInfo + " T1 ";
		// LEFT JOIN keeps a link row even when its origin/class info, champion or origin/class has
		// no match; the missing side's columns come back as SQL NULL.
		String tbjOriginClassInfo = " LEFT JOIN " + GeneralTblsModel.DB_Main_OriginClassInfo
				+ " T2 ON T1.codeOriginClassInfo = T2.codeOriginClassInfo ";
		String tbjCha = " LEFT JOIN " + GeneralTblsModel.DB_Main_Champion
				+ " T3 ON T1.idChampion = T3.idChampion ";
		String tbjOriginClass = " LEFT JOIN " + GeneralTblsModel.DB_Main_OriginClass
				+ " T4 ON T2.codeOriginClass = T4.codeOriginClass ";

		// T2 and T4 both have nameEnglish and nameVietnamese, so each is aliased to a distinct
		// name. Without the aliases, the names read below would not exist in the cursor.
		String rawQuery = " SELECT "
				+ " T1.idChampion, "
				+ " T1.codeOriginClassInfo, "
				+ " T2.codeOriginClass, "
				+ " T2.nameEnglish AS nameOriginClassInfoEnglish, "
				+ " T2.nameVietnamese AS nameOriginClassInfoVietnamese, "
				+ " T2.linkImageOriginClassInfo, "
				+ " T2.InfoDetailOriginClassInfoVietnamese, "
				+ " T2.InfoDetailOriginClassInfoEnglish, "
				+ " T3.nameChampion, "
				+ " T3.infoChampionEnglish, "
				+ " T3.infoChampionVietnamese, "
				+ " T3.linkChampion, "
				+ " T3.rankChampion, "
				+ " T3.priceChampion, "
				+ " T4.nameEnglish AS nameOriginClassEnglish, "
				+ " T4.nameVietnamese AS nameOriginClassVietnamese "
				+ "  FROM " + tbMain + tbjOriginClassInfo + tbjCha
				+ tbjOriginClass;
		Cursor cursor = mDatabase.rawQuery(rawQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ChampionEntity championEntity = new ChampionEntity();
			// The entity is added before its fields are set. The list holds the same object, so
			// the setters below still fill the stored entry.
			entities.add(championEntity);

			// Only T1.idChampion is selected, so idChampion here is the link table's value even
			// when the champion join found nothing.
			championEntity.setIdChampion(cursor.getInt(cursor
					.getColumnIndex("idChampion")));
			championEntity.setCodeOriginClassInfo(cursor.getString(cursor
					.getColumnIndex("codeOriginClassInfo")));
			championEntity.setCodeOriginClass(cursor.getString(cursor
					.getColumnIndex("codeOriginClass")));
			championEntity
					.setNameOriginClassInfoEnglish(cursor.getString(cursor
							.getColumnIndex("nameOriginClassInfoEnglish")));
			championEntity
					.setNameOriginClassInfoVietnamese(cursor.getString(cursor
							.getColumnIndex("nameOriginClassInfoVietnamese")));
			championEntity.setLinkImageOriginClassInfo(cursor.getString(cursor
					.getColumnIndex("linkImageOriginClassInfo")));

			championEntity
					.setInfoDetailOriginClassInfoEnglish(cursor.getString(cursor
							.getColumnIndex("InfoDetailOriginClassInfoEnglish")));
			championEntity
					.setInfoDetailOriginClassInfoVietnamese(cursor.getString(cursor
							.getColumnIndex("InfoDetailOriginClassInfoVietnamese")));

			championEntity.setNameChampion(cursor.getString(cursor
					.getColumnIndex("nameChampion")));
			championEntity.setInfoChampionEnglish(cursor.getString(cursor
					.getColumnIndex("infoChampionEnglish")));
			championEntity.setInfoChampionVietnamese(cursor.getString(cursor
					.getColumnIndex("infoChampionVietnamese")));
			championEntity.setLinkChampion(cursor.getString(cursor
					.getColumnIndex("linkChampion")));
			championEntity.setRankChampion(cursor.getInt(cursor
					.getColumnIndex("rankChampion")));
			championEntity.setPriceChampion(cursor.getInt(cursor
					.getColumnIndex("priceChampion")));

			championEntity
					.setNameOriginClassEnglish(cursor.getString(cursor
							.getColumnIndex("nameOriginClassEnglish")));

			championEntity
					.setNameOriginClassVietnamese(cursor.getString(cursor
							.getColumnIndex("nameOriginClassVietnamese")));

			cursor.moveToNext();
		}
		cursor.close();

		// closeDatabase comes after cursor.close, so the cursor is never left reading from a
		// closed database.
		closeDatabase();
		return entities;
	}

	/**
	 * Returns each build row of the origin-class-build table for one codeOriginClassInfo, with the
	 * value bound as a query argument instead of being concatenated into the SQL.
	 */
	public List<OriginClassInfo> originClassInfos(String codeOriginClassInfo) {

		List<OriginClassInfo> entities = new ArrayList<OriginClassInfo>();
		openDatabase();
		String tbMain = " " + GeneralTblsModel.DB_Main_OriginClassBuild + " T1 ";
		// SQLite matches column names regardless of case, so CodeOriginClassInfo here and
		// codeOriginClassInfo in the reads below name the same column.
		String where = " WHERE T1.CodeOriginClassInfo = ? ";
		String rawQuery = " SELECT "
				+ " * " + " FROM " + tbMain + where;
		Cursor cursor = mDatabase.rawQuery(rawQuery,
				new String[] { String.valueOf(codeOriginClassInfo) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			OriginClassInfo entity = new OriginClassInfo();
			entities.add(entity);

			entity.setIdOriginClassBuild(cursor.getInt(cursor
					.getColumnIndex("idOriginClassBuild")));
			entity.setCodeOriginClassInfo(cursor.getString(cursor
					.getColumnIndex("codeOriginClassInfo")));
			entity.setBuildNumber(cursor.getString(cursor
					.getColumnIndex("buildNumber")));
			entity.setBuildInfoVietnamese(cursor.getString(cursor
					.getColumnIndex("buildInfoVietnamese")));
			entity.setBuildInfoEnglish(cursor.getString(cursor
					.getColumnIndex("buildInfoEnglish")));
			entity.setActive(cursor.getInt(cursor.getColumnIndex("active")));
			entity.setCreateDate(cursor.getString(cursor
					.getColumnIndex("createDate")));
			entity.setCreateBy(cursor.getString(cursor
					.getColumnIndex("createBy")));
			cursor.moveToNext();
		}
		cursor.close();
		closeDatabase();
		return entities;
	}

	/**
	 * Returns the item builds stored for one champion. Each row of the build table names up to
	 * three items by id, and each id is resolved to its item details.
	 */
	public List<ChampionItemEntity> getChampionItemBuild(int idChampion) {
		List<ChampionItemEntity> entities = new ArrayList<ChampionItemEntity>();
		openDatabase();
		String tbMain = " " + GeneralTblsModel.DB_Main_ChampionItemBuild + " T1 ";
		String tbjC = " LEFT JOIN " + GeneralTblsModel.DB_Main_Champion
				+ " T2 ON T1.idChampion = T2.idChampion ";

		// The item table is joined three times, as T3, T4 and T5, one per slot, so each slot's
		// columns get a 1, 2 or 3 suffix in the SELECT. A slot whose id has no matching item gets
		// NULL names and links.
		String tbjI1 = " LEFT JOIN " + GeneralTblsModel.DB_Main_Item
				+ " T3 ON T1.idItem1 = T3.idItem ";
		String tbjI2 = " LEFT JOIN " + GeneralTblsModel.DB_Main_Item
				+ " T4 ON T1.idItem2 = T4.idItem ";
		String tbjI3 = " LEFT JOIN " + GeneralTblsModel.DB_Main_Item
				+ " T5 ON T1.idItem3 = T5.idItem ";

		// idChampion is an int, so concatenation adds only its decimal form; for example, 12 gives
		// WHERE T1.idChampion = 12.
		String where = " WHERE T1.idChampion = " + idChampion + " ";

		String rawQuery = " SELECT "
				+ " T1.idChampion, "
				+ " T1.idItem1, "
				+ " T1.idItem2, "
				+ " T1.idItem3, "
				+ " T2.nameChampion, "

				+ " T3.nameItemEnglish AS nameItemEnglish1, "
				+ " T3.nameItemVietnamese AS nameItemVietnamese1, "
				+ " T3.linkImageItem AS linkImageItem1, "
				+ " T3.infoItemEngLish AS infoItemEngLish1, "
				+ " T3.infoItemVietnamese AS infoItemVietnamese1, "

				+ " T4.nameItemEnglish AS nameItemEnglish2, "
				+ " T4.nameItemVietnamese AS nameItemVietnamese2, "
				+ " T4.linkImageItem AS linkImageItem2, "
				+ " T4.infoItemEngLish AS infoItemEngLis2, "
				+ " T4.infoItemVietnamese AS infoItemVietnamese2, "

				+ " T5.nameItemEnglish AS nameItemEnglish3, "
				+ " T5.nameItemVietnamese AS nameItemVietnamese3, "
				+ " T5.linkImageItem AS linkImageItem3, "
				+ " T5.infoItemEngLish AS infoItemEngLish3, "
				+ " T5.infoItemVietnamese AS infoItemVietnamese3 "

				+ "  FROM " + tbMain + tbjC + tbjI1 + tbjI2 + tbjI3 + where;
		Cursor cursor = mDatabase.rawQuery(rawQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ChampionItemEntity ent = new ChampionItemEntity();
			entities.add(ent);

			ent.setIdChampion(cursor.getInt(cursor.getColumnIndex("idChampion")));

			// Item ids are read from the build row itself, so they keep their value even when the
			// item join found no match.
			ent.setIdItem1(cursor.getInt(cursor.getColumnIndex("idItem1")));
			ent.setIdItem2(cursor.getInt(cursor.getColumnIndex("idItem2")));
			ent.setIdItem3(cursor.getInt(cursor.getColumnIndex("idItem3")));

			ent.setNameChampion(cursor.getString(cursor
					.getColumnIndex("nameChampion")));
			ent.setNameItemEnglish1(cursor.getString(cursor
					.getColumnIndex("nameItemEnglish1")));
			ent.setNameItemVietnamese1(cursor.getString(cursor
					.getColumnIndex("nameItemVietnamese1")));
			ent.setLinkImageItem1(cursor.getString(cursor
					.getColumnIndex("linkImageItem1")));
			ent.setInfoItemEngLish1(cursor.getString(cursor
					.getColumnIndex("infoItemEngLish1")));
			ent.setInfoItemVietnamese1(cursor.getString(cursor
					.getColumnIndex("infoItemVietnamese1")));

			ent.setNameItemEnglish2(cursor.getString(cursor
					.getColumnIndex("nameItemEnglish2")));
			ent.setNameItemVietnamese2(cursor.getString(cursor
					.getColumnIndex("nameItemVietnamese2")));
			ent.setLinkImageItem2(cursor.getString(cursor
					.getColumnIndex("linkImageItem2")));
			// The alias for item 2's English info is spelled infoItemEngLis2 in the SELECT, and
			// this read and its setter use the same spelling. Changing one without the others
			// makes the column lookup return -1.
			ent.setInfoItemEngLis2(cursor.getString(cursor
					.getColumnIndex("infoItemEngLis2")));
			ent.setInfoItemVietnamese2(cursor.getString(cursor
					.getColumnIndex("infoItemVietnamese2")));

			ent.setNameItemEnglish3(cursor.getString(cursor
					.getColumnIndex("nameItemEnglish3")));
			ent.setNameItemVietnamese3(cursor.getString(cursor
					.getColumnIndex("nameItemVietnamese3")));
			ent.setLinkImageItem3(cursor.getString(cursor
					.getColumnIndex("linkImageItem3")));
			ent.setInfoItemEngLish3(cursor.getString(cursor
					.getColumnIndex("infoItemEngLish3")));
			ent.setInfoItemVietnamese3(cursor.getString(cursor
					.getColumnIndex("infoItemVietnamese3")));
			cursor.moveToNext();
		}
		cursor.close();
		closeDatabase();
		return entities;
	}
}
