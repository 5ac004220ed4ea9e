/*
 * Shows a list of key-value entities as numbered rows in a list widget. The constructor copies the
 * given entities into the adapter's own list, and getView reads that list by position to fill each
 * row's number and value text. Row views come from one layout and are reused when the widget
 * passes one back.
 */
package gear.com.cuongbg.truth.view.adapter.general;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueEntity;

import java.util.ArrayList;
import java.util.List;

public class GeneralKeyAndValuedapter extends BaseAdapter {
    private Activity activity;
    /**
     * Static, so every instance shares one inflater, and each constructor call replaces it.
     */
    private static LayoutInflater inflater = null;
    private ArrayList<GeneralKeyValueEntity> arrayList;

    public GeneralKeyAndValuedapter(Activity activity, int textViewResourceId, List<GeneralKeyValueEntity> objects) {
        this.activity = activity;
        // Copies the entries into a fresh list, so later changes to the caller's list do not
        // change the rows. setArraylist instead swaps in the given list itself.
        this.arrayList = new ArrayList<GeneralKeyValueEntity>();
        this.arrayList.addAll(objects);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ArrayList<GeneralKeyValueEntity> getArraylist() {
        return arrayList;
    }

    public void setArraylist(ArrayList<GeneralKeyValueEntity> arraylist) {
        this.arrayList = arraylist;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled row is reused as it is. Both text views are overwritten below, so no text
        // from its earlier position remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.general_define_item_key_value, null);
        }
        TextView tvNo = convertView.findViewById(R.id.tvNo);
        TextView tvValue = convertView.findViewById(R.id.tvValue);

        // Shows a 1-based number, so position 0 shows "1". The int sum is computed first, and then
        // appending the empty string turns it into text.
        tvNo.setText(position + 1 + "");
        // Puts a single space in front of the value text.
        tvValue.setText(" " + arrayList.get(position).getValue());
        return convertView;
    }


}
