package com.qualatix.yqd_shoppingmall.mine.bean;

import android.os.Parcelable;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CollegeTitleBean {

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

        private List<DataBean.NavigationDataBean> navigation_data;
        private zq.Q1318 recommended_data;
        public List<? type_data;
        public List<? img_info;

        public List<DataBean.NavigationDataBean> getNavigation_data() {
            return navigation_data;
        }

        public zq.Q1318 getRecommended_data() {
            return recommended_data;
        }

        public List<? getType_data() {
            return type_data;
        }

        public List<? getImg_info() {
            return img_info;
        }

        @ModuleAnnotation("APP")
        public static class TypeDataBean {
        }

        @ModuleAnnotation("APP")
        public static class ImgInfoBean implements Parcelable {

            private zq.Q2012 img;
            private zq.Q2013 school_id;

            public zq.Q2012 getImg() {
                return img;
            }

            public zq.Q2013 getSchool_id() {
                return school_id;
            }
        }

        @ModuleAnnotation("APP")
        public static class NavigationDataBean {

            private String name;
            private int type_id;

            public String getName() {
                return name;
            }

            public int getType_id() {
                return type_id;
            }
        }
    }
}
