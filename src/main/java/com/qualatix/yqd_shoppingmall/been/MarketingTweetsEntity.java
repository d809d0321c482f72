/*
 * Wraps a code and one DataBean with int count and money, plus a list of ArticalBean entries, each
 * made of four strings read through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MarketingTweetsEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * count is kept apart from the list, and nothing here ties it to artical.size(), so the
         * two can differ.
         */
        private int count;
        private int money;
        private List<ArticalBean> artical;

        public int getCount() {
            return count;
        }

        public int getMoney() {
            return money;
        }

        public List<ArticalBean> getArtical() {
            return artical;
        }

        @ModuleAnnotation("APP")
        public static class ArticalBean {

            private String artical_id;
            private String artical_name;
            private String artical_pic;
            /**
             * A count stored as text, so parse it, guarding against null, before any arithmetic.
             */
            private String repost_count;

            public String getArtical_id() {
                return artical_id;
            }

            public String getArtical_name() {
                return artical_name;
            }

            public String getArtical_pic() {
                return artical_pic;
            }

            public String getRepost_count() {
                return repost_count;
            }
        }
    }
}
