/*
 * Shows the notices of one message type in a list. init picks the title from the MessageType extra
 * and sends request 3327 for that type. loadDatas attaches an adapter over the body list, and
 * onSuccess appends the parsed entries to body and refreshes that adapter. body and commonAdapter
 * are the state shared between loadDatas and onSuccess.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class UpdateAnnouncementActivity extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.rv_update_announcement)
    RecyclerView rvUpdateAnnouncement;
    private String messageType;

    private CommonAdapter commonAdapter;
    private List<UpdateAnnouncementBean.BodyBean> body = new ArrayList<>();
    /**
     * Stays empty when MessageType is neither "2" nor "3".
     */
    String title = "";

    @Override
    protected int getContentId() {
        return R.layout.activity_update_nnouncement;

    }

    @Override
    protected void init() {

        // equals is called on the extra directly, so the launching Intent must carry MessageType.
        messageType = getIntent().getStringExtra("MessageType");
        if (messageType.equals("2")) {
            title = "系统消息";
        } else if (messageType.equals("3")) {
            title = "更新公告";
        }

        tvTitleName.setText(title);
        new CrmRequestDataMp().reuqestnoticeListTypeDetail(3327, this, messageType);

    }

    @Override
    protected void loadDatas() {
        commonAdapter = new CommonAdapter<UpdateAnnouncementBean.BodyBean>(this, R.layout.item_update_message, body) {
            @Override
            protected void convert(ViewHolder holder, UpdateAnnouncementBean.BodyBean update, int position) {
                holder.setText(R.id.tv_item_update_title, update.getTitle());
                holder.setText(R.id.tv_item_update_context, update.getContent());
                holder.setText(R.id.item_update_version,  update.getVersion());
                // create_time is turned into a string with +"" before Utils.getDayData formats it
                // for the time field.
                holder.setText(R.id.item_update_time,  Utils.getDayData(update.getCreate_time()+""));
            }
        };
        rvUpdateAnnouncement.setLayoutManager(new LinearLayoutManager(this));
        rvUpdateAnnouncement.setAdapter(commonAdapter);

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // A null response, a null parse result or a non-200 code leaves the list unchanged.
        if (3327 == requestCode && response != null) {
            UpdateAnnouncementBean updateAnnouncementBean = new Gson().fromJson(response, UpdateAnnouncementBean.class);
            if (updateAnnouncementBean != null && updateAnnouncementBean.getCode() == 200) {
                // Entries are appended and never cleared, and commonAdapter from loadDatas must
                // already exist when the notify call runs.
                body.addAll(updateAnnouncementBean.getBody());
                commonAdapter.notifyDataSetChanged();
            }
        }

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
