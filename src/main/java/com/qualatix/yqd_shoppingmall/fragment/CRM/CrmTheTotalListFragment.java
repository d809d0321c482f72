/*
 * Shows a sales leaderboard with two tabs whose top three entries fill one shared set of avatar,
 * name, amount and label views. loadDatas sends three ranking requests with this fragment as the
 * callback, and onSuccess routes each response by its tag: tag 11 appends to Mdata and draws the
 * podium at once, tag 12 refills Mdata1, and tag 13 is only parsed. The pager listener set up in
 * init redraws the same views from Mdata on page 0 or Mdata1 on page 1, so page 1 shows data only
 * if its response came before the tab was selected.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.CrmSeniorityDeductEntity;
import com.qualatix.yqd_shoppingmall.been.CrmSeniorityEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmTheTotalListFragment extends BaseFragment {
    @Bind(R.id.xTablayout)
    public XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    public ViewPager view_pager;

    @Bind(R.id.iv_head1)
    public CircleImageView iv_head1;
    @Bind(R.id.iv_head2)
    public CircleImageView iv_head2;
    @Bind(R.id.iv_head3)
    public CircleImageView iv_head3;


    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.tv_name1)
    public TextView tv_name1;
    @Bind(R.id.tv_name2)
    public TextView tv_name2;

    @Bind(R.id.tv_monkey)
    public TextView tv_monkey;
    @Bind(R.id.tv_monkey1)
    public TextView tv_monkey1;
    @Bind(R.id.tv_monkey2)
    public TextView tv_monkey2;

    @Bind(R.id.tv_number)
    public TextView tv_number;
    @Bind(R.id.tv_number1)
    public TextView tv_number1;
    @Bind(R.id.tv_number2)
    public TextView tv_number2;

    /**
     * Tab titles for the pager. These titles and type go to Bararining_adapter in the same order,
     * so index 0 of each belongs to the first page.
     */
    private String[] data = {"业绩", "提成"};
    private int[] type = {1, 2};
    /**
     * Request tags: each is sent with a request and comes back as the tag argument of onSuccess,
     * which is how a response finds its branch and its list.
     */
    private static final int reuqestSales_ranking = 11, reuqestSales_ranking2 = 12, reuqestSales_ranking3 = 13;
    private int status;
    private Gson gson;
    /**
     * Entries for page 0, which both onSuccess and onPageSelected read; Mdata1 holds the page 1
     * entries in the same way.
     */
    private List<CrmSeniorityEntity.DataBean> Mdata = new ArrayList<>();
    private List<CrmSeniorityDeductEntity.DataBean> Mdata1 = new ArrayList<>();
    private List<CrmSeniorityEntity.DataBean> Mdata2 = new ArrayList<>();

    private CrmRequestData requestData = new CrmRequestDataMp();

    @Override
    protected void loadDatas() {
        // gson has to exist before any response is parsed in onSuccess, so it is created here,
        // ahead of the requests.
        gson = new Gson();
        requestData.reuqestSales_ranking(reuqestSales_ranking, this, 1, 2);
        requestData.reuqestSales_ranking(reuqestSales_ranking2, this, 2, 2);
        requestData.reuqestSales_ranking(reuqestSales_ranking3, this, 1, 2);
        // The dialog is closed by the first onSuccess call, whichever of the three tags it
        // carries, so it may close before the other responses arrive.
        showNetProgessDialog("数据加载中", false);
    }

    /**
     * Runs once for each completed request. All three responses share this method and the same
     * views, so the order in which they arrive decides what is on screen before the user switches
     * tabs.
     */
    @Override
    public void onSuccess(int tag, String result) {
        loadDismiss();
        switch (tag) {
            case reuqestSales_ranking:
                // Entries are appended to Mdata, and only indexes 0 to 2 are drawn: with five
                // entries the loop fills the three slots and does nothing for indexes 3 and 4.
                // With fewer than three, the unfilled slots keep what they held before. This draw
                // is needed because onPageSelected does not fire for the page shown first.
                CrmSeniorityEntity crmSeniorityEntity = gson.fromJson(result, CrmSeniorityEntity.class);
                if (crmSeniorityEntity.getCode() == 200) {
                    Mdata.addAll(crmSeniorityEntity.getData());
                    for (int i = 0; i < Mdata.size(); i++) {
                        if (i == 0) {
                            // If the avatar fails to load, Glide shows icon_photo_crm instead.
                            Glide.with(getContext()).load(Mdata.get(0).getUser_avatar()).apply(new RequestOptions()
                                    .error(R.mipmap.icon_photo_crm)).into(iv_head1);
                            tv_name.setText(Mdata.get(0).getRean_name());
                            tv_monkey.setText("" + Mdata.get(0).getPay_price());
                        } else if (i == 1) {
                            Glide.with(getContext()).load(Mdata.get(1).getUser_avatar()).apply(new RequestOptions()
                                    .error(R.mipmap.icon_photo_crm)).into(iv_head2);
                            tv_name1.setText(Mdata.get(1).getRean_name());
                            tv_monkey1.setText("" + Mdata.get(1).getPay_price());
                        } else if (i == 2) {
                            Glide.with(getContext()).load(Mdata.get(2).getUser_avatar()).apply(new RequestOptions()
                                    .error(R.mipmap.icon_photo_crm)).into(iv_head3);
                            tv_name2.setText(Mdata.get(2).getRean_name());
                            tv_monkey2.setText("" + Mdata.get(2).getPay_price());
                        }
                    }

                }
                break;
            case reuqestSales_ranking2:
                // Mdata1 is cleared before the code check, so a response whose code is not 200
                // leaves page 1 empty. Nothing is drawn here; the list is only shown once page 1
                // is selected.
                CrmSeniorityDeductEntity crmSeniorityDeductEntity = gson.fromJson(result, CrmSeniorityDeductEntity.class);
                Mdata1.clear();
                if (crmSeniorityDeductEntity.getCode() == 200) {
                    Mdata1.addAll(crmSeniorityDeductEntity.getData());
                }
                break;
            case reuqestSales_ranking3:
                CrmSeniorityEntity crmSeniorityEntity3 = gson.fromJson(result, CrmSeniorityEntity.class);
                crmSeniorityEntity3.getCode();
                break;

        }
    }

    @Override
    protected void init(View view) {
        // The two arrays and the value 15 configure the adapter; each tab's page content comes
        // from it.
        Bararining_adapter yangChepaihangAdapter = new Bararining_adapter(getChildFragmentManager(), data, type, 15);
        view_pager.setAdapter(yangChepaihangAdapter);
        // Keeps up to four pages on each side of the current one alive, so with these two tabs
        // neither page is destroyed when switching.
        view_pager.setOffscreenPageLimit(4);
        // The tab titles come from the adapter once the tab layout is tied to the pager.
        xTablayout.setupWithViewPager(view_pager);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both branches draw up to three entries from their list, then overwrite the slots
                // the list cannot fill with the placeholder name, 0 and the default avatar. With
                // two entries only the third slot is reset; with none, all three are.
                if (position == 0) {
                    if (Mdata.size() > 0) {
                        for (int i = 0; i < Mdata.size(); i++) {
                            if (i == 0) {
                                Glide.with(getContext()).load(Mdata.get(0).getUser_avatar()).apply(new RequestOptions()
                                        .error(R.mipmap.icon_photo_crm)).into(iv_head1);
                                tv_name.setText(Mdata.get(0).getRean_name());
                                tv_monkey.setText("" + Mdata.get(0).getPay_price());
                            } else if (i == 1) {
                                Glide.with(getContext()).load(Mdata.get(1).getUser_avatar()).apply(new RequestOptions()
                                        .error(R.mipmap.icon_photo_crm)).into(iv_head2);
                                tv_name1.setText(Mdata.get(1).getRean_name());
                                tv_monkey1.setText("" + Mdata.get(1).getPay_price());
                            } else if (i == 2) {
                                Glide.with(getContext()).load(Mdata.get(2).getUser_avatar()).apply(new RequestOptions()
                                        .error(R.mipmap.icon_photo_crm)).into(iv_head3);
                                tv_name2.setText(Mdata.get(2).getRean_name());
                                tv_monkey2.setText("" + Mdata.get(2).getPay_price());
                            }
                        }
                    }
                    // The label views are shared by both tabs, so each branch must rewrite them;
                    // otherwise page 0 would keep the commission label set for page 1.
                    tv_number.setText("总销售额(元)");
                    tv_number1.setText("总销售额(元)");
                    tv_number2.setText("总销售额(元)");
                    if (Mdata.size() == 0) {
                        tv_name.setText("暂无");
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey.setText("0");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head1.setImageResource(R.mipmap.icon_photo_crm);
                        iv_head2.setImageResource(R.mipmap.icon_photo_crm);
                        iv_head3.setImageResource(R.mipmap.icon_photo_crm);
                    } else if (Mdata.size() == 1) {
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head2.setImageResource(R.mipmap.icon_photo_crm);
                        iv_head3.setImageResource(R.mipmap.icon_photo_crm);
                    } else if (Mdata.size() == 2) {
                        tv_name2.setText("暂无");
                        tv_monkey2.setText("0");
                        iv_head3.setImageResource(R.mipmap.icon_photo_crm);
                    }


                } else if (position == 1) {
                    // Amounts on this page come from getTc_price, not getPay_price, and the list
                    // is whatever the tag 12 response last left in Mdata1.
                    if (Mdata1.size() > 0) {
                        for (int i = 0; i < Mdata1.size(); i++) {
                            if (i == 0) {
                                Glide.with(getContext()).load(Mdata1.get(0).getUser_avatar()).apply(new RequestOptions()
                                        .error(R.mipmap.icon_photo_crm)).into(iv_head1);
                                tv_name.setText(Mdata1.get(0).getRean_name());
                                tv_monkey.setText(Mdata1.get(0).getTc_price());
                            } else if (i == 1) {
                                Glide.with(getContext()).load(Mdata1.get(1).getUser_avatar()).apply(new RequestOptions()
                                        .error(R.mipmap.icon_photo_crm)).into(iv_head2);
                                tv_name1.setText(Mdata1.get(1).getRean_name());
                                tv_monkey1.setText("" + Mdata1.get(1).getTc_price());
                            } else if (i == 2) {
                                Glide.with(getContext()).load(Mdata1.get(2).getUser_avatar()).apply(new RequestOptions()
                                        .error(R.mipmap.icon_photo_crm)).into(iv_head3);
                                tv_name2.setText(Mdata1.get(2).getRean_name());
                                tv_monkey2.setText("" + Mdata1.get(2).getTc_price());
                            }
                        }
                    }
                    if (Mdata1.size() == 0) {
                        tv_name.setText("暂无");
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey.setText("0");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head1.setImageResource(R.mipmap.icon_photo_crm);
                        iv_head2.setImageResource(R.mipmap.icon_photo_crm);
                        iv_head3.setImageResource(R.mipmap.icon_photo_crm);
                    } else if (Mdata1.size() == 1) {
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head2.setImageResource(R.mipmap.icon_photo_crm);
                        iv_head3.setImageResource(R.mipmap.icon_photo_crm);
                    } else if (Mdata1.size() == 2) {
                        tv_name2.setText("暂无");
                        tv_monkey2.setText("0");
                        iv_head3.setImageResource(R.mipmap.icon_photo_crm);
                    }

                    tv_number.setText("提成(元)");
                    tv_number1.setText("提成(元)");
                    tv_number2.setText("提成(元)");
                } else {
                    // Any other position only changes the labels, and the names, amounts and
                    // avatars from the page shown before stay as they were.
                    tv_number.setText("评分(分)");
                    tv_number1.setText("评分(分)");
                    tv_number2.setText("评分(分)");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getContentId() {
        // Layout inflated for this fragment; it must contain every id that the binder looks up, or
        // binding fails.
        return R.layout.crm_fragment_on_the_list;
    }
}
