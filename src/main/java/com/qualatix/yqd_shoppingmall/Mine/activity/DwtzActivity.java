/*
 * Shows a list of shop notices. init reads the message type, sets the title and attaches an
 * adapter over bodyBeanList. loadDatas sends request 3327 with that type, and onSuccess refills
 * the shared list and redraws it. Each row may carry a horizontal strip of images, and the back
 * arrow closes the screen.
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
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.DWTZBean;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

//店务通知
@ModuleAnnotation("APP")
public class DwtzActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rv_dwtz)
    RecyclerView rvDwtz;
    /**
     * The adapter keeps this same list object, so responses must change it in place rather than
     * assign a new list.
     */
    private List<DWTZBean.BodyBean> bodyBeanList = new ArrayList<>();
    private String messageType;
    @Override
    protected int getContentId() {
        return R.layout.activity_dwtz;
    }

    @Override
    protected void init() {
        // This is null when the launching intent has no "MessageType" extra, and it is passed
        // unchanged to the request in loadDatas.
        messageType = getIntent().getStringExtra("MessageType");
        tvTitleName.setText("店务通知");
        rvDwtz.setLayoutManager(new LinearLayoutManager(this));
        rvDwtz.setAdapter(new CommonAdapter<DWTZBean.BodyBean>(this, R.layout.item_dwtz, bodyBeanList) {
            @Override
            protected void convert(ViewHolder viewHolder, DWTZBean.BodyBean item, int position) {
                viewHolder.setText(R.id.tv_item_update_title, item.getTitle());
                viewHolder.setText(R.id.tv_item_update_context, item.getContent());
                viewHolder.setText(R.id.item_name, item.getReal_name());
                // The creation time is turned into a string before formatting, so its field type
                // does not matter to Utils.getDayData.
                viewHolder.setText(R.id.item_update_time, Utils.getDayData(item.getCreate_time() + ""));
                List<String> imgList = item.getImg();
                if (imgList != null && imgList.size() > 0) {
                    RecyclerView rvDW = viewHolder.getView(R.id.ry_item_dw);
                    rvDW.setLayoutManager(new LinearLayoutManager(DwtzActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rvDW.setAdapter(new Oa_adapter_pic(DwtzActivity.this, R.layout.oa_pic_adapter_layout, imgList, 1));
                } else {
                    viewHolder.<RecyclerView>getView(R.id.ry_item_dw).setAdapter(null);
                }
            }
        });
    }


    @Override
    protected void loadDatas() {
        //获取店务通知公告列表
        new CrmRequestDataMp().reuqestnoticeListTypeDetail(3327, this, messageType);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        if (3327 == requestCode) {
            if (result != null) {
                DWTZBean dwtzBean = new Gson().fromJson(result, DWTZBean.class);
                // Gson yields null for empty input, hence the null check. A code other than 200
                // leaves the current list untouched.
                if (dwtzBean != null && dwtzBean.getCode() == 200) {
                    // Clearing before adding replaces every entry rather than appending, since
                    // this request carries no page number.
                    bodyBeanList.clear();
                    bodyBeanList.addAll(dwtzBean.getBody());
                    rvDwtz.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
