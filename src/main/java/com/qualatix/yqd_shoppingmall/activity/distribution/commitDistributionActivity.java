/*
 * Collects the goods rows of a distribution campaign and submits them together with the campaign
 * settings it receives as Intent extras. init copies any passed DistGoods list into distGoodsList,
 * the one list that the adapter, the row callbacks and commit all share. A picture pick flows from
 * onGoodsPic through onActivityResult to uploadGoodsPic, which writes the uploaded URL into the
 * row. commit checks the rows and sends one create request, whose reply arrives in onSuccess.
 * picPosition must be set before the picker opens, because the upload reads it to choose the row.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.DistGoods;
import com.qualatix.yqd_shoppingmall.engineimp.DistrbutionRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Second step of 分销活动: the goods of the campaign (name, stock, price, activity price and the
 * commission of each level; one level hides the second) under the form values AddDistributionActivity
 * passes as extras. 发布 sends everything to distr/create.
 */
@ModuleAnnotation("APP")
public class commitDistributionActivity extends BaseActivity implements DistGoodsAdapter.OnItemClickListener {
    /**
     * Request code that lets onSuccess tell the create reply apart from any other response routed
     * through BaseActivity.
     */
    private static final int requestCreate = 1;
    /**
     * Rows that the adapter shows and edits; on submit this same list is serialized to JSON, so
     * every row in it is sent.
     */
    private ArrayList<DistGoods> distGoodsList = new ArrayList<>();
    private DistGoodsAdapter adapter;
    private DistrbutionRequestDataMp requestDataMp = new DistrbutionRequestDataMp();
    /** Row whose picture is being picked. */
    private int picPosition;

    @Override
    protected int getContentId() {
        return R.layout.activity_commit_distribution;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title_name)).setText("活动商品");
        // Unchecked cast: the extra is expected to be an ArrayList of DistGoods, and a different
        // type would throw ClassCastException here; a missing extra gives null and is skipped.
        ArrayList<DistGoods> passed = (ArrayList<DistGoods>) getIntent().getSerializableExtra("distGoodsList");
        if (passed != null) {
            distGoodsList.addAll(passed);
        }
        // Guarantees at least one row, so the form never opens with no rows, for example when no
        // list was passed or the passed list was empty.
        if (distGoodsList.isEmpty()) {
            distGoodsList.add(new DistGoods());
        }
        RecyclerView rvGoods = (RecyclerView) findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        // The sales_type extra goes to the adapter as it is; commit sends the same extra to the
        // server.
        adapter = new DistGoodsAdapter(this, R.layout.item_dist_goods, distGoodsList, getIntent().getStringExtra("sales_type"));
        adapter.setmOnItemClickListener(this);
        rvGoods.setAdapter(adapter);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_add_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distGoodsList.add(new DistGoods());
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Checks every row before sending. The first row with no goods name, goods price or paymet
     * price shows a toast and returns before the progress dialog opens, so no request is made.
     * Thumbs of rows that have a picture are joined with commas: two rows with a.jpg and b.jpg and
     * one without give "a.jpg,b.jpg". The full list, rows without thumbs included, is sent as a
     * JSON array.
     */
    private void commit() {
        List<String> pics = new ArrayList<>();
        for (DistGoods goods : distGoodsList) {
            if (TextUtils.isEmpty(goods.getGoods_name()) || TextUtils.isEmpty(goods.getGoods_price())
                    || TextUtils.isEmpty(goods.getPaymet_price())) {
                ToastUtils.showShortToast("请完善商品信息");
                return;
            }
            if (!TextUtils.isEmpty(goods.getThumb())) {
                pics.add(goods.getThumb());
            }
        }
        Intent in = getIntent();
        // onSuccess closes this dialog with loadDismiss.
        showNetProgessDialog("", false);
        // Extras are read by their exact keys, musicAddree included; any key the previous screen
        // did not set arrives here as null.
        requestDataMp.create(requestCreate, this, in.getStringExtra("ActivityName"), in.getStringExtra("ActivityImg"),
                in.getStringExtra("sales_type"), in.getStringExtra("sales_rule"), in.getStringExtra("pay_type"),
                in.getStringExtra("StartTime"), in.getStringExtra("EndTime"), in.getStringExtra("is_start"),
                in.getStringExtra("shop_ids"), in.getStringExtra("musicAddree"), in.getStringExtra("ShareRemark"),
                in.getStringExtra("RuleRemark"), in.getStringExtra("is_false"), in.getStringExtra("RobotNumber"),
                TextUtils.join(",", pics), new Gson().toJson(distGoodsList));
    }

    /**
     * Closes the progress dialog on any reply and shows the server's message, and leaves the
     * screen only when code is 200. On any other code the user stays on the screen and can change
     * the rows and send again. A reply that is not JSON, or that lacks message or code, is only
     * logged and the screen stays open.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        loadDismiss();
        if (requestCode == requestCreate) {
            try {
                JSONObject obj = new JSONObject(result);
                ToastUtils.showShortToast(obj.getString("message"));
                if (obj.getInt("code") == 200) {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles only a successful return from the picture picker. Each picked item is uploaded on
     * its own, using the compressed file when the picker made one, and every upload targets the
     * row in picPosition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                uploadGoodsPic(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
        }
    }

    /** Uploads a goods picture and shows it on the row it was picked for. */
    private void uploadGoodsPic(final String path) {
        // The row object is captured now, before the thread starts, so the URL lands on the row
        // the picture was picked for even if picPosition changes while the upload runs.
        final DistGoods goods = distGoodsList.get(picPosition);
        // The multipart post blocks, so it runs on a plain worker thread. Results come back
        // through runOnUiThread, because the adapter and the toasts must be touched on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                // Identity fields come from the logged-in user stored by SPEngine, and the file is
                // sent under the field name fileImage.
                params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                params.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                params.put("is_group", "1");
                params.put("upload_type", "1");
                Map<String, File> files = new HashMap<>();
                files.put("fileImage", new File(path));
                try {
                    JSONObject obj = new JSONObject(UploadUtilChangeHead.post("http://upload.example/api/uploadFilesByLink", params, files, "fileImage"));
                    final int code = obj.getInt("code");
                    // Both 200 and 2000 count as success and yield data.url. Any other code leaves
                    // url null, and the UI step then reports a failed upload.
                    final String url = code == 200 || code == 2000 ? obj.getJSONObject("data").getString("url") : null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (url == null) {
                                ToastUtils.showShortToast("图片上传失败");
                                return;
                            }
                            // When one row gets several pictures, each one uploads and whichever
                            // finishes last sets the thumb.
                            goods.setThumb(url);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    // Network, file and JSON errors all end in the same failure toast and leave
                    // the row's thumb unchanged.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShortToast("图片上传失败");
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onDeleteItem(int position) {
        // Removes the row at the adapter position and redraws the list; commit no longer
        // serializes a removed row.
        distGoodsList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodsPic(int position) {
        // Stored before the picker opens, because onActivityResult and uploadGoodsPic read it to
        // find the row.
        picPosition = position;
        PictureSelectorConfig.initSingleConfig(this, false);
    }

    @Override
    public void onGoodsColse(int position) {
        // commit skips an empty thumb when it builds the comma-separated list of pictures.
        distGoodsList.get(position).setThumb("");
        adapter.notifyDataSetChanged();
    }

    /**
     * These field callbacks do nothing here; commit reads names and prices straight from the
     * DistGoods objects in distGoodsList.
     */
    @Override
    public void onGoodsName(int position, String str) {
    }

    @Override
    public void onGoodsNumber(int position, String number) {
    }

    @Override
    public void onGoodsPrice(int position, String price) {
    }

    @Override
    public void onBottomPrice(int position, String price) {
    }

    @Override
    public void onOnePrice(int position, String s) {
    }

    @Override
    public void onTwoPrice(int position, String s) {
    }
}
