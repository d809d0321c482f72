/*
 * Binds a list of biTypeBean items into a RecyclerView through the CommonAdapter base, which calls
 * convert() for each row with its ViewHolder, item and position. Position 0 is drawn as a column
 * header whose labels depend on the type given to the constructor. Every later position is a data
 * row showing one name, a count and a percentage. The constructor fills the colour list once, and
 * convert() reads that list and the type on every bind.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qualatix.yqd_shoppingmall.Home.bean.biTypeBean;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Type_BI extends CommonAdapter<biTypeBean> {
    private int type = 0;
    /**
     * Colour swatch per row position. Its 25 entries repeat for positions past 24, since
     * convert() indexes it by position modulo its size. Entry 0 is never seen because the header hides its swatch,
     * so the first visible row (position 1) also gets color_2.
     */
    ArrayList<Integer> listColor = new ArrayList<>();
    /**
     * Used only in convert(), to turn colour resource ids into colour values.
     */
    private Context context;

    /**
     * type selects the header labels and which name getter the data rows show. 1 and 5 use
     * type_name, 2 and 6 band_name, 3 and 4 group_name. Any other value leaves the first-column
     * text unset.
     */
    public Adapter_Type_BI(Context context, int layoutId, List<biTypeBean> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
        this.context = context;
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_3);
        listColor.add(R.color.color_4);
        listColor.add(R.color.color_5);
        listColor.add(R.color.color_1);
        listColor.add(R.color.color_6);
        listColor.add(R.color.color_7);
        listColor.add(R.color.color_8);
        listColor.add(R.color.color_9);
        listColor.add(R.color.color_10);
        listColor.add(R.color.color_8);
        listColor.add(R.color.color_9);
        listColor.add(R.color.color_10);
        listColor.add(R.color.color_10);
        listColor.add(R.color.color_10);
        listColor.add(R.color.color_8);
        listColor.add(R.color.color_9);
        listColor.add(R.color.color_10);
        listColor.add(R.color.color_10);
        listColor.add(R.color.color_10);
        listColor.add(R.color.color_8);
        listColor.add(R.color.color_9);
        listColor.add(R.color.color_10);
        listColor.add(R.color.color_10);
    }

    @Override
    protected void convert(ViewHolder viewHolder, biTypeBean item, int position) {
        FrameLayout item_bg = viewHolder.getView(R.id.item_bg);
        View iv_bg = viewHolder.getView(R.id.iv_bg);
        // Set before the header check, so every row, header included, takes a colour entry by its
        // position.
        iv_bg.setBackgroundColor(context.getResources().getColor(listColor.get(position % listColor.size())));
        if (position == 0) {
            item_bg.setBackgroundResource(R.color.color_f2f8);
            // Default header labels for tv_2 and tv_3; cases 4 to 6 below overwrite tv_2.
            viewHolder.setText(R.id.tv_2, "销量");
            viewHolder.setText(R.id.tv_3, "占比");
            // INVISIBLE rather than GONE keeps the swatch's space, so the header columns line up
            // with the data rows.
            iv_bg.setVisibility(View.INVISIBLE);
            switch (type) {
                case 1:
                    viewHolder.setText(R.id.tv_11, " 货品品类");
                    break;
                case 2:
                    viewHolder.setText(R.id.tv_11, " 货品品牌");
                    break;
                case 3:
                    viewHolder.setText(R.id.tv_11, " 货品价位");
                    break;
                case 4:
                    viewHolder.setText(R.id.tv_2, "人数");
                    viewHolder.setText(R.id.tv_11, " 购买频次");
                    break;
                case 5:
                    viewHolder.setText(R.id.tv_11, "   性别");
                    viewHolder.setText(R.id.tv_2, "数量");
                    break;
                case 6:
                    viewHolder.setText(R.id.tv_11, "   年龄");
                    viewHolder.setText(R.id.tv_2, "数量");
                    break;
            }
        } else {
            // Row views are reused, so a data row must reset the background and swatch visibility
            // that a header bind may have left on the same views.
            item_bg.setBackgroundResource(R.color.white);
            iv_bg.setVisibility(View.VISIBLE);
            switch (type) {
                case 1:
                    viewHolder.setText(R.id.tv_11, item.getType_name());
                    break;
                case 2:
                    viewHolder.setText(R.id.tv_11, item.getBand_name());
                    break;
                case 3:
                    viewHolder.setText(R.id.tv_11, item.getGroup_name());
                    break;
                case 4:
                    viewHolder.setText(R.id.tv_11, item.getGroup_name());
                    break;
                case 5:
                    viewHolder.setText(R.id.tv_11, item.getType_name());
                    break;
                case 6:
                    viewHolder.setText(R.id.tv_11, item.getBand_name());
                    break;
            }
            // Appending to an empty string converts the int count to text, so 12 shows as "12".
            viewHolder.setText(R.id.tv_2, item.getCount() + "");
            // A float prints with at least one decimal, so a rate of 12.5 shows as "12.5%" and 3
            // as "3.0%"; the stored value is shown as is, not multiplied by 100.
            viewHolder.setText(R.id.tv_3, item.getRate() + "%");
        }

    }
}
