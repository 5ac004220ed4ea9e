/*
 * Reports whether external storage is mounted by comparing the platform's storage state with
 * MEDIA_MOUNTED.
 */
package gear.com.cuongbg.truth.model.general;

import android.os.Environment;

public class GeneralOtherModel {
    public static boolean isSDCardPresent() {

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }

        return false;
    }
}
