package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Flowing group of text items (sizes, colours) of which one can be chosen: tapping an item marks
 * it selected, clears the others and reports its index as the id to the OnGroupItemClickListener;
 * getChooseText gives the text of the item with that id.
 *
 * @param <X> type of the item views
 */
@ModuleAnnotation("APP")
public class GoodsViewGroup<X extends TextView> extends XCFlowLayout {

    private OnGroupItemClickListener mListener;

    public GoodsViewGroup(Context context) {
        super(context);
    }

    public GoodsViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGroupClickListener(OnGroupItemClickListener listener) {
        this.mListener = listener;
    }

    @SuppressWarnings("unchecked")
    public String getChooseText(int id) {
        return ((X) getChildAt(id)).getText().toString();
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(getChildAt(i) == v);
                }
                if (mListener != null) {
                    mListener.onGroupItemClick(indexOfChild(v));
                }
            }
        });
    }

    @ModuleAnnotation("APP")
    public interface OnGroupItemClickListener {
        void onGroupItemClick(int id);
    }
}
