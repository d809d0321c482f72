/*
 * Shows a modal dialog with a text label and a circular progress bar whose maximum is 100. The
 * layout is inflated and both views are looked up in onCreate, so the view getters return null
 * until the dialog has been created. The dialog cannot be cancelled by the user, so the code that
 * shows it must also dismiss it. A click listener can be stored and read back through its
 * accessors.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ProressDialog extends Dialog {
    /**
     * Assigned in onCreate with its max set to 100, so callers can pass percentages straight to
     * setProgress.
     */
    private ProgressBar progress_circular;
    private OnProressListener onProressListener;

    /*
     * 点击事件的监听接口
     * */
    @ModuleAnnotation("APP")
    public interface OnProressListener {
        /**
         * Receives the dialog and an integer code; the value is held in onProressListener for
         * callers that read it through the getter.
         */
        public void onClick(Dialog dialog, int i);
    }

    public OnProressListener getOnProressListener() {
        return onProressListener;
    }

    public void setOnProressListener(OnProressListener onProressListener) {
        this.onProressListener = onProressListener;
    }

    public ProgressBar getProgress_circular() {
        return progress_circular;
    }

    public void setProgress_circular(ProgressBar progress_circular) {
        this.progress_circular = progress_circular;
    }

    public TextView getTv_proress() {
        return tv_proress;
    }

    public void setTv_proress(TextView tv_proress) {
        this.tv_proress = tv_proress;
    }

    private TextView tv_proress;

    /**
     * The theme resource styles the dialog window.
     */
    public ProressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_proress_layout);
        // Outside touches and, on the next line, the back key are both blocked, so only an
        // explicit dismiss() closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_proress = (TextView) findViewById(R.id.tv_proress);

        progress_circular = (ProgressBar) findViewById(R.id.progress_circular);
        // A fixed maximum of 100 means a progress value of 45 fills 45% of the bar.
        progress_circular.setMax(100);

    }
}
