/*
 * Runs the study search screen. It has a text box that searches on the keyboard's search key, a
 * grid of past search terms and a ranked list of suggested titles. Past terms live in a string set
 * kept in SPEngine's user info. A new search puts its term first, saves at most nine terms and
 * rebuilds the grid through initGoodNameData. The suggestions come from request 10010 through
 * StudyEngineMp and arrive in onSuccess. All three entry points open StudySearchResultActivity
 * with the chosen text as the keywords extra.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SearchHistoryBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@ModuleAnnotation("APP")
public class SearchListActivity extends BaseActivity {

    @Bind(R.id.xet_crm_customers_search)
    XEditText xetCrmCustomersSearch;
    @Bind(R.id.tv_exit)
    TextView tvExit;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_search_hot)
    RecyclerView rvSearchHot;

    @Bind(R.id.ll_history)
    public LinearLayout ll_history;
    @Bind(R.id.rv_name)
    public RecyclerView rv_name;
    /**
     * Holds the suggested entries from the 10010 reply. It is shared with the rvSearchHot adapter
     * and refilled in place.
     */
    private List<SearchHistoryBean.DataBean> data = new ArrayList<>();
    /**
     * A working copy of the saved terms in the order the grid shows them. Each history click reads
     * the tapped term from this list by position.
     */
    private List<String> mGoodNameData = new ArrayList<>();
    /**
     * A TreeSet keeps its terms in sorted order and holds each term once, so the saved history is
     * read back sorted, and a repeated term takes a single slot.
     */
    private Set<String> mGoodNameSet = new TreeSet<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetStatusBarUtis.setStatusTextColor(true,this);
        // initGoodNameData uses ll_history and rv_name, so it runs after binding.
        initGoodNameData();


    }

    @Override
    protected int getContentId() {
        return R.layout.activity_searchlist;
    }


    /**
     * 自动弹出键盘
     * @param activity
     * @param editText
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The view must be focusable in touch mode for requestFocus to succeed on a touch screen.
        // The soft-input mode then shows the keyboard when the window gains focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    protected void init() {
        showSoftInputFromWindow(SearchListActivity.this,xetCrmCustomersSearch);
        xetCrmCustomersSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. Returning false for other
                // actions leaves them to the widget's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = xetCrmCustomersSearch.getText().toString().trim();
                    // A blank or spaces-only entry shows the empty-input message, and nothing is
                    // saved or opened.
                    if (!keyword.equals("")) {
                        InputMethodManager imm = (InputMethodManager) xetCrmCustomersSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // The new term goes at the start of the list. Only indices 0–8 are copied
                        // into the set, so at most nine terms are saved. For example, with 12
                        // entries, the first nine are kept and the rest are dropped.
                        mGoodNameData.add(0, keyword);
                        // If the new term already appears among the first nine entries, the set
                        // merges the two copies, so fewer than nine terms may end up saved.
                        mGoodNameSet.clear();
                        if (mGoodNameData.size()>0){
                            for (int i = 0; i <mGoodNameData.size(); i++) {
                                if (i<=8){
                                    mGoodNameSet.add(mGoodNameData.get(i));
                                }
                            }
                        }
                        // The set is written back as the whole history. initGoodNameData then
                        // reloads mGoodNameData from it and rebuilds the grid.
                        SPEngine.getSPEngine().getUserInfo().setSearchHistory(mGoodNameSet);
                        initGoodNameData();
                        Intent intent = new Intent(SearchListActivity.this, StudySearchResultActivity.class);
                        intent.putExtra("keywords", keyword);
                        startActivity(intent);
                    } else {
                        showString("没有输入内容~");
                    }
                    return true;
                }
                return false;
            }
        });
        rvSearchHot.setLayoutManager(new LinearLayoutManager(SearchListActivity.this));
        rvSearchHot.setAdapter(new CommonAdapter<SearchHistoryBean.DataBean>(this, R.layout.item_search_hot,data ) {
            @Override
            protected void convert(ViewHolder holder, final SearchHistoryBean.DataBean dataBean, int position) {
                // The rank number is position plus one, so the first row reads 1.
                holder.setText(R.id.tv_no,""+(position+1));
                // The nested school title is both the row text and the keywords sent when the row
                // is tapped.
                holder.setText(R.id.tv_text_context,dataBean.getSchool().getTitle());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SearchListActivity.this, StudySearchResultActivity.class);
                        intent.putExtra("keywords", dataBean.getSchool().getTitle());
                        startActivity(intent);
                    }
                });
            }
        });
    }


    private void initGoodNameData() {
        // When nothing is stored, the set is null and the history area keeps the visibility its
        // layout declares.
        Set<String> stringSet = SPEngine.getSPEngine().getUserInfo().getSearchHistory();

        if (stringSet != null) {
            // The list is cleared only when a stored set exists, so each reload replaces the terms
            // rather than appending them.
            mGoodNameData.clear();

            ll_history.setVisibility(View.VISIBLE);
            for (String string : stringSet) {
                mGoodNameData.add(string);
            }
            // Each call sets a new four-column layout manager and a new adapter, so every saved
            // search redraws the grid.
            rv_name.setLayoutManager(new GridLayoutManager(SearchListActivity.this,4));
            rv_name.setAdapter(new CommonAdapter<String>(this, R.layout.adapter_goodname_layout, mGoodNameData) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.tv_name,s);
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tapped term is read from mGoodNameData at tap time, using the
                            // position the cell was bound at.
                            String  text= mGoodNameData.get(position);
                            Intent intent = new Intent(SearchListActivity.this, StudySearchResultActivity.class);
                            intent.putExtra("keywords", text);
                            startActivity(intent);
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void loadDatas() {
        // The reply arrives in onSuccess with code 10010.
        new StudyEngineMp().requestEasySearch(10010,this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode){
            case 10010:
                if (response!=null){
                    Gson gson = new Gson();
                    if (response!=null) {
                        final SearchHistoryBean bean = gson.fromJson(response, SearchHistoryBean.class);
                        // Only code 200 replaces the suggestions, and other codes keep the current
                        // list.
                        if (bean.getCode() == 200) {
                            data.clear();
                            data.addAll(bean.getData());
                            // When rvSearchHot is no longer bound, the list is still updated but
                            // the redraw is skipped.
                            if (rvSearchHot != null) {
                                rvSearchHot.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }

    }


    @OnClick(R.id.tv_exit)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }
}
