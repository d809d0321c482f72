/*
 * Builds a row of ten text items inside a GoodsViewGroup and lets the user pick one, then report
 * the pick. The group's click callback records the tapped id and its text, and the submit button
 * shows a toast with that choice or a prompt if none was made.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.GoodsViewGroup;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

@ModuleAnnotation("APP")
public class GoodsActivity extends BaseActivity implements GoodsViewGroup.OnGroupItemClickListener, View.OnClickListener {
    private GoodsViewGroup<TextView> mGroup;
    private Button mSubmitBtn;
    private ArrayList<String> viewtexts = new ArrayList<>();
    /**
     * -1 means nothing chosen yet; onClick treats any id of 0 or more as a choice.
     */
    private int chooseID = -1;
    private String chooseText;
    @Override
    protected int getContentId() {
        return R.layout.activity_goods;
    }

    @Override
    protected void init () {
        mGroup = (GoodsViewGroup) findViewById(R.id.viewGroup);
        mSubmitBtn = (Button) findViewById(R.id.submitBtn);

        // Each label is also stored in viewtexts in the same order the views are added, so index 3
        // holds "L3".
        for (int i = 0 ; i < 10 ; i++){
            String viewtext = "L"+i;
            viewtexts.add(viewtext);
            TextView item = new TextView(this);
            item.setText(viewtext);
            mGroup.addView(item);
        }
        mGroup.setGroupClickListener(this);
        mSubmitBtn.setOnClickListener(this);
    }
    @Override
    public void onGroupItemClick(int id) {
        chooseID = id;
        // The text is read back from the group by id, not from viewtexts.
        chooseText = mGroup.getChooseText(chooseID);
        int childCount = mGroup.getChildCount();
    }

    @Override
    public void onClick(View v) {
        if (chooseID>=0){
            showToast("ID:"+chooseID+";text:"+chooseText);
        }else {
            showToast("请选择");
        }

    }
    public void showToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
