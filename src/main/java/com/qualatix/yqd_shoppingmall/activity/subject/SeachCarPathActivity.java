/*
 * Shows one image full screen from the path passed in the selpath extra. A worker thread loads it
 * through Glide as a bitmap sized to the display. It then reports to the main-thread Handler with
 * message 1 for the loaded bitmap or message 2 for the default image. A global layout listener
 * measures the status bar and passes DragImageView the usable screen height and width. Tapping the
 * container or the back icon closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DragImageView;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.concurrent.ExecutionException;

/**
 * 查看用户选照片的原图
 */
@ModuleAnnotation("APP")
public class SeachCarPathActivity extends AppCompatActivity {
    private String path;
    private ImageView back;
    private TextView title;
    private DragImageView photo;

    /**
     * Stays 0 until a layout pass reports a non-zero frame top; the layout listener treats 0 as
     * not yet measured.
     */
    private int state_height;// 状态栏的高度
    private ViewTreeObserver viewTreeObserver;
    private int window_height;
    private int window_width;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The loader thread sets bmp before it sends message 1, so bmp is filled when this
                // runs.
                photo.setImageBitmap(bmp);
                photo.setmActivity(SeachCarPathActivity.this);
            } else if (msg.what == 2) {
                photo.setImageResource(R.mipmap.img_default);
            }
        }
    };
    private Context context;
    /**
     * Display width and height, used only as the Glide target size; they hold the same values as
     * window_width and window_height.
     */
    private int width;
    private int height;
    private Bitmap bmp;
    private RequestOptions requestOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seachcarpath);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // The placeholder and the error image are both img_default, the same image message 2
        // shows.
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);
        path = getIntent().getStringExtra("selpath");


        WindowManager wm = this.getWindowManager();
        window_width = wm.getDefaultDisplay().getWidth();
        window_height = wm.getDefaultDisplay().getHeight();

        photo = (DragImageView) findViewById(R.id.seachcarpath_photo);

        RelativeLayout rl_photo = (RelativeLayout) findViewById(R.id.rl_photo);
        rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView iv_back= (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WindowManager screenManager = getWindowManager();
        width = screenManager.getDefaultDisplay().getWidth();
        height = screenManager.getDefaultDisplay().getHeight();

        // With no path, nothing is loaded and no message is sent.
        if (path != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // submit().get() blocks until the load finishes, and Glide rejects it on
                        // the main thread, hence the worker thread. On failure the exception is
                        // logged and message 2 shows the error image.
                        bmp = Glide.with(getApplicationContext()).asBitmap().load(path).apply(requestOptions).submit(width, height).get();
                        handler.sendEmptyMessage(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(2);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(2);
                    }
                }
            }).start();

        }

        viewTreeObserver = photo.getViewTreeObserver();
        viewTreeObserver
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The listener stays registered and fires on every layout pass, and this
                        // check limits the measurement to the first pass with a non-zero frame
                        // top; while frame.top is 0 the block runs again on each pass.
                        if (state_height == 0) {
                            // 获取状况栏高度
                            Rect frame = new Rect();
                            getWindow().getDecorView()
                                    .getWindowVisibleDisplayFrame(frame);
                            state_height = frame.top;

                            // Usable height is the window height minus the status bar and 44 dp.
                            // With a 1920 px window, a 72 px status bar and dip2px returning 132,
                            // the screen height is 1716.
                            photo.setScreen_H(window_height - state_height
                                    - Utils.dip2px(getApplicationContext(), 44.0F));
                            photo.setScreen_W(window_width);
                        }

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a bitmap or error message still queued when the activity is destroyed.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }
}
