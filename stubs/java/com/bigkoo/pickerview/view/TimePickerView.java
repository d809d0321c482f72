// Stand-in for Android-PickerView 4.x (view.TimePickerView): a wheel for each chosen field of year,
// month, day, hour, minute, second within the range; submit hands the Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mSelected = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.date != null) {
            mSelected.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        // Fields without a wheel below the day are zero, so a date-only pick is the start of that day.
        for (int i = 3; i < FIELDS.length; i++) {
            if (!pickerOptions.type[i]) {
                mSelected.set(FIELDS[i], 0);
            }
        }
        mSelected.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = null;
            if (!mPickerOptions.type[i]) {
                continue;
            }
            final int index = i;
            final String label = mPickerOptions.labels[i];
            NumberPicker wheel = newWheel(minOf(i), maxOf(i), valueOf(i));
            if (!mPickerOptions.isCenterLabel) {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheelChanged(index, newVal);
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel);
            if (mPickerOptions.isCenterLabel) {
                TextView labelView = new TextView(mPickerOptions.context);
                labelView.setText(label);
                wheels.addView(labelView);
            }
        }
    }

    private int minOf(int i) {
        if (i == 0) {
            return mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        }
        return i == 1 || i == 2 ? 1 : 0;
    }

    private int maxOf(int i) {
        switch (i) {
            case 0:
                return mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
            case 1:
                return 12;
            case 2:
                return mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private int valueOf(int i) {
        return mSelected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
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
        if (mWheels[2] != null) {
            mWheels[2].setMaxValue(maxDay);
            mWheels[2].setValue(mSelected.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void returnData(View submit) {
        Calendar chosen = mSelected;
        if (mPickerOptions.startDate != null && chosen.before(mPickerOptions.startDate)) {
            chosen = mPickerOptions.startDate;
        } else if (mPickerOptions.endDate != null && chosen.after(mPickerOptions.endDate)) {
            chosen = mPickerOptions.endDate;
        }
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), submit);
    }
}
