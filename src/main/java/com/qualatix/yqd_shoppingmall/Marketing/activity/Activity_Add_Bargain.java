/*
 * Builds and submits a bargain activity. The user picks a store from a list the server returns,
 * picks the one goods type on offer, then chooses a main picture either from the device or from a
 * goods item returned by Activity_Select_Goods. They fill in names, prices and counts and add up
 * to nine detail pictures. Saving checks the form, uploads the main picture unless it already has
 * a URL, then uploads every detail picture at the same time. Only when all uploads have returned
 * does it post the form, then sends a refresh event and closes. imgType, mGoodsImg/mGoodsUrl and
 * the two detail lists are shared between the click handlers, the upload callbacks and
 * onActivityResult.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Marketing.bean.bargainBean;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.refresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Add_Bargain extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_goods_type)
    TextView tvGoodsType;
    @Bind(R.id.iv_goods_pic)
    CornerImageView ivGoodsPic;
    @Bind(R.id.iv_goods_pic_close)
    ImageView ivGoodsPicClose;
    @Bind(R.id.et_goods_name)
    EditText etGoodsName;
    @Bind(R.id.et_goods_number)
    EditText etGoodsNumber;
    @Bind(R.id.et_goods_price)
    EditText etGoodsPrice;
    @Bind(R.id.et_bargain_price)
    EditText etBargainPrice;
    @Bind(R.id.et_bargain_number)
    EditText etBargainNumber;
    @Bind(R.id.et_fist_price)
    EditText etFistPrice;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.ll_shop)
    LinearLayout llShop;
    @Bind(R.id.my_recycler_goods_details)
    RecyclerView myRecyclerGoodsDetails;
    @Bind(R.id.iv_add_goods_details)
    ImageView ivAddGoodsDetails;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.fl_goods)
    FrameLayout flGoods;
    /**
     * Which picker was opened last: 1 for the main picture, 2 for detail pictures. It is set
     * before the picker starts and read when its result comes back in onActivityResult.
     */
    private int imgType = 0;
    /**
     * Local paths of the detail pictures, capped at nine. The adapter is given this same list, so
     * every change to it must be followed by notifyDataSetChanged.
     */
    private List<String> mGoodsDetailsImg = new ArrayList<>();
    /**
     * Uploaded URLs for mGoodsDetailsImg, each in the slot of its picture, so they keep the order
     * in which pictures were picked. The list is cleared after a submit succeeds.
     */
    private List<String> mGoodsDetailsURL = new ArrayList<>();
    private Oa_adapter_pic adapterPic;
    /**
     * Stores returned by getMerchantList, matching listHierarchy by index; null until the first
     * successful response.
     */
    private ArrayList<hierarchy> hierarchies;
    /**
     * Goods type sent to the server; empty means none chosen, which blocks saving.
     */
    private String type = "";
    /**
     * Id of the chosen store; empty means none, which blocks both goods selection and saving.
     */
    private String hierarchy_id = "";
    /**
     * Path of the main picture, either a local compressed file or the goods_pic value of a
     * selected goods item.
     */
    private String mGoodsImg = "";
    /**
     * Server URL of the main picture; empty means mGoodsImg still has to be uploaded before
     * submitting.
     */
    private String mGoodsUrl = "";
    /**
     * Filled only by a goods selection; otherwise it is sent as an empty string.
     */
    private String goods_id = "";
    private String goods_number = "";
    /**
     * When non-empty, create posts to the update endpoint and includes this id; when empty, it
     * posts to the create endpoint.
     */
    private String store_bargain_id = "";
    /**
     * Store names shown by the store picker, appended in the same order as hierarchies.
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();
    /**
     * Labels for the type picker; the chosen index is mapped to a type code in ChooseType.
     */
    private ArrayList<String> listType = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__add__bargain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used straight after this call, so they must be set by the time it
        // returns.
        super.onCreate(savedInstanceState);
        bargainBean bargainBean = (com.qualatix.yqd_shoppingmall.Marketing.bean.bargainBean) getIntent().getSerializableExtra("bargainBean");
        tvTitleName.setText("创建砍价");
        // The store list loads in the background; the store picker shows whatever has arrived when
        // it is opened.
        getMerchantList();
        listType.add("系统商品");
        myRecyclerGoodsDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterPic = new Oa_adapter_pic(this, mGoodsDetailsImg, 0);
        myRecyclerGoodsDetails.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on a detail picture removes it. The count is now below nine, so the add
                // button is shown again.
                mGoodsDetailsImg.remove(position);
                adapterPic.notifyDataSetChanged();
                ivAddGoodsDetails.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    @OnClick({R.id.fl_goods, R.id.iv_add_goods_details, R.id.tv_back, R.id.iv_goods_pic, R.id.tv_goods_type, R.id.tv_save, R.id.ll_shop, R.id.tv_title_right, R.id.iv_goods_pic_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_goods:
                // Goods are listed per store, so a store must be chosen first. Otherwise a toast
                // asks for one.
                if ("".equals(hierarchy_id)) {
                    ToastUtils.showShortToast("请先选择门店");
                    return;
                }
                Intent intent = new Intent(this, Activity_Select_Goods.class);
                intent.putExtra("hierarchy_id", hierarchy_id);
                // Request code 138 is matched in onActivityResult to read the chosen goods.
                startActivityForResult(intent, 138);
                break;
            case R.id.iv_goods_pic:
                imgType = 1;
                PictureSelectorConfig.initSingleConfigv2(this, false);
                break;
            case R.id.tv_goods_type:
                ChooseType();
                break;
            case R.id.ll_shop:
                ChooseHierarchy();
                break;
            case R.id.tv_save:
                // isCheckout has already shown the reason when it returns true.
                if (isCheckout()) return;
                showNetProgessDialog("图片上传中", false);
                // One null slot per detail picture is created before any upload, so each returned
                // URL lands in its picture's slot. For example, three pictures give [null, null,
                // null], and create runs once all three are filled. Clearing first drops URLs left
                // from an earlier attempt.
                mGoodsDetailsURL.clear();
                for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                    mGoodsDetailsURL.add(null);
                }
                loadImg1();

                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_add_goods_details:
                imgType = 2;
                // Only the remaining room up to nine may be picked; for example, six pictures
                // already present allow three more.
                PictureSelectorConfig.initAddPic(this, 9 - mGoodsDetailsImg.size());
                break;
            default:
                break;
        }
    }

    /**
     * Step one of saving: upload the main picture, unless mGoodsUrl already holds its URL. On code
     * 1 the URL is kept and one upload per
     * detail picture is started, all at the same time.
     */
    private void loadImg1() {
        // A URL already exists, from a goods selection or an earlier successful upload, so only
        // the detail pictures are uploaded.
        if (!"".equals(mGoodsUrl)) {
            for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                loadImg2(mGoodsDetailsImg.get(i));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("directory", "CLIENT");
        List<File> file = new ArrayList<>();
        file.add(new File(mGoodsImg));
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.shop.example/store/common.UploadFile/uploadOssImage",
                params, file, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int id, int statusCode, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1) {
                                // The URL is kept, so a later save after a detail upload fails
                                // does not upload the main picture again.
                                mGoodsUrl = jsonObject.getString("data");
                                for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                                    loadImg2(mGoodsDetailsImg.get(i));
                                }
                            } else {
                                // Any code other than 1 ends the save: the dialog is closed and
                                // the server's msg is shown, and no detail upload starts.
                                loadDismiss();
                                showString(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int id, int statusCode, String error_msg) {
                        loadDismiss();
                        ToastUtils.showShortToast(error_msg);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads one detail picture and files the returned URL under that picture's slot. It is
     * called once per picture, and the uploads run at the same time.
     */
    private void loadImg2(final String imgPath) {
        showNetProgessDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("directory", "CLIENT");
        List<File> file = new ArrayList<>();
        file.add(new File(imgPath));
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.shop.example/store/common.UploadFile/uploadOssImage",
                params, file, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int id, int statusCode, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1) {
                                String data = jsonObject.getString("data");
                                // Both sizes bound the loop because a picture can be removed from
                                // mGoodsDetailsImg while uploads are still running.
                                for (int i = 0; i < mGoodsDetailsImg.size() && i < mGoodsDetailsURL.size(); i++) {
                                    // A path picked twice has two slots, and each URL fills the
                                    // first empty slot with a matching path. For example, for [a,
                                    // a] the first reply fills slot 0 and the second fills slot 1.
                                    if (imgPath.equals(mGoodsDetailsImg.get(i)) && mGoodsDetailsURL.get(i) == null) {
                                        mGoodsDetailsURL.set(i, data);
                                        // create() runs once, when every picture has returned a
                                        // URL. If any upload fails, a slot stays empty and
                                        // nothing is submitted.
                                        if (!mGoodsDetailsURL.contains(null)) {
                                            create();
                                        }
                                        break;
                                    }
                                }
                            } else {
                                loadDismiss();
                                showString(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int id, int statusCode, String error_msg) {
                        loadDismiss();
                        ToastUtils.showShortToast(error_msg);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Returns true, after a toast naming the first missing input, when the form cannot be saved.
     * The checks run in a fixed order, so only the first gap is reported. Text fields are checked
     * only for length, so any characters, spaces included, pass.
     */
    private boolean isCheckout() {
        if ("".equals(hierarchy_id)) {
            ToastUtils.showShortToast("请选择门店");
            return true;
        }
        if ("".equals(type)) {
            ToastUtils.showShortToast("请选择货品类型");
            return true;
        }
        if ("".equals(mGoodsImg)) {
            ToastUtils.showShortToast("请选择活动图片");
            return true;
        }
        if (etGoodsName.length() == 0) {
            ToastUtils.showShortToast("请输入商品名称");
            return true;
        }
        if (etGoodsNumber.length() == 0) {
            ToastUtils.showShortToast("请输入参与活动数量");
            return true;
        }
        if (etGoodsPrice.length() == 0) {
            ToastUtils.showShortToast("请输入商品原价");
            return true;
        }
        if (etBargainPrice.length() == 0) {
            ToastUtils.showShortToast("请输入砍价目标");
            return true;
        }
        if (etBargainNumber.length() == 0) {
            ToastUtils.showShortToast("请输入需砍价次数");
            return true;
        }
        if (etFistPrice.length() == 0) {
            ToastUtils.showShortToast("请输入首次砍价");
            return true;
        }
        if (mGoodsDetailsImg.isEmpty()) {
            ToastUtils.showShortToast("请添加商品详情图片");
            return true;
        }
        return false;
    }

    /**
     * Sends the form once every picture has a URL. The field values are read from the views at
     * that moment, not when save was tapped.
     */
    private void create() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("hierarchy_id", hierarchy_id);
        params.put("goods_id", goods_id);
        params.put("goods_number", goods_number);
        params.put("goods_name", etGoodsName.getText().toString());
        params.put("goods_pic", mGoodsUrl);
        params.put("original_price", etGoodsPrice.getText().toString());
        params.put("floor_price", etBargainPrice.getText().toString());
        params.put("first_price", etFistPrice.getText().toString());
        params.put("brargain_num", etBargainNumber.getText().toString());
        params.put("goods_num", etGoodsNumber.getText().toString());
        // The detail URLs are joined in slot order with commas, and the last comma is cut off; for
        // example, [u1, u2] becomes "u1,u2". isCheckout requires at least one detail picture, so
        // the buffer is never empty when cut.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mGoodsDetailsURL.size(); i++) {
            stringBuffer.append(mGoodsDetailsURL.get(i));
            stringBuffer.append(",");
        }
        params.put("details", stringBuffer.substring(0, stringBuffer.length() - 1).toString());
        String url = "";
        // A non-empty store_bargain_id switches to the update endpoint and is added to the form.
        if (!"".equals(store_bargain_id)) {
            url = "http://api.shop.example/store/ActivityTools.Bargain/update";
            params.put("store_bargain_id", store_bargain_id);
        } else {
            url = "http://api.shop.example/store/ActivityTools.Bargain/create";
        }
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_Add_Bargain.this, url, params, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String response) {
                loadDismiss();
                // The URLs are cleared whatever the outcome, so the next save starts from new
                // slots.
                mGoodsDetailsURL.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString reads the code as text, so both a numeric 1 and the string "1"
                    // count as success.
                    if ("1".equals(jsonObject.optString("code"))) {
                        // Screens listening for refresh are told to reload before this screen
                        // closes.
                        EventBus.getDefault().post(new refresh(true));
                        finish();
                    }
                    // The server's msg is shown on success and on failure alike.
                    ToastUtils.showShortToast(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String error_msg) {
                loadDismiss();
                ToastUtils.showShortToast(error_msg);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and cancelled goods selections are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                switch (imgType) {
                    case 1:
                        for (LocalMedia media : selectList) {
                            // Only compressed items are used, and their compressed path is what
                            // gets uploaded; other items are skipped without notice.
                            if (media.isCompressed()) {
                                String path = media.getCompressPath();
                                Glide.with(this).load(path).into(ivGoodsPic);
                                mGoodsImg = path;
                                // A newly picked local picture makes any earlier URL stale, so the
                                // next save uploads it.
                                mGoodsUrl = "";
                            }
                        }
                        break;
                    case 2:
                        for (LocalMedia media : selectList) {
                            if (media.isCompressed()) {
                                String path = media.getCompressPath();
                                mGoodsDetailsImg.add(path);
                            }
                        }
                        adapterPic.notifyDataSetChanged();
                        // At nine pictures the add button is hidden; removing one in the item
                        // click shows it again.
                        if (mGoodsDetailsImg.size() == 9) {
                            ivAddGoodsDetails.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            } else if (requestCode == 138) {
                // Fields returned by Activity_Select_Goods; goods_number is read from the extra
                // named gooods_code.
                goods_id = data.getStringExtra("goods_id");
                String goods_name = data.getStringExtra("goods_name");
                String goods_price = data.getStringExtra("goods_price");
                goods_number = data.getStringExtra("gooods_code");
                mGoodsImg = data.getStringExtra("goods_pic");
                // The goods picture is already on the server, so its value also serves as the URL,
                // and loadImg1 skips the upload.
                mGoodsUrl = mGoodsImg;
                int goods_number_type = data.getIntExtra("goods_number_type", 0);;
                // A goods_number_type of 10 fixes the quantity at 1 and locks the field. Any other
                // value clears the field and unlocks it.
                if (goods_number_type == 10) {
                    etGoodsNumber.setEnabled(false);
                    etGoodsNumber.setText("1");
                } else {
                    etGoodsNumber.setText("");
                    etGoodsNumber.setEnabled(true);
                }

                if (!"".equals(mGoodsImg)) {
                    Glide.with(this).load(mGoodsImg).into(ivGoodsPic);
                }
                // The label is set to a fixed text meaning "selected", and the goods name and
                // price are copied into their fields, where they can still be edited.
                tvGoods.setText("已选");
                etGoodsName.setText(goods_name);
                etGoodsPrice.setText(goods_price);
            }
        }
    }


    /**
     * 选择门店
     */
    private void ChooseHierarchy() {
        // Shows the loaded store names and stores the id of the chosen one.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(Activity_Add_Bargain.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (hierarchies == null || options1 >= hierarchies.size()) {
                    return;
                }
                tvShop.setText(listHierarchy.get(options1));
                // The id comes from hierarchies at the same index as the name shown from
                // listHierarchy.
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
            }
        }).build();
        pvOptions.setPicker(listHierarchy);
        pvOptions.show();
    }

    /**
     * Fetches the stores with no parameters. On code 1 it parses each entry with Gson and appends
     * it to both hierarchies and listHierarchy, in the same order. On failure only a toast is
     * shown, so the store picker stays empty and saving stays blocked.
     */
    private void getMerchantList() {
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_Add_Bargain.this, "http://api.shop.example/store/common.Select/getMerchantList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("1".equals(jsonObject.optString("code"))) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        hierarchies = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                hierarchy shop = new Gson().fromJson(jsonObject2.toString(), hierarchy.class);
                                hierarchies.add(shop);
                                listHierarchy.add(shop.getHierarchy_name());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String error_msg) {
                ToastUtils.showShortToast(error_msg);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shows the type labels. Index 0, the only entry, sets type to "20" and shows the goods
     * selection frame.
     */
    private void ChooseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(Activity_Add_Bargain.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvGoodsType.setText(listType.get(options1));
                // Only index 0 is mapped to a code; any other index would change the label but
                // leave type as it was.
                if (options1 == 0) {
                    type = "20";
                    flGoods.setVisibility(View.VISIBLE);
                }
            }
        }).build();
        pvOptions.setPicker(listType);
        pvOptions.show();
    }
}
