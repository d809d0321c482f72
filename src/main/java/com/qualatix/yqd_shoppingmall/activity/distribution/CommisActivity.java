/*
 * Shows a searchable list of records for one ID taken from the launching intent. init wires the
 * adapter and the search box, and loadDatas sends the first request with an empty keyword.
 * Searches send the same request with the typed text, and both use request code 8888, the only
 * code onSuccess handles. Each handled response empties mDataList and refills it from the JSON
 * "data" array, so results replace rather than append, and the adapter reads that same list.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.DistrbutionRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CommisActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    DistrbutionRequestDataMp distrbutionRequestDataMp = new DistrbutionRequestDataMp();
    /**
     * The adapter built in init holds this same list object, so the list must be cleared and
     * filled in place rather than replaced.
     */
    private ArrayList<Commis> mDataList = new ArrayList<>();
    private int ID;

    @Override
    protected int getContentId() {
        return R.layout.activity_prode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();
        tvTitleName.setText("分佣记录");
        // If the extra is missing, ID stays 0 and is still sent as "0" in every request.
        ID = getIntent().getIntExtra("ID", 0);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        myRecycler.setLoadMoreView(defineLoadMoreView);
        myRecycler.addFooterView(defineLoadMoreView);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row fills its text views from one record and loads the two pictures with Glide,
        // scoped to this activity.
        CommonAdapter adapter = new CommonAdapter<Commis>(this, R.layout.item_commis, mDataList) {
            @Override
            protected void convert(ViewHolder holder, Commis o, int position) {
                holder.setText(R.id.tv_goods_name, o.getGoods_name());
                holder.setText(R.id.tv_user_name, o.getNickname());
                holder.setText(R.id.tv_user_phone, o.getTel());
                holder.setText(R.id.tv_user_name_1, o.getChild_nickname());
                holder.setText(R.id.tv_user_phone_1, o.getChild_tel());
                // create_time is an int, so appending "" gives its decimal text (for example
                // 1500000000 becomes "1500000000") before Utils formats it.
                holder.setText(R.id.time, Utils.getAllData(o.getCreate_time() + ""));
                holder.setText(R.id.tv_price, "￥" + o.getSales_money());
                CircleImageView imageView = holder.getView(R.id.iv_user_pic);
                CircleImageView imageView1 = holder.getView(R.id.iv_user_pic_1);
                Glide.with(CommisActivity.this).load(o.getUser_pic()).into(imageView);
                Glide.with(CommisActivity.this).load(o.getChild_user_pic()).into(imageView1);
            }
        };
        myRecycler.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action key starts a request; other editor actions pass through.
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    distrbutionRequestDataMp.commis(8888, CommisActivity.this, ID + "", v.getText().toString());
                }
                return false;
            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The first load sends an empty keyword, where a search sends the typed text.
        distrbutionRequestDataMp.commis(8888, this, ID + "", "");
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(int which, String responseStr) {
        super.onSuccess(which, responseStr);
        Log.d("CommisActivity", responseStr);
        // Responses with any other request code are ignored here.
        if (which == 8888) {
            // The list is cleared and the adapter notified before parsing, so a failed or empty
            // response leaves the list empty instead of showing the previous results.
            if (!mDataList.isEmpty()){
                mDataList.clear();
                myRecycler.getAdapter().notifyDataSetChanged();
            }
            try {
                JSONObject jsonObject = new JSONObject(responseStr);
                // A missing "code" or "data" key throws JSONException, which goes to the catch
                // branch.
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    if (data.length() > 0) {
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.getJSONObject(i);
                            // Each element is turned back into text and passed through Gson to
                            // build a Commis whose fields match the JSON keys by name.
                            Gson gson = new Gson();
                            Commis commis = gson.fromJson(object.toString(), Commis.class);
                            mDataList.add(commis);
                        }
                        // loadMoreFinish gets the same arguments on every path below, including a
                        // non-200 code and a parse failure, so the footer receives the same end
                        // call however the response ends.
                        myRecycler.loadMoreFinish(true, false);
                        myRecycler.getAdapter().notifyDataSetChanged();
                    }else {
                        myRecycler.loadMoreFinish(true, false);
                    }
                } else {
                    // A non-200 code shows the server's "message" text; if "message" is missing,
                    // the call throws and control moves to the catch branch.
                    ToastUtils.showShortToast(jsonObject.getString("message"));
                    myRecycler.loadMoreFinish(true, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                myRecycler.loadMoreFinish(true, false);
                myRecycler.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
