/*
 * A text view that works as a picker: any click opens an AlertDialog listing the entries given to
 * setItems. Picking a row stores that entry's key, shows its value as the text, and then calls
 * callOnClick, so a listener set with setOnClickListener runs once per pick and can read the key
 * through getSelected. setItems must run before the first click or setSelected, since both read
 * listSelect.
 */
package gear.com.cuongbg.truth.view.controlHelper.textview;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueImageEntity;
import gear.com.cuongbg.truth.view.adapter.general.GeneralSelectAdapter;

import java.util.List;

public class TextViewDialogControlHelper  extends android.support.v7.widget.AppCompatTextView {
    List<GeneralKeyValueImageEntity> listSelect;
    /**
     * Stays empty until a row is picked or setSelected runs, so getSelected returns an empty
     * string before that.
     */
    String currentIdSelected="";
    GeneralSelectAdapter generalSelectXAdapter;
    public TextViewDialogControlHelper(Context context) {
        super(context);
    }

    public TextViewDialogControlHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public TextViewDialogControlHelper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    // Opens the selection dialog instead of the default click handling
    @Override
    public boolean performClick() {
        // super.performClick is not called, so the attached click listener does not run on the tap
        // itself, only after a selection.
        showAlertPopupWindown();
        return true;
    }
    public void setItems(List<GeneralKeyValueImageEntity> listSelect) {
        this.listSelect =  listSelect;
    }
    public String getSelected() {
        return  this.currentIdSelected;
    }
    /**
     * Selects without opening the dialog or running the listener; position indexes listSelect, so
     * 0 is the first entry and an index outside the list throws.
     */
    public void setSelected(int position) {
        GeneralKeyValueImageEntity generalKeyValueEntity = listSelect.get(position);
        this.currentIdSelected = generalKeyValueEntity.getKey();
        setText(generalKeyValueEntity.getValue()) ;
    }
    public void showAlertPopupWindown() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        View layout = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.general_select_x_select,null);
        alertDialogBuilder.setView(layout);
          AbsListView lvSelect = layout.findViewById(R.id.lvSelect);
        final ImageView imageViewAction = layout.findViewById(R.id.imageViewAction);
        TextView tvLbAction = layout.findViewById(R.id.tvLbAction);
        tvLbAction.setText("Chọn");

        // The dialog is built before the listeners are set so both lambdas can capture it and
        // dismiss it.
        final AlertDialog alertDialog= alertDialogBuilder.create();
        imageViewAction.setOnClickListener((v) -> {alertDialog.dismiss();});
        generalSelectXAdapter = new GeneralSelectAdapter(getContext(),listSelect);
        lvSelect.setAdapter(generalSelectXAdapter);
        lvSelect.setOnItemClickListener((parent,view,position,id)->{
            GeneralKeyValueImageEntity generalKeyValueEntity = listSelect.get(position);
            this.currentIdSelected = generalKeyValueEntity.getKey();
            alertDialog.dismiss();
            setText(generalKeyValueEntity.getValue()) ;
            // callOnClick invokes the listener directly rather than through performClick, so it
            // does not reopen the dialog.
            callOnClick();

        });
        alertDialog.show();

    }
}
