/*
 * Holds the table names used by database code, each built as the schema prefix "main." plus a
 * table name, so that queries name tables in the main schema.
 */
package gear.com.cuongbg.truth.model.general;

public class GeneralTblsModel {
    // database name prefix
    public final static String DB_Main = "main.";
    // table names
    public static String DB_Main_Item = DB_Main + "item";
    public static String DB_Main_Combined = DB_Main + "combined";
    public static String DB_Main_rank = DB_Main + "rank";
    public static String DB_Main_Champion = DB_Main + "champion";
    public static String DB_Main_OriginClass = DB_Main + "originClass";
    public static String DB_Main_OriginClassBuild = DB_Main + "originClassBuild";
    /**
     * SQLite matches table names regardless of case, so the capital O here does not by itself
     * point at a different table from the others.
     */
    public static String DB_Main_OriginClassInfo = DB_Main + "OriginClassInfo";
    public static String DB_Main_ChampionItemBuild = DB_Main + "championItemBuild";
    public static String DB_Main_Price = DB_Main + "price";
    public static String DB_Main_ChampOriginClassInfo = DB_Main + "champOriginClassInfo";
}
