/*
 * Builds a shift cycle: an editable list of up to 31 rows, each a ShiftCycekeEntity shown by
 * AdapterShiftCycleRule. Tapping a row opens a picker over the three shift names and writes the
 * choice into that row. Long-pressing a row opens a delete popup placed at the last touch point,
 * which the adapter's touch listener stores in downX and downY. mTimeList is shared by the
 * adapter, the add button, the picker callback and the delete popup, and every add, delete or type
 * change triggers a notify call so the list redraws.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterShiftCycleRule;
import com.qualatix.yqd_shoppingmall.OA.bean.ShiftCycekeEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class Acvitiy_Shift_Cycle_Rule extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_ruleName)
    EditText etRuleName;
    @Bind(R.id.rv_timeList)
    RecyclerView rvTimeList;
    @Bind(R.id.btn_add)
    Button btnAdd;
    private int screenHeight, screenWidth;/*屏幕宽高*/
    /**
     * Raw screen coordinates of the latest touch forwarded by the adapter. They are written by its
     * touch listener and read when a long-press shows the delete popup.
     */
    private int downX, downY;

    private List<ShiftCycekeEntity> mTimeList = new ArrayList<>();
    /**
     * Labels shown in the picker. A label's index plus one is the type stored on an entity, so the
     * order here fixes the type numbers.
     */
    private List<String> mType = new ArrayList<>();
    private AdapterShiftCycleRule adapterShiftCycleRule;

    @Override
    protected int getContentId() {
        return R.layout.activity_add_shift_cycle_layout;
    }

    @Override
    public void init() {
        tvTitleName.setText("添加班次周期");
        tvTitleRight.setText("保存");

        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void loadData() {
        initTimeData();

    }

    /**
     * Each call appends the three labels and a starting row, so calling it a second time would
     * duplicate them in the picker and in the list.
     */
    private void initTimeData() {

        mType.add("早班");
        mType.add("中班");
        mType.add("晚班");
        mTimeList.add(new ShiftCycekeEntity(0, "", 1));

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rvTimeList.setLayoutManager(manager);
        adapterShiftCycleRule = new AdapterShiftCycleRule(this, mTimeList);
        rvTimeList.setAdapter(adapterShiftCycleRule);
        adapterShiftCycleRule.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ShiftCycekeEntity shiftCycekeEntity = mTimeList.get(position);
                ChooseSexType(shiftCycekeEntity,position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Deletion is offered only while more than one row exists, so the list never drops
                // below the single row created at setup.
                if (mTimeList.size() > 1) {
                    addPopWindonsCode(view, position);
                }
                // Returning true consumes the long-press, so it is not also delivered as a normal
                // click.
                return true;
            }
        });

        adapterShiftCycleRule.setItemTouchListener(new AdapterShiftCycleRule.OnItemTouchListener() {
            @Override
            public void onTouch(View view, MotionEvent event) {
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
            }
        });

    }

    @OnClick({R.id.tv_back, R.id.tv_title_right, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_add:
                // Caps the cycle at 31 rows. When 31 rows are already present, the tap only shows
                // a message.
                if (mTimeList.size() >= 31) {
                    showString("最多能添加31个");
                    return;
                }
                mTimeList.add(new ShiftCycekeEntity(0, "", 1));
                adapterShiftCycleRule.notifyDataSetChanged();
                break;
        }

    }

    /**设置ID*/
    private void setId() {
        // Renumbers the rows 1 to n in list order after a deletion. For example, removing the
        // middle row of three leaves ids 1 and 2.
        for (int i = 0;i < mTimeList.size();i++){
           mTimeList.get(i).setId(i+1);
        }
    }

    private void addPopWindonsCode(View anchorView, final int position) {
        final android.widget.PopupWindow popupWindowCode;
        popupWindowCode = new android.widget.PopupWindow(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.pop_delete_layout, null);
        TextView tv_delete = (TextView) view1.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeList.remove(position);
                adapterShiftCycleRule.notifyDataSetChanged();
                setId(); /*设置ID*/
                popupWindowCode.dismiss();
            }
        });
        popupWindowCode.setContentView(view1);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        // Measuring with 0, 0 (an unspecified spec) gives the content's natural size before it is
        // shown, which the offsets below need.
        view1.measure(0, 0);
        int height = view1.getMeasuredHeight();
        int width = view1.getMeasuredWidth();

        // Opens the popup above the finger when the touch is in the lower half of the screen and
        // below it in the upper half. For example, with a 1920 px screen, a touch at y 1500 and a
        // 200 px popup, the top edge is placed at 1300.
        if (downY > screenHeight / 2) {
            location[1] = (downY - height);
        } else {
            location[1] = (downY);
        }

        // Applies the same rule horizontally, then shifts the popup 20 px to the right. For
        // example, with a 1080 px screen, a touch at x 900 and a 300 px popup, x becomes 600 and
        // then 620.
        if (downX > screenWidth / 2) {
            location[0] = (downX - width);
        } else {
            location[0] = (downX);
        }

        location[0] += 20;
        // START|TOP makes the offsets count from the top-left of the window, matching the raw
        // screen coordinates used above.
        popupWindowCode.showAtLocation(anchorView, Gravity.START | Gravity.TOP, location[0], location[1]);

        popupWindowCode.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, Acvitiy_Shift_Cycle_Rule.this);
                popupWindowCode.dismiss();
            }
        });
    }

    private void ChooseSexType(final ShiftCycekeEntity shiftCycekeEntity, final int position) {
        OptionsPickerView pvOptions;
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                String typeName = mType.get(options1);
                // Stores the picker index plus one, so 早班 at index 0 becomes type 1, and keeps the
                // label text alongside it. Only that row is then redrawn.
                shiftCycekeEntity.setType(options1+1);
                shiftCycekeEntity.setTypeName(typeName);
                adapterShiftCycleRule.notifyItemChanged(position);
            }
        }).build();

        pvOptions.setPicker(mType);
        pvOptions.show();
    }


}
