/*
 * Shows a list of selectable rows in a list widget. Each row has an entity's value and, when the
 * entity has an image link, that image, loaded through an ImageLoader the adapter creates. The
 * constructor copies the entities into the adapter's own list. getView reads that list by
 * position, reuses a row view when the widget passes one back, and wraps the row in an
 * ItemSelectXHolder to reach its label and image.
 */
package gear.com.cuongbg.truth.view.adapter.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.general.GeneralKeyValueImageEntity;
import gear.com.cuongbg.truth.loadImage.ImageLoader;
import gear.com.cuongbg.truth.view.holder.selectX.ItemSelectXHolder;

import java.util.ArrayList;
import java.util.List;

public class GeneralSelectAdapter extends BaseAdapter {
    private Context context;
    private static LayoutInflater inflater = null;
    private List<GeneralKeyValueImageEntity> list;
    ImageLoader imageLoader;

    public GeneralSelectAdapter(Context context, List<GeneralKeyValueImageEntity> objects) {
        this.context = context;
        this.list = new ArrayList<GeneralKeyValueImageEntity>();
        this.list.addAll(objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One loader per adapter serves the image requests of every row.
        imageLoader = new ImageLoader(context);
    }

    public List<GeneralKeyValueImageEntity> getArraylist() {
        return list;
    }

    public void setArraylist(List<GeneralKeyValueImageEntity> arraylist) {
        this.list = arraylist;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.general_define_item_select_x, null);
        }
        // A new holder is built on every call, including for a reused row; it is not stored on the
        // view.
        ItemSelectXHolder holder = new ItemSelectXHolder(convertView);
        holder.tvLbName.setText(list.get(position).getValue());
        // Visibility is set on both branches because a reused row may still have the other state
        // from its last position. getLinkImage() must not return null here, or isEmpty() throws.
        if (list.get(position).getLinkImage().isEmpty()) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            imageLoader.DisplayImage(list.get(position).getLinkImage(), holder.imageView);
        }
        return convertView;
    }


}
