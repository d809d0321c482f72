// Stand-in for Android-PickerView 4.x (configure.PickerOptions): the settings a builder collects for the
// picker view it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int bgColorTitle = Color.WHITE;
    public int bgColorWheel = Color.WHITE;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean isDialog;
    public boolean isCenterLabel = true;

    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
