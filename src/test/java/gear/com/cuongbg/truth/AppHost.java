package gear.com.cuongbg.truth;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gear.com.cuongbg.truth.view.activity.category.main.MainMenuFragment;
import gear.com.cuongbg.truth.view.activity.category.main.Menu1;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host here, and prints what the first screen shows: the
 * launcher activity MainMenuFragment, or Menu1 with -Dactivity=Menu1. Run it as the README says;
 * the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() {
        // Any value of the property other than "Menu1" starts MainMenuFragment.
        Class<? extends Activity> activity =
                "Menu1".equals(System.getProperty("activity")) ? Menu1.class : MainMenuFragment.class;
        Activity shown = Robolectric.buildActivity(activity).setup().get();
        // Runs the tasks posted to the main looper, so the printout shows what the first frames
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getSimpleName());
        print(shown.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
