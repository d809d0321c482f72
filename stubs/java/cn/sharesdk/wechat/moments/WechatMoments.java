// Stand-in for ShareSDK (cn.sharesdk.wechat.moments.WechatMoments), an outside sharing service that is not rebuilt: the WeChat moments platform.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
