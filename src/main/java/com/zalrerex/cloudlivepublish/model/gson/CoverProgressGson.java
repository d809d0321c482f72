/*
 * Parses a progress response into an outer object with a code, an int timestamp and a nested data
 * object that carries a float percent. The nested DataBean can also be parsed alone from its own
 * JSON.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class CoverProgressGson {

    private int code;
    /**
     * Because this is an int, a JSON number outside int range makes parsing fail instead of
     * wrapping around.
     */
    private int timestamp;
    private DataBean data;

    /**
     * Gson fills the private fields by reflection; getData returns null when the JSON has no data
     * object.
     */
    public static CoverProgressGson objectFromData(String str) {
        return new Gson().fromJson(str, CoverProgressGson.class);
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }


    @ModuleAnnotation("tfcloudlivesdk.jar")
    public static class DataBean {

        private float percent;

        /**
         * Parses only the inner object, for example {"percent":0.5} gives getPercent() == 0.5f.
         */
        public static DataBean objectFromData(String str) {
            return new Gson().fromJson(str, DataBean.class);
        }

        public float getPercent() {
            return percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

    }
}
