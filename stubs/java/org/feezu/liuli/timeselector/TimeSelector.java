// Stand-in for org.feezu.liuli:timeselector (TimeSelector): a dialog of NumberPicker wheels for year,
// month, day and, unless in MODE.YMD, hour and minute, kept between the start and end times; confirm
// hands the time as "yyyy-MM-dd HH:mm" to the ResultHandler.
package org.feezu.liuli.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {
    /**
     * Only YMD exists here, while the library's MODE also has YMDHM.
     */
    public enum MODE {
        YMD
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};

    private final Context mContext;
    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private MODE mMode;
    private NumberPicker mDayWheel;

    /** startDate and endDate as "yyyy-MM-dd HH:mm" (anything after the minutes is ignored). */
    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        mContext = context;
        mHandler = resultHandler;
        try {
            mStart.setTime(mFormat.parse(startDate));
            mEnd.setTime(mFormat.parse(endDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        mSelected.setTime(mStart.getTime());
    }

    public void setMode(MODE mode) {
        mMode = mode;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setGravity(Gravity.CENTER);
        int count = mMode == MODE.YMD ? 3 : FIELDS.length;
        for (int i = 0; i < count; i++) {
            final int index = i;
            NumberPicker wheel = new NumberPicker(mContext);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Only the year wheel is bounded by start and end here, and picks outside the range
            // are clamped on confirm. The library narrows the month, day, hour and minute wheels
            // at both ends of the range.
            wheel.setMinValue(i == 0 ? mStart.get(Calendar.YEAR) : i == 1 || i == 2 ? 1 : 0);
            wheel.setMaxValue(i == 0 ? mEnd.get(Calendar.YEAR) : i == 1 ? 12 : i == 2
                    ? mSelected.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59);
            wheel.setValue(mSelected.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheelChanged(index, newVal);
                }
            });
            if (i == 2) {
                mDayWheel = wheel;
            }
            TextView label = new TextView(mContext);
            label.setText(LABELS[i]);
            wheels.addView(wheel);
            wheels.addView(label);
        }

        final Dialog dialog = new Dialog(mContext);
        TextView cancel = barText("取消");
        TextView confirm = barText("确定");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = mSelected.before(mStart) ? mStart : mSelected.after(mEnd) ? mEnd : mSelected;
                mHandler.handle(mFormat.format(chosen.getTime()));
                dialog.dismiss();
            }
        });
        LinearLayout bar = new LinearLayout(mContext);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void onWheelChanged(int i, int value) {
        if (i > 1) {
            mSelected.set(FIELDS[i], value);
            return;
        }
        // Changing year or month keeps the day inside the new month.
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(FIELDS[i], i == 1 ? value - 1 : value);
        int maxDay = mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
        mDayWheel.setMaxValue(maxDay);
        mDayWheel.setValue(mSelected.get(Calendar.DAY_OF_MONTH));
    }

    private TextView barText(String text) {
        TextView view = new TextView(mContext);
        view.setPadding(30, 30, 30, 30);
        view.setText(text);
        return view;
    }
}
