/*
 * Renders label groups, each with a title and a flow layout of its child tags. Tapping a child tag
 * moves it out of its group into a list of chosen labels, which another flow adapter displays. The
 * caller passes in both the chosen list and that adapter, and this class changes the list in
 * place, so the caller sees the same items.
 */
package com.qualatix.yqd_shoppingmall.CMR.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.qualatix.yqd_shoppingmall.CMR.bean.AddLableBean;
import com.qualatix.yqd_shoppingmall.CMR.bean.LabelBean;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class Adapter_Label_list extends CommonAdapter<LabelBean.DataBean> {

    private final FlowLayoutAdapter mChooseAdapter;
    private final List<AddLableBean> mChooseLableList;

    public Adapter_Label_list(Context context, List<LabelBean.DataBean> datas, List<AddLableBean> mChooseLableList, FlowLayoutAdapter mChooseAdapter) {
        super(context, R.layout.adapter_label_list_layout, datas);
        this.mChooseLableList = mChooseLableList;
        this.mChooseAdapter = mChooseAdapter;

    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, LabelBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_label_title,dataBean.getTag_name());
        FlowLayout fl_layout = holder.getView(R.id.fl_layout);
        // A group without children clears its flow layout, because rows are recycled and would
        // otherwise keep the tag views bound for an earlier group.
        if (dataBean.getChildren()!=null&&dataBean.getChildren().size()>0){


            fl_layout.setAdapter(new FlowLayoutAdapter<LabelBean.DataBean.ChildrenBean>(dataBean.getChildren()) {
                @SuppressLint("ResourceAsColor")
                @Override
                public void bindDataToView(ViewHolder holder, int position, LabelBean.DataBean.ChildrenBean childrenBean) {
                    holder.setText(R.id.tv_tag_name,childrenBean.getTag_name());

                }

                @Override
                public void onItemClick(int position, LabelBean.DataBean.ChildrenBean childrenBean) {
                    // The tap builds a chosen label from the child's adder name, tag id and tag
                    // name, appends it to the shared list, and then drops the child from this
                    // group's flow adapter.
                    AddLableBean addLableBean = new AddLableBean(childrenBean.getAdd_user_name(),childrenBean.getE_client_tags_id(),childrenBean.getTag_name());

                    mChooseLableList.add(addLableBean);
                    remove(position);

                    // After a 500 ms delay, posted through a Handler on the calling thread's
                    // looper, the chosen-label adapter is refreshed first. The unqualified
                    // notifyDataSetChanged call then refreshes the innermost enclosing adapter
                    // that declares it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mChooseAdapter.notifyDataSetChanged();
                            notifyDataSetChanged();
                        }
                    },500);

                }

                @Override
                public int getItemLayoutID(int position, LabelBean.DataBean.ChildrenBean childrenBean) {
                    return R.layout.adapter_label_item_layout;
                }
            });
        } else {
            fl_layout.removeAllViews();
        }
    }

}
