/*
 * Video player view that begins playing as soon as the media is prepared and restarts from the
 * auto-complete callback, so playback loops; it hides the start button on each start and claims
 * every touch on the player.
 */
package com.qualatix.yqd_shoppingmall.CustomMedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class JzvdStdAssert extends MyJzvdStd {

    public JzvdStdAssert(Context context) {
        super(context);
    }

    public JzvdStdAssert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        // 直接进入播放状态
        state = 4;
        // Starting the media engine happens only when preloading is off, but the playing-state UI
        // is entered in both cases.
        if (!this.preloading) {
            this.mediaInterface.start();
            this.preloading = false;
        }
        onStatePlaying();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        startVideo();
        loadingProgressBar.setVisibility(GONE);
    }

    @Override
    public void startVideo() {
        super.startVideo();
        startButton.setVisibility(GONE);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
