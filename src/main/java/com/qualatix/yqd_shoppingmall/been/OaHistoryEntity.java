package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaHistoryEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String real_name;
        private int type_value;
        private String title;
        private zq.Q856 create_time;
        private CharSequence) type_name;
        private zq.Q858 remark;
        private zq.Q859 patch_card_time;
        private zq.Q860 type;
        private zq.Q861 start_time;
        private zq.Q862 end_time;
        private zq.Q863 project_name;
        private zq.Q864 address;
        private zq.Q865 out_time;
        private zq.Q866 long_time;
        private boolean) approvalSettingsLog_id;
        private boolean) user_id;

        public String getReal_name() {
            return real_name;
        }

        public int getType_value() {
            return type_value;
        }

        public String getTitle() {
            return title;
        }

        public zq.Q856 getCreate_time() {
            return create_time;
        }

        public CharSequence) getType_name() {
            return type_name;
        }

        public zq.Q858 getRemark() {
            return remark;
        }

        public zq.Q859 getPatch_card_time() {
            return patch_card_time;
        }

        public zq.Q860 getType() {
            return type;
        }

        public zq.Q861 getStart_time() {
            return start_time;
        }

        public zq.Q862 getEnd_time() {
            return end_time;
        }

        public zq.Q863 getProject_name() {
            return project_name;
        }

        public zq.Q864 getAddress() {
            return address;
        }

        public zq.Q865 getOut_time() {
            return out_time;
        }

        public zq.Q866 getLong_time() {
            return long_time;
        }

        public boolean) getApprovalSettingsLog_id() {
            return approvalSettingsLog_id;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        @ModuleAnnotation("APP")
        public static class type_name {
        }

        @ModuleAnnotation("APP")
        public static class approvalSettingsLog_id {
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }
    }
}
