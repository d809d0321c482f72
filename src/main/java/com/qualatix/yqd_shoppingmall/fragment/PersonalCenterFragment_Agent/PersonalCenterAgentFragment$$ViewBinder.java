/*
 * Connects the fields of a PersonalCenterAgentFragment to views in an inflated layout by resource
 * id, and later disconnects them. bind asks the ButterKnife Finder for each view in turn, hands it
 * back typed for the receiving field through castView, and stores it on the target. Only the
 * tv_back view also gets a click handler, which calls the fragment's onViewClicked. unbind sets
 * each of the 83 fields that bind fills back to null. The fields are usable only between a
 * successful bind and the next unbind, and bind must run after the layout holding all these ids
 * exists under source.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeTextView;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The type parameter lets the same binder fill a PersonalCenterAgentFragment or any subclass of
 * it. Because bind and unbind write the fields directly on target, those fields have to stay
 * non-private and visible from this package.
 */
@ModuleAnnotation("APP")
public class PersonalCenterAgentFragment$$ViewBinder<T extends PersonalCenterAgentFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, which throws an IllegalStateException carrying
     * the quoted description when the id is not found under source. Lookups run strictly top to
     * bottom, so a failure leaves earlier fields set and later ones untouched. For example, if
     * R.id.rl_qq were missing, the throw would come after rl_wechatMoment was assigned, and rl_qq
     * and every field after it would keep whatever value it had before.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted text passed with each id only feeds the error message. The id alone decides
        // which view is found, so changing a layout id means editing the R.id reference here, not
        // the string.
        target.tv_setting = finder.castView((View) finder.findRequiredView(source, R.id.tv_setting, "field 'tv_setting'"), R.id.tv_setting, "field 'tv_setting'");
        target.tv_total_money = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'"), R.id.tv_total_money, "field 'tv_total_money'");
        target.tv_yesterday_total_money = finder.castView((View) finder.findRequiredView(source, R.id.tv_yesterday_total_money, "field 'tv_yesterday_total_money'"), R.id.tv_yesterday_total_money, "field 'tv_yesterday_total_money'");
        target.tv_pay_order = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_order, "field 'tv_pay_order'"), R.id.tv_pay_order, "field 'tv_pay_order'");
        // The layout id tv_yesterday_payOrder is spelled differently from the field
        // tv_yesterday_pay_order; the two are tied together only by this line.
        target.tv_yesterday_pay_order = finder.castView((View) finder.findRequiredView(source, R.id.tv_yesterday_payOrder, "field 'tv_yesterday_pay_order'"), R.id.tv_yesterday_payOrder, "field 'tv_yesterday_pay_order'");
        target.tv_liulan = finder.castView((View) finder.findRequiredView(source, R.id.tv_liulan, "field 'tv_liulan'"), R.id.tv_liulan, "field 'tv_liulan'");
        target.tv_yesterday_liulan = finder.castView((View) finder.findRequiredView(source, R.id.tv_yesterday_liulan, "field 'tv_yesterday_liulan'"), R.id.tv_yesterday_liulan, "field 'tv_yesterday_liulan'");
        target.tv_shop_manager = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_manager, "field 'tv_shop_manager'"), R.id.tv_shop_manager, "field 'tv_shop_manager'");
        target.btnTitleCenter = finder.castView((View) finder.findRequiredView(source, R.id.btnTitleCenter, "field 'btnTitleCenter'"), R.id.btnTitleCenter, "field 'btnTitleCenter'");
        target.tv_moneyManafer = finder.castView((View) finder.findRequiredView(source, R.id.tv_moneyManafer, "field 'tv_moneyManafer'"), R.id.tv_moneyManafer, "field 'tv_moneyManafer'");
        target.tv_orderManageBoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_orderManageBoss, "field 'tv_orderManageBoss'"), R.id.tv_orderManageBoss, "field 'tv_orderManageBoss'");
        target.tv_totalMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tv_totalMoney'"), R.id.tv_totalMoney, "field 'tv_totalMoney'");
        target.tv_marketingCenter = finder.castView((View) finder.findRequiredView(source, R.id.tv_marketingCenter, "field 'tv_marketingCenter'"), R.id.tv_marketingCenter, "field 'tv_marketingCenter'");
        target.tv_productManager = finder.castView((View) finder.findRequiredView(source, R.id.tv_productManager, "field 'tv_productManager'"), R.id.tv_productManager, "field 'tv_productManager'");
        target.tv_customerManagementBoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_customerManagementBoss, "field 'tv_customerManagementBoss'"), R.id.tv_customerManagementBoss, "field 'tv_customerManagementBoss'");
        target.tv_reading = finder.castView((View) finder.findRequiredView(source, R.id.tv_reading, "field 'tv_reading'"), R.id.tv_reading, "field 'tv_reading'");
        target.ll_totalMoney = finder.castView((View) finder.findRequiredView(source, R.id.ll_totalMoney, "field 'll_totalMoney'"), R.id.ll_totalMoney, "field 'll_totalMoney'");
        target.tv_subscribeBoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_subscribeBoss, "field 'tv_subscribeBoss'"), R.id.tv_subscribeBoss, "field 'tv_subscribeBoss'");
        target.btnTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'"), R.id.btnTitleRight, "field 'btnTitleRight'");
        target.iv_btnTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_btnTitleRight, "field 'iv_btnTitleRight'"), R.id.iv_btnTitleRight, "field 'iv_btnTitleRight'");
        target.tv_btnTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_btnTitleRight, "field 'tv_btnTitleRight'"), R.id.tv_btnTitleRight, "field 'tv_btnTitleRight'");
        target.ll_btn_3 = finder.castView((View) finder.findRequiredView(source, R.id.ll_btn_3, "field 'll_btn_3'"), R.id.ll_btn_3, "field 'll_btn_3'");
        target.ll_btn_2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_btn_2, "field 'll_btn_2'"), R.id.ll_btn_2, "field 'll_btn_2'");
        target.ll_btn_1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_btn_1, "field 'll_btn_1'"), R.id.ll_btn_1, "field 'll_btn_1'");
        target.tv_boss_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_boss_time, "field 'tv_boss_time'"), R.id.tv_boss_time, "field 'tv_boss_time'");
        target.ib_check = finder.castView((View) finder.findRequiredView(source, R.id.ib_check, "field 'ib_check'"), R.id.ib_check, "field 'ib_check'");
        target.ll_boss = finder.castView((View) finder.findRequiredView(source, R.id.ll_boss, "field 'll_boss'"), R.id.ll_boss, "field 'll_boss'");
        target.ll_person_center = finder.castView((View) finder.findRequiredView(source, R.id.ll_person_center, "field 'll_person_center'"), R.id.ll_person_center, "field 'll_person_center'");
        // Unlike the other lookups, view_line is assigned straight from findRequiredView with no
        // castView step in between.
        target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // The toolbar field is filled from R.id.actionbar, so searching the layout for an id
        // matching the field name will not find it.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'toolbar'"), R.id.actionbar, "field 'toolbar'");
        // The found view is held in a local because it is used twice: once stored as tvBack and
        // once given a click listener. Its description names both the field and onViewClicked, so
        // a missing tv_back reports both in the error.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops any click that arrives after one is accepted and before
        // the runnable it posts to the view has run. Its enabled flag is shared by every listener
        // of this kind, so an accepted tap on another debounced view in that window also swallows
        // a tap here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // onViewClicked takes no argument, so the handler gives the fragment no hint which
                // view was tapped; tv_back is the only view wired to it in this binder. target
                // comes from the final parameter, so the listener refers to the fragment for as
                // long as the view holds the listener.
                target.onViewClicked();
            }
        });
        // From here on the lookups follow the plain pattern again. Their order matches the order
        // of nulling in unbind, which makes it easy to check that each field added here is also
        // cleared there.
        target.tvAgencyCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_agencyCount, "field 'tvAgencyCount'"), R.id.tv_agencyCount, "field 'tvAgencyCount'");
        target.tvLiulanCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_liulanCount, "field 'tvLiulanCount'"), R.id.tv_liulanCount, "field 'tvLiulanCount'");
        target.tvLiulanCountsss = finder.castView((View) finder.findRequiredView(source, R.id.tv_liulanCountsss, "field 'tvLiulanCountsss'"), R.id.tv_liulanCountsss, "field 'tvLiulanCountsss'");
        target.tvZhuBaoShop = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhuBaoShop, "field 'tvZhuBaoShop'"), R.id.tv_zhuBaoShop, "field 'tvZhuBaoShop'");
        target.tvZhuBaoShop2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhuBaoShop2, "field 'tvZhuBaoShop2'"), R.id.tv_zhuBaoShop2, "field 'tvZhuBaoShop2'");
        target.progressBar1 = finder.castView((View) finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'"), R.id.progressBar1, "field 'progressBar1'");
        target.tipTextView = finder.castView((View) finder.findRequiredView(source, R.id.tipTextView, "field 'tipTextView'"), R.id.tipTextView, "field 'tipTextView'");
        target.tv_awardsetting = finder.castView((View) finder.findRequiredView(source, R.id.tv_awardsetting, "field 'tv_awardsetting'"), R.id.tv_awardsetting, "field 'tv_awardsetting'");
        target.tv_news_read = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_read, "field 'tv_news_read'"), R.id.tv_news_read, "field 'tv_news_read'");
        target.tv_user_managerAgent = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_managerAgent, "field 'tv_user_managerAgent'"), R.id.tv_user_managerAgent, "field 'tv_user_managerAgent'");
        target.tv_money_manafer = finder.castView((View) finder.findRequiredView(source, R.id.tv_money_manafer, "field 'tv_money_manafer'"), R.id.tv_money_manafer, "field 'tv_money_manafer'");
        target.tv_orderManageAgent = finder.castView((View) finder.findRequiredView(source, R.id.tv_orderManageAgent, "field 'tv_orderManageAgent'"), R.id.tv_orderManageAgent, "field 'tv_orderManageAgent'");
        target.tv_subscribeAgent = finder.castView((View) finder.findRequiredView(source, R.id.tv_subscribeAgent, "field 'tv_subscribeAgent'"), R.id.tv_subscribeAgent, "field 'tv_subscribeAgent'");
        target.tv_dataStatistic = finder.castView((View) finder.findRequiredView(source, R.id.tv_dataStatistic, "field 'tv_dataStatistic'"), R.id.tv_dataStatistic, "field 'tv_dataStatistic'");
        target.tv_dataStatisticAgent = finder.castView((View) finder.findRequiredView(source, R.id.tv_dataStatisticAgent, "field 'tv_dataStatisticAgent'"), R.id.tv_dataStatisticAgent, "field 'tv_dataStatisticAgent'");
        target.tv_mycollect = finder.castView((View) finder.findRequiredView(source, R.id.tv_mycollect, "field 'tv_mycollect'"), R.id.tv_mycollect, "field 'tv_mycollect'");
        target.tv_myMsg = finder.castView((View) finder.findRequiredView(source, R.id.tv_myMsg, "field 'tv_myMsg'"), R.id.tv_myMsg, "field 'tv_myMsg'");
        target.ll_agentManagementCenter = finder.castView((View) finder.findRequiredView(source, R.id.ll_agentManagementCenter, "field 'll_agentManagementCenter'"), R.id.ll_agentManagementCenter, "field 'll_agentManagementCenter'");
        target.ll_bossManagementCenter = finder.castView((View) finder.findRequiredView(source, R.id.ll_bossManagementCenter, "field 'll_bossManagementCenter'"), R.id.ll_bossManagementCenter, "field 'll_bossManagementCenter'");
        target.ll_daili_show = finder.castView((View) finder.findRequiredView(source, R.id.ll_daili_show, "field 'll_daili_show'"), R.id.ll_daili_show, "field 'll_daili_show'");
        target.ll_boss_show = finder.castView((View) finder.findRequiredView(source, R.id.ll_boss_show, "field 'll_boss_show'"), R.id.ll_boss_show, "field 'll_boss_show'");
        target.tv_all_number = finder.castView((View) finder.findRequiredView(source, R.id.tv_all_number, "field 'tv_all_number'"), R.id.tv_all_number, "field 'tv_all_number'");
        target.tv_today_number = finder.castView((View) finder.findRequiredView(source, R.id.tv_today_number, "field 'tv_today_number'"), R.id.tv_today_number, "field 'tv_today_number'");
        // all_number, today_number, tv_all_number and tv_today_number are four separate ids bound
        // to four separate fields. Swapping one pair for the other changes which view the fragment
        // writes into.
        target.all_number = finder.castView((View) finder.findRequiredView(source, R.id.all_number, "field 'all_number'"), R.id.all_number, "field 'all_number'");
        target.today_number = finder.castView((View) finder.findRequiredView(source, R.id.today_number, "field 'today_number'"), R.id.today_number, "field 'today_number'");
        target.limit_number = finder.castView((View) finder.findRequiredView(source, R.id.limit_number, "field 'limit_number'"), R.id.limit_number, "field 'limit_number'");
        target.limit_number2 = finder.castView((View) finder.findRequiredView(source, R.id.limit_number2, "field 'limit_number2'"), R.id.limit_number2, "field 'limit_number2'");
        // rl_wechat through rl_link1 are only stored here and get no click listener from this
        // binder.
        target.rl_wechat = finder.castView((View) finder.findRequiredView(source, R.id.rl_wechat, "field 'rl_wechat'"), R.id.rl_wechat, "field 'rl_wechat'");
        target.rl_wechatMoment = finder.castView((View) finder.findRequiredView(source, R.id.rl_wechatMoment, "field 'rl_wechatMoment'"), R.id.rl_wechatMoment, "field 'rl_wechatMoment'");
        target.rl_qq = finder.castView((View) finder.findRequiredView(source, R.id.rl_qq, "field 'rl_qq'"), R.id.rl_qq, "field 'rl_qq'");
        target.rl_code = finder.castView((View) finder.findRequiredView(source, R.id.rl_code, "field 'rl_code'"), R.id.rl_code, "field 'rl_code'");
        target.rl_link1 = finder.castView((View) finder.findRequiredView(source, R.id.rl_link1, "field 'rl_link1'"), R.id.rl_link1, "field 'rl_link1'");
        target.ll_dayflow = finder.castView((View) finder.findRequiredView(source, R.id.ll_dayflow, "field 'll_dayflow'"), R.id.ll_dayflow, "field 'll_dayflow'");
        target.ll_day = finder.castView((View) finder.findRequiredView(source, R.id.ll_day, "field 'll_day'"), R.id.ll_day, "field 'll_day'");
        target.ll_agencyCount = finder.castView((View) finder.findRequiredView(source, R.id.ll_agencyCount, "field 'll_agencyCount'"), R.id.ll_agencyCount, "field 'll_agencyCount'");
        target.ll_dayCount = finder.castView((View) finder.findRequiredView(source, R.id.ll_dayCount, "field 'll_dayCount'"), R.id.ll_dayCount, "field 'll_dayCount'");
        target.ll_agencyDayCount = finder.castView((View) finder.findRequiredView(source, R.id.ll_agencyDayCount, "field 'll_agencyDayCount'"), R.id.ll_agencyDayCount, "field 'll_agencyDayCount'");
        target.ll_xiaAgency = finder.castView((View) finder.findRequiredView(source, R.id.ll_xiaAgency, "field 'll_xiaAgency'"), R.id.ll_xiaAgency, "field 'll_xiaAgency'");
        // btv_newGoodsAgent and btv_NumNewGoodsAgent differ only by "Num" and letter case, yet
        // each is tied to its own id and field.
        target.btv_newGoodsAgent = finder.castView((View) finder.findRequiredView(source, R.id.btv_newGoodsAgent, "field 'btv_newGoodsAgent'"), R.id.btv_newGoodsAgent, "field 'btv_newGoodsAgent'");
        target.ll_toolsBoss = finder.castView((View) finder.findRequiredView(source, R.id.ll_toolsBoss, "field 'll_toolsBoss'"), R.id.ll_toolsBoss, "field 'll_toolsBoss'");
        target.ll_toolsAgent = finder.castView((View) finder.findRequiredView(source, R.id.ll_toolsAgent, "field 'll_toolsAgent'"), R.id.ll_toolsAgent, "field 'll_toolsAgent'");
        target.tv_signAgent = finder.castView((View) finder.findRequiredView(source, R.id.tv_signAgent, "field 'tv_signAgent'"), R.id.tv_signAgent, "field 'tv_signAgent'");
        target.tv_signBoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_signBoss, "field 'tv_signBoss'"), R.id.tv_signBoss, "field 'tv_signBoss'");
        target.tv_numOrderManageBoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_numOrderManageBoss, "field 'tv_numOrderManageBoss'"), R.id.tv_numOrderManageBoss, "field 'tv_numOrderManageBoss'");
        target.tv_numMarketingCenter = finder.castView((View) finder.findRequiredView(source, R.id.tv_numMarketingCenter, "field 'tv_numMarketingCenter'"), R.id.tv_numMarketingCenter, "field 'tv_numMarketingCenter'");
        target.tv_numCustomerManagementBoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_numCustomerManagementBoss, "field 'tv_numCustomerManagementBoss'"), R.id.tv_numCustomerManagementBoss, "field 'tv_numCustomerManagementBoss'");
        target.tv_numSubscribeBoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_numSubscribeBoss, "field 'tv_numSubscribeBoss'"), R.id.tv_numSubscribeBoss, "field 'tv_numSubscribeBoss'");
        target.tv_numMoneyManafer = finder.castView((View) finder.findRequiredView(source, R.id.tv_numMoneyManafer, "field 'tv_numMoneyManafer'"), R.id.tv_numMoneyManafer, "field 'tv_numMoneyManafer'");
        target.btv_NumNewGoodsAgent = finder.castView((View) finder.findRequiredView(source, R.id.btv_NumNewGoodsAgent, "field 'btv_NumNewGoodsAgent'"), R.id.btv_NumNewGoodsAgent, "field 'btv_NumNewGoodsAgent'");
        target.tv_nmu_money_manafer = finder.castView((View) finder.findRequiredView(source, R.id.tv_nmu_money_manafer, "field 'tv_nmu_money_manafer'"), R.id.tv_nmu_money_manafer, "field 'tv_nmu_money_manafer'");
        target.tv_myGroup = finder.castView((View) finder.findRequiredView(source, R.id.tv_myGroup, "field 'tv_myGroup'"), R.id.tv_myGroup, "field 'tv_myGroup'");
        // Last lookup. If bind returns without throwing, every field that unbind clears holds a
        // view.
        target.rl_playProgressLogin = finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    }

    /**
     * Clears each field bind set, in the same order, so the fragment no longer refers to the views
     * once its layout is released. It reads neither source nor the views, so calling it twice, or
     * before bind, just writes nulls again. Any use of these fields after it fails with a
     * NullPointerException until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.tv_setting = null;
        target.tv_total_money = null;
        target.tv_yesterday_total_money = null;
        target.tv_pay_order = null;
        target.tv_yesterday_pay_order = null;
        target.tv_liulan = null;
        target.tv_yesterday_liulan = null;
        target.tv_shop_manager = null;
        target.btnTitleCenter = null;
        target.tv_moneyManafer = null;
        target.tv_orderManageBoss = null;
        target.tv_totalMoney = null;
        target.tv_marketingCenter = null;
        target.tv_productManager = null;
        target.tv_customerManagementBoss = null;
        target.tv_reading = null;
        target.ll_totalMoney = null;
        target.tv_subscribeBoss = null;
        target.btnTitleRight = null;
        target.iv_btnTitleRight = null;
        target.tv_btnTitleRight = null;
        target.ll_btn_3 = null;
        target.ll_btn_2 = null;
        target.ll_btn_1 = null;
        target.tv_boss_time = null;
        target.ib_check = null;
        target.ll_boss = null;
        target.ll_person_center = null;
        target.view_line = null;
        target.toolbar = null;
        // tvBack is cleared like the others, while the click listener attached to the tv_back view
        // in bind stays on that view.
        target.tvBack = null;
        target.tvAgencyCount = null;
        target.tvLiulanCount = null;
        target.tvLiulanCountsss = null;
        target.tvZhuBaoShop = null;
        target.tvZhuBaoShop2 = null;
        target.progressBar1 = null;
        target.tipTextView = null;
        target.tv_awardsetting = null;
        target.tv_news_read = null;
        target.tv_user_managerAgent = null;
        target.tv_money_manafer = null;
        target.tv_orderManageAgent = null;
        target.tv_subscribeAgent = null;
        target.tv_dataStatistic = null;
        target.tv_dataStatisticAgent = null;
        target.tv_mycollect = null;
        target.tv_myMsg = null;
        target.ll_agentManagementCenter = null;
        target.ll_bossManagementCenter = null;
        target.ll_daili_show = null;
        target.ll_boss_show = null;
        target.tv_all_number = null;
        target.tv_today_number = null;
        target.all_number = null;
        target.today_number = null;
        target.limit_number = null;
        target.limit_number2 = null;
        target.rl_wechat = null;
        target.rl_wechatMoment = null;
        target.rl_qq = null;
        target.rl_code = null;
        target.rl_link1 = null;
        target.ll_dayflow = null;
        target.ll_day = null;
        target.ll_agencyCount = null;
        target.ll_dayCount = null;
        target.ll_agencyDayCount = null;
        target.ll_xiaAgency = null;
        target.btv_newGoodsAgent = null;
        target.ll_toolsBoss = null;
        target.ll_toolsAgent = null;
        target.tv_signAgent = null;
        target.tv_signBoss = null;
        target.tv_numOrderManageBoss = null;
        target.tv_numMarketingCenter = null;
        target.tv_numCustomerManagementBoss = null;
        target.tv_numSubscribeBoss = null;
        target.tv_numMoneyManafer = null;
        target.btv_NumNewGoodsAgent = null;
        target.tv_nmu_money_manafer = null;
        target.tv_myGroup = null;
        // This line pairs with the final lookup in bind. A field added to bind but not here keeps
        // its view after unbind.
        target.rl_playProgressLogin = null;
    }
}
