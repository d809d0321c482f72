/*
 * Home icon picker: it loads every available icon from the server into a two-column grid and, once
 * exactly four are chosen, sends that choice for the user's shop. loadDatas sends request 1 and
 * builds the grid on an empty list, and the reply refills that list and notifies the adapter.
 * tv_complete checks the adapter's count and sends request 2, whose 200 reply closes the screen.
 * The progress overlay is hidden on the icon reply or on any failure.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.HomeIconAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.HomeIconEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ChangeHomeIconActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.tv_complete)
    public TextView tv_complete;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;

    private HomeIconAdapter adapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    /**
     * List handed to the adapter in setData; the icon reply clears and refills this same list
     * instead of assigning a new one, then notifies the adapter.
     */
    private List<HomeIconEntity.DataEntity> data = new ArrayList<HomeIconEntity.DataEntity>();

    @Override
    protected int getContentId() {
        return R.layout.activity_change_home_icon;
    }

    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        // The request is sent before gson is assigned and before the adapter exists, and case 1 of
        // onSuccess reads both, so they must be set by the time that reply is handled.
        engine.requestGetIconAll(1, this);
        gson = new Gson();
        setData(data);
    }

    private void setData(List<HomeIconEntity.DataEntity> datas) {
        rv_pic.setLayoutManager(new GridLayoutManager(this, 2));
        // tv_complete and tv_title_right are passed in along with the list; the getCount and getId
        // calls in onClick are answered by this adapter.
        adapter = new HomeIconAdapter(this, datas,tv_complete,tv_title_right);
        rv_pic.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case 1:
                // Hides the overlay before checking the code, so a non-200 reply also removes it
                // and leaves the grid empty.
                rl_playProgressLogin.setVisibility(View.GONE);
                HomeIconEntity iconEntity = gson.fromJson(response, HomeIconEntity.class);
                if (iconEntity.getCode() == 200) {
                    data.clear();
                    data.addAll(iconEntity.getData());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(ChangeHomeIconActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String response) {
        super.onFailure(requestCode, response);
        // Clears the overlay whichever request failed.
        rl_playProgressLogin.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_title_right:
                tv_title_right.setVisibility(View.GONE);
                tv_complete.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_complete:
                // Sends the change only when the adapter reports exactly four, so 3 or 5 shows a
                // prompt and nothing is sent; the ids come from adapter.getId and the shop id from
                // the stored user info.
                if (adapter.getCount()!=4){
                    MyToast.makeText(ChangeHomeIconActivity.this,"请先选择四个",Toast.LENGTH_SHORT).show();
                }else{
                    engine.requestChangeShopIcon(2,ChangeHomeIconActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(),adapter.getId());
                }

                break;
        }
    }
}
