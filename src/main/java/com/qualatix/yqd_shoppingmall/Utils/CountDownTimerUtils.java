package com.qualatix.yqd_shoppingmall.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Countdown on a "send code" button: the button is disabled and shows the seconds left, e.g.
 * "59秒后重发", until it turns back into "重新获取".
 */
@ModuleAnnotation("APP")
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
