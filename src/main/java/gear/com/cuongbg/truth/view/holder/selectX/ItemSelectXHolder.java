/*
 * Holds the image and name label of one row; ButterKnife fills both fields in the constructor from
 * the given view's imageView and tvLbName ids.
 */
package gear.com.cuongbg.truth.view.holder.selectX;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gear.com.cuongbg.truth.R;

public class ItemSelectXHolder {
    public ItemSelectXHolder(View view){
        ButterKnife.bind(this,view);
    }

    @BindView(R.id.imageView)
    public ImageView imageView;

    @BindView(R.id.tvLbName)
    public TextView tvLbName;
}
