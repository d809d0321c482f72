/*
 * Shows one of two lists, chosen by the integer "type" read from the fragment's arguments:
 * reissue-card approval records for type 1 or 2, or the user's missed punches under a header of
 * counts otherwise. getData builds the matching adapter and sends the list request, and onResume
 * sends it again; onSuccess tells responses apart by request code and refills the shared lists in
 * place. Tapping a missed punch stores its id, time and timestamp in fields and sends an
 * approval-action request. A code-200 reply to that request opens the fill-card screen with those
 * stored values plus the monthly counts from the last list response.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.oa.OaFillCardActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaMyFillCardActivity;
import com.qualatix.yqd_shoppingmall.adapter.OaBukaAdapter_item;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.ReissueAcardEntity;
import com.qualatix.yqd_shoppingmall.been.ShenPiEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OaCardReissueFragment extends BaseFragment {
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Request codes passed to the engine and matched in onSuccess's switch to tell the list
     * response (99) from the approval-action response (22).
     */
    private static final int reqestGetFillList = 99, requetStcardApprovalAction = 22;
    private int type;
    private Gson gson;
    private ReissueAcardEntity entity;
    private TextView tv_buka, tv_queka;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * The adapters are built over these list objects, so responses clear and refill them in place
     * instead of assigning new lists.
     */
    private List<ReissueAcardEntity.BodyEntity.LogEntity> mCardEntityData = new ArrayList<>();
    private CommonAdapter<ShenPiEntity.BodyEntity> adapter;
    private List<ShenPiEntity.BodyEntity> mShenPiData = new ArrayList<>();
    /**
     * Saved from the tapped punch so the approval-action response can pass them on; a second tap
     * before that response arrives overwrites them.
     */
    private String punch_timestamp, punch_time;
    private int exceptional_count;
    private int left_times;
    private int attendlog_id;

    @Override
    protected void getData(Bundle bundle) {
        // A missing "type" defaults to 0, which selects the missed-punch layout.
        type = bundle.getInt("type", 0);
        engine.requestGetFillList(reqestGetFillList, this, type);
        gson = new Gson();
        setEntityData();
        showNetProgessDialog("数据加载中", true);
    }


    private void setEntityData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        // Types 1 and 2 share the approval-record row; any other type gets the grouped
        // missed-punch list with a header.
        if (type == 1 || type == 2) {
            adapter = new CommonAdapter<ShenPiEntity.BodyEntity>(activity, R.layout.oa_adapter_reissue_a_card_item, mShenPiData) {
                @Override
                protected void convert(ViewHolder holder, ShenPiEntity.BodyEntity bodyEntity, int position) {
                    holder.setText(R.id.tv_time, "申请时间   " + bodyEntity.getCreate_time());
                    holder.setText(R.id.tv_buka, bodyEntity.getReal_name() + "的补卡申请");
                    holder.setText(R.id.tv_sq_time, bodyEntity.getDesc());
                    ImageView iv_state = holder.getView(R.id.iv_shenpi);
                    // Show at most the last two characters of the name
                    if (bodyEntity.getReal_name().length() <= 2) {
                        holder.setText(R.id.tv_name, bodyEntity.getReal_name());
                    } else {
                        // For example, a five-letter name such as "Alice" gives substring(3, 5),
                        // which is "ce".
                        String name = bodyEntity.getReal_name();
                        String xingming = name.substring(name.length() - 2, name.length());
                        holder.setText(R.id.tv_name, xingming);
                    }
                    // Type 1 hides the status icon, though its image is still set below.
                    if (type == 1) {
                        iv_state.setVisibility(View.GONE);
                    }
                    // is_approval 2 shows the refusal icon, 3 the gray icon, and any other value,
                    // including 0 or 1, the agree icon.
                    if (bodyEntity.getIs_approval() == 2) {
                        iv_state.setImageResource(R.mipmap.icon_refuse_oa);
                    } else if (bodyEntity.getIs_approval() == 3) {
                        iv_state.setImageResource(R.mipmap.icon_gray_crm);
                    } else {
                        iv_state.setImageResource(R.mipmap.icon_agree_oa);
                    }
                    // The listener is set again on every bind, so a recycled row opens the record
                    // it currently shows.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, OaFillCardActivity.class);
                            intent.putExtra("approvalSettingsLog_id", bodyEntity.getApprovalSettingsLog_id());
                            startActivity(intent);
                        }
                    });
                }
            };
            rv_data.setAdapter(adapter);
        } else {
            CommonAdapter adapterItem = new CommonAdapter<ReissueAcardEntity.BodyEntity.LogEntity>(activity, R.layout.adapter_oa_xubuka_layout, mCardEntityData) {
                @Override
                protected void convert(ViewHolder holder, final ReissueAcardEntity.BodyEntity.LogEntity data, int position) {
                    holder.setText(R.id.tv_time, data.getTimestamp() + "");
                    holder.setText(R.id.tv_number, "缺卡" + data.getNum() + "次");
                    // This local rv_data is the nested list inside the row layout and hides the
                    // fragment's field of the same name.
                    final RecyclerView rv_data = holder.getView(R.id.rv_data);
                    rv_data.setLayoutManager(new LinearLayoutManager(activity));
                    // A new inner adapter is built on every bind from this entry's logs and
                    // number. It also takes the fragment's current exceptional_count and
                    // left_times, so rows pick up new counts only when they are rebound.
                    OaBukaAdapter_item oaBukaAdapter_item = new OaBukaAdapter_item(OaCardReissueFragment.this.getContext(), R.layout.item_oa_buka, data.getLogs(), data.getNum(), exceptional_count, left_times);
                    rv_data.setAdapter(oaBukaAdapter_item);
                    oaBukaAdapter_item.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            showNetProgessDialog("", true);
                            // The tapped position is used directly as an index into this entry's
                            // logs list.
                            ReissueAcardEntity.BodyEntity.LogEntity.LogsEntity logsEntity = data.getLogs().get(position);
                            attendlog_id = logsEntity.getAttendlog_id();
                            punch_time = logsEntity.getPunch_time();
                            punch_timestamp = logsEntity.getPunch_timestamp();
                            engine.requetStcardApprovalAction(requetStcardApprovalAction, OaCardReissueFragment.this, logsEntity.getPunch_time(), logsEntity.getAttendlog_id(), punch_timestamp);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            };
            // The header is added through a wrapper, and its two text views are kept in fields so
            // onSuccess can rewrite the counts; notifying the wrapper refreshes the header and the
            // rows together.
            headerAndFooterWrapper = new HeaderAndFooterWrapper(adapterItem);
            View viewHead = LayoutInflater.from(activity).inflate(R.layout.oa_buka_head_layout, null);
            tv_buka = (TextView) viewHead.findViewById(R.id.tv_buka);
            tv_queka = (TextView) viewHead.findViewById(R.id.tv_queka);
            headerAndFooterWrapper.addHeaderView(viewHead);
            rv_data.setAdapter(headerAndFooterWrapper);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_cardreissue;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Any exception below ends handling with a short failure message; the dialog has already
        // been dismissed by the first step.
        try {
            loadDismiss();
            switch (requestCode) {
                case reqestGetFillList:
                    if (type == 0) {
                        // Clearing first means a non-200 code, or a missing or empty log, leaves
                        // the list empty after the notify below.
                        mCardEntityData.clear();
                        entity = gson.fromJson(result, ReissueAcardEntity.class);
                        if (entity.getCode() == 200) {
                            if (entity.getBody().getLog() != null && entity.getBody().getLog().size() > 0) {
                                mCardEntityData.addAll(entity.getBody().getLog());
                            }
                            // The counts are stored before the notify so rebound rows pass the new
                            // values to their inner adapters. For example, 2 and 1 give the header
                            // text "本月已申请2次补卡，剩余1次".
                            exceptional_count = entity.getBody().getExceptional_count();
                            left_times = entity.getBody().getLeft_times();
                            tv_buka.setText("本月已申请" + exceptional_count + "次补卡，剩余" + left_times + "次");
                            tv_queka.setText("截止今日已缺卡" + entity.getBody().getAttendCount() + "次");
                            headerAndFooterWrapper.notifyDataSetChanged();
                        } else {
                            // The header texts keep their previous values here; only the cleared
                            // rows are redrawn.
                            headerAndFooterWrapper.notifyDataSetChanged();
                        }
                    } else {
                        // Any type other than 0 is parsed as approval records, and the empty-state
                        // layout shows whenever the refreshed list has no rows.
                        mShenPiData.clear();
                        ShenPiEntity shenPiEntity = gson.fromJson(result, ShenPiEntity.class);
                        if (shenPiEntity.getCode() == 200) {
                            mShenPiData.addAll(shenPiEntity.getBody());
                            adapter.notifyDataSetChanged();
                            rl_noDataMyRent.setVisibility(mShenPiData.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case requetStcardApprovalAction:
                    // The approval action is read with org.json. A missing "code" or "msg" throws
                    // and lands in the catch below.
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        // On success the values saved from the tapped punch, plus the counts from
                        // the last list response, are handed to the fill-card screen.
                        Intent intent = new Intent(activity, OaMyFillCardActivity.class);
                        intent.putExtra("time",punch_timestamp);
                        intent.putExtra("left_times", left_times);
                        intent.putExtra("exceptional_count", exceptional_count);
                        intent.putExtra("punch_time", punch_time);
                        intent.putExtra("attendlog_id", attendlog_id);
                        startActivity(intent);
                    } else {
                        MyToast.makeText(activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.makeText(activity, "数据加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again with the same type each time the fragment resumes, for
        // example after returning from either screen started here. No progress dialog is shown for
        // this request.
        engine.requestGetFillList(reqestGetFillList, this, type);
    }
}
