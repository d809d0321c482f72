/*
 * Keeps app settings and the logged-in user's profile in two Android SharedPreferences files, and
 * mirrors each value in a field so reads never touch storage. SPEngine is an eagerly created
 * singleton. When the class is initialized it opens its file, caches an editor and loads the
 * login, splash, token, interval and notification/sound/shake values. Its nested UserInfo is
 * created lazily through getUserInfo, reuses the Context captured by SPEngine, and loads its own
 * file the same way. Most setters update the field and then queue the write with apply().
 * UserInfo.clear resets the session across both objects.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.ContactsContract;

import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Set;

@ModuleAnnotation("APP")
@TargetApi(9)
public class SPEngine {

    /**
     * Set only by the private constructor and read by UserInfo's constructor, so a UserInfo can
     * exist only after the singleton has been built; getUserInfo is an instance method, which
     * guarantees that order.
     */
    private static Context sContext;
    /**
     * Built during class initialization, so the first reference to SPEngine runs the constructor;
     * MyApplication.getInstance() must already return the application Context by then, because a
     * null there makes the constructor throw a NullPointerException.
     */
    private static SPEngine spEngine = new SPEngine();

    /**
     * One Editor is created once and shared by every setter; each put is followed by apply(),
     * which updates the in-memory preferences at once and writes the file in the background, so
     * setters return without waiting on disk.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Cached copies of the stored values; getters return these fields and never re-read the file,
     * because loadInfo runs only from the constructor, so a write to the same file from elsewhere
     * is not seen here until the process restarts.
     */
    private boolean isLogin;
    private boolean isSplash;
    private boolean device_add;
    private boolean is_notification;
    private boolean is_sound;
    private boolean is_shake;
    private String token;
    private long interval;

    private ContactsContract.Contacts.Data hxData;

    /**
     * Returns the single instance created at class load; no locking is needed because static
     * initialization runs once per class loader.
     */
    public static SPEngine getSPEngine() {
        return spEngine;
    }

    /**
     * Private, so the static field holds the only instance; the Context goes into the static
     * sContext first because UserInfo's constructor reads it from there.
     */
    private SPEngine() {
        sContext = MyApplication.getInstance();
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = sContext.getSharedPreferences("metal360", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Loading inside the constructor means every field is populated before getSPEngine can
        // hand the instance out.
        loadInfo();
    }

    /**
     * Each key is read with a default for first launch or after the key is removed: interval 0,
     * token null, isSplash, isLogin and device_add false, and the three alert flags true, so
     * notification, sound and shake start enabled.
     */
    private void loadInfo() {
        interval = sharedPreferences.getLong("interval", 0l);
        token = sharedPreferences.getString("token", null);
        isSplash = sharedPreferences.getBoolean("isSplash", false);
        isLogin = sharedPreferences.getBoolean("isLogin", false);
        device_add = sharedPreferences.getBoolean("device_add", false);
        is_notification = sharedPreferences.getBoolean("is_notification", true);
        is_sound = sharedPreferences.getBoolean("is_sound", true);
        is_shake = sharedPreferences.getBoolean("is_shake", true);
    }

    public ContactsContract.Contacts.Data getHxData() {
        return hxData;
    }

    public boolean getIsNotification() {
        return is_notification;
    }

    public void setIs_notification(boolean is_notification) {
        this.is_notification = is_notification;
        // Example: setIs_notification(false) makes getIsNotification() return false immediately,
        // and once the background write lands the next process start loads false instead of the
        // default true.
        editor.putBoolean("is_notification", is_notification).apply();
    }

    public boolean getIsSound() {
        return is_sound;
    }

    public void setIs_sound(boolean is_sound) {
        this.is_sound = is_sound;
        editor.putBoolean("is_sound", is_sound).apply();
    }

    public boolean getIsShake() {
        return is_shake;
    }

    public void setIs_shake(boolean is_shake) {
        this.is_shake = is_shake;
        editor.putBoolean("is_shake", is_shake).apply();
    }

    public boolean isDevice_add() {
        return device_add;
    }

    public void setDevice_add(boolean device_add) {
        this.device_add = device_add;
        editor.putBoolean("device_add", device_add).apply();
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
        editor.putBoolean("isLogin", isLogin).apply();
    }

    public boolean getIsSplash() {
        return isSplash;
    }

    /**
     * Cleared back to false by UserInfo.clear together with the login flag and token.
     */
    public void setIsSplash(boolean isSplash) {
        this.isSplash = isSplash;
        editor.putBoolean("isSplash", isSplash).apply();
    }

    public String getToken() {
        return token;
    }

    /**
     * Passing null to putString removes the key, so the next load falls back to the default null;
     * UserInfo.clear relies on this to drop the token.
     */
    public void setToken(String token) {
        this.token = token;
        editor.putString("token", token).apply();
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
        editor.putLong("interval", interval).apply();
    }

    /**
     * Created on the first getUserInfo call rather than with the singleton, so the second
     * preference file is opened only when user data is first needed.
     */
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            // Locks on the singleton; the null check repeats inside the lock so a thread that
            // waited while another built the object returns that object instead of building a
            // second one.
            synchronized (spEngine) {
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
            }
        }
        return userInfo;
    }

    /**
     * Static nested class with a private constructor, so only SPEngine.getUserInfo creates it;
     * being static it holds no reference to the SPEngine object and reaches the Context through
     * the static sContext.
     */
    @ModuleAnnotation("APP")
    public static class UserInfo {
        private SharedPreferences userInfoSP;
        private SharedPreferences.Editor userInfoEditor;

        private UserInfo() {
            // A file separate from SPEngine's, so clearing this editor leaves the token and flags
            // there untouched; clear resets those through SPEngine's own setters instead.
            userInfoSP = sContext.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            userInfoEditor = userInfoSP.edit();
            // Fills every field before the constructor returns, so getters never see Java defaults
            // in place of stored values.
            load();
        }

        private String KQurl;
        private String uid;
        private String nickName;
        private String phone;
        private String pic;
        private int userType;
        private String registrationId;
        private String user_id;
        private String loginPsw;
        private String boss_id;
        private String shop_id;
        private String boss_name;
        private String address;
        private String invite_code;
        private int wechatPayWay;
        private int orderPayWay;
        private int isFist;
        private String position_name;
        private int department_id;
        private int position_id;
        private String department_name;
        private String shopName;
        private String real_name;
        private boolean isVerifyPsw;
        private String htmlStr;
        private String goods_information;
        private String homeHeadImg;
        private String goods_unique_id;
        private String goods_id;
        /**
         * Boxed type; load assigns a non-null value from getBoolean, so this is null only after
         * setDeleteSign(null). canDelete below follows the same rule.
         */
        private Boolean isDeleteSign;
        private long TendTime;
        private int is_open;
        private int isTourists;
        private String artical_image;
        private String bossALiPay;
        private Long loginTime;
        private Boolean canDelete;
        private String chooseCommodityName;
        private String chooseAll;
        private boolean isChoose;
        /**
         * Read with a null default, so getData returns null until setData has stored a set;
         * callers must check before iterating. searchHistory behaves the same way.
         */
        private Set<String> data;
        private boolean isSetDefaultAddress;
        private int tabIndex;
        private String work;
        private String summary;
        private String plan;
        private String remark;
        private String logUser_id;
        private String logName;
        private String logJson;
        private String app_version;
        private String TOKEN;
        private String version;
        private int signRules;
        private int signActiveRules;
        private String phonecode;
        private String van;
        private long time;
        private String erp_new_shop_id;
        private String company;
        private String merchant_name;
        private String now_shop_id;
        private String now_shop_name;
        private int flag;
        private String level;
        private String trading_center;
        private Set<String> searchHistory;  //保存搜索历史的

        public Set<String> getSearchHistory() {
            return searchHistory;
        }

        /**
         * The field keeps the very set the caller passed, so changing that set afterwards alters
         * what getSearchHistory returns without anything being written to the file.
         */
        public void setSearchHistory(Set<String> searchHistory) {
            this.searchHistory = searchHistory;
            userInfoEditor.putStringSet("searchHistory", this.searchHistory).apply();
        }

        public String getKQurl() {
            return KQurl;
        }

        public void setKQurl(String KQurl) {
            this.KQurl = KQurl;
            userInfoEditor.putString("KQurl", this.KQurl).apply();
        }

        public String getTradingCenter() {
            return trading_center;
        }

        public void setTradingCenter(String trading_center) {
            this.trading_center = trading_center;
            userInfoEditor.putString("trading_center", this.trading_center).apply();
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
            userInfoEditor.putString("level", this.level).apply();
        }

        public int getflag() {
            return flag;
        }

        public void setflag(int flag) {
            this.flag = flag;
            userInfoEditor.putInt("flag", this.flag).apply();
        }

        public String getnow_shop_id() {
            return now_shop_id;
        }

        public void setnow_shop_id(String now_shop_id) {
            this.now_shop_id = now_shop_id;
            userInfoEditor.putString("now_shop_id", this.now_shop_id).apply();
        }

        public String getnow_shop_name() {
            return now_shop_name;
        }

        public void setnow_shop_name(String now_shop_name) {
            this.now_shop_name = now_shop_name;
            userInfoEditor.putString("now_shop_name", this.now_shop_name).apply();
        }

         public String getcompany() {
            return company;
        }

        public void setcompany(String company) {
            this.company = company;
            userInfoEditor.putString("company", this.company).apply();
        }
         public String getmerchant_name() {
            return merchant_name;
        }

        public void setmerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
            userInfoEditor.putString("merchant_name", this.merchant_name).apply();
        }

        public String getErp_new_shop_id() {
            return erp_new_shop_id;
        }

        public void setErp_new_shop_id(String erp_new_shop_id) {
            this.erp_new_shop_id = erp_new_shop_id;
            userInfoEditor.putString("erp_new_shop_id", this.erp_new_shop_id).apply();
        }

        public String getVan() {
            return van;
        }

        /**
         * Only the field changes and nothing is written, so a value set here lasts only for the
         * process; the next load reads "van" from the file with an empty default. The setters for
         * canDelete, is_open, signRules, signActiveRules, isDeleteSign, chooseAll,
         * chooseCommodityName, goods_id, goods_information, htmlStr, isVerifyPsw, orderPayWay and
         * address behave the same way.
         */
        public void setVan(String van) {
            this.van = van;
        }

        /**
         * Returns the primitive field boxed into a Long, so the result is never null; load gives 0
         * when the key named by Constants.TIME is absent.
         */
        public Long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
            userInfoEditor.putLong(Constants.TIME, this.time).apply();
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
            userInfoEditor.putString(Constants.VERSION, this.version).apply();
        }

        public String getPhoneCode() {
            return phonecode;
        }

        public void setPhoneCode(String phonecode) {
            this.phonecode = phonecode;
            userInfoEditor.putString(Constants.PHONECODE, this.phonecode).apply();
        }


        public String getTOKEN() {
            return TOKEN;
        }

        /**
         * TOKEN, version, phonecode and time use keys taken from Constants rather than literal
         * strings, and load reads them with the same constants; changing a constant's value would
         * leave values stored under the old key unread.
         */
        public void setTOKEN(String TOKEN) {
            this.TOKEN = TOKEN;
            userInfoEditor.putString(Constants.TOKEN, this.TOKEN).apply();
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
            userInfoEditor.putString("app_version", this.app_version).apply();
        }

        public String getLogJson() {
            return logJson;
        }

        public void setLogJson(String logJson) {
            this.logJson = logJson;
            userInfoEditor.putString("logJson", this.logJson).apply();
        }

        public String getLogUser_id() {
            return logUser_id;
        }

        public void setLogUser_id(String logUser_id) {
            this.logUser_id = logUser_id;
            userInfoEditor.putString("logUser_id", this.logUser_id).apply();
        }

        public String getLogName() {
            return logName;
        }

        public void setLogName(String logName) {
            this.logName = logName;
            userInfoEditor.putString("logName", this.logName).apply();
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
            userInfoEditor.putString("work", this.work).apply();
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
            userInfoEditor.putString("summary", this.summary).apply();
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
            userInfoEditor.putString("plan", this.plan).apply();
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            userInfoEditor.putString("remark", this.remark).apply();
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
            userInfoEditor.putInt("tabIndex", this.tabIndex).apply();
        }

        public Boolean getCanDelete() {
            return canDelete;
        }

        public void setCanDelete(Boolean canDelete) {
            this.canDelete = canDelete;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public int getSignRules() {
            return signRules;
        }

        public void setSignRules(int signRules) {
            this.signRules = signRules;
        }

        public int getSignActiveRules() {
            return signActiveRules;
        }

        public void setSignActiveRules(int signActiveRules) {
            this.signActiveRules = signActiveRules;
        }

        public Boolean getDeleteSign() {
            return isDeleteSign;
        }

        public void setDeleteSign(Boolean deleteSign) {
            isDeleteSign = deleteSign;
        }

        public long getTendTime() {
            return TendTime;
        }

        /**
         * The field is assigned before the write because the put reads TendTime, so the stored
         * value always equals the argument.
         */
        public void setTendTime(long tendTime) {
            TendTime = tendTime;
            userInfoEditor.putLong("TendTime", TendTime).apply();
        }

        public int getIsTourists() {
            return isTourists;
        }

        public void setIsTourists(int isTourists) {
            this.isTourists = isTourists;
            userInfoEditor.putInt("isTourists", isTourists).apply();
        }

        public Long getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(Long loginTime) {
            this.loginTime = loginTime;
            // this.loginTime is unboxed for putLong, so passing null throws a NullPointerException
            // here after the field has already been set to null and before anything is written.
            userInfoEditor.putLong("loginTime", this.loginTime).apply();
        }

        public String getLoginPsw() {
            return loginPsw;
        }

        public void setLoginPsw(String loginPsw) {
            this.loginPsw = loginPsw;
            userInfoEditor.putString("loginPsw", this.loginPsw).apply();
        }

        public String getBossALiPay() {
            return bossALiPay;
        }

        public void setBossALiPay(String bossALiPay) {
            this.bossALiPay = bossALiPay;
            // The key "BossALiPay" starts with a capital letter, unlike the field; load reads the
            // same key, so the two must be changed together.
            userInfoEditor.putString("BossALiPay", this.bossALiPay).apply();
        }

        public String getArtical_image() {
            return artical_image;
        }

        public void setArtical_image(String artical_image) {
            this.artical_image = artical_image;
            userInfoEditor.putString("artical_image", this.artical_image).apply();
        }

        public String getChooseAll() {
            return chooseAll;
        }

        public void setChooseAll(String chooseAll) {
            this.chooseAll = chooseAll;
        }

        public String getChooseCommodityName() {
            return chooseCommodityName;
        }

        public void setChooseCommodityName(String chooseCommodityName) {
            this.chooseCommodityName = chooseCommodityName;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
            userInfoEditor.putBoolean("isChoose", isChoose).apply();
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
            userInfoEditor.putString("goods_unique_id", this.goods_unique_id).apply();
        }

        public Set<String> getData() {
            return data;
        }

        public void setData(Set<String> data) {
            this.data = data;
            userInfoEditor.putStringSet("data", this.data).apply();
        }

        public String getHomeHeadImg() {
            return homeHeadImg;
        }

        public void setHomeHeadImg(String homeHeadImg) {
            this.homeHeadImg = homeHeadImg;
            userInfoEditor.putString("homeHeadImg", this.homeHeadImg).apply();
        }

        public String getGoods_information() {
            return goods_information;
        }

        public void setGoods_information(String goods_information) {
            this.goods_information = goods_information;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
            userInfoEditor.putString("real_name", this.real_name).apply();
        }

        public String getHtmlStr() {
            return htmlStr;
        }

        public void setHtmlStr(String htmlStr) {
            this.htmlStr = htmlStr;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
            userInfoEditor.putString("shopName", this.shopName).apply();
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setdepartment_name(String department_name) {
            this.department_name = department_name;
            userInfoEditor.putString("department_name", this.department_name).apply();
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
            userInfoEditor.putInt("position_id", this.position_id).apply();
        }

        public int getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
            userInfoEditor.putInt("department_id", this.department_id).apply();
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
            userInfoEditor.putString("position_name", this.position_name).apply();
        }

        public int getIsFist() {
            return isFist;
        }

        public void setIsFist(int isFist) {
            this.isFist = isFist;
            userInfoEditor.putInt("isFist", this.isFist).apply();
        }

        public boolean isVerifyPsw() {
            return isVerifyPsw;
        }

        public void setVerifyPsw(boolean verifyPsw) {
            isVerifyPsw = verifyPsw;
        }

        public int getOrderPayWay() {
            return orderPayWay;
        }

        public void setOrderPayWay(int orderPayWay) {
            this.orderPayWay = orderPayWay;
        }

        public int getWechatPayWay() {
            return wechatPayWay;
        }

        public void setWechatPayWay(int wechatPayWay) {
            this.wechatPayWay = wechatPayWay;
            userInfoEditor.putInt("wechatPayWay", this.wechatPayWay).apply();
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
            userInfoEditor.putString("invite_code", this.invite_code).apply();
        }

        public boolean isSetDefaultAddress() {
            return isSetDefaultAddress;
        }

        /**
         * Writes the argument rather than the field; both hold the same value after the
         * assignment.
         */
        public void setSetDefaultAddress(boolean setDefaultAddress) {
            isSetDefaultAddress = setDefaultAddress;
            userInfoEditor.putBoolean("isSetDefaultAddress", setDefaultAddress).apply();
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(String boss_id) {
            this.boss_id = boss_id;
            userInfoEditor.putString("boss_id", this.boss_id).apply();
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
            userInfoEditor.putString("shop_id", this.shop_id).apply();
        }

        public String getBoss_name() {
            return boss_name;
        }

        public void setBoss_name(String boss_name) {
            this.boss_name = boss_name;
            userInfoEditor.putString("boss_name", this.boss_name).apply();
        }


        public int getUserType() {
            return userType;
        }

        /**
         * The argument is written directly; after the assignment it equals the field, so
         * getUserType and the stored value agree.
         */
        public void setUserType(int userType) {
            this.userType = userType;
            userInfoEditor.putInt("userType", userType).apply();
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
            userInfoEditor.putString("user_id", this.user_id).apply();
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
            userInfoEditor.putString("uid", this.uid).apply();
        }

        public String getRegistrationId() {
            return registrationId;
        }

        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
            userInfoEditor.putString("registrationId", this.registrationId).apply();
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            userInfoEditor.putString("nickName", this.nickName).apply();
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            userInfoEditor.putString("phone", this.phone).apply();
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
            userInfoEditor.putString("pic", this.pic).apply();
        }


        /**
         * Called only from the constructor, so it runs once per UserInfo. Missing keys take
         * defaults: empty strings, 0 for numbers, false for flags, "0" for chooseAll and null for
         * the two string sets. Keys such as "address", "orderPayWay", "canDelete" and
         * "isVerifyPsw" are read here, but their setters in this class never write them, so
         * nothing in this class stores a value for them to load.
         */
        private void load() {
            KQurl = userInfoSP.getString("KQurl", "");
            uid = userInfoSP.getString("uid", "");
            nickName = userInfoSP.getString("nickName", "");
            phone = userInfoSP.getString("phone", "");
            pic = userInfoSP.getString("pic", "");
            userType = userInfoSP.getInt("userType", 0);
            registrationId = userInfoSP.getString("registrationId", "");
            user_id = userInfoSP.getString("user_id", "");
            loginPsw = userInfoSP.getString("loginPsw", "");
            boss_id = userInfoSP.getString("boss_id", "");
            shop_id = userInfoSP.getString("shop_id", "");
            boss_name = userInfoSP.getString("boss_name", "");
            address = userInfoSP.getString("address", "");
            invite_code = userInfoSP.getString("invite_code", "");
            isSetDefaultAddress = userInfoSP.getBoolean("isSetDefaultAddress", false);
            wechatPayWay = userInfoSP.getInt("wechatPayWay", 0);
            orderPayWay = userInfoSP.getInt("orderPayWay", 0);
            isFist = userInfoSP.getInt("isFist", 0);
            position_name = userInfoSP.getString("position_name", "");
            department_id = userInfoSP.getInt("department_id", 0);
            position_id = userInfoSP.getInt("position_id", 0);
            department_name = userInfoSP.getString("department_name", "");
            shopName = userInfoSP.getString("shopName", "");
            real_name = userInfoSP.getString("real_name", "");
            isVerifyPsw = userInfoSP.getBoolean("isVerifyPsw", false);
            htmlStr = userInfoSP.getString("htmlStr", "");
            goods_information = userInfoSP.getString(goods_information, "");
            homeHeadImg = userInfoSP.getString("homeHeadImg", "");
            data = userInfoSP.getStringSet("data", null);
            goods_unique_id = userInfoSP.getString("goods_unique_id", "");
            goods_id = userInfoSP.getString("goods_id", "");
            isChoose = userInfoSP.getBoolean("isChoose", false);
            chooseCommodityName = userInfoSP.getString("chooseCommodityName", "");
            // The only string with a non-empty default, so after a first install getChooseAll
            // returns "0" rather than "".
            chooseAll = userInfoSP.getString("chooseAll", "0");
            artical_image = userInfoSP.getString("artical_image", "");
            bossALiPay = userInfoSP.getString("BossALiPay", "");
            // getLong returns a primitive that is boxed into the Long field, so loginTime is
            // non-null after load.
            loginTime = userInfoSP.getLong("loginTime", 0l);
            isTourists = userInfoSP.getInt("isTourists", 0);
            TendTime = userInfoSP.getLong("TendTime", 0l);
            isDeleteSign = userInfoSP.getBoolean("isDeleteSign", false);
            signRules = userInfoSP.getInt("signRules", 0);
            signActiveRules = userInfoSP.getInt("signActiveRules", 0);
            is_open = userInfoSP.getInt("is_open", 0);
            canDelete = userInfoSP.getBoolean("canDelete", false);
            tabIndex = userInfoSP.getInt("tabIndex", 0);
            work = userInfoSP.getString("work", "");
            summary = userInfoSP.getString("summary", "");
            plan = userInfoSP.getString("plan", "");
            remark = userInfoSP.getString("remark", "");
            logUser_id = userInfoSP.getString("logUser_id", "");
            logName = userInfoSP.getString("logName", "");
            logJson = userInfoSP.getString("logJson", "");
            app_version = userInfoSP.getString("app_version", "");
            // Read with the same Constants key that setTOKEN writes, so it is separate from the
            // "token" key in SPEngine's file; the two tokens are stored and loaded independently.
            TOKEN = userInfoSP.getString(Constants.TOKEN, "");
            version = userInfoSP.getString(Constants.VERSION, "");
            phonecode = userInfoSP.getString(Constants.PHONECODE, "");
            van = userInfoSP.getString("van", "");
            time = userInfoSP.getLong(Constants.TIME, 0l);
            erp_new_shop_id = userInfoSP.getString("erp_new_shop_id", "");
            company = userInfoSP.getString("company", "");
            merchant_name = userInfoSP.getString("merchant_name", "");
            now_shop_id = userInfoSP.getString("now_shop_id", "");
            now_shop_name = userInfoSP.getString("now_shop_name", "");
            flag = userInfoSP.getInt("flag", 0);
            level = userInfoSP.getString("level", "");
            trading_center = userInfoSP.getString("trading_center", "");
            searchHistory = userInfoSP.getStringSet("searchHistory", null);
        }

        /**
         * Logs the session out across both stores. SPEngine's token is removed and its login and
         * splash flags are set false, then every key in the UserInfo file is removed. Only the
         * fields assigned below are reset in memory. The rest, such as KQurl, TOKEN, real_name and
         * searchHistory, keep their values through their getters until the process restarts, when
         * load reads defaults from the emptied file.
         */
        public void clear() {
            // These calls go through the singleton's setters, so SPEngine's cached fields and its
            // file are updated together.
            SPEngine.getSPEngine().setToken(null);
            SPEngine.getSPEngine().setIsLogin(false);
            SPEngine.getSPEngine().setIsSplash(false);
            // Editor.clear() removes every key in this file when apply runs; it is applied as its
            // own batch, so the phone written on the next line is not wiped by it.
            userInfoEditor.clear().apply();
            // Writes the current phone back into the now-empty file before the field is nulled
            // below, so the stored number survives the clear and a later load reads it, while
            // getPhone returns null for the rest of this process.
            setPhone(phone);
            // Strings are reset to null rather than to the empty strings load gives, so after
            // clear these getters return null, whereas after a fresh start they return "".
            company = null;
            merchant_name = null;
            now_shop_id = null;
            now_shop_name = null;
            flag = 0;
            level = null;
            erp_new_shop_id = null;
            erp_new_shop_id = null;
            uid = null;
            nickName = null;
            phone = null;
            pic = null;
            userType = 0;
            registrationId = null;
            boss_id = null;
            loginPsw = null;
            address = null;
            shop_id = null;
            invite_code = null;
            boss_name = null;
            htmlStr = null;
            goods_information = null;
            isTourists = 0;
            // isTourists and tabIndex go back to 0, the same value load would read from the
            // emptied file, so the in-memory and stored values agree for these two.
            tabIndex = 0;
        }

    }
}
