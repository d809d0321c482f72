/*
 * A dialog with a title, OK and close buttons that either collects text in an edit field or shows
 * read-only text. The constructor removes the title bar, makes the window background transparent
 * and inflates the layout; initView then looks up the views and makes close dismiss the dialog.
 * setVisibility(View.GONE) switches to display mode, which changes what the OK handler passes to
 * the listener. The setters return the dialog so calls can be chained.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CgModifyDataDialog extends Dialog {

    private Button btnOk;
    private Button btnClose;
    private OnOkClickListener listener;
    private TextView tvtitle;
    private EditText etContent;
    private TextView tvContent;
    /**
     * Read when OK is clicked, not when the listener is set, so switching mode after wiring the
     * listener still takes effect.
     */
    private int type = 0;  //0 默认 编辑    1显示

    public CgModifyDataDialog(@NonNull Context context) {
        super(context);

        // A window feature has to be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_cg_modify_data);

        initView();

    }

    private void initView() {
        tvtitle = (TextView) findViewById(R.id.tv_title);
        etContent = (EditText) findViewById(R.id.et_content);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnClose = (Button) findViewById(R.id.btn_close);
        btnOk = (Button) findViewById(R.id.btn_ok);

        btnClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    public CgModifyDataDialog setTitle(String title) {
        tvtitle.setText(title);
        return this;
    }

    public CgModifyDataDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * Only View.GONE has an effect: it hides the edit field, shows the text view and enters
     * display mode. Any other value changes nothing, and there is no way back to edit mode.
     */
    public CgModifyDataDialog setVisibility(int visibility) {
        if (View.GONE == visibility) {
            type = 1;
            etContent.setVisibility(visibility);
            tvContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Each call replaces the OK button's click handler. The lambda uses this parameter, not the
     * field. OK never dismisses the dialog itself; the listener receives the dialog to do that.
     */
    public CgModifyDataDialog setOnClickListener(OnOkClickListener listener) {
        btnOk.setOnClickListener(view -> {
            if (listener != null) {
                switch (type) {
                    case 0:
                        // Input is trimmed before the check and before it is passed on, so "  abc
                        // " arrives as "abc". Whitespace-only input shows a toast and the listener
                        // is not called.
                        if (!TextUtils.isEmpty(etContent.getText().toString().trim()))
                            listener.onOkClick(view, etContent.getText().toString().trim(), this);
                        else
                            ToastUtils.showShortToast("没有内容");
                        break;
                    case 1:
                        // In display mode the message argument is always null.
                        listener.onOkClick(view, null, this);
                        break;
                }

            }

        });
        return this;
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
        setOnClickListener(listener);
    }

    @ModuleAnnotation("APP")
    public interface OnOkClickListener {
        void onOkClick(View v, String message, CgModifyDataDialog dialog);
    }

}
