// Stand-in for ShareSDK (cn.sharesdk.onekeyshare.OnekeyShare), an outside sharing service that is not
// rebuilt: it records what it was asked to share and sends nothing. show() with a platform set reports
// the share as complete; without one it lets the user pick QQ, WeChat or Moments in a dialog, and
// reports complete on a pick or cancel when the dialog is dismissed.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final int ACTION_SHARE = 9;
    private static final Platform[] PLATFORMS = {new QQ(), new Wechat(), new WechatMoments()};

    /** The last OnekeyShare shown, for reading back what was shared. */
    public static OnekeyShare lastShown;

    public String title;
    public String titleUrl;
    public String text;
    public String url;
    public String imageUrl;
    public String imagePath;
    public Bitmap imageData;
    public String site;
    public String siteUrl;
    public String comment;
    public String platform;
    public boolean ssoDisabled;
    private PlatformActionListener mCallback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        lastShown = this;
        for (Platform p : PLATFORMS) {
            if (p.getName().equals(platform)) {
                complete(p);
                return;
            }
        }
        String[] names = new String[PLATFORMS.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = PLATFORMS[i].getName();
        }
        new AlertDialog.Builder(context)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        platform = PLATFORMS[which].getName();
                        complete(PLATFORMS[which]);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mCallback != null) {
                            mCallback.onCancel(null, ACTION_SHARE);
                        }
                    }
                })
                .show();
    }

    private void complete(Platform p) {
        if (mCallback != null) {
            mCallback.onComplete(p, ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
