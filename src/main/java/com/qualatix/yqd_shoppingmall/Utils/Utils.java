package com.qualatix.yqd_shoppingmall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.security.MessageDigest;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * App-wide helpers: time formatting, request signing, screen and text helpers.
 * Times from the server are Unix seconds passed as text; the formatters take that text and the
 * parsers read back any text the formatters produce.
 */
@ModuleAnnotation("APP")
public class Utils {

    /** Patterns the parsers accept, longest first, so a date with a time keeps its time. */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "yyyy.MM.dd HH:mm", "yyyy.MM.dd", "yyyy-MM", "yyyy年MM月dd日", "yyyy年MM月"};

    private static long lastClickTime;

    // ---------- formatting Unix seconds given as text ----------

    private static String format(String seconds, String pattern) {
        long s = Long.parseLong(seconds.trim());
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(s * 1000L));
    }

    /** "1500000000" → "2017-07-14" */
    public static String getDayData(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /** Date only, as "yyyy-MM-dd". */
    public static String getDtime(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /** Date and minute, as "yyyy-MM-dd HH:mm". */
    public static String timedate(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /** Start of a range, as "yyyy.MM.dd HH:mm". */
    public static String timedate2(String seconds) {
        return format(seconds, "yyyy.MM.dd HH:mm");
    }

    /** End of a range, as "MM.dd HH:mm". */
    public static String timedate3(String seconds) {
        return format(seconds, "MM.dd HH:mm");
    }

    /** Full time, as "yyyy-MM-dd HH:mm:ss". */
    public static String getAllData(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /** Date and minute, as "yyyy-MM-dd HH:mm"; Date2Time and getDatams read it back. */
    public static String getAllDatas(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /** Month, day and minute, as "MM-dd HH:mm". */
    public static String getMouthsData(String seconds) {
        return format(seconds, "MM-dd HH:mm");
    }

    /** Month and day, as "yyyy.MM.dd". */
    public static String getUserTime(String seconds) {
        return format(seconds, "yyyy.MM.dd");
    }

    /** Clock time, as "HH:mm". */
    public static String getHoursData(String seconds) {
        return format(seconds, "HH:mm");
    }

    /** Month title, as "yyyy年MM月". */
    public static String getYearMonth(String seconds) {
        return format(seconds, "yyyy年MM月");
    }

    /** Month, as "yyyy-MM". */
    public static String getYearMouth(String seconds) {
        return format(seconds, "yyyy-MM");
    }

    // ---------- the current time ----------

    /** The time-picker bound for now, as "yyyy-MM-dd HH:mm". */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getTime2() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** This month, as "yyyy-MM". */
    public static String getTime3() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getTime4() {
        return getTime2();
    }

    /** The first day of this month, as "yyyy-MM-dd". */
    public static String getTimesMonthmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
    }

    public static String getTimesMonthmorningV2() {
        return getTimesMonthmorning();
    }

    // ---------- parsing shown text back ----------

    private static Date parse(String text) {
        String s = text == null ? "" : text.trim();
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.getDefault());
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) {
                return d;
            }
        }
        throw new IllegalArgumentException("Unparseable date: \"" + text + "\"");
    }

    /** Shown date text to Unix seconds. */
    public static long Date2Time(String text) {
        return parse(text).getTime() / 1000L;
    }

    /** Shown date text to Unix seconds; 0 when no date was picked (a coupon valid for N days). */
    public static long setTimes(String text) {
        return "".equals(text) ? 0 : parse(text).getTime() / 1000L;
    }

    /** Picker text to seconds, the unit the server and the screens' checks use. */
    public static long getDatams(String text) {
        return parse(text).getTime() / 1000;
    }

    /** Date text from the server to seconds, the unit of getDatams. */
    public static long getLiveTime(String text) {
        return parse(text).getTime() / 1000;
    }

    public static Calendar getCalendar(String text) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parse(text));
        return cal;
    }

    // ---------- lists in text ----------

    private static ArrayList<String> split(String text, String regex) {
        return new ArrayList<>(Arrays.asList(text.split(regex)));
    }

    /** "3,7" → [3, 7] */
    public static ArrayList<String> replace(String text) {
        return split(text, ",");
    }

    /** A range label "2019.01.07-2019.01.13" → [2019.01.07, 2019.01.13] */
    public static ArrayList<String> replace2(String text) {
        return split(text, "-");
    }

    /** "10,20" → [10, 20] */
    public static ArrayList<String> replace5(String text) {
        return split(text, ",");
    }

    /** "2019.01.07" → "2019-01-07" */
    public static String replace7(String text) {
        return text.replace(".", "-");
    }

    // ---------- request signing ----------

    /**
     * md5 over the params sorted by key as "k=v&", then "timestamp=" and, when given, "&token=".
     * The server builds the same string to check the request.
     */
    public static String getSign(Map<String, String> params, String timestamp, String token) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("timestamp=").append(timestamp);
        if (token != null) {
            sb.append("&token=").append(token);
        }
        return getMD5(sb.toString());
    }

    /** Lower-case hex md5 of the UTF-8 bytes. */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------- device and screen ----------

    public static boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** versionName of the app, "" when it cannot be read. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Dims the activity behind a popup: 1 is normal, 0.5 half dark. */
    public static void backgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen size in pixels. */
    public static Point getSizeNew(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /** True when the last accepted click is at least 1 s ago; a true result starts a new second. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    // ---------- text ----------

    /** Colours characters start..end-1 with the given "#rrggbb". */
    public static SpannableString getTextColor(String text, int start, int end, String color) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** Shows characters start..end-1 larger, e.g. the yuan of "1234.00". */
    public static SpannableString getTextSeiz(String text, int start, int end) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new RelativeSizeSpan(1.4f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** Whether the text is a number that Double.parseDouble reads; a lone "." or an empty text is not. */
    public static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Removes the watcher that addTextWatcher gave this field at an earlier bind of a recycled row. */
    public static void removeTextWatcher(EditText editText) {
        TextWatcher old = (TextWatcher) editText.getTag(editText.getId());
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
    }

    /** Adds the watcher and keeps it on the field, so that removeTextWatcher can take it off again. */
    public static void addTextWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    /** Drops characters other than letters, digits, CJK and blanks as they are typed. */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isLetterOrDigit(c) || Character.isWhitespace(c)) {
                        sb.append(c);
                    }
                }
                return sb.length() == end - start ? null : sb.toString();
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /** Opens url in the WebView with JavaScript and DOM storage on, keeping links inside it. */
    public static void initWedView(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                view.loadUrl(u);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
