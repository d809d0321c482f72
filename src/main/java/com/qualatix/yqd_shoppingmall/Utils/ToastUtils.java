/*
 * Shows short toasts through one shared Toast that is made once with the application object and
 * then only has its text replaced, so a new message overwrites the one on screen instead of
 * queuing behind it. The Activity overload moves the call onto that activity's UI thread.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 *  Toast 提示文本工具类
 */
@ModuleAnnotation("APP")

public class ToastUtils {
	/**
	 * Created lazily on the first call and reused for every later message.
	 */
	private static Toast mToast;
	@SuppressLint("ShowToast")
	public static void showShortToast(String message) {
		if (mToast == null) {
			mToast = Toast.makeText(MyApplication.getInstance(), message,
					Toast.LENGTH_SHORT);
		}
		mToast.setText(message);
		mToast.show();
	}

	/**
	 * 显示吐司消息 
	 * 
	 * @param activity 用于切换到 UI 线程的 Activity
	 * @param message 要显示的消息字符串
	 */
	public static void showShortToast(final Activity activity, final String message) {
		// Null activities and null or empty messages are dropped silently, before anything is
		// posted.
		if (activity == null) {
			return;
		}
		if (TextUtils.isEmpty(message)) {
			return;
		}
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				showShortToast(message);
			}
		});
	}
}
