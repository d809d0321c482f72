/*
 * Application subclass that sets up process-wide services once at startup and then holds them for
 * the rest of the app. onCreate first stores the instance for getInstance. It stops early when
 * CommonFunction reports an empty package name. Otherwise it fills user info, the face-code map
 * and the notification manager, records the main thread, and starts JPush and the live-streaming
 * SDK. The Volley queue, the preference helper and the two reusable toasts are created lazily on
 * first use. Activities register in a list so finishActivity can close them all before killing the
 * process, and getResources pins the font scale to the default.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.CloudLiveSdkIniter;
import com.zalrerex.cloudlivepublish.presenter.SettingManager;
import com.qualatix.yqd_shoppingmall.Fragment.entity.NetRequestEntity;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function.CommonFunction;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function.InitFunction;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.SharePreferenceUtil;
import com.qualatix.yqd_shoppingmall.utils.UnCeHandler;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * @资源管理者，应用程序的管理者，
 *
 */
@ModuleAnnotation("APP")
public class MyApplication extends Application {

	// 主线程的线程id
	public static int mainThreadId;
	// 主线程
	public static Thread mainThread;
	/**
	 * Set at the start of onCreate, before the early return, so getInstance and getQueue see it
	 * whenever onCreate has run.
	 */
	private static MyApplication application;
	private static RequestQueue requestQueue;
	public Map<String, NetRequestEntity> notNetMap=new HashMap<String, NetRequestEntity>();
	/**
	 * Created in onCreate only after the package-name check passes; putTime and getTime read it,
	 * so they need that path to have run.
	 */
	public Map map;
	public static MyApplication getInstance() {
		return application;
	}
	/**
	 * Both flags are reset to false in onCreate and set to true before their work in initialise
	 * and initialiseInUIThread, so each initialisation body runs at most once per process.
	 */
	private boolean initialised;
	private boolean initialisedInUiThread;
	private Toast messageToast;
	private Toast longMessageToast;
	private NotificationManager mNotificationManager;
	private SharePreferenceUtil mSpUtil;
	public static int NUM=23;
	public static final int NUM_PAGE=4;
	/**
	 * Insertion-ordered, so iteration yields the codes [f000] to [f091] in order; it is filled by
	 * initFaceMap.
	 */
	private Map<String,Integer> mFaceMap = new LinkedHashMap<String,Integer>();

	Gson gson=new Gson();
	public static final String SP_FILE_NAME = "msg_sp";

	/**
	 * Activities registered through addActivity and closed by finishActivity; a plain list, so the
	 * same activity can be added twice.
	 */
	ArrayList<AppCompatActivity> list = new ArrayList<AppCompatActivity>();

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex is installed here, before onCreate runs, so classes kept in secondary dex files
		// can be loaded by the startup code that follows.
		MultiDex.install(this);
	}
	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	public void onCreate() {
		super.onCreate();


		// Assigned before the early return so getInstance still works when the rest of the setup
		// is skipped.
		application = this;
		// When the package name is empty, everything below is skipped: the face map stays empty
		// (getFaceMap returns null), map stays null, and JPush and the SDKs are not initialised.
		if(CommonFunction.isEmpty(CommonFunction.GetPackageName())){
			return;
		}
		// Stores the device's Android id and the app version in the shared user info held by
		// SPEngine.
		SPEngine.getSPEngine().getUserInfo().setPhoneCode(Utils.getAndroidId(this.getApplicationContext()));
		SPEngine.getSPEngine().getUserInfo().setVersion(Utils.getVersion(this.getApplicationContext()));

		initialised = false;
		initialisedInUiThread=false;
		map = new HashMap<>();

		initFaceMap();

		initData();

		// 获取主线程的id
		mainThread=Thread.currentThread();
		// onCreate runs on the main thread, so these record the main thread and its kernel thread
		// id.
		mainThreadId=android.os.Process.myTid();

		JPushInterface.setDebugMode(true); 	//设置开启日志
		JPushInterface.init(this);     		// 初始化 JPush

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// A fresh Builder enables no detections, so applying its result replaces any VM policy
			// set earlier with one that checks nothing.
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

			StrictMode.setVmPolicy(builder.build());

		}
		// SDK初始化
		CloudLiveSdkIniter.init(this);
		//初始化直播
		SettingManager.init(this);
	}

	/**
	 * 存取时间
	 * @param key
	 * @param time
	 */
	public void putTime(String key, long time){
		map.put(key, time);
	}

	/**
	 * 获取时间
	 * @param key
	 * @return
	 */
	public long getTime(String key){
		// Example: after putTime("order", 1500L), getTime("order") returns 1500, while a key that
		// was never stored returns 0. Values are cast to Long, so they must have been stored as
		// long values.
		if(map.containsKey(key)){
			return ((Long)map.get(key)).longValue();
		}else{
			return 0L;
		}
	}

	public static RequestQueue getQueue() {
		// Double-checked creation on the class lock: only the first caller builds the Volley queue
		// from the application context, so onCreate must have set application before the first
		// call.
		if (requestQueue == null) {
			synchronized (MyApplication.class) {
				if (requestQueue == null) {
					requestQueue = Volley.newRequestQueue(application);
				}
			}
		}
		return requestQueue;
	}


	private void initData(){
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * 获取系统通知对象
	 */
	public NotificationManager getNotificationManager() {
		// Normally filled by initData in onCreate; this fallback fetches the service when the
		// early return skipped that step.
		if (null == mNotificationManager) {
			mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		}
		return mNotificationManager;
	}

	/**
	 * 获取配置文件类
	 */
	public synchronized SharePreferenceUtil getSpUtil() {
		// Synchronized so that concurrent first calls create a single helper over the msg_sp
		// preference file.
		if (null == mSpUtil) {
			mSpUtil = new SharePreferenceUtil(this, SP_FILE_NAME);
		}
		return mSpUtil;
	}

	public Map<String,Integer> getFaceMap()
	{
		// Returns null rather than an empty map when initFaceMap has not run.
		if( !mFaceMap.isEmpty() ) return mFaceMap;
		return null;
	}


	private void initFaceMap()
	{
		// Maps each text code of the form [fNNN] to its drawable, 92 entries from f000 to f091.
		mFaceMap.put("[f000]",R.drawable.f000);
		mFaceMap.put("[f001]",R.drawable.f001);
		mFaceMap.put("[f002]",R.drawable.f002);
		mFaceMap.put("[f003]",R.drawable.f003);
		mFaceMap.put("[f004]",R.drawable.f004);
		mFaceMap.put("[f005]",R.drawable.f005);
		mFaceMap.put("[f006]",R.drawable.f006);
		mFaceMap.put("[f007]",R.drawable.f007);
		mFaceMap.put("[f008]",R.drawable.f008);
		mFaceMap.put("[f009]",R.drawable.f009);
		mFaceMap.put("[f010]",R.drawable.f010);
		mFaceMap.put("[f011]",R.drawable.f011);
		mFaceMap.put("[f012]",R.drawable.f012);
		mFaceMap.put("[f013]",R.drawable.f013);
		mFaceMap.put("[f014]",R.drawable.f014);
		mFaceMap.put("[f015]",R.drawable.f015);
		mFaceMap.put("[f016]",R.drawable.f016);
		mFaceMap.put("[f017]",R.drawable.f017);
		mFaceMap.put("[f018]",R.drawable.f018);
		mFaceMap.put("[f019]",R.drawable.f019);
		mFaceMap.put("[f020]",R.drawable.f020);
		mFaceMap.put("[f021]",R.drawable.f021);
		mFaceMap.put("[f022]",R.drawable.f022);
		mFaceMap.put("[f023]",R.drawable.f023);
		mFaceMap.put("[f024]",R.drawable.f024);
		mFaceMap.put("[f025]",R.drawable.f025);
		mFaceMap.put("[f026]",R.drawable.f026);
		mFaceMap.put("[f027]",R.drawable.f027);
		mFaceMap.put("[f028]",R.drawable.f028);
		mFaceMap.put("[f029]",R.drawable.f029);
		mFaceMap.put("[f030]",R.drawable.f030);
		mFaceMap.put("[f031]",R.drawable.f031);
		mFaceMap.put("[f032]",R.drawable.f032);
		mFaceMap.put("[f033]",R.drawable.f033);
		mFaceMap.put("[f034]",R.drawable.f034);
		mFaceMap.put("[f035]",R.drawable.f035);
		mFaceMap.put("[f036]",R.drawable.f036);
		mFaceMap.put("[f037]",R.drawable.f037);
		mFaceMap.put("[f038]",R.drawable.f038);
		mFaceMap.put("[f039]",R.drawable.f039);
		mFaceMap.put("[f040]",R.drawable.f040);
		mFaceMap.put("[f041]",R.drawable.f041);
		mFaceMap.put("[f042]",R.drawable.f042);
		mFaceMap.put("[f043]",R.drawable.f043);
		mFaceMap.put("[f044]",R.drawable.f044);
		mFaceMap.put("[f045]",R.drawable.f045);
		mFaceMap.put("[f046]",R.drawable.f046);
		mFaceMap.put("[f047]",R.drawable.f047);
		mFaceMap.put("[f048]",R.drawable.f048);
		mFaceMap.put("[f049]",R.drawable.f049);
		mFaceMap.put("[f050]",R.drawable.f050);
		mFaceMap.put("[f051]",R.drawable.f051);
		mFaceMap.put("[f052]",R.drawable.f052);
		mFaceMap.put("[f053]",R.drawable.f053);
		mFaceMap.put("[f054]",R.drawable.f054);
		mFaceMap.put("[f055]",R.drawable.f055);
		mFaceMap.put("[f056]",R.drawable.f056);
		mFaceMap.put("[f057]",R.drawable.f057);
		mFaceMap.put("[f058]",R.drawable.f058);
		mFaceMap.put("[f059]",R.drawable.f059);
		mFaceMap.put("[f060]",R.drawable.f060);
		mFaceMap.put("[f061]",R.drawable.f061);
		mFaceMap.put("[f062]",R.drawable.f062);
		mFaceMap.put("[f063]",R.drawable.f063);
		mFaceMap.put("[f064]",R.drawable.f064);
		mFaceMap.put("[f065]",R.drawable.f065);
		mFaceMap.put("[f066]",R.drawable.f066);
		mFaceMap.put("[f067]",R.drawable.f067);
		mFaceMap.put("[f068]",R.drawable.f068);
		mFaceMap.put("[f069]",R.drawable.f069);
		mFaceMap.put("[f070]",R.drawable.f070);
		mFaceMap.put("[f071]",R.drawable.f071);
		mFaceMap.put("[f072]",R.drawable.f072);
		mFaceMap.put("[f073]",R.drawable.f073);
		mFaceMap.put("[f074]",R.drawable.f074);
		mFaceMap.put("[f075]",R.drawable.f075);
		mFaceMap.put("[f076]",R.drawable.f076);
		mFaceMap.put("[f077]",R.drawable.f077);
		mFaceMap.put("[f078]",R.drawable.f078);
		mFaceMap.put("[f079]",R.drawable.f079);
		mFaceMap.put("[f080]",R.drawable.f080);
		mFaceMap.put("[f081]",R.drawable.f081);
		mFaceMap.put("[f082]",R.drawable.f082);
		mFaceMap.put("[f083]",R.drawable.f083);
		mFaceMap.put("[f084]",R.drawable.f084);
		mFaceMap.put("[f085]",R.drawable.f085);
		mFaceMap.put("[f086]",R.drawable.f086);
		mFaceMap.put("[f087]",R.drawable.f087);
		mFaceMap.put("[f088]",R.drawable.f088);
		mFaceMap.put("[f089]",R.drawable.f089);
		mFaceMap.put("[f090]",R.drawable.f090);
		mFaceMap.put("[f091]",R.drawable.f091);
	}

	/**
	 * 异常捕捉
	 */
	public void init(){
		// Replaces the process-wide default handler, so uncaught exceptions on any thread without
		// its own handler go to UnCeHandler.
		Thread.setDefaultUncaughtExceptionHandler(new UnCeHandler(this));
	}

	public void removeActivity(AppCompatActivity a) {
		// Removes only the first matching entry.
		list.remove(a);
	}

	public void addActivity(AppCompatActivity a) {
		list.add(a);
	}

	/**
	 * 结束所有界面并结束进程
	 */
	public void finishActivity() {
		// Finishes every non-null registered activity in the order it was added, then kills this
		// process.
		for (AppCompatActivity activity : list) {
			if (null != activity) {
				activity.finish();
			}
		}
		//结束进程，释放内存
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 禁止系统调节字体大小
	 */
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		// Calling getResources here applies the default-configuration reset before the superclass
		// dispatches the change.
		if (configuration.fontScale != 1) {//非默认值
			getResources();
		}
		super.onConfigurationChanged(configuration);
	}
	/**
	 * 禁止系统调节字体大小
	 */
	@Override
	public Resources getResources() {
		Resources resources = super.getResources();
		// Any scale other than 1, such as 1.3 from system settings, triggers the reset.
		// setToDefaults resets every field of the new Configuration, not only fontScale, and that
		// whole configuration is applied.
		if (resources.getConfiguration().fontScale!=1) {//非默认值
			Configuration configuration = new Configuration();
			configuration.setToDefaults();//设置默认
			resources.updateConfiguration(configuration,resources.getDisplayMetrics());
		}
		return resources;
	}

	public synchronized void initialise() {
		// The flag is set before InitFunction.Initialise is called, so a nested or repeated call
		// returns at once.
		if (!initialised) {
			initialised = true;
			InitFunction.Initialise(this);
		}
	}

	public synchronized void initialiseInUIThread() {
		if (!initialisedInUiThread) {
			initialisedInUiThread = true;
			// Empty-text toasts are created up front; showToast later swaps in the text and shows
			// the same instance.
			messageToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
			longMessageToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
		}
	}

	public synchronized boolean isInitialised() {
		return this.initialised;
	}

	public void showToast(String message, String logTag) {
		this.showToast(message, logTag, false);
	}


	public void showToast(String message, String logTag, boolean logError) {

		// Empty messages show nothing. Because one short Toast is reused, a new message replaces
		// the text of one still on screen instead of queueing another. This overload sets no
		// gravity, so the toast keeps the last gravity set by the five-argument overload.
		if (CommonFunction.isEmpty(message)) {
			return;
		}

		if (messageToast == null) {
			messageToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		}

		messageToast.setText(message);
		messageToast.show();
	}


	public void showToast(String message, String logTag, boolean logError, boolean isLong) {
		// Uses the bottom of the screen as the default gravity.
		showToast(message, logTag, logError, isLong, Gravity.BOTTOM);
	}

	public void showToast(String message, String logTag, boolean logError, boolean isLong, int gravity) {

		if (CommonFunction.isEmpty(message)) {
			return;
		}

		// isLong chooses between the long and the short shared toast. The gravity is set on that
		// toast with zero offsets and stays on it for later calls.
		if (isLong) {
			if (longMessageToast == null) {
				longMessageToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
			}
			longMessageToast.setText(message);
			longMessageToast.setGravity(gravity,0,0);
			longMessageToast.show();
		} else {
			if (messageToast == null) {
				messageToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
			}
			messageToast.setText(message);
			messageToast.setGravity(gravity,0,0);
			messageToast.show();
		}

	}
}
