package com.zalrerex.cloudlivepublish.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.consts.Constants;
import com.zalrerex.cloudlivepublish.consts.MemberRole;
import com.zalrerex.cloudlivepublish.model.bean.DefaultAvatarBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.PicturesBean;
import com.zalrerex.whiteboard.model.PageBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers of the live SDK: default avatars, hosts of URLs, document pages and the
 * User-Agent of its HTTP clients.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class AvatarHelper {
    /**
     * Default avatar for the member's role. A relative avatar path is taken from avatarHost.
     *
     * @param clientType 端类型 0PC网页 1 IOS 2web端 3 android端 4ipad
     */
    public static String getAvatarUrl(int clientType, int xid, String role, String avatarHost, DefaultAvatarBean defaultAvatar) {
        if (defaultAvatar == null) {
            return "";
        }
        String avatar = MemberRole.MEMBER_ROLE_SUPER_ADMIN.equals(role) ? defaultAvatar.spadmin
                : MemberRole.MEMBER_ROLE_ADMIN.equals(role) ? defaultAvatar.admin : defaultAvatar.user;
        if (TextUtils.isEmpty(avatar) || avatar.startsWith("http") || TextUtils.isEmpty(avatarHost)) {
            return avatar == null ? "" : avatar;
        }
        return avatarHost + avatar;
    }

    /**
     * Host of a URL, e.g. "push.example" for rtmp://push.example/live/1; "" when there is none.
     */
    public static String getHost(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    /**
     * One PPT page per document picture, with page ids 1, 2, ... in picture order.
     */
    public static List<PageBean> getPageBeanList(DocDetailBean docDetailBean) {
        List<PageBean> pages = new ArrayList<>();
        if (docDetailBean == null || docDetailBean.pictures == null) {
            return pages;
        }
        for (PicturesBean picture : docDetailBean.pictures) {
            PageBean page = new PageBean(picture.urls, docDetailBean.id, PageBean.Type.PPT, 0);
            page.setPid(pages.size() + 1);
            pages.add(page);
        }
        return pages;
    }

    public static String getUserAgent(Context context) {
        String agent = System.getProperty("http.agent");
        return (agent == null ? "Android" : agent) + " CloudLiveSdk/" + Constants.VERSION + " " + context.getPackageName();
    }
}
