/*
 * Search entry screen: it slides the search bar in from the right each time it starts, asks the
 * engine for the current search text and for a list of hot keywords, and shows each hot keyword as
 * a tappable chip in a flow layout. There are three ways to search: the keyboard search action,
 * the input's left drawable, or a chip. Each one opens SearchResultActivity with the term in the
 * "keywords" extra. The cancel button gets its listener only after the chips have animated in, and
 * ll_keyword has been looked up by then. Cancel plays exit animations and finishes after 300 ms.
 * Replies arrive in onSuccess and are told apart by the request code sent with each call.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XCFlowLayout;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SearchDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
@SuppressLint("ResourceAsColor")
public class SearchActivity extends BaseActivity implements View.OnClickListener,
        OnRequestCallBack, TextWatcher, XEditText.DrawableLeftListener, XEditText.DrawableRightListener {

    /**
     * Request code 1 goes with requestApiGetSearch in loadDatas. onSuccess case 1 puts its
     * default_content into the hint and its search value into the input.
     */
    private final int requestHotSearchKeywords = 1;//关键字
    /**
     * Request code 2 goes with requestApiGetHotSearchKeywords. onSuccess case 2 parses that reply
     * with gson and builds the keyword chips.
     */
    private final int requestSearch = 2;//热搜
    private final int requestSearchGoods = 3;//搜索
    /**
     * Both requests in loadDatas go through this engine, and each reply comes back to this
     * activity as its OnRequestCallBack.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    XEditText completeTextView;
    LinearLayout linearLayout;
    TextView btn_cancel;
    LinearLayout ll_search_record;
    LinearLayout ll_seach_main;
    TextView tv_hotsearch;
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every start, including a return from SearchResultActivity, so the search
        // bar slides in from the right again each time.
        Animation animation_linear = AnimationUtils.loadAnimation(SearchActivity.this, R.anim.in_from_right);
        linearLayout.startAnimation(animation_linear);
    }

    //点击的时候所有的热搜关键字和搜索记录都消失
    @Override
    public void onClick(View v) {
        // Only btn_cancel is handled here, and it is registered with this listener only once the
        // chip animation in initChildViews has ended.
        if (v.getId() == R.id.btn_cancel) {
            final Animation animationInFromRight = AnimationUtils.loadAnimation(this, R.anim.out_from_rigth);


            // setFillAfter holds each view at the end of its exit animation, so the bar and lists
            // don't jump back during the wait before finish.
            animationInFromRight.setFillAfter(true);
            linearLayout.startAnimation(animationInFromRight);
            final Animation animation = AnimationUtils.loadAnimation(this, R.anim.disappear);
            animation.setFillAfter(true);

            // ll_keyword is assigned in initChildViews before this listener is attached, so it is
            // set whenever this branch runs.
            ll_keyword.startAnimation(animation);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.disappear2);
            animation2.setFillAfter(true);
            ll_search_record.startAnimation(animation2);
            // The 300 ms delay gives the exit animations time to play before finish closes the
            // screen.
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                finish();
              }
            }, 300);

        }
    }

    @Override
    protected int getContentId() {
        return R.layout.search_activity;
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }


    @Override
    protected void loadDatas() {
        gson = new Gson();

        // Both requests start together and may answer in either order; the request code routes
        // each reply to its own case in onSuccess.
        engine.requestApiGetSearch(requestHotSearchKeywords, this);
        engine.requestApiGetHotSearchKeywords(requestSearch, this);
    }

    @Override
    protected void init() {
        completeTextView = findViewById(R.id.search_et_input);
        linearLayout = findViewById(R.id.ll_search);
        btn_cancel = findViewById(R.id.btn_cancel);
        ll_search_record = findViewById(R.id.ll_search_record);
        ll_seach_main = findViewById(R.id.ll_seach_main);
        tv_hotsearch = findViewById(R.id.tv_hotsearch);
        // Cancel stays inert until initChildViews finishes its keyword animation and attaches the
        // listener. If the hot keywords never arrive, it stays inert.
        btn_cancel.setClickable(false);
        completeTextView.setDrawableLeftListener(this);
        completeTextView.setDrawableRightListener(this);
        completeTextView.addTextChangedListener(this);
        completeTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager)
                            completeTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of the focused view, before
                    // the input is checked.
                    imm.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String search = completeTextView.getText().toString().trim();
                    // The input is trimmed, so blank or whitespace-only text opens nothing. The
                    // action still returns true, so the search key is consumed either way.
                    if (!search.equals("")) {
                        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                        intent.putExtra("keywords", search);
                        startActivity(intent);
                    }
                    return true;
                }
                // Any other editor action returns false and keeps its default handling.
                return false;
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Each case matches a request code sent from loadDatas, and only a reply whose code field
        // is 2000 is acted on.
        switch (requestCode) {
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Hint and text both come from this reply, so the input can open already
                        // filled with the server's search value.
                        completeTextView.setHint(data.getString("default_content"));
                        completeTextView.setText(data.getString("search"));
                    }
                } catch (JSONException e) {
                    // A missing field or malformed body is only logged, and the input keeps
                    // whatever hint and text it had.
                    e.printStackTrace();
                    Log.v("TAG", e.getMessage());
                }
                break;
            case 2:
                // Gson maps the whole reply onto SearchDataEntity, and its data list becomes the
                // chips.
                SearchDataEntity searchDataEntity = gson.fromJson(response, SearchDataEntity.class);
                if (searchDataEntity.getCode() == 2000) {
                    initChildViews(searchDataEntity.getData());
                }
                break;
            case 3:

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject1 = data.getJSONObject(i);

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.v("TAG", e.toString());
                }
                break;
        }
    }


    /**
     * Adds one centred 12 sp TextView chip per hot keyword to the flow layout, with 15 px margins
     * on every side. It then reveals the hot-search title and drops ll_keyword in from the top.
     * The end of that animation is what enables cancel.
     */
    private void initChildViews(final List<SearchDataEntity.DataEntity> data) {
        XCFlowLayout mflowlayout = findViewById(R.id.flowlayout);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margin.leftMargin = 15;
        margin.rightMargin = 15;
        margin.topMargin = 15;
        margin.bottomMargin = 15;
        for (int i = 0; i < data.size(); i++) {
            // j copies the loop index into a final local, so each click listener opens the keyword
            // of its own chip.
            final int j = i;
            TextView tv = new TextView(this);
            tv.setText(data.get(i).getContent());
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(12);
            tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_searchtab));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("print", "onClick: " + data.get(j).getContent());
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("keywords", data.get(j).getContent());
                    startActivity(intent);

                }
            });
            mflowlayout.addView(tv, margin);
        }
        tv_hotsearch.setVisibility(View.VISIBLE);
        // ll_keyword is looked up here rather than in init. onClick reads this field, which is why
        // cancel is only enabled after this point.
        ll_keyword = findViewById(R.id.ll_keyword);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.in_from_top);
        ll_keyword.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cancel becomes usable only once the chips have fully appeared.
                btn_cancel.setClickable(true);
                btn_cancel.setOnClickListener(SearchActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * A failure of either request does nothing. The input keeps its layout hint, no chips are
     * built, and cancel stays without a listener.
     */
    @Override
    public void onFailure(int requestCode, String response) {

    }

    LinearLayout ll_keyword;

    @Override
    public void onDrawableRightClick(View view) {
        // The right drawable only clears the text; no request is made.
        completeTextView.setText("");
    }

    @Override
    public void onDrawableLeftClick(View view) {
        // Same rule as the keyboard search action: trimmed blank input opens nothing. Unlike that
        // path, the keyboard is left as it is.
        String search = completeTextView.getText().toString().trim();
        if (!search.equals("")) {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("keywords", search);
            startActivity(intent);
        }
    }

    /**
     * The text watcher is registered in init, but all three callbacks are empty, so typing alone
     * starts no request.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
