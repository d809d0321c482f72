package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class VisitorDesc {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private zq.Q1955 number_liulan;
        private zq.Q1956 number_fangke;
        private List<zq.Q2125> line_liulan;
        private List<zq.Q2126> line_fangke;
        private List<DataBean.RankFangkeBean> rank_fangke;

        public zq.Q1955 getNumber_liulan() {
            return number_liulan;
        }

        public zq.Q1956 getNumber_fangke() {
            return number_fangke;
        }

        public List<zq.Q2125> getLine_liulan() {
            return line_liulan;
        }

        public List<zq.Q2126> getLine_fangke() {
            return line_fangke;
        }

        public List<DataBean.RankFangkeBean> getRank_fangke() {
            return rank_fangke;
        }

        @ModuleAnnotation("APP")
        public static class RankFangkeBean {

            private zq.Q1959 rank;
            private zq.Q1960 goods_name;
            private zq.Q1961 goods_number;

            public zq.Q1959 getRank() {
                return rank;
            }

            public zq.Q1960 getGoods_name() {
                return goods_name;
            }

            public zq.Q1961 getGoods_number() {
                return goods_number;
            }
        }
    }
}
