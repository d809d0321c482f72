// Stand-in for ShareSDK (cn.sharesdk.wechat.friends.Wechat), an outside sharing service that is not rebuilt: the WeChat friends platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
