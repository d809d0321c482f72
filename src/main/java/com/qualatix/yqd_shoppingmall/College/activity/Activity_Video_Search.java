/*
 * Lets the user search course videos and keeps a history of past searches as tappable chips.
 * onCreate loads saved searches from the local greenDAO store into listData, which backs the flow
 * layout. Submitting with the keyboard's search action saves the text, adds a chip and opens the
 * result screen. The clear button wipes both the store and the chips.
 */
package com.qualatix.yqd_shoppingmall.College.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.qualatix.yqd_shoppingmall.College.bean.searchBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.greendaoBase.DBManager;

import java.util.ArrayList;
import java.util.List;

public class Activity_Video_Search extends BaseActivity {

    @Bind(R.id.fl)
    FlowLayout fl;
    @Bind(R.id.et_seach)
    EditText etSeach;
    private FlowLayoutAdapter<String> flowLayoutAdapter;

    /**
     * Chip texts shown by the flow layout; the adapter reads this same list, so each change must
     * be followed by notifyDataSetChanged.
     */
    List<String> listData = new ArrayList<>();
    private ArrayList<searchBean> list;

    @Override
    protected int getContentId() {
        return R.layout.activity__video__search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failed load or cast is only logged, which leaves list null and the history empty.
            list = (ArrayList<searchBean>) DBManager.getInstance(this).getDaoSession().getSearchBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                listData.add(list.get(i).getData());
            }
        }
        flowLayoutAdapter = new FlowLayoutAdapter<String>(listData) {
            @Override
            public void bindDataToView(ViewHolder holder, int position, String item) {
                holder.setText(R.id.tv, item);
            }

            @Override
            public void onItemClick(int position, String item) {
                // No type extra is sent, so the result screen defaults to 0 and runs a keyword
                // search for the chip's text.
                Intent intent = new Intent(Activity_Video_Search.this, Activity_Video_Result.class);
                intent.putExtra("search", item);
                startActivity(intent);
            }

            @Override
            public int getItemLayoutID(int position, String item) {
                return R.layout.item_tv;
            }
        };
        fl.setAdapter(flowLayoutAdapter);
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Whitespace-only input is ignored. Otherwise the untrimmed text is what gets
                // saved, shown and searched.
                if (!"".equals(v.getText().toString().trim())) {
                    // Only the keyboard's search action submits; other editor actions do nothing.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        listData.add(v.getText().toString());
                        searchBean searchBean = new searchBean();
                        searchBean.setData(v.getText().toString());
                        try {
                            // A storage error is only logged; the chip is still added and the
                            // search still runs.
                            DBManager.getInstance(Activity_Video_Search.this).getDaoSession().getSearchBeanDao().insertOrReplace(searchBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(Activity_Video_Search.this, Activity_Video_Result.class);
                        intent.putExtra("search", etSeach.getText().toString());
                        startActivity(intent);
                        // The chip list refreshes after the result screen starts, so the new chip
                        // is already there when the user comes back.
                        flowLayoutAdapter.notifyDataSetChanged();
                    }
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_empty:
                try {
                    // Clears the stored history first, then the in-memory chips. If the delete
                    // fails, the chips are still cleared on screen, but the store keeps its
                    // entries.
                    DBManager.getInstance(Activity_Video_Search.this).getDaoSession().getSearchBeanDao().deleteAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listData.clear();
                flowLayoutAdapter.notifyDataSetChanged();
                break;
        }
    }
}
