/*
 * Shows a leaderboard of the top three staff in one set of podium views that is shared by the
 * pages of a tabbed ViewPager. loadDatas sends two ranking requests with this fragment as the
 * callback. onSuccess tells the JSON replies apart by request code and parses them into Mdata or
 * Mdata1; the sales reply also draws the podium at once. init links the pager to the tab layout
 * and adds a page listener. On each page switch, that listener redraws the avatar, name, amount
 * and caption of all three slots from the list that matches the selected page, and fills unused
 * slots with placeholders.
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
public class CrmOnTheListFragment extends BaseFragment {

    /**
     * Views bound by CrmOnTheListFragment$$ViewBinder. The unsuffixed views and those ending in 1
     * and 2 form podium slots for first, second and third place.
     */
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
     * Tab titles, sales and commission, passed to the pager adapter together with type.
     */
    private String[] data = new String[]{"业绩", "提成"};
    /**
     * Type codes, one for each tab, set in init to 1 and 2 so that they line up with data.
     */
    private int[] type;


    /**
     * Request codes sent with each ranking request and returned to onSuccess to tell the two
     * replies apart. They must stay distinct.
     */
    private static final int reuqestSales_ranking = 11;
    private static final int reuqestSales_ranking2 = 12;
    /**
     * Sends the network calls; their replies arrive through onSuccess.
     */
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Created in loadDatas, so onSuccess depends on loadDatas having run first.
     */
    private Gson gson;
    private int status;
    /**
     * Sales ranking from the first request, in server order; index 0 is first place.
     */
    private List<CrmSeniorityEntity.DataBean> Mdata = new ArrayList<>();
    /**
     * Commission ranking from the second request. It is drawn only when page 1 is selected.
     */
    private List<CrmSeniorityDeductEntity.DataBean> Mdata1 = new ArrayList<>();
    /**
     * Ranking read when any page other than 0 or 1 is selected.
     */
    private List<CrmSeniorityEntity.DataBean> Mdata2 = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.crm_fragment_on_the_list;
    }

    @Override
    protected void loadDatas() {
        // Parser for both replies. It is created before the requests go out, so it exists by the
        // time onSuccess runs.
        gson = new Gson();
        // Both requests pass 1 as the last argument. The third argument differs, 1 for the sales
        // ranking and 2 for the commission ranking, and each request carries its own request code.
        requestData.reuqestSales_ranking(reuqestSales_ranking, this, 1, 1);
        requestData.reuqestSales_ranking(reuqestSales_ranking2, this, 2, 1);

        // A single loading dialog is shown after both requests are sent. onSuccess dismisses it on
        // each reply, so the first reply to arrive closes it.
        showNetProgessDialog("数据加载中", false);

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode) {
            case reuqestSales_ranking:
                CrmSeniorityEntity crmSeniorityEntity = gson.fromJson(result, CrmSeniorityEntity.class);
                // Mdata is replaced only when the code is 200, so a failed reply keeps the
                // previous sales ranking.
                if (crmSeniorityEntity.getCode() == 200) {
                    Mdata.clear();
                    Mdata.addAll(crmSeniorityEntity.getData());
                    // Only indices 0 to 2 draw anything. With five entries, slots one to three
                    // show entries 0 to 2 and the rest are ignored. With one entry, slots two and
                    // three keep whatever they showed before.
                    for (int i = 0; i < Mdata.size(); i++) {
                        if (i == 0) {
                            // Falls back to the default photo icon if the avatar fails to load.
                            Glide.with(getContext()).load(Mdata.get(0).getUser_avatar()).apply(new RequestOptions().error(R.mipmap.icon_photo_crm)).into(iv_head1);
                            tv_name.setText(Mdata.get(0).getRean_name());
                            // Concatenating with an empty string turns the price into text before
                            // it is displayed.
                            tv_monkey.setText("" + Mdata.get(0).getPay_price());
                        } else if (i == 1) {
                            Glide.with(getContext()).load(Mdata.get(1).getUser_avatar()).apply(new RequestOptions().error(R.mipmap.icon_photo_crm)).into(iv_head2);
                            tv_name1.setText(Mdata.get(1).getRean_name());
                            tv_monkey1.setText("" + Mdata.get(1).getPay_price());
                        } else if (i == 2) {
                            Glide.with(getContext()).load(Mdata.get(2).getUser_avatar()).apply(new RequestOptions().error(R.mipmap.icon_photo_crm)).into(iv_head3);
                            tv_name2.setText(Mdata.get(2).getRean_name());
                            tv_monkey2.setText("" + Mdata.get(2).getPay_price());
                        }
                    }
                }
                break;
            case reuqestSales_ranking2:
                CrmSeniorityDeductEntity crmSeniorityEntity1 = gson.fromJson(result, CrmSeniorityDeductEntity.class);
                // Cleared before the code check, so a failed reply leaves the commission ranking
                // empty rather than holding old entries.
                Mdata1.clear();
                if (crmSeniorityEntity1.getCode() == 200) {
                    Mdata1.addAll(crmSeniorityEntity1.getData());
                }
                break;
        }
    }

    @Override
    protected void init(View v) {
        // Must be assigned before the adapter below is built, because the adapter receives it.
        type = new int[]{1, 2};

        // Receives the tab titles and type codes. The child fragment manager keeps the page
        // fragments inside this fragment.
        Bararining_adapter adapter = new Bararining_adapter(getChildFragmentManager(), data, type, 14);
        view_pager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one in memory instead of recreating
        // them.
        view_pager.setOffscreenPageLimit(4);//预加载
        xTablayout.setupWithViewPager(view_pager);//此方法会让TabLayout与ViewPager联动

        // Only a page switch redraws the podium from Mdata1 or Mdata2. ViewPager does not call
        // onPageSelected for the initial page, so page 0's first podium comes from onSuccess.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the sales ranking. Filled slots are drawn first, and then slots
                // beyond Mdata's size are reset. For example, a size of 2 fills slots one and two
                // and gives slot three the no-data text, amount 0 and the placeholder colour.
                if (position == 0) {
                    //填充数据
                    if (Mdata.size() > 0) {
                        for (int i = 0; i < Mdata.size(); i++) {
                            if (i == 0) {
                                Glide.with(getContext()).load(Mdata.get(0).getUser_avatar()).apply(new RequestOptions().error(R.mipmap.icon_photo_crm)).into(iv_head1);
                                tv_name.setText(Mdata.get(0).getRean_name());
                                tv_monkey.setText("" + Mdata.get(0).getPay_price());
                            } else if (i == 1) {
                                Glide.with(getContext()).load(Mdata.get(1).getUser_avatar()).apply(new RequestOptions().error(R.mipmap.icon_photo_crm)).into(iv_head2);
                                tv_name1.setText(Mdata.get(1).getRean_name());
                                tv_monkey1.setText("" + Mdata.get(1).getPay_price());
                            } else if (i == 2) {
                                Glide.with(getContext()).load(Mdata.get(2).getUser_avatar()).into(iv_head3);
                                tv_name2.setText(Mdata.get(2).getRean_name());
                                tv_monkey2.setText("" + Mdata.get(2).getPay_price());
                            }
                        }
                    }

                    // Caption under each slot's amount on the sales page.
                    tv_number.setText("总销售额(元)");
                    tv_number1.setText("总销售额(元)");
                    tv_number2.setText("总销售额(元)");
                    //判断Mdata集合长度
                    if (Mdata.size() == 0) {
                        tv_name.setText("暂无");
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey.setText("0");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        // With an empty ranking, all three slots get the no-data text, amount 0
                        // and a plain colour in place of an avatar.
                        iv_head1.setImageResource(R.color.add_viewColor);
                        iv_head2.setImageResource(R.color.add_viewColor);
                        iv_head3.setImageResource(R.color.add_viewColor);
                    } else if (Mdata.size() == 1) {
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head2.setImageResource(R.color.add_viewColor);
                        iv_head3.setImageResource(R.color.add_viewColor);
                    } else if (Mdata.size() == 2) {
                        tv_name2.setText("暂无");
                        tv_monkey2.setText("0");
                        iv_head3.setImageResource(R.color.add_viewColor);
                    }

                } else if (position == 1) {
                    // Page 1 shows the commission ranking in the same fill-then-reset order, using
                    // the commission amount and no error image for avatar loads.
                    if (Mdata1.size() > 0) {
                        for (int i = 0; i < Mdata1.size(); i++) {
                            if (i == 0) {
                                Glide.with(getContext()).load(Mdata1.get(0).getUser_avatar()).into(iv_head1);
                                tv_name.setText(Mdata1.get(0).getRean_name());
                                tv_monkey.setText(Mdata1.get(0).getTc_price());
                            } else if (i == 1) {
                                Glide.with(getContext()).load(Mdata1.get(1).getUser_avatar()).into(iv_head2);
                                tv_name1.setText(Mdata1.get(1).getRean_name());
                                tv_monkey1.setText(Mdata1.get(1).getTc_price());
                            } else if (i == 2) {
                                Glide.with(getContext()).load(Mdata1.get(2).getUser_avatar()).into(iv_head3);
                                tv_name2.setText(Mdata1.get(2).getRean_name());
                                tv_monkey2.setText(Mdata1.get(2).getTc_price());
                            }
                        }
                    }
                    //判断Mdata1集合长度
                    if (Mdata1.size() == 0) {
                        tv_name.setText("暂无");
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey.setText("0");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head1.setImageResource(R.color.add_viewColor);
                        iv_head2.setImageResource(R.color.add_viewColor);
                        iv_head3.setImageResource(R.color.add_viewColor);
                    } else if (Mdata1.size() == 1) {
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head2.setImageResource(R.color.add_viewColor);
                        iv_head3.setImageResource(R.color.add_viewColor);
                    } else if (Mdata1.size() == 2) {
                        tv_name2.setText("暂无");
                        tv_monkey2.setText("0");
                        iv_head3.setImageResource(R.color.add_viewColor);
                    }

                    // Captions are set after the reset here, which is safe because the reset never
                    // touches the caption views.
                    tv_number.setText("提成(元)");
                    tv_number1.setText("提成(元)");
                    tv_number2.setText("提成(元)");
                } else {
                    //判断Mdata2集合长度
                    if (Mdata2.size() == 0) {
                        tv_name.setText("暂无");
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey.setText("0");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head1.setImageResource(R.color.add_viewColor);
                        iv_head2.setImageResource(R.color.add_viewColor);
                        iv_head3.setImageResource(R.color.add_viewColor);
                    } else if (Mdata2.size() == 1) {
                        tv_name1.setText("暂无");
                        tv_name2.setText("暂无");
                        tv_monkey1.setText("0");
                        tv_monkey2.setText("0");
                        iv_head2.setImageResource(R.color.add_viewColor);
                        iv_head3.setImageResource(R.color.add_viewColor);
                    } else if (Mdata2.size() == 2) {
                        tv_name2.setText("暂无");
                        tv_monkey2.setText("0");
                        iv_head3.setImageResource(R.color.add_viewColor);
                    }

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
}
