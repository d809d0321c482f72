package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmTaskAllocationEntity {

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

        private zq.Q1285 year;
        private zq.Q1286 timeline;
        private String target_sum;
        private String target;
        private String target_other;
        private List<zq.Q1938> staff_img;
        private boolean) task_id;

        public zq.Q1285 getYear() {
            return year;
        }

        public zq.Q1286 getTimeline() {
            return timeline;
        }

        public String getTarget_sum() {
            return target_sum;
        }

        public String getTarget() {
            return target;
        }

        public String getTarget_other() {
            return target_other;
        }

        public List<zq.Q1938> getStaff_img() {
            return staff_img;
        }

        public boolean) getTask_id() {
            return task_id;
        }

        @ModuleAnnotation("APP")
        public static class task_id {
        }
    }
}
