/*
 * Lists the contacts passed in the launching Intent in a RecyclerView with section headers, plus a
 * letter sidebar that jumps to each section, and lets the user name a new group chat with the
 * people the adapter reports as chosen. loadDatas sends request 1 for an id tied to the current
 * user, and onSuccess stores it in the id field. The popup's confirm button sends request 2 with
 * that id, the entered name and the adapter's other-user ids. Both responses come back through
 * onSuccess, told apart by request code. With no list passed in, the adapter stays null and the
 * create button does nothing.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.TitleItemDecorations;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.adapter.GroupChatAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class GroupChatActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_backa)
    public TextView tv_backa;
    @Bind(R.id.tv_compile)
    public TextView tv_compile;
    @Bind(R.id.rv_group_chat)
    public RecyclerView rv_group_chat;
    @Bind(R.id.sideBar)
    public WaveSideBar mSideBar;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private GroupChatAdapter groupChatAdapter;
    /**
     * Set only by a code-1 response whose code is 200. It keeps its default 0 until then and is
     * sent as text with the create request.
     */
    private int id;
    private List<AgencyDataEntity.DataEntity> data;

    @Override
    protected int getContentId() {
        return R.layout.activity_group_chat;
    }

    @Override
    protected void init() {
        tv_backa.setOnClickListener(this);
        tv_compile.setOnClickListener(this);
        //获取数据
        data = (List<AgencyDataEntity.DataEntity>) getIntent().getSerializableExtra("data");
        // With a null or empty list nothing below runs: no adapter, decorations or sidebar
        // listener are set, and onClick ignores tv_compile.
        if (data != null && data.size() > 0) {
            //创建线性布局管理器
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            //给Recy设置管理器
            rv_group_chat.setLayoutManager(manager);
            //创建适配器并且设置适配器
            groupChatAdapter = new GroupChatAdapter(this, data, tv_compile);
            rv_group_chat.setAdapter(groupChatAdapter);
            //设置分割线和浮动标签
            TitleItemDecorations titleItemDecorations = new TitleItemDecorations(this, data);
            rv_group_chat.addItemDecoration(titleItemDecorations);
            rv_group_chat.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            //设置右边拦的功能
            mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
                @Override
                public void onLetterChange(String letter) {
                    //得到设置的右边索引的集合中的索引
                    int index = groupChatAdapter.getPositionForSection(letter.charAt(0));
                    Log.e("print", "onLetterChange: " + index);
                    if (index != -1) {
                        //根据索引对应的标签开始位置，设置到顶部
                        manager.scrollToPositionWithOffset(index, 0);
                    }
                }
            });
        }

    }

    @Override
    protected void loadDatas() {
        //根据用户的id获取，item的id号
        engine.requestGetUserId(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {
            //获取不同点击item的id
            case 1:
                try {
                    // The response must be a JSON object with an integer code. A non-200 code or a
                    // parse error leaves id unchanged and is only logged.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        id = data.getInt("id");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //创建新的群聊
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Either 200 or 2000 counts as success. The activity closes only then, so on
                    // failure the user stays on the screen and can try again.
                    if (code == 200 || code == 2000) {
                        MyToast.makeText(GroupChatActivity.this, "新建群聊成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        MyToast.makeText(GroupChatActivity.this, "新建群聊失败", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_backa:
                finish();
                break;
            case R.id.tv_compile:
                if (groupChatAdapter != null) {
                    // The adapter's chosen users come back as a single String that is passed
                    // unchanged into the create request.
                    PopcheckData(groupChatAdapter.getOtherUserId());
                }
                break;
        }
    }

    /**
     * Builds a centred popup with a name field. Its confirm button checks the name, sends request
     * 2 and dismisses the popup, and dismissing restores the dimmed window.
     */
    public void PopcheckData(final String otherUserId) {
        final PopupWindow DangBossPopupWindow = new PopupWindow(GroupChatActivity.this);
        View inflate = LayoutInflater.from(GroupChatActivity.this).inflate(R.layout.pop_group_name, null);
        final TextView tvQue = (TextView) inflate.findViewById(R.id.tv_que);
        final EditText edi_name = (EditText) inflate.findViewById(R.id.edi_name);
        tvQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = edi_name.getText().toString().trim();
                // The text is trimmed first, so input of only spaces counts as empty and no
                // request is sent.
                if (name.isEmpty()) {
                    MyToast.makeText(GroupChatActivity.this, "昵称不能为空", Toast.LENGTH_LONG).show();
                } else {
                    // The popup is dismissed only after a request is sent. An empty name leaves it
                    // open for another try.
                    engine.requestChatRoomConnect(2, GroupChatActivity.this, id + "", name, otherUserId);
                    DangBossPopupWindow.dismiss();
                }

            }
        });
        //给PopupWinndow添加内容
        DangBossPopupWindow.setContentView(inflate);
        //设置背景
        DangBossPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置焦点
        DangBossPopupWindow.setFocusable(true);
        //设置可触摸
        DangBossPopupWindow.setTouchable(true);
        DangBossPopupWindow.setOutsideTouchable(true);
        //设置pop背景的透明度变黑
        backgroundAlpha(0.5f);
        //设置高度
        DangBossPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is a fixed 800 pixels, while the height follows the content.
        DangBossPopupWindow.setWidth(800);
        //设置显示的位置
        DangBossPopupWindow.showAtLocation(rv_group_chat, Gravity.CENTER, 0, 0);
        //pop消失时候的操作
        DangBossPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Every dismiss sets this flag on the stored user info, whether or not a group was
                // created.
                SPEngine.getSPEngine().getUserInfo().setIsFist(2);
                DangBossPopupWindow.dismiss();
            }
        });

    }

    //设置背景
    public void backgroundAlpha(float bgAlpha) {
        // Changing lp.alpha alone has no effect. The attributes must be set back on the window for
        // the new opacity to apply.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
