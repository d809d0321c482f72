/*
 * Shows a menu of eleven reading topics. Tapping a row records its title and asks the engine for
 * that topic's page, and a reply with code 2000 opens ReadingChildActivity on the returned URL
 * with the recorded title. onClick and onSuccess share titleName: the click sets it before the
 * request, and the reply reads it afterwards. init also makes a requestUserClientStatistical call,
 * and onSuccess ignores its reply because it only acts on requestNewNotice.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 干货读书
 *
 */
@ModuleAnnotation("APP")
public class ReadingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    /**
     * Request code passed to requestNewNotice and matched in onSuccess to tell that reply apart
     * from others, such as the code 22 passed in init.
     */
    private static final int requestNewNotice = 0X1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    @Bind(R.id.rl_reading1)
    public RelativeLayout rl_reading1;
    @Bind(R.id.rl_reading2)
    public RelativeLayout rl_reading2;
    @Bind(R.id.rl_reading3)
    public RelativeLayout rl_reading3;
    @Bind(R.id.rl_reading4)
    public RelativeLayout rl_reading4;
    @Bind(R.id.rl_reading5)
    public RelativeLayout rl_reading5;
    @Bind(R.id.rl_reading6)
    public RelativeLayout rl_reading6;
    @Bind(R.id.rl_reading7)
    public RelativeLayout rl_reading7;
    @Bind(R.id.rl_reading8)
    public RelativeLayout rl_reading8;
    @Bind(R.id.rl_reading9)
    public RelativeLayout rl_reading9;
    @Bind(R.id.rl_reading10)
    public RelativeLayout rl_reading10;
    @Bind(R.id.rl_reading11)
    public RelativeLayout rl_reading11;
    /**
     * Title of the most recently tapped row, read only when a reply arrives. If two rows are
     * tapped before the first reply comes back, both opened pages get the later title.
     */
    private String titleName;

    @Override
    protected int getContentId() {
        return R.layout.reading_activity;
    }

    /**
     * Listeners are attached to the bound fields here, so this must run after view binding. Every
     * row shares this activity as its listener, and onClick tells the rows apart by view id.
     */
    @Override
    protected void init() {
        super.init();
        engine.requestUserClientStatistical(22,this,SPEngine.getSPEngine().getUserInfo().getUser_id(),"27");
        ivTitleBack.setOnClickListener(this);
        rl_reading1.setOnClickListener(this);
        rl_reading2.setOnClickListener(this);
        rl_reading3.setOnClickListener(this);
        rl_reading4.setOnClickListener(this);
        rl_reading5.setOnClickListener(this);
        rl_reading6.setOnClickListener(this);
        rl_reading7.setOnClickListener(this);
        rl_reading8.setOnClickListener(this);
        rl_reading9.setOnClickListener(this);
        rl_reading10.setOnClickListener(this);
        rl_reading11.setOnClickListener(this);
    }

    @Override
    public void onFailure( int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Only requestNewNotice replies are handled; any other request code, including the one
        // from init, falls through with nothing done.
        switch (requestCode){
            case requestNewNotice:{
                try {
                    JSONObject object=new JSONObject(result);
                    int code=object.getInt("code");
                    // Only code 2000 opens the page and other codes are dropped silently.
                    // Malformed JSON or a missing data.url is caught below and only logged.
                    if (code==2000){
                        JSONObject data=object.getJSONObject("data");
                        String url=data.getString("url");
                        Intent intent=new Intent(ReadingActivity.this,ReadingChildActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("url",url);
                        // Type "1" makes ReadingChildActivity use productSpecifications as its
                        // title, which here is the tapped row's name.
                        bundle.putString("type","1");
                        bundle.putString("productSpecifications",titleName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Each row sets titleName first and then sends its topic id; for example, rl_reading4 sets its
     * label and requests topic "4". The back icon just finishes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivTitleBack:
                this.finish();
                break;
            case R.id.rl_reading1:
                titleName="什么是一起戴-全名珠宝商";
                engine.requestNewNotice(requestNewNotice,this,"1");
                break;
            case R.id.rl_reading2:
                titleName="靠谱资源";
                engine.requestNewNotice(requestNewNotice,this,"2");
                break;
            case R.id.rl_reading3:
                titleName="添加商品";
                engine.requestNewNotice(requestNewNotice,this,"3");
                break;
            case R.id.rl_reading4:
                titleName="分享商品";
                engine.requestNewNotice(requestNewNotice,this,"4");
                break;
            case R.id.rl_reading5:
                titleName="各种渠道分享";
                engine.requestNewNotice(requestNewNotice,this,"5");
                break;
            case R.id.rl_reading6:
                titleName="如何快速增粉";
                engine.requestNewNotice(requestNewNotice,this,"6");
                break;
            case R.id.rl_reading7:
                titleName="提供各种话术";
                engine.requestNewNotice(requestNewNotice,this,"7");
                break;
            case R.id.rl_reading8:
                titleName="结算和收入规则";
                engine.requestNewNotice(requestNewNotice,this,"8");
                break;
            case R.id.rl_reading9:
                titleName="利润分成";
                engine.requestNewNotice(requestNewNotice,this,"9");
                break;
            case R.id.rl_reading10:
                titleName="七天无理由";
                engine.requestNewNotice(requestNewNotice,this,"9");
                break;
            case R.id.rl_reading11:
                titleName="联系我们";
                engine.requestNewNotice(requestNewNotice,this,"10");
                break;

        }
    }
}
