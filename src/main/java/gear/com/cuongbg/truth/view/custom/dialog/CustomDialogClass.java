/*
 * A title-less Dialog that lists the given entries using the shared selection layout. The list
 * passed to the constructor is read in onCreate to build the adapter. Picking a row records that
 * entry's key in currentIdSelected and closes the dialog. Tapping the action image finishes the
 * owning activity and then closes the dialog.
 */
package gear.com.cuongbg.truth.view.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueImageEntity;
import gear.com.cuongbg.truth.view.adapter.general.GeneralSelectAdapter;

import java.util.List;

public class CustomDialogClass extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    public Button imageViewAction;
int idLayout;
    GeneralSelectAdapter generalSelectXAdapter;
    String currentIdSelected = "";
    List<GeneralKeyValueImageEntity> listSelect ;
    public CustomDialogClass(Activity activity, List<GeneralKeyValueImageEntity> listSelect, int idLayout) {
        super(activity);
        this.listSelect = listSelect;
        this.activity = activity;
        this.idLayout = idLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.general_select_x_select);
        AbsListView lvSelect = findViewById(R.id.lvSelect);
        final ImageView imageViewAction = findViewById(R.id.imageViewAction);
        TextView tvLbAction = findViewById(R.id.tvLbAction);
        // The dialog itself handles this click, so onClick decides what happens by the clicked
        // view's id.
        imageViewAction.setOnClickListener(this);
        generalSelectXAdapter = new GeneralSelectAdapter(getContext(),listSelect);
        lvSelect.setAdapter(generalSelectXAdapter);
        // Nothing visible changes on a pick; the chosen key is kept only in currentIdSelected
        // before the dialog closes.
        lvSelect.setOnItemClickListener((parent,view,position,id)->{
            GeneralKeyValueImageEntity generalKeyValueEntity = listSelect.get(position);
            this.currentIdSelected = generalKeyValueEntity.getKey();
            dismiss();

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewAction:
                // Finishes the activity passed to the constructor, not only this dialog.
                activity.finish();
                break;
            default:
                break;
        }
        // Runs for every clicked view, including ids with no case, so any click routed here closes
        // the dialog.
        dismiss();
    }

    /**
     * Both overrides are empty, so pointer capture changes and keyboard shortcut requests are
     * ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }
}
