package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Payment password field: a row of boxes, one per digit, split by lines, over an invisible
 * number field that takes the typing. Each typed digit shows as a dot in its box; when the last
 * box is filled the whole password goes to the OnTextFinishListener. initStyle sets the look and
 * the number of digits; clearText empties it for a new try.
 */
@ModuleAnnotation("APP")
public class PayPwdEditText extends RelativeLayout {

    private final EditText mEditText;
    private final LinearLayout mBoxes;
    private TextView[] mTextViews = new TextView[0];
    private OnTextFinishListener mListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxes = new LinearLayout(context);
        addView(mBoxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < mTextViews.length; i++) {
                    mTextViews[i].setText(i < s.length() ? "●" : "");
                }
                if (s.length() == mTextViews.length && mListener != null) {
                    mListener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * @param bgdrawable    background drawable of the whole row
     * @param pwdlength     number of digits
     * @param splilinewidth width of the lines between boxes, in dp
     * @param splilinecolor colour resource of those lines
     * @param pwdcolor      colour resource of the dots
     * @param pwdsize       text size of the dots, in sp
     */
    public void initStyle(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdsize) {
        mBoxes.removeAllViews();
        mBoxes.setBackgroundResource(bgdrawable);
        mTextViews = new TextView[pwdlength];
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < pwdlength; i++) {
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(getResources().getColor(splilinecolor));
                mBoxes.addView(line, new LinearLayout.LayoutParams(Math.max(1, (int) (splilinewidth * density)),
                        LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextColor(getResources().getColor(pwdcolor));
            box.setTextSize(pwdsize);
            mTextViews[i] = box;
            mBoxes.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.mListener = listener;
    }

    public void clearText() {
        mEditText.setText("");
    }

    @ModuleAnnotation("APP")
    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
