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

        private int count;
        private int money;
        private List<? artical;

        public int getCount() {
            return count;
        }

        public int getMoney() {
            return money;
        }

        public List<? getArtical() {
            return artical;
        }

        @ModuleAnnotation("APP")
        public static class ArticalBean {

            private zq.Q1853 artical_id;
            private boolean) artical_name;
            private boolean) artical_pic;
            private zq.Q1856 repost_count;

            public zq.Q1853 getArtical_id() {
                return artical_id;
            }

            public boolean) getArtical_name() {
                return artical_name;
            }

            public boolean) getArtical_pic() {
                return artical_pic;
            }

            public zq.Q1856 getRepost_count() {
                return repost_count;
            }
        }
    }
}
