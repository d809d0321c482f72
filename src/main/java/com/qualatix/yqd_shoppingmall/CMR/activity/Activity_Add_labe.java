/*
 * Lets the user create a customer label under a chosen category, or create a new category, and
 * reports success back to the caller. loadData reads two parallel lists from the intent: category
 * names and their ids. When the user picks a name in the drop-down, the id at the same position is
 * stored in id. Confirm checks the text and the id, then creadTag sends request 11. onSuccess
 * answers code 1 by returning result code 44 and closing, and otherwise shows the server's
 * message. The add-category popup reuses creadTag with parent id 0.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.CMR.adapter.AdapterType;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Add_labe extends BaseActivity {


    @Bind(R.id.tv_fl)
    TextView tvFl;
    @Bind(R.id.bt_xz)
    Button btXz;
    @Bind(R.id.et_bq)
    EditText etBq;
    @Bind(R.id.tv_qx)
    TextView tvQx;
    @Bind(R.id.tv_qd)
    TextView tvQd;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Category names shown in the drop-down; index i here matches index i in mYijiID.
     */
    private ArrayList<String> mYiji;
    private ArrayList<Integer> mYijiID;
    /**
     * Chosen category id; it is 0 until a pick is made, and confirm treats 0 as no category
     * selected.
     */
    private int id;
    private PopupWindow popupWindow2;

    @Override
    protected int getContentId() {
        return R.layout.dialog_label;
    }

    @Override
    public void loadData() {
        super.loadData();
        Intent intent = getIntent();
        // Both lists come from the intent, and either is null if the caller did not supply that
        // extra.
        mYiji = intent.getStringArrayListExtra("datalist");
        mYijiID = intent.getIntegerArrayListExtra("dataId");
    }

    @Override
    public void onSuccess(int requestId, String result) {
        super.onSuccess(requestId, result);
        if (requestId == 11) {
            try {
                JSONObject object = new JSONObject(result);
                if (object.getInt("code") == 1) {
                    showString("添加成功");
                    // Result code 44 with an empty intent tells the caller that a label or
                    // category was added.
                    setResult(44,new Intent());
                    finish();
                } else {
                    // Any other code shows the server's msg text and leaves the screen open for
                    // another attempt.
                    showString(object.getString("msg"));
                }

            } catch (JSONException e) {
                // A reply that is not valid JSON or lacks code or msg only prints the stack trace
                // and leaves the screen as it is.
                e.printStackTrace();
            }

        }
    }

    @OnClick({R.id.tv_fl, R.id.bt_xz, R.id.tv_qx, R.id.tv_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fl:
                ChooseYiJi(tvFl);
                break;
            case R.id.bt_xz:
                // The label form is hidden so that only the category popup shows; nothing in this
                // class makes it visible again, and closing the popup ends the activity.
                ll_all.setVisibility(View.GONE);
                initPops();
                break;
            case R.id.tv_qx:
                finish();
                break;
            case R.id.tv_qd:
                String tag_name = etBq.getText().toString().trim();
                if (TextUtils.isEmpty(tag_name)) {
                    showString("标签不能为空");
                } else if (id == 0) {
                    showString("请选择分类");
                } else {
                    showNetProgessDialog("", false);
                    creadTag(tag_name, id);
                }

                break;
        }
    }

    private void initPops() {
        popupWindow2 = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_yiji, null);
        popupWindow2.setContentView(view);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.take_photo_anim);
        popupWindow2.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow2.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Centred on screen; tvFl only supplies the window the popup attaches to.
        popupWindow2.showAtLocation(tvFl, Gravity.CENTER, 0, 0);
        final EditText et_bq = (EditText) view.findViewById(R.id.et_fl);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx2);
        TextView tv_qd = (TextView) view.findViewById(R.id.tv_qd2);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                // Cancel in the popup closes the whole activity, not just the popup.
                finish();
            }
        });

        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bt_name = et_bq.getText().toString().trim();
                if (TextUtils.isEmpty(bt_name)) {
                    showString("标签不能为空");
                } else {
                    // Sent with parent id 0, the same value this screen uses to mean no category
                    // chosen.
                    creadTag(bt_name, 0);
                }
            }
        });

        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal ends the activity, including a tap outside, since outside touches
                // are enabled.
                finish();
            }
        });
    }


    /**
     * 弹出
     */
    private void ChooseYiJi(final TextView tv_type) {
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.pop_choose_yiji_layout, null);
        RecyclerView rv_data = (RecyclerView) popupWindow.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        AdapterType adapterType = new AdapterType(this, R.layout.adapter_balance_type_layout, mYiji);
        rv_data.setAdapter(adapterType);
        adapterType.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Relies on the two lists being aligned, so picking position 2 stores the id at
                // index 2 of mYijiID.
                id = mYijiID.get(position);
                tv_type.setText(mYiji.get(position));
                tv_type.setTextColor(getResources().getColor(R.color.color_33));
                popupWindowCode.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        popupWindowCode.setContentView(popupWindow);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        // The list has a fixed height of 400 pixels and takes the anchor's width, so it drops down
        // exactly as wide as the category field.
        popupWindowCode.setHeight(400);
        popupWindowCode.setWidth(tv_type.getWidth());
        popupWindowCode.showAsDropDown(tv_type);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindowCode.dismiss();
            }
        });
    }


    private void creadTag(String title, int parent_id) {
        showNetProgessDialog("", false);
        Map<String, String> params = new HashMap<>();
        // The name is sent as the first element of a tag_name array parameter, and is_start is
        // always "1".
        params.put("tag_name[0]", "" + title);
        params.put("is_start", "1");
        params.put("parent_id", "" + parent_id);
        // Sent as a GET with request id 11, which onSuccess matches to handle the reply.
        EdbHttpClient.getInstance().getRequestNormal(11, this, "http://api.shop.example/store/customer.Tags/create", params, this);
    }
}
