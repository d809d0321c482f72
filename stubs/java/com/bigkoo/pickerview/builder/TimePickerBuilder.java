// Stand-in for Android-PickerView 4.x (builder.TimePickerBuilder): collects the time picker's settings
// and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions mOptions = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mOptions.context = context;
        mOptions.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        mOptions.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        mOptions.textContentCancel = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        mOptions.textContentConfirm = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        mOptions.textContentTitle = text;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sp) {
        mOptions.textSizeContent = sp;
        return this;
    }

    public TimePickerBuilder setTitleSize(int sp) {
        mOptions.textSizeTitle = sp;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        mOptions.textColorTitle = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        mOptions.textColorConfirm = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mOptions.textColorCancel = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        mOptions.bgColorTitle = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        mOptions.bgColorWheel = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        mOptions.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        mOptions.isDialog = isDialog;
        return this;
    }

    /** true: each label stands once beside its wheel; false: every item carries it. */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mOptions.startDate = startDate;
        mOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mOptions.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mOptions);
    }
}
