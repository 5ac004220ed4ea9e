package gear.com.cuongbg.truth.conn;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

/**
 * Connect database: the bundled sqlitedb.sqlite that MainMenuFragment copies in; the models query
 * it through mDatabase.
 */
public class ConnSQLiteConnectDatabase extends SQLiteOpenHelper {
    public static final String dbName = "sqlitedb.sqlite";

    private Context mContext;
    protected SQLiteDatabase mDatabase;

    public ConnSQLiteConnectDatabase(Context context) {
        // Version 1 with empty onCreate and onUpgrade: the tables come with the copied file.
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
        // disableWriteAheadLogging exists only from API 16 (Jelly Bean), so the call is skipped on
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            db.disableWriteAheadLogging();
        }
    }

    /**
     * method open database
     */
    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(dbName).getPath();
        // Calling this again while the handle is open does nothing, so callers can call it before
        // each query.
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * method close database
     */
    public void closeDatabase() {
        // Closing leaves mDatabase set but not open, so the next openDatabase opens a fresh
        // handle.
        if (mDatabase != null) {
            mDatabase.close();
        }
    }
}
