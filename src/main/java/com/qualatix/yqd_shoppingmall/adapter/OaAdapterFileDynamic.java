/*
 * Binds one feed entry about shared files: a formatted time, a remark with the operator's name
 * recolored, a short name badge, and a nested list of the attached files. Each bind builds a fresh
 * inner CommonAdapter from a copy of the entry's file_info list. That inner adapter shows at most
 * three rows; past three files, the third row becomes a summary of the rest, whose total comes
 * from getCount. Tapping the outer row or the summary row opens OaFileDetailsActivity with the
 * whole file list, while tapping a single file row opens OaFileWedViewActivity with that file's
 * name and URL.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaFileDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaFileWedViewActivity;
import com.qualatix.yqd_shoppingmall.been.OaFileDataEntity;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OaAdapterFileDynamic extends CommonAdapter<OaFileDataEntity.BodyEntity> {

    public OaAdapterFileDynamic(Context context, int layoutId, List<OaFileDataEntity.BodyEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final OaFileDataEntity.BodyEntity bodyEntity, int position) {
        String operation_user_name = bodyEntity.getOperation_user_name();
        final String operation_remark = bodyEntity.getOperation_remark();
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        RecyclerView rvData = (RecyclerView) holder.getView(R.id.rv_data);
        holder.setText(R.id.tv_time, Utils.getAllData("" +bodyEntity.getTime()));
        // Only the first occurrence of the operator's name inside the remark is colored #333333,
        // and end is start plus the name's length; for remark "Li Lei uploaded" and name "Li Lei"
        // the span covers characters 0 to 6.
        int start = operation_remark.indexOf("" + operation_user_name);
        int end = start + String.valueOf(operation_user_name).length();
        SpannableStringBuilder style = new SpannableStringBuilder(operation_remark);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTitle.setText(style);
        // Names of up to two characters are shown whole, and longer ones show only their last two,
        // so "ABCD" gives "CD".
        if (operation_user_name.length() < 3) {
            tvName.setText( operation_user_name);
        } else {
            tvName.setText(operation_user_name.substring(operation_user_name.length() - 2, operation_user_name.length()));
        }
        // The outer row passes every file of this entry to the details screen, not just the rows
        // visible in the nested list; the cast only succeeds if the list from getFile_info is
        // Serializable at runtime.
        holder.getView(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, OaFileDetailsActivity.class);
                intent.putExtra("data", (Serializable) bodyEntity.getFile_info());
                intent.putExtra("title", bodyEntity.getOperation_user_name());
                intent.putExtra("operation_remark", operation_remark);
                intent.putExtra("time",  bodyEntity.getTime());
                mContext.startActivity(intent);
            }
        });
        // The nested adapter receives its own list filled from file_info, not the entity's list
        // object itself.
        List<OaFileDataEntity.BodyEntity.FileInfoEntity> arraylist = new ArrayList<>();
        arraylist.addAll(bodyEntity.getFile_info());
        // A new layout manager and adapter are created on every bind, so a recycled row does not
        // keep the previous entry's files.
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(new CommonAdapter<OaFileDataEntity.BodyEntity.FileInfoEntity>(mContext, R.layout.oa_adapter_file_item, arraylist) {
            @Override
            public int getItemCount() {
                // With more than three files only the two file rows and the summary row are shown
                return mDatas.size() > 3 ? 3 : mDatas.size();
            }

            @Override
            protected void convert(ViewHolder holder, final OaFileDataEntity.BodyEntity.FileInfoEntity fileInfo, final int position) {
                // The icon is capped at the dp_82 dimension in both directions for every row,
                // including images loaded with Glide.
                ImageView ivType = (ImageView) holder.getView(R.id.iv_type);
                ivType.setMaxWidth((int) mContext.getResources().getDimension(R.dimen.dp_82));
                ivType.setMaxHeight((int) mContext.getResources().getDimension(R.dimen.dp_82));
                RelativeLayout llAll = (RelativeLayout) holder.getView(R.id.ll_all);
                TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                // With more than three files, positions 0 and 1 show real files and position 2
                // shows the summary; with three or fewer, every file is a plain row.
                if (mDatas.size() > 3) {
                    // The third row summarizes all remaining files
                    if (position == 2) {
                        ivType.setImageResource(R.mipmap.icon_xiaota_oa);
                        // The count is the total number of files minus the two shown, so seven
                        // files give 5.
                        holder.setText(R.id.tv_title, "以及其他" + (mDatas.size() - 2) + "文件");
                        llAll.setVisibility(View.VISIBLE);
                        // The summary total is printed in KB below 1024 KB, in M up to 1024 MB,
                        // and in G above that. For remaining sizes 1024, 2048 and 1048576 bytes
                        // the sum is 1051648; divided by 1024 that is 1027 KB, which is at least
                        // 1024, and 1051648 / 1048576 ≈ 1.003 MB is not over 1024, so the text is
                        // "1.00M".
                        if (getCount(mDatas) / 1024.0 >= 1024) {
                            if (getCount(mDatas) / 1024.0 / 1024 > 1024) {
                                holder.setText(R.id.tv_count, String.format("%.2f", getCount(mDatas) / 1024.0 / 1024 / 1024) + "G");
                            } else {
                                holder.setText(R.id.tv_count, String.format("%.2f", getCount(mDatas) / 1024.0 / 1024) + "M");
                            }
                        } else {
                            holder.setText(R.id.tv_count, String.format("%.2f", getCount(mDatas) / 1024.0) + "KB");
                        }
                    } else if (position > 2) {
                        llAll.setVisibility(View.GONE);
                        mDatas.remove(position);
                    } else {
                        llAll.setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_title, fileInfo.getField_name());
                        // The same KB/M/G scaling is applied to one file's own size, except that G
                        // starts at exactly 1024 MB here.
                        if (fileInfo.getSize() / 1024.0 >= 1024) {
                            if (fileInfo.getSize() / 1024.0 / 1024 >= 1024) {
                                holder.setText(R.id.tv_count, String.format("%.2f", +fileInfo.getSize() / 1024.0 / 1024 / 1024) + "G");
                            } else {
                                holder.setText(R.id.tv_count, String.format("%.2f", +fileInfo.getSize() / 1024.0 / 1024) + "M");
                            }
                        } else {
                            holder.setText(R.id.tv_count, String.format("%.2f", +fileInfo.getSize() / 1024.0) + "KB");
                        }
                        // An empty suffix and the known document suffixes get fixed icons, and any
                        // other suffix loads the file URL into the icon with Glide. String switch
                        // matching is case-sensitive, so "PDF" falls to the Glide branch.
                        switch (fileInfo.getSuffix()) {
                            case "":
                                ivType.setImageResource(R.mipmap.icon_tankuang_oa);
                                break;
                            case "doc":
                            case "docx":
                                ivType.setImageResource(R.mipmap.icon_xiaow_oa);
                                break;
                            case "pdf":
                                ivType.setImageResource(R.mipmap.icon_xiaopdf_oa);
                                break;
                            case "xls":
                            case "xlsx":
                                ivType.setImageResource(R.mipmap.icon_xiaox_oa);
                                break;
                            case "ppt":
                                ivType.setImageResource(R.mipmap.icon_xiaop_oa);
                                break;
                            default:
                                Glide.with(mContext).load(fileInfo.getField_url()).into(ivType);
                                break;
                        }
                    }
                } else {
                    // With three or fewer files, sizes stop at M, so a 2147483648-byte file shows
                    // as "2048.00M".
                    llAll.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_title, fileInfo.getField_name());
                    if (fileInfo.getSize() / 1024.0 >= 1024) {
                        holder.setText(R.id.tv_count, String.format("%.2f", fileInfo.getSize() / 1024.0 / 1024) + "M");
                    } else {
                        holder.setText(R.id.tv_count, String.format("%.2f", fileInfo.getSize() / 1024.0) + "KB");
                    }
                    switch (fileInfo.getSuffix()) {
                        case "":
                            ivType.setImageResource(R.mipmap.icon_tankuang_oa);
                            break;
                        case "doc":
                        case "docx":
                            ivType.setImageResource(R.mipmap.icon_xiaow_oa);
                            break;
                        case "pdf":
                            ivType.setImageResource(R.mipmap.icon_xiaopdf_oa);
                            break;
                        case "xls":
                        case "xlsx":
                            ivType.setImageResource(R.mipmap.icon_xiaox_oa);
                            break;
                        case "ppt":
                            ivType.setImageResource(R.mipmap.icon_xiaop_oa);
                            break;
                        default:
                            Glide.with(mContext).load(fileInfo.getField_url()).into(ivType);
                            break;
                    }
                }


                // The target is chosen from the displayed title, not the position. A title
                // containing the summary prefix opens the details screen for the whole entry, so a
                // file whose own name contains that text is handled the same way.
                llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("print", "onClick: " + mDatas.size());
                        if (tv_title.getText().toString().indexOf("以及其他") != -1) {
                            Intent intent = new Intent(mContext, OaFileDetailsActivity.class);
                            intent.putExtra("data", (Serializable) bodyEntity.getFile_info());
                            intent.putExtra("title",   bodyEntity.getOperation_user_name());
                            intent.putExtra("operation_remark", operation_remark);
                            intent.putExtra("time",  bodyEntity.getTime());
                            mContext.startActivity(intent);
                        } else {
                            // A plain file row passes its name as the title and its URL under
                            // "fileUrl".
                            Intent intent = new Intent(mContext, OaFileWedViewActivity.class);
                            intent.putExtra("title", fileInfo.getField_name());
                            intent.putExtra("fileUrl", fileInfo.getField_url());
                            mContext.startActivity(intent);
                        }
                    }
                });

            }
        });

    }

    // Total size of all files after the first two
    private double getCount(List<OaFileDataEntity.BodyEntity.FileInfoEntity> files) {
        double count = 0;
        if (files.size() > 0) {
            for (int j = 0; j < files.size(); j++) {
                // Indices 0 and 1 are skipped because those two files have their own rows. An
                // empty, one- or two-element list therefore returns 0.
                if (j > 1) {
                    count += files.get(j).getSize();
                }
            }
        }

        return count;
    }


}
