/*
 * Shows the list of banks so the user can pick one, then returns the choice to the caller.
 * loadDatas requests the banks, and onSuccess fills both the displayed list and a full copy. The
 * text watcher rebuilds the displayed list from that copy on every edit. Tapping a row sends the
 * bank's name and id back with result code 1 and closes the screen.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.BankBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 选择银行
 */
@ModuleAnnotation("APP")
public class BankListActivitys extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_bank)
    RecyclerView rvBank;
    @Bind(R.id.et_data)
    EditText et_data;
    @Bind(R.id.btn_search)
    Button btn_search;
    /**
     * The list handed to the adapter. It is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<BankBean.DataBean> bankList = new ArrayList<>();
    /**
     * Holds the unfiltered banks from the successful response. Both filter branches start from
     * here, so clearing the search restores the whole list.
     */
    private ArrayList<BankBean.DataBean> mBankListCount = new ArrayList<>();


    @Override
    protected void init() {
        tvTitleName.setText("银行卡列表");
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.setAdapter(new CommonAdapter<BankBean.DataBean>(this, R.layout.item_bank, bankList) {
            @Override
            protected void convert(ViewHolder holder, final BankBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_bank_name, dataBean.getBank_name());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("BankName", dataBean.getBank_name());
                        intent.putExtra("BankId", dataBean.getBank_id());
                        // Result code 1 with the BankName and BankId extras is exactly what the
                        // caller's onActivityResult reads.
                        setResult(1, intent);
                        BankListActivitys.this.finish();
                    }
                });
            }
        });
        et_data.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String  searchName=s.toString();
                if (searchName.length()==0){
                    bankList.clear();
                    bankList.addAll(mBankListCount);
                    rvBank.getAdapter().notifyDataSetChanged();
                }else {
                    bankList.clear();
                    for (int i = 0; i < mBankListCount.size(); i++) {
                           String  bank_name=mBankListCount.get(i).getBank_name();
                        if (bank_name.indexOf(searchName)!=-1){
                            bankList.add(mBankListCount.get(i));
                        }
                    }
                    rvBank.getAdapter().notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void loadDatas() {
        // The request code 5666 is what onSuccess checks to recognise this reply.
        new CrmRequestDataMp().requestgetBankList(5666, this, "");
        super.loadDatas();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        if (requestCode == 5666) {
            BankBean data = new Gson().fromJson(result, BankBean.class);
            // Replies with any other code leave both lists as they were.
            if (data.getCode() == 200) {
                bankList.clear();
                bankList.addAll(data.getData());
                rvBank.getAdapter().notifyDataSetChanged();
                // The copy is taken after bankList is refilled, so it holds the same banks as the
                // unfiltered display.
                mBankListCount.addAll(bankList);
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_bank_list;
    }
}
