/*
 * Shows the details of one recycle record passed in through the Intent. getContentId supplies the
 * layout and onCreate binds the annotated views with ButterKnife. init then copies the record's
 * values into those views, using placeholder text where a value is missing. The only user action
 * is the back button, which finishes the activity.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.mine.bean.RecyleBean;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 回收详情
 */
@ModuleAnnotation("APP")
public class RecycleDetailActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.shop_icon)
    ImageView shopIcon;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_goods_state)
    TextView tvGoodsState;
    @Bind(R.id.tv_zhu_name)
    TextView tvZhuName;
    @Bind(R.id.tv_fu_name)
    TextView tvFuName;
    @Bind(R.id.iv_goods)
    ImageView ivGoods;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_huishou_price)
    TextView tvHuishouPrice;
    @Bind(R.id.tv_huishou_status)
    TextView tvHuishouStatus;
    @Bind(R.id.tv_shuhui_money)
    TextView tvShuhuiMoney;
    @Bind(R.id.rl_huishou)
    RelativeLayout rlHuishou;
    @Bind(R.id.tv_huohao)
    TextView tvHuohao;
    @Bind(R.id.rl_return_money)
    RelativeLayout rlReturnMoney;
    @Bind(R.id.tv_goods_caizhi)
    TextView tvGoodsCaiZhi;
    @Bind(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.tv_sum_price)
    TextView tvSumPrice;
    @Bind(R.id.tv_huishou_money)
    TextView tvHuishouMoney;
    @Bind(R.id.ll_order_item)
    LinearLayout llOrderItem;
    @Bind(R.id.tv_zhu_gou)
    TextView tvZhuGou;
    @Bind(R.id.tv_fu_gou)
    TextView tvFuGou;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;
    @Bind(R.id.tv_ticheng)
    TextView tv_ticheng;

    @Override
    protected int getContentId() {
        return R.layout.activity_recycledetail;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call fills them, so any code that touches the
        // views must run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // The sender must put a RecyleBean.BodyBean under the key "data". Every line below reads
        // from that object.
        RecyleBean.BodyBean serializableExtra = (RecyleBean.BodyBean) getIntent().getSerializableExtra("data");
        //数据赋值
        tvShuhuiMoney.setText(serializableExtra.getRecovery_price() != null ? "赎回金额:"+serializableExtra.getRecovery_price() : "0");
        tvTitleName.setText("回收单详情");
        tvShopName.setText(serializableExtra.getShop_name() != null ? serializableExtra.getShop_name() : "无");
        tvGoodsName.setText(serializableExtra.getGoods_type_name() != null ? serializableExtra.getGoods_type_name() : "无");
        tvHuohao.setText(serializableExtra.getGoods_code() != null ? "货号:" + serializableExtra.getGoods_code() : "无");
        tvGoodsCaiZhi.setText(serializableExtra.getCaizhitype_name() != null ? serializableExtra.getCaizhitype_name() : "无");
        tvSumPrice.setText(serializableExtra.getRecovery_price() != null ? serializableExtra.getRecovery_price(): "0");
        tvZhuGou.setText(serializableExtra.getOa_main_name() != null ? serializableExtra.getOa_main_name() : "无");
        // Unlike the other fields, the minor name also treats an empty string as missing, so ""
        // shows the fallback text as well.
        tvFuGou.setText(serializableExtra.getOa_minor_name() != null && !serializableExtra.getOa_minor_name().equals("") ? serializableExtra.getOa_minor_name() : "无");
        // The recovery id is passed straight to the view with no fallback text.
        tvOrderNo.setText(serializableExtra.getRecovery_id());
        tvOrderTime.setText(serializableExtra.getCreate_time() != null ? serializableExtra.getCreate_time() : "无");
        tvCustomerName.setText(serializableExtra.getUsername() != null ? serializableExtra.getUsername() : "无");
        tv_ticheng.setText(serializableExtra.getPrice() != null ? serializableExtra.getPrice() : "无");
        //根据原始状态决定是否显示回收栏
        String old_status_name = serializableExtra.getOld_status_name();
        // INVISIBLE rather than GONE keeps the row's space in the layout. When the original status
        // is null or empty, the surrounding views therefore don't shift.
        if (old_status_name==null||old_status_name.equals("")){
            rlHuishou.setVisibility(View.INVISIBLE);
        }else{
            //如果原始不为空则显示
            rlHuishou.setVisibility(View.VISIBLE);
        }

    }



    /**
     * The binder attaches a debounced listener to tv_back that calls this method. finish closes
     * this screen and returns to the previous one.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        //返回
        finish();
    }
}
