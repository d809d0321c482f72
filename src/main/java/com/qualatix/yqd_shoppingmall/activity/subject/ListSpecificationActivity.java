/*
 * Lists the specifications of one product identified by the guid extra and opens the editor for
 * them. loadDatas requests the list under request code 1, creates the parser and builds the
 * adapter over data. onResume repeats the request, so the list is refreshed whenever the screen
 * comes back, for example after an edit. onSuccess replaces data with the parsed entries on code
 * 200. A row tap opens CommercialSpecificationActivity with type 1 and that entry, and the release
 * button opens it with type 0 and the guid.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ListSpecifvationEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品规格列表
 */
@ModuleAnnotation("APP")
public class ListSpecificationActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_list)
    public RecyclerView rv_list;
    @Bind(R.id.btn_release)
    public Button btn_release;
    private CommonAdapter adapter;
    /**
     * Product key from the launching intent; it is sent with every list request and passed on when
     * adding a specification.
     */
    private String guid;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    private List<ListSpecifvationEntity.DataEntity> data = new ArrayList<>();


    @Override
    protected int getContentId() {
        return R.layout.activitylist_specification;
    }

    @Override
    protected void init() {
        guid = getIntent().getStringExtra("guid");
        tv_title_name.setText("规格列表");
        tv_back.setOnClickListener(this);
        btn_release.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        // Request code 1 must match the case handled in onSuccess.
        engine.requestGoodEditExt(1, this, guid);
        gson = new Gson();
        // The adapter is built here, so onSuccess relies on loadDatas having run before any reply
        // arrives.
        setDatas(data);

    }

    private void setDatas(List<ListSpecifvationEntity.DataEntity> data) {
        rv_list.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CommonAdapter<ListSpecifvationEntity.DataEntity>(this, R.layout.adapter_listdata, data) {
            @Override
            protected void convert(ViewHolder viewHolder, final ListSpecifvationEntity.DataEntity dataEntity, int position) {
                // Row text joins key and size with a semicolon; for example, key "color" and size
                // "red" show as "color;red".
                viewHolder.setText(R.id.tv_goods_specification, dataEntity.getGoods_key() + ";" + dataEntity.getGoods_size());
                viewHolder.getView(R.id.tv_goods_specification).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent listSpecificationActivity = new Intent(ListSpecificationActivity.this, CommercialSpecificationActivity.class);
                        listSpecificationActivity.putExtra("type", 1);
                        // The whole entry is put into the intent, so DataEntity must be
                        // Serializable or Parcelable for this putExtra call to compile.
                        listSpecificationActivity.putExtra("data", dataEntity);
                        startActivity(listSpecificationActivity);
                    }
                });

            }
        };

        rv_list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, so returning from the editor reloads the list.
        engine.requestGoodEditExt(1, this, guid);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 1:
                ListSpecifvationEntity listSpecifvationEntity = gson.fromJson(result, ListSpecifvationEntity.class);
                if (listSpecifvationEntity.getCode() == 200) {
                    // Clearing before adding keeps repeated refreshes from duplicating rows; a
                    // non-200 code leaves the old rows in place.
                    data.clear();
                    data.addAll(listSpecifvationEntity.getData());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        // Failures are passed to the base class and nothing else is done here.
        super.onFailure(requestCode, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_release://新增规格
                Intent listSpecificationActivity = new Intent(this, CommercialSpecificationActivity.class);
                // The launches differ only in their extras: type 0 with the guid here, type 1 with
                // a row entry in the row listener.
                listSpecificationActivity.putExtra("type", 0);
                listSpecificationActivity.putExtra("guid",guid);
                startActivity(listSpecificationActivity);
                break;
            case R.id.tv_back:
                ListSpecificationActivity.this.finish();
                break;
        }
    }
}
