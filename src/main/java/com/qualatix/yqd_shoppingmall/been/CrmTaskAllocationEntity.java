/*
 * Holds a status code and a list of task entries, all exposed only through getters. Each entry has
 * year, timeline, target_sum, target, target_other, a list of staff image strings and a task_id.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmTaskAllocationEntity {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String year;
        private String timeline;
        /**
         * target_sum, target and target_other are separate Strings, and nothing here checks that
         * the sum matches the others.
         */
        private String target_sum;
        private String target;
        private String target_other;
        /**
         * The only list field in an entry. getStaff_img returns it directly, so it is null when
         * never assigned and shared with callers otherwise.
         */
        private List<String> staff_img;
        private String task_id;

        public String getYear() {
            return year;
        }

        public String getTimeline() {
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

        public List<String> getStaff_img() {
            return staff_img;
        }

        public String getTask_id() {
            return task_id;
        }
    }
}
