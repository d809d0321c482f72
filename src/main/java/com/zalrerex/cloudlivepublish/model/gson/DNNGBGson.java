/*
 * Two public string lists, bak and sug, with no logic of their own.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import java.util.List;

public class DNNGBGson {
    public List<String> bak;
    public List<String> sug;
}
