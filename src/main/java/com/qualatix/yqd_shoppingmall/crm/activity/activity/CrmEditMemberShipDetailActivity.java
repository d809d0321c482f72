/*
 * Edits a customer record passed in by intent and submits it through CrmRequestDataMp. init reads
 * the record and a status flag, and loadDatas copies the record's fields into labels. Each row tap
 * opens an editor that writes its result straight back into the matching label: a text dialog for
 * name, address and remarks, an options picker for sex, and a date picker for birthday and wedding
 * date. Saving reads the labels, so they are the only edit state. The record is only read, and on
 * save only its id is taken from it.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CgModifyDataDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmMemberShipDetailEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CrmEditMemberShipDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_membership_edit_name)
    TextView tvMembershipEditName;
    @Bind(R.id.tv_membership_edit_sex)
    TextView tvMembershipEditSex;
    @Bind(R.id.tv_membership_edit_birth)
    TextView tvMembershipEditBirth;
    @Bind(R.id.tv_membership_edit_marry)
    TextView tvMembershipEditMarry;
    @Bind(R.id.tv_membership_edit_address)
    TextView tvMembershipEditAddress;
    @Bind(R.id.tv_membership_edit_remark)
    TextView tvMembershipEditRemark;
    @Bind(R.id.bt_membership_edit_save)
    Button btMembershipEditSave;
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    private CrmMemberShipDetailEntity.BodyBean bodyBean;
    /**
     * Holds the date picker built last. Each birthday or wedding tap builds a new one and replaces
     * it.
     */
    private TimePickerView pvTime;
    /**
     * Shared by both date pickers. selectedDate is where they open, and startDate and endDate
     * bound the range that can be chosen.
     */
    private java.util.Calendar selectedDate, startDate, endDate;
    /**
     * Numeric sex code sent with the save request. It is set only on save, from the sex label.
     */
    String sex;
    String status;

    @Override
    protected int getContentId() {
        return R.layout.activity_membership_edit;
    }

    /**
     * Reads the intent before any label is filled. status chooses the screen title, and bodyBean
     * is the Serializable "body" inside the "bundle" extra. Both extras must be present, because
     * status and the bundle are dereferenced directly.
     */
    @Override
    protected void init() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        status = getIntent().getStringExtra("status");
        if (status.equals("0")) {
            tvTitleName.setText("编辑潜客");
        } else {
            tvTitleName.setText("编辑会员");
        }
        bodyBean = (CrmMemberShipDetailEntity.BodyBean) bundle.getSerializable("body");
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 with day 1 is the first of January and month
        // 11 with day 31 is the last of December. selectedDate keeps the time at which init ran,
        // and a selection does not change it, so each picker reopens there.
        startDate.set(1919, 0, 1);
        endDate.set(2030, 11, 31);
    }

    /**
     * Fills the labels from bodyBean, which init sets, so it depends on init having run first.
     * Concatenating with an empty string turns any getter result into text, and a null field shows
     * as the word null.
     */
    @Override
    protected void loadDatas() {

        tvMembershipEditName.setText("" + bodyBean.getUsername());
        tvMembershipEditSex.setText("" + bodyBean.getSex());
        tvMembershipEditBirth.setText("" + bodyBean.getBady());
        tvMembershipEditAddress.setText("" + bodyBean.getAddress());
        tvMembershipEditMarry.setText("" + bodyBean.getMarry_day());
        tvMembershipEditRemark.setText("" + bodyBean.getRemarks());
    }

    /**
     * Single handler for all eight views wired in the binder. The switch on view id picks the
     * action, and an id not listed here does nothing.
     */
    @OnClick({R.id.bt_membership_edit_save, R.id.rl_membership_edit_name, R.id.rl_membership_edit_sex, R.id.rl_membership_edit_birth, R.id.rl_membership_edit_merry, R.id.rl_membership_edit_address, R.id.rl_membership_edit_remark, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_membership_edit_name:
                initDialog("修改名字");
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_membership_edit_sex:
                //显示类型选择
                ChooseType();
                break;
            case R.id.rl_membership_edit_birth:
                // The type array shows only the year, month and day columns, so only the first
                // three of the six labels appear. The picker is rebuilt on each tap, and it always
                // starts from selectedDate, not from the date the label shows.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked Date goes from milliseconds to whole seconds as text. For
                        // example, 1500000000123 ms becomes "1500000000", and the result of
                        // Utils.getDayData on that becomes the label text.
                        long seconds = date.getTime() / 1000;
                        String secondsText = "" + seconds;

                        tvMembershipEditBirth.setText(Utils.getDayData(secondsText));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.rl_membership_edit_merry:
                // Same picker as the birthday row. The only difference is that it writes the
                // result to the wedding-date label.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long seconds = date.getTime() / 1000;
                        String secondsText = "" + seconds;

                        tvMembershipEditMarry.setText(Utils.getDayData(secondsText));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.rl_membership_edit_address:
                initDialog("修改地址");
                break;
            case R.id.rl_membership_edit_remark:
                initDialog("修改备注");
                break;
            case R.id.bt_membership_edit_save:
                // The sex code comes from the label: "男" gives "1" and "女" gives "2". Any other
                // text leaves sex at its previous value, which stays null until a save has matched
                // one.
                String string = tvMembershipEditSex.getText().toString();
                if (string.equals("男")) {
                    sex = "1";
                } else if (string.equals("女")) {
                    sex = "2";
                }
                tvMembershipEditSex.getText().toString().trim();
                // The progress dialog is shown and the request sent only when Utils.isFastClick()
                // returns true; otherwise the tap does nothing. Every value sent is the trimmed
                // text of a label, except the record id taken from bodyBean.
                if (Utils.isFastClick()) {
                    showNetProgessDialog("信息提交中。。", true);
                    //提交修改
                    crmRequestDataMp.reuqestcustomerEdit(3313, this, ""
                            + bodyBean.getId(), tvMembershipEditName.getText().toString().trim(),
                            sex, tvMembershipEditBirth.getText().toString().trim(),
                            tvMembershipEditMarry.getText().toString().trim(),
                            tvMembershipEditAddress.getText().toString().trim(),
                            tvMembershipEditRemark.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 显示修改dialog
     *
     * @param title
     */
    private void initDialog(final String title) {
        CgModifyDataDialog dataDialog = new CgModifyDataDialog(this);
        dataDialog.setTitle(title).setOnClickListener(new CgModifyDataDialog.OnOkClickListener() {
            @Override
            public void onOkClick(View view, String edittext, CgModifyDataDialog dialog) {
                // The dialog title is also the key that decides which label the OK button updates.
                // The three titles passed from onViewClicked must match these cases exactly; an
                // unmatched title changes nothing and leaves the dialog open.
                switch (title) {
                    case "修改名字":
                        // Entering the current name is refused with a toast, and the dialog stays
                        // open. Address and remark accept any text, including unchanged or empty
                        // text, and close at once.
                        if (!tvMembershipEditName.getText().equals(edittext)) {
                            tvMembershipEditName.setText(edittext);
                            dialog.dismiss();
                        } else {
                            MyToast.makeText(CrmEditMemberShipDetailActivity.this, "昵称不能重复", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "修改地址":
                        tvMembershipEditAddress.setText(edittext);
                        dialog.dismiss();
                        break;
                    case "修改备注":
                        tvMembershipEditRemark.setText(edittext);
                        dialog.dismiss();
                        break;
                }
            }
        }).show();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The loading dialog is dismissed before parsing, so it closes whatever the reply holds.
        loadDismiss();
        try {
            JSONObject json = new JSONObject(result);

            String code = json.getString("code");
            // Code "200" gives success feedback. Other codes pass silently, and a missing "code" or
            // malformed JSON is logged and reported by the catch. requestCode is not checked.
            if (code.equals("200")) {
                MyToast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MyToast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示类型选择
     */
    private void ChooseType() {
        // The list holds the options in display order, so the selected index maps straight back to
        // its text: index 0 gives "男" and index 1 gives "女".
        final ArrayList SexData = new ArrayList();
        SexData.add("男");
        SexData.add("女");
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String sexText = (String) SexData.get(options1);
                tvMembershipEditSex.setText(sexText);
                tvMembershipEditSex.setTextColor(Color.parseColor("#333333"));
            }
        }).build();
        // Only the first level of options is supplied, so options1 is the only index the listener
        // uses.
        pickerView.setPicker(SexData);
        pickerView.show();
    }
}
