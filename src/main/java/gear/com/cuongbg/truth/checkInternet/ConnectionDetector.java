/*
 * Holds a Context given at construction; no other behaviour is defined here.
 */
package gear.com.cuongbg.truth.checkInternet;

import android.content.Context;

public class ConnectionDetector {

    private Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }

}
