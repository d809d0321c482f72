/*
 * Holds one tag entry: a tag id, its name and an adding user's name. It is a mutable Serializable
 * value built through its three-argument constructor, and since there is no no-argument
 * constructor, every instance starts from explicit values.
 */
package com.qualatix.yqd_shoppingmall.CMR.bean;

import java.io.Serializable;

public class AddLableBean implements Serializable {
    private String add_user_name;
    private int e_client_tags_id;
    private String tag_name;

    /**
     * Assigns all three fields directly; null strings are stored as given and not checked.
     */
    public AddLableBean(String add_user_name, int e_client_tags_id, String tag_name) {
        this.add_user_name = add_user_name;
        this.e_client_tags_id = e_client_tags_id;
        this.tag_name = tag_name;
    }
    public String getAdd_user_name() {
        return add_user_name;
    }
    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }
    public int getE_client_tags_id() {
        return e_client_tags_id;
    }
    public void setE_client_tags_id(int e_client_tags_id) {
        this.e_client_tags_id = e_client_tags_id;
    }
    public String getTag_name() {
        return tag_name;
    }
    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
