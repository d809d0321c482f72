/*
 * Builds one grid page of emoji faces. The constructor copies the values of the application's face
 * map into a list and keeps the slice for the given page. getView then draws each cell as an
 * image: the delete key goes in the final cell, and cells are left blank where the slice runs
 * short.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the chat emoji panel: MyApplication.NUM faces of the face map, starting at
 * page * NUM, followed by a delete key as the last cell.
 */
@ModuleAnnotation("APP")
public class FaceAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Integer> mFaces = new ArrayList<>();

    public FaceAdapter(Context context, int currentPage) {
        this.mContext = context;
        List<Integer> all = new ArrayList<>(MyApplication.getInstance().getFaceMap().values());
        // Page p covers faces p*NUM up to (p+1)*NUM - 1, cut at the end of the list; start must
        // not exceed the number of faces or subList throws.
        int start = currentPage * MyApplication.NUM;
        mFaces.addAll(all.subList(start, Math.min(start + MyApplication.NUM, all.size())));
    }

    @Override
    public int getCount() {
        // Always NUM + 1 cells, even on a short last page, so the delete key stays in the same
        // cell on every page.
        return MyApplication.NUM + 1;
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
        ImageView face = (ImageView) convertView;
        if (face == null) {
            // 36 dp converted to pixels, e.g. density 2.0 gives 72 px.
            int size = (int) (36 * mContext.getResources().getDisplayMetrics().density);
            face = new ImageView(mContext);
            face.setLayoutParams(new AbsListView.LayoutParams(size, size));
            face.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        if (position == MyApplication.NUM) {
            face.setImageResource(android.R.drawable.ic_input_delete);
        } else if (position < mFaces.size()) {
            face.setImageResource(mFaces.get(position));
        } else {
            // Cells past the page's faces are cleared, since a recycled view may still hold an
            // earlier face.
            face.setImageDrawable(null);
        }
        return face;
    }
}
