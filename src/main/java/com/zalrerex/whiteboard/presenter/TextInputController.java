/*
 * Manages on-screen text entry for the whiteboard's text tool. Touches go through a
 * TouchGestureDetector to TextGestureListener, which drives the static helpers. These find a text
 * under the finger, start new text or edit existing text, drag the floating textEditor, and commit
 * it to drawFabricView. The helpers share state through package fields: inputX/inputY, which hold
 * the editor position in view pixels, editingTextId, and the drag fields. Typing happens in a
 * separate dialog EditText whose changes go to a TextChangeWatcher. A delayed handler message
 * handles focus once the dialog is shown.
 */
package com.zalrerex.whiteboard.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CText;
import com.zalrerex.whiteboard.util.MeasureUtil;
import com.zalrerex.whiteboard.util.TouchGestureDetector;
import com.zalrerex.whiteboard.view.DrawFabricView;
import com.zalrerex.whiteboard.view.FabricView;
import com.zalrerex.whiteboard.view.WhiteBoardView;

import java.util.List;

/**
 * 自定义文本输入控制类
 */
public class TextInputController {
    boolean isDragging = false;   //触摸是否已经偏移
    boolean isEditing = false;   //是否正在编辑文字
    /**
     * View-pixel position, already multiplied by the scale, that commitText passes to addText.
     */
    int inputX, inputY; //文字输入框的位置
    /**
     * moveTextEditor measures each drag step from these, so they must hold the touch point where
     * the drag began.
     */
    float lastTouchX, lastTouchY;  //上一次触摸的坐标
    EditText textEditor;      //白板的文稿输入文本框
    EditText dialogEditText; //在屏幕区域弹出输入文本框
    FabricView watchFabricView;
    private WhiteboardPresenter presenter;
    DrawFabricView drawFabricView;
    WhiteBoardView whiteBoardView;
    Context context;
    InputMethodManager inputMethodManager;   //输入法管理
    private TouchGestureDetector gestureDetector;
    /**
     * Set by setupTextEditor, passed to addText on commit, then reset to "" after a non-empty
     * commit.
     */
    String editingTextId;  //正在编辑的文字Id
    /**
     * TextInputHandlerCallback handles the messages; showEditDialog posts what=1 after 100 ms.
     */
    private Handler handler = new Handler(new TextInputHandlerCallback(this));//获取焦点

    public TextInputController(WhiteboardPresenter presenter){
        this.presenter = presenter;
        whiteBoardView = presenter.getWhiteBoardView();
        watchFabricView = whiteBoardView.getWatchFabricView();
        drawFabricView = whiteBoardView.getDrawFabricView();
        textEditor = whiteBoardView.getEditText();
        context = whiteBoardView.getContext();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if(gestureDetector == null){
            gestureDetector = new TouchGestureDetector(context,new TextGestureListener(this));
        }
    }

    /**
     * 查找触摸点所在的文字，找到后从观看视图中移除并返回
     */
    static CText findTextAt(TextInputController controller, MotionEvent event) {
        if (controller.watchFabricView != null && controller.watchFabricView.getDrawableList() != null) {
            // Touch points are divided by the scale to get page coordinates, for example (300,150)
            // at scale 1.5 becomes (200,100). A zero scale is rejected to avoid dividing by zero.
            if (controller.getScale() == 0.0F) {
                return null;
            }
            List<CDrawable> drawableList = controller.watchFabricView.getDrawableList();
            // Walks from the end so the text drawn last (topmost) wins. Only entries with draw
            // type 5 and isClear set are tested against their text region.
            for (int i = drawableList.size() - 1; i >= 0; i--) {
                CDrawable drawable = drawableList.get(i);
                // 5 为文字类型
                if (drawable.getDrawType() == 5 && drawable.isClear
                        && MeasureUtil.isIncludeInRect(new PointF(event.getX() / controller.getScale(), event.getY() / controller.getScale()),
                        drawable == null ? new RectF() : ((CText) drawable).getTextRegion())) {
                    CText text = (CText) drawable;
                    // The found text is taken out of the watch view while it is edited. The method
                    // returns at once, so removing inside the loop shifts no index still in use.
                    drawableList.remove(text);
                    controller.watchFabricView.invalidate();
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * 设置弹出文稿输入编辑框
     *
     * @param textObject 要编辑的文稿信息
     */
    private void setupTextEditor(CText textObject) {
        if (textObject == null) {
            return;
        } else if (textEditor == null) {
            return;
        }
        editingTextId = textObject.getId();//设置正在编辑文字
        // The page-unit size is scaled to pixels and then converted to sp; for example, size 20 at
        // scale 1.5 gives 30 px.
        textEditor.setTextSize(DensityUtils.px2sp(context, getScale() * textObject.getTextSize()));//设置输入文稿大小
        textEditor.setTextColor(textObject.getPaint().getColor());//设置输入文稿颜色
        textEditor.setText(textObject.getText());//设置文稿文本
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        textEditor.setX((int) (getScale() * textObject.getXcoords()));//设置显示位置
        textEditor.setY((int) (getScale() * textObject.getYcoords()));
        // A view can have only one parent, and addView throws if the editor is still attached, so
        // it is detached first.
        if (textEditor.getParent() != null) {
            ((FrameLayout) textEditor.getParent()).removeView(textEditor);
        }
        whiteBoardView.getFrameLayout().addView(textEditor, params);
    }

    /**
     * 拖动时移动文稿输入框
     */
    static void moveTextEditor(TextInputController controller, float x, float y) {
        if (controller.isDragging) {
            if (controller.textEditor == null) {
                return;
            }
            // Deltas are cut to whole pixels. For example, a move from 100.2 to 105.7 shifts the
            // editor by 5, and the full float becomes the new reference.
            int dx = (int) (x - controller.lastTouchX);
            int dy = (int) (y - controller.lastTouchY);
            controller.lastTouchX = x;
            controller.lastTouchY = y;
            controller.textEditor.setX(controller.textEditor.getX() + dx);
            controller.textEditor.setY(controller.textEditor.getY() + dy);
            // Keeps inputX/inputY on the editor's final on-screen position, so commitText places
            // the text where the box was dropped.
            controller.inputX = (int) controller.textEditor.getX();
            controller.inputY = (int) controller.textEditor.getY();
        }
    }

    /**
     * 在指定位置开始输入新文字
     */
    static void startNewText(TextInputController controller, int x, int y) {
        if (controller.whiteBoardView != null && controller.textEditor != null) {
            if (controller.drawFabricView == null) {
                return;
            }
            // New text takes the current pen size and colour from drawFabricView.
            controller.textEditor.setTextSize(DensityUtils.px2sp(controller.context, controller.drawFabricView.getTextSize()));
            controller.textEditor.setTextColor(controller.drawFabricView.getColor());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            controller.inputX = x;
            controller.inputY = y;
            controller.textEditor.setX(x);
            controller.textEditor.setY(y);
            // The editor must have no parent here, because addView rejects an attached view;
            // hideTextInput is what detaches it.
            controller.whiteBoardView.getFrameLayout().addView(controller.textEditor, params);
            controller.showEditDialog(controller.textEditor.getText().toString());
            controller.isEditing = false;
        }
    }

    /**
     * 编辑已有文字
     */
    static void startEditText(TextInputController controller, CText text) {
        if (text != null) {
            controller.setupTextEditor(text);
            // Uses the same page-to-view scaling as setupTextEditor, so the commit position
            // matches where the editor appears.
            controller.inputX = (int) (text.getXcoords() * controller.getScale());
            controller.inputY = (int) (text.getYcoords() * controller.getScale());
            controller.showEditDialog(controller.textEditor.getText().toString());
            controller.isEditing = false;
        }
    }

    /**
     * 显示系统键盘输入框
     * @param text 初始值
     */
    @SuppressWarnings("deprecation")
    private void showEditDialog(String text) {
        // Without an Activity no dialog can be built, so the editor itself takes focus and the
        // keyboard is forced open.
        if(context == null || !(context instanceof Activity)){
            textEditor.setFocusable(true);
            textEditor.requestFocus();
            inputMethodManager.showSoftInput(textEditor, InputMethodManager.SHOW_FORCED);
            return;
        }
        // The dialog theme follows the Activity's fullscreen flag, so opening the dialog does not
        // bring back the status bar.
        boolean fullscreen = (((Activity)context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        Dialog dialog;
        if(fullscreen){
            dialog = new Dialog(((Activity)context), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        } else {
            dialog = new Dialog(((Activity)context), android.R.style.Theme_Translucent_NoTitleBar);
        }
        // With ADJUST_RESIZE the dialog window shrinks when the keyboard opens, and the BOTTOM
        // gravity keeps the input just above the keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams frameLaoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLaoutParams.gravity = Gravity.BOTTOM;
        dialogEditText = new EditText(context);
        dialogEditText.setBackgroundColor(Color.parseColor("#F7F8FA"));
        dialogEditText.setMaxLines(1);
        // Stops the keyboard from switching to its fullscreen extract editor, which happens in
        // landscape.
        dialogEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        dialogEditText.setText(text);
        dialogEditText.setSelection(text.length());
        frameLayout.addView(dialogEditText, frameLaoutParams);
        // Taps on the empty area around the input go to DialogClickListener, which is given the
        // dialog.
        frameLayout.setOnClickListener(new DialogClickListener(this, frameLayout, dialog));
        dialogEditText.addTextChangedListener(new TextChangeWatcher(this));
        dialog.setContentView(frameLayout);
        dialog.show();
        // The focus step is put off by 100 ms so the dialog window can attach first; a soft-input
        // request for a view that is not yet in a focused window has no effect.
        handler.sendEmptyMessageDelayed(1, 100);
    }

    static void showTextEditor(TextInputController controller, CText text) {
        controller.setupTextEditor(text);
    }

    /**
     * Returns -1 when there is no presenter, otherwise the presenter's page scale ratio (view
     * pixels per page unit).
     */
    final float getScale() {
        if (presenter == null) {
            return -1;
        }
        return this.presenter.getScaleRatio();
    }

    /**
     * 按当前缩放比例换算到视图坐标
     */
    static int scaleToView(TextInputController controller, float value) {
        // Truncates toward zero; for example, 10 at scale 1.25 gives 12.
        return (int) (value * controller.getScale());
    }

    /**
     * 提交输入的文字到绘制视图
     */
    static void commitText(TextInputController controller) {
        if (controller.textEditor != null) {
            if (controller.drawFabricView == null) {
                return;
            }
            String text = controller.textEditor.getText().toString();
            // Empty input commits nothing and leaves editingTextId unchanged.
            if (!TextUtils.isEmpty(text)) {
                controller.textEditor.setText("");
                controller.drawFabricView.addText(controller.context, text, controller.inputX, controller.inputY, controller.editingTextId);
                controller.editingTextId = "";
            }
        }
    }

    /**
     * 给文稿输入框加上红色边框
     */
    static void showEditorBorder(TextInputController controller) {
        if (controller.textEditor != null) {
            // setForeground exists on View only from API 23. Older versions get the border as the
            // background instead, which replaces the editor's own background.
            controller.textEditor.setPadding(5, 5, 5, 5);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setStroke(2, Color.RED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                controller.textEditor.setForeground(drawable);
                return;
            }
            controller.textEditor.setBackground(drawable);
        }
    }

    /**
     * 让弹出的输入框获取焦点并显示键盘
     */
    static void showDialogKeyboard(TextInputController controller) {
        // Sets focusable in touch mode as well, because requestFocus fails on a view that cannot
        // take focus in touch mode.
        if (controller.dialogEditText != null) {
            if (controller.inputMethodManager == null) {
                return;
            }
            controller.dialogEditText.setFocusable(true);
            controller.dialogEditText.setFocusableInTouchMode(true);
            controller.dialogEditText.requestFocus();
            controller.inputMethodManager.showSoftInput(controller.dialogEditText, 0);
        }
    }

    /**
     * 隐藏文稿文本输入框
     */
    public final void hideTextInput() {
        if (whiteBoardView == null) {
            return;
        }
        if (textEditor == null) {
            return;
        }
        // Only the floating editor is detached here; any open dialog is left showing.
        whiteBoardView.getFrameLayout().removeView(textEditor);
        //隐藏系统输入法
        if(inputMethodManager != null){
            // The keyboard is hidden and isEditing reset only after a dialog has been built at
            // least once, since its input supplies the window token.
            if(dialogEditText == null){
                return;
            }
            isEditing = false;
            inputMethodManager.hideSoftInputFromWindow(dialogEditText.getWindowToken(), 0);
        }
    }

    /**
     * 手势识别
     */
    public final boolean handleTouchEvent(MotionEvent ev) {
        if(gestureDetector == null){
            return false;
        }
        return gestureDetector.onTouchEvent(ev);
    }
}
