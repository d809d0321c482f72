/*
 * Extends EditText, so the keyboard and the text storage stay the platform's own, while the view
 * hides the caret and the background and paints its own cells from the current text. onDraw does
 * not call super, so the cells replace the platform's text drawing entirely. The length filter
 * caps input at LENGTH characters, which lets onTextChanged detect completion with an exact length
 * check. showLine only changes the colour of the line paint and asks for a redraw.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Verification code field of 4 digits (the SMS codes are 4 digits), drawn as 4 cells with a line under each and the digit
 * typed into it. Every change is reported with passwordChange, a full code with
 * passwordComplete, and the enter key with keyEnterPress. showLine(1) turns the lines red (code
 * refused), showLine(2) back to normal.
 */
@ModuleAnnotation("APP")
public class PasswordView extends EditText {

    /**
     * The cell count, the input limit and the completion length all come from this one constant.
     */
    private static final int LENGTH = 4;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener mListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the input at LENGTH, so a length of LENGTH in onTextChanged means the code is full;
        // longer pasted text is cut down by the filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setStrokeWidth(2 * density);
        // Digit size uses scaledDensity, so it follows the user's font scale, while the line width
        // uses plain density.
        mTextPaint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#333333"));
        // Sets the first line colour, the normal grey.
        showLine(2);
    }

    public void setPasswordListener(PasswordListener listener) {
        this.mListener = listener;
    }

    /**
     * 1: red lines after a refused code; 2: the normal grey lines.
     */
    public void showLine(int state) {
        // Any state other than 1 gives the grey lines, not only 2.
        mLinePaint.setColor(state == 1 ? Color.parseColor("#FF3B30") : Color.parseColor("#CCCCCC"));
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mListener != null) {
            mListener.passwordChange(text.toString());
            // passwordComplete follows passwordChange for the same text. It fires again each time
            // the text returns to full length, e.g. after deleting the 4th digit and typing it
            // again.
            if (text.length() == LENGTH) {
                mListener.passwordComplete(text.toString());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter is consumed here only when a listener is set; without one the key goes on to
        // EditText.
        if (keyCode == KeyEvent.KEYCODE_ENTER && mListener != null) {
            mListener.keyEnterPress(getText().toString(), hasFocus());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into LENGTH cells, and each line is inset by a sixth of its cell on
        // both sides, e.g. a width of 240 gives 60px cells, with the first line running from 10 to
        // 50.
        float cell = (float) getWidth() / LENGTH;
        float gap = cell / 6;
        String code = getText().toString();
        for (int i = 0; i < LENGTH; i++) {
            // The lines sit 2px above the bottom edge.
            canvas.drawLine(i * cell + gap, getHeight() - 2, (i + 1) * cell - gap, getHeight() - 2, mLinePaint);
            if (i < code.length()) {
                // Each digit is centred across its cell; subtracting half of ascent plus descent
                // centres the glyph vertically on the middle of the view.
                canvas.drawText(code.substring(i, i + 1), i * cell + cell / 2,
                        getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            }
        }
    }

    @ModuleAnnotation("APP")
    public interface PasswordListener {
        void passwordChange(String currentPassword);

        void passwordComplete(String allPassword);

        void keyEnterPress(String currentPassText, boolean hasFocus);
    }
}
