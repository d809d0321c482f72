/*
 * Searches files by keyword and lists the matches. When the keyboard's search action fires, the
 * keyboard is hidden. A blank keyword shows a toast; otherwise a progress dialog opens and the
 * engine is asked for files, with requestSearchFiles as the request code. onSuccess closes the
 * dialog, parses the reply with Gson, replaces the contents of mData (the list the adapter was
 * built on) and refreshes the adapter. Each row shows the file name, a size text and an icon
 * chosen by suffix, a tap opens the file in OaFileWedViewActivity, and the cancel text finishes
 * the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaSecrchFileEntity;
import com.qualatix.yqd_shoppingmall.been.OaSecrchFileEntity.BodyEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OaSearchFileActivity extends BaseActivity {

    @Bind(R.id.et_name)
    public XEditText et_name;
    @Bind(R.id.tv_cancel)
    public TextView tv_cancel;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    private CommonAdapter adapter;

    private OaRequestData engine = new OaRequestDataMp();
    /**
     * The adapter is built on this exact instance in setData, so onSuccess clears and refills it
     * rather than assigning a new list, which the adapter would never see.
     */
    private List<BodyEntity> mData = new ArrayList<>();
    /**
     * Request code handed to the engine with the search; onSuccess handles only replies whose what
     * equals it.
     */
    private static final int requestSearchFiles = 0x0000b;
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_search_file;
    }

    @Override
    protected void init() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        // onSuccess needs gson to parse the reply and the adapter from setData to refresh, so both
        // are created here before any search can be sent.
        gson = new Gson();
        setData();

        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed by returning true; any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_name.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard through the window token of the currently focused
                    // view before the search starts.
                    imm.hideSoftInputFromWindow(OaSearchFileActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Trimmed, so a keyword of only spaces counts as empty and shows the toast
                    // instead of sending a request.
                    String keyword = et_name.getText().toString().trim();
                    if (keyword.length() == 0) {
                        MyToast.makeText(OaSearchFileActivity.this, "搜索内容不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        // The progress dialog stays open until loadDismiss runs at the top of
                        // onSuccess.
                        showNetProgessDialog("", true);
                        engine.requestSearchFiles(requestSearchFiles, OaSearchFileActivity.this, keyword);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void setData() {
        //设置数据
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<BodyEntity>(this, R.layout.pop_file_layout, mData) {
            @Override
            protected void convert(ViewHolder holder, final BodyEntity fileInfoEntity, int position) {
                ImageView type = (ImageView) holder.getView(R.id.iv_type);
                type.setMaxWidth((int) mContext.getResources().getDimension(R.dimen.dp_82));
                type.setMaxHeight((int) mContext.getResources().getDimension(R.dimen.dp_82));
                holder.setText(R.id.tv_title, fileInfoEntity.getField_name());
                holder.getView(R.id.view_line).setVisibility(View.GONE);
                holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                // Size is scaled in steps of 1024. For 5,000,000, dividing once gives about 4882,
                // which is at least 1024; dividing again gives about 4.77, below 1024, so the text
                // is "4.77M". For 2048, dividing once gives 2, so the text is "2.00KB". %.2f
                // formats with the default locale.
                if (((fileInfoEntity.getSize()) / 1024) >= 1024) {
                    if (((fileInfoEntity.getSize()) / 1024 / 1024) >= 1024) {
                        holder.setText(R.id.tv_time, String.format("%.2f",
                                ((fileInfoEntity.getSize()) / 1024f / 1024 / 1024)) + "G");
                    } else {
                        holder.setText(R.id.tv_time, String.format("%.2f",
                                ((fileInfoEntity.getSize()) / 1024f / 1024)) + "M");
                    }
                } else {
                    holder.setText(R.id.tv_time, String.format("%.2f",
                            ((fileInfoEntity.getSize()) / 1024f)) + "KB");
                }
                String suffix = fileInfoEntity.getSuffix();
                // Matching is exact and case-sensitive, so "DOC" or "PPTX" fall to default.
                // Default loads field_url as the icon through Glide. An empty suffix gets the
                // generic icon.
                switch (suffix) {
                    case "":
                        type.setImageResource(R.mipmap.icon_tankuang_oa);
                        break;
                    case "doc":
                        type.setImageResource(R.mipmap.icon_xiaow_oa);
                        break;
                    case "docx":
                        type.setImageResource(R.mipmap.icon_xiaow_oa);
                        break;
                    case "xlsx":
                        type.setImageResource(R.mipmap.icon_xiaox_oa);
                        break;
                    case "xls":
                        type.setImageResource(R.mipmap.icon_xiaox_oa);
                        break;
                    case "ppt":
                        type.setImageResource(R.mipmap.icon_xiaop_oa);
                        break;
                    case "pptx":
                        type.setImageResource(R.mipmap.icon_xiaop_oa);
                        break;
                    case "pdf":
                        type.setImageResource(R.mipmap.icon_xiaopdf_oa);
                        break;
                    default:
                        Glide.with(mContext).load(fileInfoEntity.getField_url()).into(type);
                }

                // A tap opens OaFileWedViewActivity, passing the file's name as the title extra
                // and its field_url as the fileUrl extra.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OaFileWedViewActivity.class);
                        intent.putExtra("title", fileInfoEntity.getField_name());
                        intent.putExtra("fileUrl", fileInfoEntity.getField_url());
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int what, String json) {
        loadDismiss();
        if (what == requestSearchFiles) {
            OaSecrchFileEntity entity = gson.fromJson(json, OaSecrchFileEntity.class);
            // The list is cleared before the code check, so a non-200 reply empties the results
            // and shows the server's msg in a toast.
            mData.clear();
            if (entity.getCode() == 200) {
                mData.addAll(entity.getBody());
                adapter.notifyDataSetChanged();
            }else{
                MyToast.makeText(this,entity.getMsg(),Toast.LENGTH_LONG).show();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
