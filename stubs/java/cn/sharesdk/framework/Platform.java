// Stand-in for ShareSDK (cn.sharesdk.framework.Platform), an outside sharing service that is not
// rebuilt: a platform that content can be shared to, told apart by its name.
package cn.sharesdk.framework;

public abstract class Platform {
    public abstract String getName();
}
