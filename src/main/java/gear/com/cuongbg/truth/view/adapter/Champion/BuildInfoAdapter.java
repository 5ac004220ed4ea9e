/*
 * Lists build-info rows, each with a numeral icon and a line of text. The icon comes from the
 * row's build number, parsed as an integer. The text is Vietnamese or English depending on the
 * device's first system locale, which is read once when the adapter is created.
 */
package gear.com.cuongbg.truth.view.adapter.Champion;

import android.content.res.Resources;
import android.support.v4.os.ConfigurationCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.champion.OriginClassInfo;

import java.util.List;

public class BuildInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed in; a null list gives zero rows.
     */
    private List<OriginClassInfo> mList;
    /**
     * Holds the most recently inflated row and is overwritten by each onCreateViewHolder.
     */
    View view;
    /**
     * Resources.getSystem gives the system configuration, not the app's. String.valueOf of its
     * first Locale gives a form like "vi_VN". Because it is read at construction, a locale change
     * afterwards shows only in a new adapter.
     */
    String locale = String.valueOf(ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0));

    public BuildInfoAdapter(List<OriginClassInfo> originClassInfos) {
        mList = originClassInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_define_item_build_info,
                parent, false);
        return new SUBCATEGORYViewHolder(view, parent);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null entries are skipped without touching the holder.
        OriginClassInfo originClassInfo = mList.get(position);
        if (originClassInfo != null) {
            // parseInt throws NumberFormatException for a build number that is null or not
            // numeric; "3" becomes 3 and picks ic_number_three.
            setIcon(holder, Integer.parseInt(originClassInfo.getBuildNumber()));
            // Because the text starts empty and the value is appended, a null getter result shows
            // as the text "null".
            String buildInfo = "";
            // Needs an exact match ignoring case, so "vi" alone or "vi_US" gets the English text.
            if (locale.equalsIgnoreCase("vi_VN")){
                buildInfo += originClassInfo.getBuildInfoVietnamese();
            }else {
                buildInfo += originClassInfo.getBuildInfoEnglish();
            }
            ((SUBCATEGORYViewHolder) holder).tvBuildInfo.setText("" + buildInfo);
        }
    }

    /**
     * Build numbers 1 to 9 map to their numeral drawables; any other value, such as 0 or 10, falls
     * back to the number-one icon. The holder has to be a SUBCATEGORYViewHolder, because it is
     * cast.
     */
    public void setIcon(RecyclerView.ViewHolder holder, int buildNumber) {
        switch (buildNumber) {
            case 1:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_one);
                break;
            case 2:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_two);
                break;
            case 3:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_three);
                break;
            case 4:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_four);
                break;
            case 5:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_five);
                break;
            case 6:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_six);
                break;
            case 7:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_seven);
                break;
            case 8:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_eight);
                break;
            case 9:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_nine);
                break;
            default:
                ((SUBCATEGORYViewHolder) holder).ivCount.setImageResource(R.drawable.ic_number_one);
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    /**
     * Finds the icon and text views once per inflated row, so binding does not search the layout
     * again.
     */
    public static class SUBCATEGORYViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCount;
        TextView tvBuildInfo;

        public SUBCATEGORYViewHolder(View itemView, ViewGroup parent) {
            super(itemView);
            ivCount = itemView.findViewById(R.id.ivCount);
            tvBuildInfo = itemView.findViewById(R.id.tvBuildInfo);
        }
    }
}
