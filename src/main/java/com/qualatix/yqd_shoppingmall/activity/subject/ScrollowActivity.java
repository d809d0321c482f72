/*
 * Scrolls a ScrollView holding 100 lines of text in two ways, step by step or with one jump to the
 * bottom. The layout is built in code. A Timer task on its own thread posts message 1 to a
 * main-thread Handler, so the scrolling itself runs only on the main thread. A shared isScroll
 * flag gates the ticks: button1 sets it and starts the timer once, and button2 clears it.
 * onDestroy cancels the timer and drops queued ticks.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Timer;
import java.util.TimerTask;

@ModuleAnnotation("APP")
public class ScrollowActivity extends AppCompatActivity {
    Button button1, button2;
    ScrollView sv;
    Timer timer;
    AutoScrollTask autoTask;
    LinearLayout mainLayout;
    TextView tv;
    /**
     * Read by the timer thread on each tick and written by the click handlers.
     */
    boolean isScroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollow);
        // This reference is replaced by the ScrollView created below, and
        // setContentView(mainLayout) later replaces the inflated layout.
        sv = (ScrollView) findViewById(R.id.scrllow);

        mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        button1 = new Button(this);
        button1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        button1.setText("步进滚动阅读模式");
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isScroll = true;
                // The timer is created only once and keeps running after button2, so a later
                // button1 press just sets isScroll and resumes from the current position without
                // jumping back to the top.
                if (timer == null) {
                    sv.scrollTo(0, 0);
                    timer = new Timer();
                    autoTask = new AutoScrollTask(); //生成一个TimerTask，用于定时滚动
                    // First tick after 1000 ms, then one every 500 ms.
                    timer.schedule(autoTask, 1000, 500);
                }
            }
        });

        button2 = new Button(this);
        button2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        button2.setText("一步到位到最底部");
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isScroll = false;
                try {
                    // Sleeps on the main thread, blocking the UI for 600 ms; timer ticks during
                    // that time see isScroll false and send nothing.
                    Thread.sleep(600);
                } catch (Exception e) {

                }

                int y = tv.getMeasuredHeight();
                sv.scrollTo(0, y);
            }
        });

        tv = new TextView(this);
        tv.setBackgroundColor(Color.WHITE);
        tv.setTextColor(Color.BLACK);
        for (int n = 0; n < 100; n++) {
            tv.append("这是第" + String.valueOf(n) + "行\n");
        }
        sv = new ScrollView(this);
        sv.addView(tv);
        mainLayout.addView(button1);
        mainLayout.addView(button2);
        mainLayout.addView(sv);

        setContentView(mainLayout);

    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Steps 10 px while more than 10 px remain, otherwise jumps to the end. With a
                // height of 2000 and scrollY 1995, 1995 is not below 1990, so the view scrolls to
                // 2000, which the ScrollView clamps to its maximum.
                if (sv.getScrollY() < tv.getMeasuredHeight() - 10) {
                    sv.scrollBy(0, 10);
                } else {
                    sv.scrollTo(0, tv.getMeasuredHeight());
                }
            }
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(1);
        super.onDestroy();
    }

    @ModuleAnnotation("APP")
    class AutoScrollTask extends TimerTask {
        @Override
        public void run() {
            if (isScroll) {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);

            }
        }
    }
}
