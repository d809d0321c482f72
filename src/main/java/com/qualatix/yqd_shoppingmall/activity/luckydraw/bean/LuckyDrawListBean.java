/*
 * Describes one lucky-draw campaign in a list: poster, title, content, start and end times, the
 * ints handle_int and rotate_id, and the three strings activity_route, share_url and
 * stati_view_route. Values can only be read through getters. Times stay Strings, while the two
 * ints read as 0 when never set.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LuckyDrawListBean {

    private String poster;
    private String title;
    private String content;
    private String start_time;
    private String end_time;
    private int handle_int;
    private int rotate_id;
    private String activity_route;
    private String share_url;
    private String stati_view_route;

    public String getPoster() {
        return poster;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getHandle_int() {
        return handle_int;
    }

    public int getRotate_id() {
        return rotate_id;
    }

    public String getActivity_route() {
        return activity_route;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getStati_view_route() {
        return stati_view_route;
    }
}
