/*
 * Lists per-user detail rows for the activity id received in the "activity_id" extra. init sets up
 * a RecyclerView whose adapter is built over the list field, and loadDatas sends request 6656.
 * onSuccess appends the returned rows to that list, puts the count in the title and notifies the
 * adapter. The back view finishes the screen.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.DuiZhangDetailsBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation(value = "APP")
public class DuiZhangDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_duizhang)
    RecyclerView rvDuizhang;
    private String activity_id;
    /**
     * The adapter is constructed with this list, and onSuccess adds rows to it before notifying
     * the adapter.
     */
    private List<DuiZhangDetailsBean.DataBean.ListBean> list =new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.activity_duizhang_details;
    }

    @Override
    protected void init() {
        tvTitleName.setText("对账详细");
        activity_id = getIntent().getStringExtra("activity_id");
        rvDuizhang.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the user name, phone, pay time, paid amount, return amount and a status
        // label, all taken from one ListBean.
        rvDuizhang.setAdapter(new CommonAdapter<DuiZhangDetailsBean.DataBean.ListBean>(this,R.layout.item_duizhang,list) {
            @Override
            protected void convert(ViewHolder holder, DuiZhangDetailsBean.DataBean.ListBean listBean, int position) {
                String statusString="";
                // prestore_status 1 to 4 each map to their own label. Any other value, 0 included,
                // shows the unknown label.
                int status = listBean.getPrestore_status();
                switch (status){
                    case 1:
                        statusString="未核销";
                        break;
                    case 2:
                        statusString="已核销";
                        break;
                    case 3:
                        statusString="退款中";
                        break;
                    case 4:
                        statusString="已退款";
                        break;
                    default:
                        statusString="未知";
                        break;
                }
                listBean.getUser_pic();
                holder.setText(R.id.tv_hync,listBean.getUser_name());
                holder.setText(R.id.tv_sjhm,listBean.getTel());
                holder.setText(R.id.tv_gmsj,listBean.getPay_time());
                holder.setText(R.id.tv_zfje,listBean.getPrepaid_amoun());
                holder.setText(R.id.tv_fyje,listBean.getRet_price());
                holder.setText(R.id.tv_hxzt,statusString);
            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The id 6656 tags this request, so onSuccess can match its response.
        new CrmRequestDataMp().requestgetReconciliationDetail(6656,this,activity_id);
    }

    @Override
    public void onSuccess(int requsetId, String result) {
        super.onSuccess(requsetId, result);
        if(requsetId==6656){
            DuiZhangDetailsBean duiZhangDetailsBean = new Gson().fromJson(result,DuiZhangDetailsBean.class);
            if(duiZhangDetailsBean.getCode()==200){
                // A null list is skipped, but the count is still shown in the title.
                if(duiZhangDetailsBean.getData().getList()!=null){
                    // Rows are appended rather than replaced, so each successful 6656 response
                    // adds to what is already shown.
                    list.addAll(duiZhangDetailsBean.getData().getList());
                }
                // A count_num of 12 sets the title to "对账详细(12人)".
                tvTitleName.setText("对账详细("+duiZhangDetailsBean.getData().getCount_num()+"人)");
                rvDuizhang.getAdapter().notifyDataSetChanged();
            }else {
                // When the code is not 200, only the server message is shown; the list and title
                // stay as they were.
                showString(duiZhangDetailsBean.getMessage());
            }
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
