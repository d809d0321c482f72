/*
 * Shows one file record passed in through the intent: a remark with the title part highlighted, a
 * short name taken from the title, a formatted time, and a list of attached files. loadDatas reads
 * the extras and fills the header, then setData builds a vertical list whose rows show each file's
 * name, readable size and type icon. Tapping a row opens OaFileWedViewActivity with that file's
 * name and URL.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaFileDataEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaFileDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.tv_title)
    public TextView tv_title;
    @Bind(R.id.tv_time)
    public TextView tv_time;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    /**
     * Attachment list read from the data extra. setData shows nothing when it is null or empty.
     */
    private List<OaFileDataEntity.BodyEntity.FileInfoEntity> data;
    private static final int requestGetFileByLog = 1;
    private OaRequestData engine = new OaRequestDataMp();

    @Override
    protected void init() {
        tv_title_name.setText("文件详情");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        // The serializable extra is cast unchecked to the entity list type.
        data = (List<OaFileDataEntity.BodyEntity.FileInfoEntity>) intent.getSerializableExtra("data");
        String title = intent.getStringExtra("title");
        int time = intent.getIntExtra("time", 0);
        String operation_remark = intent.getStringExtra("operation_remark");

        // The highlight covers the first occurrence of title in the remark, from i up to i plus
        // the title length. Example: title "AB" in remark "XAB sent" gives i 1 and end 3, so "AB"
        // is drawn in #333333.
        int i = operation_remark.indexOf(title + "");
        int titleLength = String.valueOf(title).length();
        int fromIndex2 = i + titleLength;

        SpannableStringBuilder builder = new SpannableStringBuilder(operation_remark);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
        builder.setSpan(foregroundColorSpan2, i, fromIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_title.setText(builder);

        // Titles of up to two characters are shown whole, and longer ones show only their last
        // two, so "ABCD" shows "CD".
        if (title.length() < 3) {
            tv_name.setText(title);
        } else {
            tv_name.setText(title.substring(title.length() - 2, title.length()));
        }
        // The int time is turned into a string and formatted by Utils.getAllData. It is 0 when the
        // extra is missing.
        tv_time.setText(Utils.getAllData(time + ""));
        setData();
    }

    private void setData() {
        // Without attachments no layout manager or adapter is set, so the list stays empty.
        if (data != null && data.size() > 0) {
            rv_data.setLayoutManager(new LinearLayoutManager(this));
            rv_data.setAdapter(new CommonAdapter<OaFileDataEntity.BodyEntity.FileInfoEntity>(this, R.layout.oa_adapter_file_item, data) {
                @Override
                protected void convert(ViewHolder holder, final OaFileDataEntity.BodyEntity.FileInfoEntity fileInfoEntity, int position) {
                    ImageView iv_type = holder.getView(R.id.iv_type);

                    iv_type.setMaxWidth((int) mContext.getResources().getDimension(R.dimen.dp_82));
                    iv_type.setMaxHeight((int) mContext.getResources().getDimension(R.dimen.dp_82));

                    RelativeLayout ll_all = holder.getView(R.id.ll_all);
                    ll_all.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_title, fileInfoEntity.getField_name());

                    // The size is divided by 1024 at each step and printed with two decimals as
                    // KB, M or G. Example: 2,097,152 gives 2048 at the first step, which is at
                    // least 1024, then 2.0, so the row shows "2.00M", while 512 shows "0.50KB".
                    // String.format uses the default locale, so the decimal separator follows it.
                    if (fileInfoEntity.getSize() / 1024.0 >= 1024) {
                        if ((fileInfoEntity.getSize() / 1024.0) / 1024.0 >= 1024) {
                            holder.setText(R.id.tv_count, String.format("%.2f", (fileInfoEntity.getSize() / 1024.0) / 1024.0 / 1024.0) + "G");
                        } else {
                            holder.setText(R.id.tv_count, String.format("%.2f", (fileInfoEntity.getSize() / 1024.0) / 1024.0) + "M");
                        }
                    } else {
                        holder.setText(R.id.tv_count, String.format("%.2f", fileInfoEntity.getSize() / 1024.0) + "KB");
                    }
                    // Office and PDF suffixes get fixed icons and an empty suffix gets a generic
                    // icon. Any other suffix is loaded from the file URL with Glide as an image.
                    // Matching is case-sensitive, so "PDF" goes to the default branch.
                    String suffix = fileInfoEntity.getSuffix();

                    switch (suffix) {
                        case "":
                            iv_type.setImageResource(R.mipmap.icon_tankuang_oa);
                            break;
                        case "ppt":
                            iv_type.setImageResource(R.mipmap.icon_xiaop_oa);
                            break;
                        case "xlsx":
                        case "xls":
                            iv_type.setImageResource(R.mipmap.icon_xiaox_oa);
                            break;
                        case "doc":
                        case "docx":
                            iv_type.setImageResource(R.mipmap.icon_xiaow_oa);
                            break;
                        case "pdf":
                            iv_type.setImageResource(R.mipmap.icon_xiaopdf_oa);
                            break;
                        default:
                            Glide.with(mContext).load(fileInfoEntity.getField_url()).into(iv_type);
                            break;
                    }
                    // Each bind sets a fresh listener that captures the row's current entity, so a
                    // recycled row opens the file it now shows.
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
            });
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_file_details;
    }

}
