/*
 * Lets a user choose member tags: the chosen tags appear as removable chips in a flow layout, and
 * the tag tree fetched from the server is listed below with the chosen tags left out. init reads
 * the launch mode, client id and preselected tags from the intent. loadData starts the fetch and
 * builds both adapters, and both adapters are handed the same mChooseLableList. Each successful
 * fetch rebuilds mLabelList and the top-level names and ids that are passed to the add-tag screen.
 * Saving either posts the chosen ids to the server (type 1) or returns them to the caller with
 * result code 44.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.adapter.Adapter_Label_list;
import com.qualatix.yqd_shoppingmall.CMR.bean.AddLableBean;
import com.qualatix.yqd_shoppingmall.CMR.bean.LabelBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Member_lable extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rl_layout)
    FlowLayout rlLayout;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.btn_post)
    Button btn_post;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    private FlowLayoutAdapter mChooseAdapter;
    private Gson gson;
    /**
     * mYiji and mYijiID are parallel lists: the name at index i belongs to the id at index i. Both
     * are refilled in onSuccess from the top-level entries.
     */
    private ArrayList<String> mYiji = new ArrayList<>();
    private ArrayList<Integer> mYijiID = new ArrayList<>();
    private List<LabelBean.DataBean> mLabelList = new ArrayList<>();
    private ArrayList<AddLableBean> mChooseLableList = new ArrayList<>();
    /**
     * Read from the "type" extra; 1 means save to the server, and any other value hands the
     * selection back to the caller.
     */
    private int type;
    private List<Integer> mTgdId = new ArrayList<>();
    private String client_user_id;

    @Override
    protected int getContentId() {
        return R.layout.activity_member_label_layout;
    }

    @Override
    public void init() {
        tvTitleName.setText("会员标签");
        tvTitleRight.setText("新增标签");
        btn_post.setText("保存");
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        client_user_id = intent.getStringExtra("client_user_id");
        // Callers must pass a list under "data", because addAll throws on a null collection.
        mChooseLableList.addAll((ArrayList<AddLableBean>) intent.getSerializableExtra("data"));
    }

    @Override
    public void loadData() {
        super.loadData();
        showNetProgessDialog("", false);
        loadLabe();
        // onSuccess parses the tag list with gson, so it must be set before any response is
        // handled.
        gson = new Gson();
        // This must run before setLabelData, because the list adapter is built with mChooseAdapter
        // and would receive null otherwise.
        ChooseLabelData();
        setLabelData();
    }

    private void ChooseLabelData() {
        mChooseAdapter = new FlowLayoutAdapter<AddLableBean>(mChooseLableList) {
            @SuppressLint("ResourceAsColor")
            @Override
            public void bindDataToView(FlowLayoutAdapter.ViewHolder holder, int position, AddLableBean data) {
                holder.setText(R.id.tv_tag_name, data.getTag_name());
                ((ImageView) holder.getView(R.id.iv_Add)).setImageResource(R.mipmap.icon_remove);
            }

            @Override
            public void onItemClick(int position, AddLableBean data) {
                // Removes the tapped chip, then refetches so that the lower list is rebuilt and
                // filtered against the current selection.
                remove(position);
                loadLabe();
                notifyDataSetChanged();
            }

            @Override
            public int getItemLayoutID(int position, AddLableBean data) {
                return R.layout.adapter_label_item_layout;
            }
        };
        rlLayout.setAdapter(mChooseAdapter);
    }

    private void setLabelData() {
        CustomLinearLayoutManager llm = new CustomLinearLayoutManager(this);
        llm.setScrollEnabled(false);//不让RecyclerViewItem滚动
        rvData.setLayoutManager(llm);
        Adapter_Label_list mLabelLIst = new Adapter_Label_list(this, mLabelList, mChooseLableList, mChooseAdapter);
        rvData.setAdapter(mLabelLIst);
    }

    private void loadLabe() {
        HashMap<String, String> params = new HashMap<>();
        // Request code 11 marks the tag-list fetch in onSuccess; no parameters are sent.
        EdbHttpClient.getInstance().getRequestNormal
                (11, this, "http://api.shop.example/store/customer.Tags/lists", params, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 11:
                // All three lists are cleared first, so repeated fetches (after a chip removal or
                // a return from the add screen) do not duplicate entries.
                mYiji.clear();
                mYijiID.clear();
                mLabelList.clear();
                LabelBean labelBean = gson.fromJson(response, LabelBean.class);
                // Only a code of 1 repopulates the lists; any other code leaves them empty.
                if (labelBean.getCode() == 1) {
                    mLabelList.addAll(labelBean.getData());
                    for (int i = 0; i < mLabelList.size(); i++) {
                        if (mLabelList.get(i).getChildren() != null && mLabelList.size() > 0) {
                            // Each child tag is checked against every selected tag, and a match on
                            // both id and name removes the child. The j-- and break leave the m
                            // loop, and the j loop's increment then lands on the same index, which
                            // now holds the next child. Example: with children [A,B,C] and B
                            // selected, B is removed at j=1, j drops to 0, the increment brings it
                            // back to 1, and C is checked.
                            for (int j = 0; j < mLabelList.get(i).getChildren().size(); j++)
                                for (int m = 0; m < mChooseLableList.size(); m++) {
                                    if (mLabelList.get(i).getChildren().get(j).getE_client_tags_id() == mChooseLableList.get(m).getE_client_tags_id()
                                            && mLabelList.get(i).getChildren().get(j).getTag_name().equals(mChooseLableList.get(m).getTag_name())
                                            ) {
                                        mLabelList.get(i).getChildren().remove(j);
                                        j--;
                                        break;
                                    }
                                }
                        }
                    }
                    // mLabelList is the list object the RecyclerView adapter was built with, so
                    // notifying the adapter redraws the filtered tree.
                    rvData.getAdapter().notifyDataSetChanged();
                    // Collects only the top-level names and ids, in server order, for the add-tag
                    // screen.
                    for (int i = 0; i < labelBean.getData().size(); i++) {
                        List<LabelBean.DataBean> data = labelBean.getData();
                        mYiji.add(data.get(i).getTag_name());
                        mYijiID.add(data.get(i).getE_client_tags_id());
                    }
                }
                break;
            case 14:
                try {
                    // Handles the save response: a code of 1 closes the screen, and any other code
                    // shows the server's msg. Malformed JSON is only logged.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 1) {
                        showString("操作成功");
                        finish();
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 33:
                // 33 is the request code used to open the add-tag screen; a result of 44 triggers
                // a refetch so the new tag is listed.
                if (resultCode == 44) {
                    loadLabe();
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(this, Activity_Add_labe.class);
                // Passes the current top-level names and ids as two parallel lists.
                intent.putStringArrayListExtra("datalist", mYiji);
                intent.putIntegerArrayListExtra("dataId", mYijiID);
                startActivityForResult(intent, 33);
                break;
            case R.id.btn_post:
                // An empty selection is refused, and nothing is saved or returned.
                if (mChooseLableList.size() == 0) {
                    showString("请选择标签");
                } else {
                    if (type == 1) {
                        postUpTag();
                    } else {
                        Intent intent1 = new Intent();
                        // Returns the selection under the same "data" key this screen reads in
                        // init, with result code 44.
                        intent1.putExtra("data", mChooseLableList);
                        setResult(44, intent1);
                        finish();
                    }
                }
                break;
        }
    }


    private void postUpTag() {
        // The id list is rebuilt from scratch on each save. Gson sends it as a JSON array string;
        // for example, selections with ids 3 and 7 give "[3,7]".
        mTgdId.clear();
        for (int i = 0; i < mChooseLableList.size(); i++) {
            mTgdId.add(mChooseLableList.get(i).getE_client_tags_id());
        }
        showNetProgessDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("client_user_id", client_user_id + "");
        params.put("client_tags_id", gson.toJson(mTgdId));
        // Request code 14 routes the response to the save branch of onSuccess.
        EdbHttpClient.getInstance().postRequestNormal
                (14, this, "http://api.shop.example/store/customer.User/tagsUpdate", params, this);
    }
}
