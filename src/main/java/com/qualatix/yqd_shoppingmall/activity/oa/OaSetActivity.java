/*
 * Shows a two-column grid of OA tiles, each opening its own screen, and picks the tile set in
 * loadDatas from the launching intent's "type" extra. One set is five fixed settings tiles. The
 * other is a project set whose tiles depend on role flags and the stored user's boss id, with
 * badge counts taken from intent extras. Both sets are appended to mData, which the adapter is
 * built over and reads on each bind. The "设置立项流程" tile sends a request through engine, and
 * onSuccess routes the JSON reply to one of two approval screens.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.oaSetEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Constants;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OaSetActivity extends BaseActivity {

    /**
     * Request id that the tile click passes to engine.requestCreateDoProject and that onSuccess
     * matches; any other id only dismisses the loading dialog.
     */
    private static final int requestCreateDoProject = 99;
    @Bind(R.id.iv_close)
    public ImageView iv_close;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    /**
     * Backing list for the adapter. Entries are only appended, so tile order is add order, and
     * setData's click handling relies on that order.
     */
    private List<oaSetEntity> mData = new ArrayList<>();
    //项目审批
    private String approvalNum;
    //预警
    private String warningNum;
    //我的服务
    private String myServiceNum;
    /**
     * Badge text for the "排单管理" tile. Like the other count strings, it is null when the intent
     * lacks the extra, and convert then leaves the badge as it is.
     */
    private String serviceNum;
    /**
     * Role flags read from the intent, 0 when the extra is absent. A value of 1 for finance_show
     * or manager_show adds the payment-approval or settlement tile, and any non-zero civilian_show
     * drops the project and scheduling tiles.
     */
    private int finance_show;
    private int manager_show;
    private int civilian_show;
    //收款审批
    private String moneyApprovalNum;
    private String projectNum;
    private String examineNum;
    private String projectCount;
    /**
     * Created in the constructor, so it already exists when a tile click sends a request.
     */
    private OaRequestData engine;

    public OaSetActivity() {
        engine = new OaRequestDataMp();
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_set;
    }

    @Override
    protected void init() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OaSetActivity.this.finish();
            }
        });

    }


    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        // A missing "type" extra reads as 0, so a launch without it gets the settings tiles; any
        // non-zero value gets the project tiles.
        if (intent.getIntExtra("type", 0) == 0) {
            setData();
        } else {
            finance_show = intent.getIntExtra("finance_show", 0);
            manager_show = intent.getIntExtra("manager_show", 0);
            civilian_show = intent.getIntExtra("civilian_show", 0);
            // getStringExtra yields null for an absent key, and setProject stores these values
            // unchanged as tile counts.
            projectNum = intent.getStringExtra(Constants.PROJECTNUM);
            serviceNum = intent.getStringExtra(Constants.SERVICENUM);
            approvalNum = intent.getStringExtra(Constants.APPROVALNUM);
            examineNum = intent.getStringExtra(Constants.EXAMINENUM);
            warningNum = intent.getStringExtra(Constants.WARNINGNUM);
            myServiceNum = intent.getStringExtra(Constants.MYSERVICENUM);
            moneyApprovalNum = intent.getStringExtra(Constants.MONEYAPPROVALNUM);
            projectCount = intent.getStringExtra(Constants.PROJECTCOUNT);
            setProject();
        }

    }

    @Override
    public void onSuccess(int what, String result) {
        // This closes the dialog opened by the "设置立项流程" click, and it runs before the switch, so
        // it happens for every what value.
        loadDismiss();
        switch (what) {
            case requestCreateDoProject:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply code of 200 opens AddApprovalActivity, and any other code opens
                    // ApprovalSettingActivity. A body that is not JSON or has no "code" key throws
                    // JSONException, which is printed and opens nothing.
                    if (jsonObject.getInt("code") == 200) {
                        Intent intent = new Intent(this, AddApprovalActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, ApprovalSettingActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setProject() {
        // The boss id is checked again at each gated tile. For example, with a boss id of "0",
        // civilian_show 0 and both other flags 0, the grid has ten tiles. With any other id,
        // civilian_show 1 and both flags 0, it has five: 创建项目, 项目审批, 我的服务, 我的服务评价 and 我的签约.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            mData.add(new oaSetEntity("设置立项流程", R.mipmap.icon_lixiangi_oa, ""));
        }
        // These tiles are added for every user; only the four gated groups around them vary.
        mData.add(new oaSetEntity("创建项目", R.mipmap.icon_xinjian_oa, ""));
        mData.add(new oaSetEntity("项目审批", R.mipmap.icon_xiangmushenpii_oa, approvalNum));
        if (civilian_show == 0) {
            mData.add(new oaSetEntity("项目管理", R.mipmap.icon_xiangmugunli_oa, projectNum));
            mData.add(new oaSetEntity("排单管理", R.mipmap.icon_paidan_oa, serviceNum));
        }
        mData.add(new oaSetEntity("我的服务", R.mipmap.icon_wodefuq_oa, ""));
        mData.add(new oaSetEntity("我的服务评价", R.mipmap.icon_fuwupingjiai_oa, ""));
        mData.add(new oaSetEntity("我的签约", R.mipmap.icon_signing_oa, projectCount));
        // Either the finance flag or a boss id of "0" is enough to add this tile; the settlement
        // check below follows the same pattern with manager_show.
        if (finance_show == 1 || SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            mData.add(new oaSetEntity("收款审批", R.mipmap.icon_caiwu_receivables_oa, moneyApprovalNum));
        }
        if (manager_show == 1 || SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            mData.add(new oaSetEntity("服务结算", R.mipmap.icon_fuwu_oa, ""));
        }
        // Both branches use the same two-column grid and item layout and differ only in tiles and
        // click handling.
        rv_data.setLayoutManager(new GridLayoutManager(OaSetActivity.this, 2));
        rv_data.setAdapter(new CommonAdapter<oaSetEntity>(OaSetActivity.this, R.layout.oa_adapter_set, mData) {
            @Override
            protected void convert(ViewHolder holder, oaSetEntity data, int position) {
                holder.setText(R.id.tv_info, data.getInfo());
                ImageView view = holder.<ImageView>getView(R.id.iv_pic);
                TextView view1 = holder.<TextView>getView(R.id.tv_oa_mark);
                FrameLayout view2 = holder.<FrameLayout>getView(R.id.ll_oa_adapter_flag);
                view.setImageResource(data.getId());
                // A null count skips the badge code entirely. An empty string or "0" hides the
                // badge frame. For other values, "7" or "42" is shown as written, while "100" or
                // "150" (more than two characters) shows "99+".
                if (mData.get(position).getCount() != null) {
                    if (data.getCount().length() == 0 || data.getCount().equals("0")) {
                        view2.setVisibility(View.GONE);
                    } else {
                        if (data.getCount().length() > 2) {
                            view2.setVisibility(View.VISIBLE);
                            view1.setText("99+");
                        } else {
                            view2.setVisibility(View.VISIBLE);
                            view1.setText(data.getCount());
                        }
                    }
                }

                // The listener is replaced on every bind and chooses its target by the tile's
                // label text. This keeps clicks correct even though the role flags shift tile
                // positions.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getInfo().equals("设置立项流程")) {
                            // The dialog stays up until onSuccess dismisses it.
                            showNetProgessDialog("", true);
                            engine.requestCreateDoProject(requestCreateDoProject, OaSetActivity.this, "", 0);
                        } else if (data.getInfo().equals("创建项目")) {
                            Intent intent = new Intent(OaSetActivity.this, OaAddNewProjectActivity.class);
                            startActivity(intent);
                        } else if (data.getInfo().equals("项目审批")) {
                            Intent intent = new Intent(OaSetActivity.this, OaCardreissueActivity.class);
                            // The "type" extra tells OaCardreissueActivity which list to show.
                            // This grid sends 2, 3, 4, 5 or 8 depending on the tile.
                            intent.putExtra("type", 2);
                            intent.putExtra(Constants.APPROVALNUM, approvalNum);
                            startActivity(intent);
                        } else if (data.getInfo().equals("项目管理")) {
                            Intent intent = new Intent(OaSetActivity.this, OaCardreissueActivity.class);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                        } else if (data.getInfo().equals("排单管理")) {
                            Intent intent = new Intent(OaSetActivity.this, OaCardreissueActivity.class);
                            intent.putExtra("type", 4);
                            startActivity(intent);
                        } else if (data.getInfo().equals("我的服务")) {
                            Intent intent = new Intent(OaSetActivity.this, OaCardreissueActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else if (data.getInfo().equals("我的服务评价")) {
                            startActivity(new Intent(OaSetActivity.this, OaMyServiceEvaluationActivity.class));
                        } else if (data.getInfo().equals("我的签约")) {
                            Intent intent = new Intent(OaSetActivity.this, OaLogActivity.class);
                            // The signing count is forwarded along with type 1, so the log screen
                            // receives the same number that the badge showed.
                            intent.putExtra(Constants.PROJECTCOUNT, projectCount);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else if (data.getInfo().equals("收款审批")) {
                            startActivity(new Intent(mContext, OaCreditApprovalActivity.class));
                        } else if (data.getInfo().equals("服务结算")) {
                            Intent intent = new Intent(OaSetActivity.this, OaCardreissueActivity.class);
                            intent.putExtra("type", 8);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }


    private void setData() {
        mData.add(new oaSetEntity("企业信息设置", R.mipmap.icon_qiyexinxi_oa, ""));
        mData.add(new oaSetEntity("部门设置", R.mipmap.icon_bumen_oa, ""));
        mData.add(new oaSetEntity("职位设置", R.mipmap.icon_zhiwei_oa, ""));
        mData.add(new oaSetEntity("打卡设置", R.mipmap.icon_daka_oa, ""));
        mData.add(new oaSetEntity("审批流程设置", R.mipmap.icon_shenpi_oa, ""));

        rv_data.setLayoutManager(new GridLayoutManager(OaSetActivity.this, 2));
        rv_data.setAdapter(new CommonAdapter<oaSetEntity>(OaSetActivity.this, R.layout.oa_adapter_set, mData) {
            @Override
            protected void convert(ViewHolder holder, oaSetEntity oaSetEntity, int position) {
                holder.setText(R.id.tv_info, oaSetEntity.getInfo());
                ((ImageView) holder.getView(R.id.iv_pic)).setImageResource(oaSetEntity.getId());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks here are matched by position rather than label. Positions 0 to 3
                        // follow the add order in setData, and position 4, or any other index,
                        // falls through to ApprovalSettingActivity.
                        if (position == 0) {
                            Intent intent = new Intent(OaSetActivity.this, OaEnterpriseInformationActivity.class);
                            startActivity(intent);
                        } else if (position == 1) {
                            Intent intent = new Intent(OaSetActivity.this, OaSectorSetupActivity.class);
                            startActivity(intent);
                        } else if (position == 2) {
                            Intent intent = new Intent(OaSetActivity.this, OaPositionSettingActivity.class);
                            startActivity(intent);
                        } else if (position == 3) {
                            Intent intent = new Intent(OaSetActivity.this, PunchInSettingActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(OaSetActivity.this, ApprovalSettingActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

}
