/*
 * Lists the projects returned by the search form. loadDatas reads the serialized entity and two
 * ints from the intent, copies the body into mdata, and builds the adapter. init only sets the
 * title and the back button. When mType is 1, tapping a row broadcasts "GAME" with the entity, the
 * row and type 0, then finishes this screen. The form screen finishes on type 0, so both screens
 * close.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OaProjectMangerAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ProjectMangementEntity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OaProjectMangeMentResultActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * Backing list for the adapter, filled in loadDatas before the adapter is created.
     */
    private List<ProjectMangementEntity.BodyBean> mdata = new ArrayList<>();
    /**
     * The form's project_status minus one, so -1, 0 or 1, and 0 when the extra is missing.
     */
    private int type;
    /**
     * The form sends 1 only when row picking is wanted, and the default is 0.
     */
    private int mType;
    private ProjectMangementEntity mangementEntity;

    @Override
    protected void init() {
        tv_title_name.setText("项目管理");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_my_service_evaluation;
    }

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        // The entity must be present in the intent, because its body is copied right after.
        mangementEntity = (ProjectMangementEntity) intent.getSerializableExtra("data");
        mdata.clear();
        mdata.addAll(mangementEntity.getBody());
        type = intent.getIntExtra("type", 0);
        mType = intent.getIntExtra("mType", 0);
        setData();
    }

    private void setData() {
        rv_data.setPadding(0, 0, 0, 0);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        OaProjectMangerAdapter adapter = new OaProjectMangerAdapter(
                this, R.layout.oa_adapter_new_scheduling, mdata, type, mType);
        rv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // With any other mType, tapping a row does nothing.
                if (mType == 1) {
                    Intent intent = new Intent("GAME");
                    intent.putExtra("data", mangementEntity);
                    // The row is put as Serializable, so the bean must be serializable at runtime
                    // or the cast fails.
                    intent.putExtra("mBean", (Serializable) mdata.get(position));
                    // Type 0 is the value the form screen's receiver checks before it finishes.
                    intent.putExtra("type", 0);
                    sendBroadcast(intent);
                    finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returns false, so long clicks are not consumed.
                return false;
            }
        });
    }
}
