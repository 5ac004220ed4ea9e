/*
 * Exercises the app's select controls inside a live Menu1 activity. A dialog-backed text control
 * and a custom pick dialog both list the same two key/label choices, store the key that was
 * picked, and close. A key/value list adapter is checked for how it numbers and formats its rows.
 */
package gear.com.cuongbg.truth.view.custom.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueEntity;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueImageEntity;
import gear.com.cuongbg.truth.view.adapter.general.GeneralKeyAndValuedapter;
import gear.com.cuongbg.truth.view.controlHelper.textview.TextViewDialogControlHelper;
import gear.com.cuongbg.truth.view.activity.category.main.Menu1;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static gear.com.cuongbg.truth.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SelectControlsTest {
    /**
     * Two choices, each a key, a label and an empty image value.
     */
    private final List<GeneralKeyValueImageEntity> choices = Arrays.asList(
            new GeneralKeyValueImageEntity("A", "All", ""), new GeneralKeyValueImageEntity("7", "Oak Bow", ""));

    /**
     * JUnit builds a new test instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Menu1.class).setup().get();

    @Test
    public void dialogControlListsTheItemsAndAPickStoresTheKeyAndCallsTheListener() {
        TextViewDialogControlHelper control = new TextViewDialogControlHelper(activity);
        control.setItems(choices);
        AtomicInteger clicks = new AtomicInteger();
        control.setOnClickListener(v -> clicks.incrementAndGet());

        control.performClick();
        AlertDialog dialog = dialog();
        ListView list = dialog.findViewById(R.id.lvSelect);
        assertEquals("Oak Bow", text(list.getAdapter().getView(1, null, list), R.id.tvLbName));
        // Opening the dialog does not yet count as a click for the listener.
        assertEquals(0, clicks.get());
        // Picks the second choice, Oak Bow, whose key is "7".
        list.performItemClick(null, 1, 1);

        assertFalse(dialog.isShowing());
        assertEquals("7", control.getSelected());
        assertEquals("Oak Bow", control.getText().toString());
        // The listener runs once, on the pick itself.
        assertEquals(1, clicks.get());
        // Selecting by position sets both the stored key and the shown label.
        control.setSelected(0);
        assertEquals("A", control.getSelected());
        assertEquals("All", control.getText().toString());
    }

    @Test
    public void customDialogPickStoresTheKeyAndItsActionImageFinishesTheActivity() {
        CustomDialogClass pickDialog = new CustomDialogClass(activity, choices, 0);
        pickDialog.show();
        ListView list = pickDialog.findViewById(R.id.lvSelect);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);
        assertEquals("7", pickDialog.currentIdSelected);
        assertFalse(pickDialog.isShowing());

        CustomDialogClass closeDialog = new CustomDialogClass(activity, choices, 0);
        closeDialog.show();
        // Tapping the dialog's action image both closes it and finishes the activity.
        closeDialog.findViewById(R.id.imageViewAction).performClick();
        assertFalse(closeDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keyValueListNumbersItsRowsFromOne() {
        GeneralKeyAndValuedapter adapter = new GeneralKeyAndValuedapter(activity, 0,
                Arrays.asList(new GeneralKeyValueEntity("a", "first"), new GeneralKeyValueEntity("b", "second")));

        // Builds the second row with no convert view and no parent.
        View row = adapter.getView(1, null, null);

        assertEquals(2, adapter.getCount());
        // Row numbers start at one, so position 1 shows "2". The value is shown with a leading
        // space.
        assertEquals("2", text(row, R.id.tvNo));
        assertEquals(" second", text(row, R.id.tvValue));
    }
}
