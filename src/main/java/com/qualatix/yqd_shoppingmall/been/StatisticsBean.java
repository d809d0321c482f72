/*
 * A single flat record with title, live_time, live_look_time, people_num, orderPrice and photo,
 * read through getters only. Unlike most beans here, it has no code field.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StatisticsBean {

    private String title;
    private String live_time;
    private String live_look_time;
    /**
     * The only int field, which reads 0 when absent.
     */
    private int people_num;
    private String orderPrice;
    private String photo;

    public String getTitle() {
        return title;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_look_time() {
        return live_look_time;
    }

    public int getPeople_num() {
        return people_num;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getPhoto() {
        return photo;
    }
}
