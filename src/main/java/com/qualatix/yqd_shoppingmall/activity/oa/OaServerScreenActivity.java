/*
 * Searches employees by name. The keyboard's search action sends the trimmed name and the stored
 * shop id to the server. A code 200 reply with matches opens OaScreeningResultsActivity with the
 * matched user ids joined by commas, and other codes show the server's message. The cancel icon
 * just closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

public class OaServerScreenActivity extends BaseActivity{

    @Bind(R.id.et_name)
    public XEditText et_name;//搜索姓名

    @Bind(R.id.iv_cancel)
    public ImageView iv_cancel;//取消

    private OaRequestData engine;

    /**
     * Passed to the engine with the search request and returned as NetRequestId in onSuccess to
     * select the search branch.
     */
    private static final int requestSearchNameLists = 77;

    private Gson gson;
    @Override
    protected int getContentId() {
        return R.layout.oa_activity_server_screen;
    }

    @Override
    protected void init() {
        engine = new OaRequestDataMp();
        gson = new Gson();
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed by returning true. Other
                // actions return false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager)et_name.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before validation, so it closes even when the input
                    // is empty.
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String name = et_name.getText().toString().trim();

                    // Input made only of spaces trims to empty, which shows a prompt and sends no
                    // request.
                    if (name.length() == 0) {
                        MyToast.makeText(OaServerScreenActivity.this,"请输入姓名", Toast.LENGTH_LONG).show();
                    } else {
                        showNetProgessDialog("",true);
                        engine.requestSearchNameLists(requestSearchNameLists,OaServerScreenActivity.this,
                                SPEngine.getSPEngine().getUserInfo().getShop_id(),name);
                    }

                    return true;
                }
                return false;
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onSuccess(int NetRequestId, String result) {
        // The progress dialog is dismissed for every reply before parsing.
        loadDismiss();
        switch (NetRequestId) {
            case requestSearchNameLists:
                try {
                    // Gson maps the whole reply. Any exception, from parsing or a missing body, is
                    // caught below and printed, and the screen stays unchanged.
                    SearchNameLists listses = gson.fromJson(result, SearchNameLists.class);
                    int code = listses.getCode();
                    if (code == 200) {
                        StringBuffer stringBuffer = new StringBuffer();

                        // A code 200 reply with an empty body does nothing: no toast and no
                        // navigation.
                        if (listses.getBody().size() != 0) {

                            for (int i = 0; i < listses.getBody().size(); i++) {
                                stringBuffer.append(listses.getBody().get(i).getUser_id());
                                stringBuffer.append(",");
                            }

                            Intent intent = new Intent(OaServerScreenActivity.this, OaScreeningResultsActivity.class);
                            intent.putExtra("type", 2);//搜索姓名类别
                            // Removes the trailing comma, so ids 5 and 9 build "5,9," and pass
                            // "5,9".
                            intent.putExtra("user_id", stringBuffer.substring(0,stringBuffer.toString().length()-1).toString());
                            startActivity(intent);
                        }
                    } else {
                        MyToast.makeText(OaServerScreenActivity.this,listses.getMsg(), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
