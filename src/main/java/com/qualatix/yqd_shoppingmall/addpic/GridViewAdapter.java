package com.qualatix.yqd_shoppingmall.addpic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Picture grid of a goods form: one square cell per chosen picture (path or URL) and, while fewer
 * than the maximum (4 main pictures) are chosen, an add cell at the end. The screen decides what a
 * tap on a cell does.
 */
@ModuleAnnotation("APP")
public class GridViewAdapter extends BaseAdapter {

    protected final Context mContext;
    private final List<String> mList;
    private final int mMaxCount;

    public GridViewAdapter(Context context, List<String> list) {
        this(context, list, 4);
    }

    /**
     * @param maxCount number of pictures from which on the add cell is left out; 0 shows no add
     *                 cell at all
     */
    protected GridViewAdapter(Context context, List<String> list, int maxCount) {
        this.mContext = context;
        this.mList = list;
        this.mMaxCount = maxCount;
    }

    @Override
    public int getCount() {
        return mList.size() < mMaxCount ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = new ImageView(mContext);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (80 * mContext.getResources().getDisplayMetrics().density)));
        }
        if (position < mList.size()) {
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(mList.get(position)).into(cell);
        } else {
            Glide.with(mContext).clear(cell);
            cell.setScaleType(ImageView.ScaleType.CENTER);
            cell.setImageResource(android.R.drawable.ic_input_add);
        }
        return cell;
    }
}
