/*
 * Shows the intention details of one potential customer. init reads the user_id extra from the
 * launching intent and sets the title; loadDatas sends request 6331 with that id; onSuccess parses
 * the reply into a PotentialEntity and fills six text views from its body. The back button closes
 * the screen through onViewClicked.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.PotentialEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmPotentialCustomersMessageActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.et1)
    TextView et1;
    @Bind(R.id.et2)
    TextView et2;
    @Bind(R.id.et3)
    TextView et3;
    @Bind(R.id.et4)
    TextView et4;
    @Bind(R.id.et5)
    TextView et5;
    @Bind(R.id.et_remarks)
    TextView etRemarks;

    /**
     * Taken as is from the intent extra; if the extra is missing this is null and is still passed
     * to the request.
     */
    String user_id;

    @Override
    protected void loadDatas() {
        CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
        // The request code 6331 is what onSuccess matches to recognise this reply.
        crmRequestDataMp.requestcustomerIntention(6331, this, user_id);

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Each guard (response, parsed entity, code 200, body) that fails leaves all six views
        // with their layout text.
        if (requestCode == 6331) {
            if (response != null) {
                PotentialEntity potentialEntity = new Gson().fromJson(response, PotentialEntity.class);
                if (potentialEntity != null) {
                    if (potentialEntity.getCode() == 200) {
                        PotentialEntity.BodyBean body = potentialEntity.getBody();
                        if (body != null) {
                            // Appending "" turns the getter's value into text whatever its type; a
                            // null reference would appear as the text "null".
                            et1.setText(body.getCategory() + "");
                            et2.setText(body.getStyle() + "");
                            et3.setText(body.getMoney() + "");
                            int desire = body.getDesire();
                            // Desire is mapped 1, 2 and 3 to three fixed labels; any other value,
                            // such as 0, leaves et4 unchanged.
                            if (desire == 1) {
                                et4.setText("弱");

                            } else if (desire == 2) {
                                et4.setText("一般");
                            } else if (desire == 3) {
                                et4.setText("强");
                            }
                            // These two values are set without conversion, unlike the ones above.
                            et5.setText(body.getPurpose());
                            etRemarks.setText(body.getRemarks());
                        }

                    }
                }
            }
        }

    }

    @Override
    protected void init() {
        user_id = getIntent().getStringExtra("user_id");


        tvTitleName.setText("潜客信息");



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected int getContentId() {
        return R.layout.crm_activity_potential_customers_message;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
