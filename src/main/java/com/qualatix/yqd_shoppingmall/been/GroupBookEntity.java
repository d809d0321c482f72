package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GroupBookEntity {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private zq.Q1373 start_time;
        private zq.Q1374 end_time;
        private zq.Q1375 member_desc;
        private zq.Q1376 period;
        private zq.Q1377 canyu;
        private zq.Q1378 faqi;
        private zq.Q1379 liulan;
        private boolean) group_guid;
        private zq.Q1381 group_state;
        private List<DataEntity.GoodsEntity> goods;

        public zq.Q1373 getStart_time() {
            return start_time;
        }

        public zq.Q1374 getEnd_time() {
            return end_time;
        }

        public zq.Q1375 getMember_desc() {
            return member_desc;
        }

        public zq.Q1376 getPeriod() {
            return period;
        }

        public zq.Q1377 getCanyu() {
            return canyu;
        }

        public zq.Q1378 getFaqi() {
            return faqi;
        }

        public zq.Q1379 getLiulan() {
            return liulan;
        }

        public boolean) getGroup_guid() {
            return group_guid;
        }

        public zq.Q1381 getGroup_state() {
            return group_state;
        }

        public List<DataEntity.GoodsEntity> getGoods() {
            return goods;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntity {

            private zq.Q1984 member_total;
            private zq.Q1985 count;
            private zq.Q1986 goods;

            public zq.Q1984 getMember_total() {
                return member_total;
            }

            public zq.Q1985 getCount() {
                return count;
            }

            public zq.Q1986 getGoods() {
                return goods;
            }
        }

        @ModuleAnnotation("APP")
        public static class group_guid {
        }
    }
}
