// Stand-in for Android-PickerView 4.x (view.OptionsPickerView): one wheel of options; submit hands the
// chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mOptions1Items;
    private int mOption1;
    private NumberPicker mWheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        mOptions1Items = optionsItems;
        mOption1 = 0;
    }

    public void setSelectOptions(int option1) {
        mOption1 = option1;
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        mWheel = null;
        if (mOptions1Items.isEmpty()) {
            return;
        }
        String[] values = new String[mOptions1Items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(mOptions1Items.get(i));
        }
        mWheel = newWheel(0, values.length - 1, mOption1);
        mWheel.setDisplayedValues(values);
        wheels.addView(mWheel);
    }

    @Override
    protected void returnData(View submit) {
        mOption1 = mWheel == null ? 0 : mWheel.getValue();
        mPickerOptions.optionsSelectListener.onOptionsSelect(mOption1, 0, 0, submit);
    }
}
