/*
 * A text view that works as a picker like the dialog variant, but shows the choices in a
 * full-screen PopupWindow. Any click opens the popup with the entries from setItems. Picking a row
 * stores that entry's key, closes the popup, shows the entry's value as the text and then calls
 * callOnClick, so the listener from setOnClickListener can read the key through getSelected.
 * setItems must be called before the first click or setSelected, because both read listSelect.
 */
package gear.com.cuongbg.truth.view.controlHelper.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueImageEntity;
import gear.com.cuongbg.truth.view.adapter.general.GeneralSelectAdapter;

import java.util.List;

public class TextViewPopupControlHelper extends android.support.v7.widget.AppCompatTextView {
    List<GeneralKeyValueImageEntity> listSelect;
    /**
     * Empty until a row is picked or setSelected runs, so getSelected returns an empty string
     * before then.
     */
    String currentIdSelected="";
    GeneralSelectAdapter generalSelectXAdapter;
    public TextViewPopupControlHelper(Context context) {
        super(context);
    }
    public TextViewPopupControlHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewPopupControlHelper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    // Opens the selection popup instead of the default click handling
    @Override
    public boolean performClick() {
        // Because super.performClick is skipped, the attached listener runs only after a
        // selection, never on the tap that opens the popup.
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
     * Changes the selection without showing the popup or running the listener; a position outside
     * listSelect throws.
     */
    public void setSelected(int position) {
        GeneralKeyValueImageEntity generalKeyValueEntity = listSelect.get(position);
        this.currentIdSelected = generalKeyValueEntity.getKey();
        setText(generalKeyValueEntity.getValue()) ;
    }
    public void showAlertPopupWindown() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.general_select_x_select, null);

        // The popup fills the screen in both dimensions, and the final true makes it focusable, so
        // it receives key input while open.
        final PopupWindow popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true
        );
        popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
        AbsListView lvSelect = customView.findViewById(R.id.lvSelect);
        final ImageView imageViewAction = customView.findViewById(R.id.imageViewAction);
        TextView tvLbAction = customView.findViewById(R.id.tvLbAction);
        // The label comes from a string resource here, whereas the dialog variant sets a literal.
        tvLbAction.setText(R.string.clear_select);
        imageViewAction.setOnClickListener((v) -> {popupWindow.dismiss();});

        generalSelectXAdapter = new GeneralSelectAdapter(getContext(),listSelect);
        lvSelect.setAdapter(generalSelectXAdapter);
        lvSelect.setOnItemClickListener((parent,view,position,id)->{
            GeneralKeyValueImageEntity generalKeyValueEntity = listSelect.get(position);
            this.currentIdSelected = generalKeyValueEntity.getKey();
            popupWindow.dismiss();
            setText(generalKeyValueEntity.getValue()) ;
            // Runs after the key and text are updated, so the listener sees the new selection;
            // callOnClick does not go through performClick and so does not reopen the popup.
            callOnClick();

        });
    }
}
