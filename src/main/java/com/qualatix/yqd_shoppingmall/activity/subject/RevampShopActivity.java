/*
 * Screen that saves a shop layout order. A tap on the save view sends a comma-joined order string
 * to the server and shows a progress overlay until the reply arrives. init fills the order list
 * and makes this activity the click listener for the back and save views, so those views must
 * already be bound when init runs. The engine answers through onSuccess or onFailure, and both
 * hide the overlay. onSuccess reports success only for a code of 2000.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function:重新装修店铺
 **/
@ModuleAnnotation("APP")
public class RevampShopActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_save)
    public TextView tv_save;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Order values sent on save: init adds the four entries "0" to "3", and onSuccess reads
     * indexes 0 to 3 back as integers.
     */
    private ArrayList<String> poem = new ArrayList<>();
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read once, when the activity object is constructed, so a user change after that is not seen
     * by the request sent in onClick.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();

    @Override
    protected int getContentId() {
        return R.layout.activity_revampshop;
    }

    @Override
    protected void init() {
        poem.add("0");
        poem.add("1");
        poem.add("2");
        poem.add("3");
        ivTitleBack.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.tv_save:
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer();
                // Builds "0,1,2,3," and then drops the final character, giving "0,1,2,3". An empty
                // list would make the substring end -1 and throw, but the four entries added in
                // init prevent that.
                for (int i = 0; i < poem.size(); i++) {
                    sb.append(poem.get(i));
                    sb.append(",");
                }
                // Request type 1 is passed here, but onSuccess does not check the type, so any
                // successful reply is handled as a save reply.
                engine.requestGetIndexTurn(1, this, user_id, sb.toString().substring(0, sb.toString().length() - 1));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestType, String response) {
        super.onSuccess(requestType, response);
        // The overlay is hidden before parsing, so a reply that is not valid JSON still clears it.
        rl_playProgressLogin.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 2000) {
                MyToast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
                int integer1 = Integer.parseInt(poem.get(0));
                int integer2 = Integer.parseInt(poem.get(1));
                int integer3 = Integer.parseInt(poem.get(2));
                int integer4 = Integer.parseInt(poem.get(3));
                Log.e("print", "onSuccess: " + integer1 + "---" + integer2 + "----" + integer3);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int requestType, String response) {
        super.onFailure(requestType, response);
        rl_playProgressLogin.setVisibility(View.GONE);
    }
}
