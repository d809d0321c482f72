/*
 * Builds the screen for creating a new jewellery product or editing an existing one, collecting
 * its name, pictures, material, style, stones and a list of specification rows, then uploading
 * everything to the server. loadDatas picks the mode from the "type" extra: in add mode it asks
 * the engine for a fresh guid, and in edit mode (type 1) it fetches the product by guid and fills
 * the form in onSuccess case 5. On release, AddProData validates the form and then, on one
 * background thread, uploads each main picture and then each detail picture in turn. Only after
 * every upload has returned a URL does it send the add or edit request with code 444. Server
 * replies arrive through onSuccess and onFailure keyed by request code; after a successful edit
 * the old picture, detail and spec records are deleted with code 1000, and the replies are counted
 * until all are acknowledged before the screen closes.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.activity.subject.RichEditorActivity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.qualatix.yqd_shoppingmall.adapter.AdapterCommodityParameters;
import com.qualatix.yqd_shoppingmall.adapter.AddColorAdapter;
import com.qualatix.yqd_shoppingmall.adapter.AddDeviceAdapter;
import com.qualatix.yqd_shoppingmall.adapter.GridAddPicAdapter;
import com.qualatix.yqd_shoppingmall.addpic.GridViewAdapter;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.addpic.PlusImageActivity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CommodityParametersEmtity;
import com.qualatix.yqd_shoppingmall.been.EdiGoodDataEntity;
import com.qualatix.yqd_shoppingmall.been.GoodEditEntity;
import com.qualatix.yqd_shoppingmall.been.Pickers;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述：添加商品
 */
@ModuleAnnotation("APP")
public class AddNewsGoodsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Progress dialog for the whole release flow: created in loadDatas, shown in AddProData, and
     * dismissed by the success, failure and upload-error paths that end a release attempt.
     */
    private LoadingDailogs loadingDailogs;
    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.tv_good_describe)
    public TextView tv_good_describe;

    /**
     * Adapter for the main product picture grid, backed by mPicList; created in setDataPic, which
     * runs in init before any picture can be added or loaded.
     */
    private GridViewAdapter mGridViewAddImgAdapter;

    /**
     * Network engine; every request passes this activity as the callback together with a numeric
     * request code, and onSuccess and onFailure switch on that code to tell the replies apart.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Bind(R.id.rv_pic)
    public GridView gridView;
    @Bind(R.id.tv_goods_texture)
    public TextView tv_goods_texture;

    @Bind(R.id.tv_goods_parameter)
    public TextView tv_goods_parameter;
    @Bind(R.id.tv_goods_specification)
    public TextView tv_goods_specification;
    @Bind(R.id.et_goodName)
    public EditText et_goodName;
    @Bind(R.id.tv_goods_style)
    public TextView tv_goods_style;

    /**
     * Material options shown by the material popup; filled in initData, and in edit mode the entry
     * whose display text equals the loaded material is marked clicked so the popup opens with it
     * selected.
     */
    private List<Pickers> list = new ArrayList<>();
    @Bind(R.id.tv_goods_textureName)
    public TextView tv_goods_textureName;
    /**
     * Text and id of the last material confirmed in the material popup; showId is also split on
     * commas to preselect entries the next time that popup opens, and is sent to
     * requestGetGoodsDesignDL.
     */
    private String showConetnt;
    private String showId;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    private PopupWindow popupWindow;
    private PopupWindow cutPopupWindow;
    @Bind(R.id.btn_release)
    public Button btn_release;
    @Bind(R.id.slip_zhu)
    public SlipButton slip_zhu;
    /**
     * Created in loadDatas, which runs before any engine reply can arrive, so the edit-mode reply
     * for request 5 can be parsed with it.
     */
    private Gson gson;
    /**
     * Read by onSuccess case 22 and by the description click; while it is null, the description
     * editor opens in edit mode without passing existing content.
     */
    private GoodEditEntity dataEntity;
    private List<Pickers> styleData = new ArrayList<>();
    @Bind(R.id.tv_goods_styleName)
    public TextView tv_goods_styleName;
    @Bind(R.id.et_good__book)
    public EditText et_good__book;
    @Bind(R.id.et_good__explain)
    public EditText et_good__explain;
    /**
     * Text and id confirmed in the style popup; the stone popups built by initCutView write the
     * same two fields, so they hold whichever of those popups was confirmed last.
     */
    private String styleShowConetnt;
    private String styleShowId;

    /**
     * Server URLs of the uploaded main pictures, in the order their uploads completed; cleared at
     * the start of each release and compared with mPicList's size to detect that every main upload
     * is done.
     */
    private List<String> mDataPic = new ArrayList<>();
    private LoadingDailogs dailogs;
    /**
     * Read from the stored user info when the activity object is constructed, before init runs,
     * and sent as the shop id with every product request.
     */
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    /**
     * Sent as decimal text, "1" or "0"; the switch listener in init keeps it in step with the
     * switch, and edit mode sets it from the loaded product.
     */
    private int yushou = 0;//是否预售
    /**
     * Filled from the parameters screen result (request 2, result 2) and passed back to that
     * screen as "shopName" in add mode.
     */
    private String codes;
    /**
     * Filled from the description editor result (request 3, result 3).
     */
    private String isWrite;
    private String goods_textureName;
    /**
     * Number of acknowledged main-picture uploads counted in onSuccess case 9; reset to 0 before
     * each release, on upload failures and in onDestroy so a new attempt starts from zero.
     */
    private int count = 0;
    /**
     * Set true once a material has been confirmed in the material popup.
     */
    private boolean isClick0n = false;
    /**
     * Ids of the product's existing pictures, filled in edit mode and by case 6; after a
     * successful edit each id is deleted with request 1000.
     */
    private List<Integer> mDataID = new ArrayList<>();
    /**
     * Receives the "CODE" broadcast registered in init and unregistered in onDestroy; only a
     * "code" extra equal to "200" is copied into the code field, any other value leaves it
     * unchanged.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("code").equals("200")) {
                code = intent.getStringExtra("code");
            }
        }
    };

    /**
     * JSON array text describing the uploaded main pictures, built once every main upload has
     * returned and passed as one parameter of the final 444 request.
     */
    private String mProPicData;
    private static final int requestGoodEdit = 68;
    private String goods_kuan_shi;
    /**
     * Set false when a release starts and back to true in onFailure.
     */
    private boolean isFaBu = true;
    //商品详情图片
    @Bind(R.id.rv_productPic)
    public GridView rv_productPic;
    /**
     * Adapter for the detail picture grid, backed by mProductPic; created in setDataProduct.
     */
    private GridAddPicAdapter mAddGridViewAddImgAdapter;
    /**
     * Paths of the detail pictures, local picker results or files downloaded into Glide's cache in
     * edit mode; the grid click handler caps it at 8 entries.
     */
    private ArrayList<String> mProductPic = new ArrayList<>();//产品详情图片地址
    /**
     * Server URLs of uploaded detail pictures; cleared at each release and compared with
     * mProductPic's size to detect that all detail uploads are done.
     */
    private List<String> mProdata = new ArrayList<>();//返回的产品详情图片地址
    /**
     * Ids of existing detail records, filled from the loaded product and by case 77; after a
     * successful edit each is deleted with request 1000.
     */
    private List<String> mProId = new ArrayList<>();//返回的产品详情图片id
    /**
     * Counts acknowledged request-44 replies; when it equals the number of detail URLs, case 44
     * sends the product request 10.
     */
    private int addnumber = 0;//添加附加图片计数
    /**
     * Counts successful delete replies (request 1000); reset to 0 in AddProData before a new
     * release.
     */
    private int detleCount = 0;
    @Bind(R.id.view_line)
    public View view_line;
    /**
     * Main-stone and sub-stone option lists for PopGoodsCut; each ends with the custom entry,
     * which the stone popup answers with a free-text field.
     */
    private List<Pickers> mDataCt = new ArrayList<>();
    private List<Pickers> mDataNon = new ArrayList<>();
    private String goods_ctName;
    private String goods_nonName;
    private String goodStyle;
    private String goodBooks;
    private String good__explain;
    @Bind(R.id.tv_goods_ctName)
    public TextView tv_goods_ctName;
    @Bind(R.id.tv_goods_nonName)
    public TextView tv_goods_nonName;

    @Bind(R.id.et_good__ItemNo)
    public EditText et_good__ItemNo;
    @Bind(R.id.tv_goods_ct)
    public TextView tv_goods_ct;
    @Bind(R.id.tv_goods_non)
    public TextView tv_goods_non;
    @Bind(R.id.tv_goods_Check)
    public TextView tv_goods_Check;
    @Bind(R.id.tv_goods_try)
    public TextView tv_goods_try;
    /**
     * Last code received either from the "CODE" broadcast or from the specification list screen
     * (request ADDGUIGE, result 1).
     */
    private String code;
    @Bind(R.id.cb_is)
    public CheckBox cb_is;
    @Bind(R.id.cb_fou)
    public CheckBox cb_fou;
    private String content;
    /**
     * Specification rows shown in rv_cs; each row becomes one JSON object in commODityParmetes.
     * Typing and picker choices in the row views are copied back into these entities by the
     * listeners set in initCommodityParameter.
     */
    private List<CommodityParametersEmtity> mCommodityParameter = new ArrayList<>();

    /**
     * Option lists for the four row pickers (spec, clarity, colour and cut), filled in initData
     * and shown by ColorPopWindons.
     */
    private List<Pickers> mGuigeData = new ArrayList<>();
    private List<Pickers> mJingDuData = new ArrayList<>();
    private List<Pickers> mColorData = new ArrayList<>();
    private List<Pickers> mQieData = new ArrayList<>();
    /**
     * Request code for the specification list screen; its result code 1 carries a "code" extra
     * that onActivityResult stores.
     */
    public static int ADDGUIGE = 1;
    private AdapterCommodityParameters parametersAdapter;
    @Bind(R.id.rv_cs)
    public RecyclerView rv_cs;
    /**
     * JSON array text of all specification rows; built on the upload thread before any picture is
     * posted.
     */
    private String commODityParmetes;
    /**
     * 0 by default for adding a product, 1 for editing an existing one by guid; read in loadDatas
     * from the launching intent and checked throughout the release chain.
     */
    private int type;
    private int number;
    /**
     * Recently used product names read from the stored user info and shown as tappable chips in
     * rv_name.
     */
    private List<String> mGoodNameData = new ArrayList<>();
    @Bind(R.id.rv_name)
    public RecyclerView rv_name;
    /**
     * TreeSet, so the names saved back in AddProData are de-duplicated and sorted.
     */
    private Set<String> mGoodNameSet = new TreeSet<>();
    /**
     * Identifier of the product being created or edited: in add mode it comes from the request 3
     * reply, in edit mode from the intent. Every spec row and picture record sent to the server
     * carries it.
     */
    private String guid;
    /**
     * Ext ids of the spec rows loaded in edit mode; AddProData resends every row, and after the
     * edit succeeds each of these ids is deleted with request 1000.
     */
    private List<String> mCommId = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_new_goods;
    }


    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_good_describe.setOnClickListener(this);
        tv_goods_parameter.setOnClickListener(this);
        tv_goods_specification.setOnClickListener(this);
        tv_goods_style.setOnClickListener(this);
        tv_goods_texture.setOnClickListener(this);
        btn_release.setOnClickListener(this);
        tv_goods_ct.setOnClickListener(this);//主石
        tv_goods_non.setOnClickListener(this);//副石
        registerBoradcastReceiver();
        setDataPic();
        setDataProduct();
        initData();

        initGoodNameData();
        slip_zhu.SetOnChangedListener(new SlipButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean CheckState) {//checkState为当前状态 ，true为开启，false为关闭
                if (CheckState) {
                    yushou = 1;
                } else {
                    yushou = 0;
                }
            }
        });

    }

    /*****
     * 初始化商品名称
     */
    private void initGoodNameData() {
        // Names remembered by earlier releases; when none are stored, the chip row is not given an
        // adapter and its divider keeps the visibility set in the layout.
        Set<String> data = SPEngine.getSPEngine().getUserInfo().getData();
        if (data != null) {
            view_line.setVisibility(View.VISIBLE);
            for (Iterator it = data.iterator(); it.hasNext(); ) {
                // Appending "" turns each stored element into its String form.
                mGoodNameData.add(it.next() + "");
            }
            rv_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rv_name.setAdapter(new CommonAdapter<String>(this, R.layout.adapter_goodname_layout, mGoodNameData) {
                @Override
                protected void convert(ViewHolder holder, String o, final int position) {
                    holder.setText(R.id.tv_name, o);
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the list at the bound position, so a tap fills the name field
                            // with exactly that chip's text.
                            String name = mGoodNameData.get(position);
                            et_goodName.setText(name);
                        }
                    });
                }
            });
        }
    }


    /******
     * 初始化商品参数
     */
    private void initCommodityParameter() {
        // Scrolling is turned off in the custom layout manager for the row list itself.
        CustomLinearLayoutManager mLinearLayoutManager = new CustomLinearLayoutManager(this);
        mLinearLayoutManager.setScrollEnabled(false);
        rv_cs.setLayoutManager(mLinearLayoutManager);
        parametersAdapter = new AdapterCommodityParameters(this, mCommodityParameter);
        rv_cs.setAdapter(parametersAdapter);

        // Copies each edited field back into the row entity at the given position, choosing the
        // setter by the id of the EditText that changed; these stored strings are what AddProData
        // later validates and serialises.
        parametersAdapter.setAfterChangedListener(new AdapterCommodityParameters.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(View v, String content, int position) {
                CommodityParametersEmtity emtity = mCommodityParameter.get(position);
                switch (v.getId()) {
                    case R.id.et_goodName:
                        emtity.setMessage(content);
                        break;
                    case R.id.et_goodPrice:
                        emtity.setPrize(content);
                        break;
                    case R.id.et_goodStock:
                        emtity.setStock(content);
                        break;
                    case R.id.et_goodYongjin:
                        emtity.setCommission(content);
                        break;
                    case R.id.et_ctName:
                        emtity.setCt(content);
                        break;
                    case R.id.et_nonName:
                        emtity.setAssistantSize(content);
                        break;

                }

            }
        });
        // Handles taps on a row's picker labels, its add or delete icon and its header. The four
        // picker cases open a bottom popup whose confirm button writes the chosen value straight
        // into the row entity and its label.
        parametersAdapter.setOnItemClickListener(new AdapterCommodityParameters.OnItemClickListener() {
            @Override
            public void onItemClick(View v, TextView tv, int position) {
                CommodityParametersEmtity emtity = mCommodityParameter.get(position);
                switch (v.getId()) {
                    case R.id.tv_goods_cut: {
                        //切工
                        String content = ColorPopWindons(mQieData, tv, "切工", emtity);
                        if (content != null) {
                            emtity.setCut(content);
                            parametersAdapter.notifyItemChanged(position);
                        }


                        break;
                    }
                    case R.id.tv_goods_ct: {
                        //规格
                        String content = ColorPopWindons(mGuigeData, tv, "规格", emtity);
                        if (content != null) {
                            emtity.setSpecification(ColorPopWindons(mGuigeData, tv, "规格", emtity));
                            parametersAdapter.notifyItemChanged(position);
                            Log.e("print", "onItemClick: " + content);
                        }

                        break;
                    }
                    case R.id.tv_goodsneatness: {
                        //净度
                        String content = ColorPopWindons(mJingDuData, tv, "净度", emtity);
                        if (content != null) {
                            emtity.setNeatness(content);
                            parametersAdapter.notifyItemChanged(position);
                        }
                        break;
                    }
                    case R.id.tv_goodcolor: {
                        //颜色
                        String content = ColorPopWindons(mColorData, tv, "颜色", emtity);
                        if (content != null) {
                            emtity.setColor(content);
                            parametersAdapter.notifyItemChanged(position);
                        }
                        break;
                    }
                    case R.id.iv_addpro:
                        //添加规格
                        if (position == mCommodityParameter.size() - 1) {
                            mCommodityParameter.add(new CommodityParametersEmtity("", "", "", "", "", "", "", "", "", "1"));
                            parametersAdapter.notifyDataSetChanged();
                        } else {
                            DetleComm(emtity, position);
                        }
                        break;
                    case R.id.rl_pro:
                        // Flips the row's type flag between 0 and 1 and rebinds only that row, so
                        // the adapter redraws it in its other state.
                        if (emtity.getType() == 0) {
                            emtity.setType(1);
                        } else {
                            emtity.setType(0);
                        }
                        parametersAdapter.notifyItemChanged(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /******
     * 初始化选项数据
     */
    private void initData() {

        // Main-stone options; in edit mode they are matched by display text against the loaded
        // main stone, and the last entry is the one initCutView answers with the free-text field.
        mDataCt.add(new Pickers("钻石", "", ""));
        mDataCt.add(new Pickers("珍珠", "", ""));
        mDataCt.add(new Pickers("宝石", "", ""));
        mDataCt.add(new Pickers("翡翠", "", ""));
        mDataCt.add(new Pickers("玉", "", ""));
        mDataCt.add(new Pickers("无", "", ""));
        mDataCt.add(new Pickers("自定义", "", ""));

        /***
         * 副石
         */
        mDataNon.add(new Pickers("钻石", "", ""));
        mDataNon.add(new Pickers("珍珠", "", ""));
        mDataNon.add(new Pickers("宝石", "", ""));
        mDataNon.add(new Pickers("翡翠", "", ""));
        mDataNon.add(new Pickers("玉", "", ""));
        mDataNon.add(new Pickers("无", "", ""));
        mDataNon.add(new Pickers("自定义", "", ""));
        /**
         *  规格数据
         */
        mGuigeData.add(new Pickers("金重(金饰)", "", ""));
        mGuigeData.add(new Pickers("指圈（戒指）", "", ""));
        mGuigeData.add(new Pickers("手寸(手镯/链）", "", ""));
        mGuigeData.add(new Pickers("长度(项链)", "", ""));
        mGuigeData.add(new Pickers("其他(耳饰/吊坠)", "", ""));

        /**
         * 净度数据
         */

        mJingDuData.add(new Pickers("FL", "", ""));
        mJingDuData.add(new Pickers("IF", "", ""));
        mJingDuData.add(new Pickers("VVS1", "", ""));
        mJingDuData.add(new Pickers("VVS2", "", ""));
        mJingDuData.add(new Pickers("VS1", "", ""));
        mJingDuData.add(new Pickers("VS2", "", ""));
        mJingDuData.add(new Pickers("SI1", "", ""));
        mJingDuData.add(new Pickers("SI2", "", ""));
        mJingDuData.add(new Pickers("I1", "", ""));
        mJingDuData.add(new Pickers("I2", "", ""));
        mJingDuData.add(new Pickers("I3", "", ""));
        mJingDuData.add(new Pickers("不分级", "", ""));

        /**
         * 颜色
         */
        mColorData.add(new Pickers("D", "", ""));
        mColorData.add(new Pickers("E", "", ""));
        mColorData.add(new Pickers("F", "", ""));
        mColorData.add(new Pickers("G", "", ""));
        mColorData.add(new Pickers("H", "", ""));
        mColorData.add(new Pickers("I", "", ""));
        mColorData.add(new Pickers("J", "", ""));
        mColorData.add(new Pickers("K", "", ""));
        mColorData.add(new Pickers("L", "", ""));
        mColorData.add(new Pickers("M", "", ""));
        mColorData.add(new Pickers("N", "", ""));
        mColorData.add(new Pickers("D-E", "", ""));
        mColorData.add(new Pickers("F-G", "", ""));
        mColorData.add(new Pickers("H", "", ""));
        mColorData.add(new Pickers("I-J", "", ""));
        mColorData.add(new Pickers("K-L", "", ""));
        mColorData.add(new Pickers("M-N", "", ""));
        mColorData.add(new Pickers("<N", "", ""));

        /**
         * 切工
         */
        mQieData.add(new Pickers("EX(完美切工)", "", ""));
        mQieData.add(new Pickers("VG(非常好I)", "", ""));
        mQieData.add(new Pickers("G(好)", "", ""));
        mQieData.add(new Pickers("Fair(一般)", "", ""));
        mQieData.add(new Pickers("Poor(差)", "", ""));
        mQieData.add(new Pickers("不分级", "", ""));


        /**
         * 材质
         */

        list.add(new Pickers("黄金", "", ""));
        list.add(new Pickers("铂金", "", ""));
        list.add(new Pickers("银", "", ""));
        list.add(new Pickers("18K金", "", ""));
        list.add(new Pickers("22K金", "", ""));
        list.add(new Pickers("其他", "", ""));
        /**
         * 款式
         */

        styleData.add(new Pickers("戒指", "", ""));
        styleData.add(new Pickers("吊坠", "", ""));
        styleData.add(new Pickers("项链", "", ""));
        styleData.add(new Pickers("手链", "", ""));
        styleData.add(new Pickers("手镯", "", ""));
        styleData.add(new Pickers("耳饰", "", ""));
        styleData.add(new Pickers("转运珠", "", ""));
        styleData.add(new Pickers("金条", "", ""));
        styleData.add(new Pickers("其它", "", ""));
    }

    /*****
     * 商品详情图片适配器
     */
    private void setDataProduct() {
        mAddGridViewAddImgAdapter = new GridAddPicAdapter(this, mProductPic);
        rv_productPic.setAdapter(mAddGridViewAddImgAdapter);
        rv_productPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last visible child of the grid is treated as the add cell. With 8 detail
                // pictures already present it opens the viewer instead; otherwise the picker may
                // return up to 8 minus the current count, so 5 pictures allow 3 more.
                if (position == parent.getChildCount() - 1) {
                    //添加
                    if (mProductPic.size() == 8) {
                        viewPluImg(position, 1);
                    } else {
                        selectPic(8 - mProductPic.size(), 1);
                    }
                } else {
                    //查看大图

                    viewPluImg(position, 1);
                }
            }
        });


    }


    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in init, clears the goods description kept in the
        // shared user info and resets the upload counters.
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
        removeCurrentActivity();
        SPEngine.getSPEngine().getUserInfo().setGoods_information("");
        count=0;
        addnumber=0;

    }


    @Override
    protected void loadDatas() {
        // Material list request, issued in both modes.
        engine.requestGetGoodsMaterialDL(1, this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // Edit mode: the form stays empty until request 5 returns, so a non-cancelable dialog
        // blocks input meanwhile, and the spec list is set up only once the loaded rows exist.
        if (type == 1) {
            guid = intent.getStringExtra("guid");
            tv_title_name.setText("商品编辑");
            dailogs = new LoadingDailogs.Builder(this).setMessage("数据加载中").
                    setCancelable(false).create();
            dailogs.show();
            engine.requestGetGoodData(5, this, guid);
        } else {
            // Add mode: a guid is requested (reply code 3) and the spec list starts with exactly
            // one empty row for the user to fill.
            engine.requestCreateGUID(3, this);
            tv_title_name.setText("添加商品");
            initCommodityParameter();//商品规格
            if (type == 0) {
                for (int i = 0; i < 1; i++) {
                    mCommodityParameter.add(new CommodityParametersEmtity("", "", "", "", "", "", "", "", "",""));
                }
            }
        }
        gson = new Gson();
        // Math.random() lies in [0, 1), so this gives a whole number from 100000 to 999999; for
        // 0.5 it is (0.5 * 9 + 1) * 100000 = 550000. It is passed as the last argument of
        // requestDoGoodEdit.
        number = (int) ((Math.random() * 9 + 1) * 100000);
        loadingDailogs = new LoadingDailogs.Builder(this).setMessage("商品上传中，请稍等")
                .setCancelable(false).create();

    }



    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {
            case 3:
                try {
                    JSONObject object = new JSONObject(result);
                    // Only a code 200 reply sets guid; any other code or a parse error leaves it
                    // unchanged.
                    if (object.getInt("code") == 200) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        guid = jsonObject.getString("guid");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5://商品数据
                // Fills the form from the loaded product. Picker entries whose display text equals
                // the loaded value are marked clicked, so the popups open with that entry
                // selected.
                dailogs.dismiss();
                EdiGoodDataEntity entity = gson.fromJson(result, EdiGoodDataEntity.class);
                if (entity.getCode() == 200) {
                    EdiGoodDataEntity.BodyEntity body = entity.getBody();
                    et_goodName.setText(body.getGoods_name() + "");
                    et_good__ItemNo.setText(body.getGoods_unique_number() + "");
                    tv_goods_textureName.setText(body.getGoods_material_name() + "");
                    tv_goods_textureName.setTextColor(getResources().getColor(R.color.add_textColor));
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getShowConetnt().equals(body.getGoods_material_name())) {
                            list.get(i).setClick(true);
                        }
                    }

                    /****
                     * 款式
                     */
                    goods_kuan_shi = body.getGoods_kuan_shi();
                    for (int i = 0; i < styleData.size(); i++) {
                        if (styleData.get(i).getShowConetnt().equals(goods_kuan_shi)) {
                            styleData.get(i).setClick(true);
                        }
                    }
                    tv_goods_ctName.setText(body.getGoods_main_stone() + "");
                    tv_goods_ctName.setTextColor(getResources().getColor(R.color.add_textColor));
                    for (int i = 0; i < mDataCt.size(); i++) {

                        if (mDataCt.get(i).getShowConetnt().equals(body.getGoods_main_stone())) {
                            mDataCt.get(i).setClick(true);
                        }
                    }
                    for (int i = 0; i < mDataNon.size(); i++) {
                        if (mDataNon.get(i).getShowConetnt().equals(body.getGoods_sub_stone())) {
                            mDataNon.get(i).setClick(true);
                        }
                    }
                    tv_goods_nonName.setText(body.getGoods_sub_stone() + "");
                    tv_goods_nonName.setTextColor(getResources().getColor(R.color.add_textColor));
                    tv_goods_styleName.setText(body.getGoods_kuan_shi() + "");
                    tv_goods_styleName.setTextColor(getResources().getColor(R.color.add_textColor));
                    // Keeps the switch and the yushou field in step, because only yushou is sent
                    // with the request.
                    if (body.getYushou() == 1) {//是预售
                        slip_zhu.setCheck(true);
                        yushou = 1;
                    } else {
                        slip_zhu.setCheck(false);
                        yushou = 0;
                    }
                    et_good__explain.setText(body.getGoods_other_explain());
                    et_good__book.setText(body.getGoods_certificate_number());
                    // Existing picture ids are kept for deletion after a successful edit; the
                    // images themselves are downloaded into Glide's cache in the background and
                    // shown from the local files.
                    if (body.getGoods_picture().size() > 0) {
                        for (int i = 0; i < body.getGoods_picture().size(); i++) {
                            mDataID.add(body.getGoods_picture().get(i).getId());
                        }
                        getImgPathFromCache(body.getGoods_picture());
                    }

                    /*****
                     * 图片详情赋值
                     */
                    if (body.getGoods_information_picture().size() > 0) {
                        // Existing detail ids are kept the same way, and the detail images are
                        // downloaded into mProductPic.
                        for (int i = 0; i < body.getGoods_information_picture().size(); i++) {
                            mProId.add(body.getGoods_information_picture().get(i).getId() + "");
                        }
                        getProFilePath(body.getGoods_information_picture());
                    }

                    /*****
                     * 规格赋值
                     */
                    if (body.getGoods_ext().size() > 0) {
                        // Each loaded spec becomes a row entity, and its ext id goes into mCommId
                        // so the old record can be deleted once the resent rows are stored.
                        for (int i = 0; i < body.getGoods_ext().size(); i++) {
                            EdiGoodDataEntity.BodyEntity.GoodsExtEntity goodsExtEntity = body.getGoods_ext().get(i);
                            CommodityParametersEmtity emtity = new CommodityParametersEmtity();
                            emtity.setSpecification(goodsExtEntity.getGuige());
                            emtity.setCt(goodsExtEntity.getZhushidaxiao());
                            emtity.setAssistantSize(goodsExtEntity.getFushidaxiao());
                            emtity.setNeatness(goodsExtEntity.getJindu());
                            emtity.setColor(goodsExtEntity.getYanse());
                            emtity.setStock(goodsExtEntity.getStock() + "");
                            emtity.setCut(goodsExtEntity.getQiegong());
                            // The price text is parsed as a double and truncated to an int, so
                            // "199.99" becomes "199".
                            emtity.setPrize((int)Double.parseDouble(goodsExtEntity.getGoods_price()) + "");
                            emtity.setCommission(goodsExtEntity.getProfit_price());
                            emtity.setMessage(goodsExtEntity.getShuruxinxi() + "");
                            mCommId.add(goodsExtEntity.getExt_id() + "");
                            mCommodityParameter.add(emtity);
                        }

                    } else {
                        // With no loaded specs the list gets one empty row, so there is always a
                        // row to edit.
                        mCommodityParameter.add(new CommodityParametersEmtity("", "", "", "", "", "", "", "", "","1"));
                    }
                    // The row list is set up only here, after its rows have been added.
                    initCommodityParameter();
                    parametersAdapter.notifyDataSetChanged();
                }
                break;
            case 10:
                try {
                    JSONObject object = new JSONObject(result);
                    // Both 200 and 2000 count as success. In edit mode the old detail and picture
                    // records are deleted with request 1000 and case 1000 closes the screen; in
                    // add mode the screen closes at once after broadcasting "NAMES" with ORDER
                    // "20".
                    if (object.getInt("code") == 200 || object.getInt("code") == 2000) {
                        if (type == 1) {
                            for (int i = 0; i < mProId.size(); i++) {
                                engine.requestDeleteGoodsInformation(1000, this, mProId.get(i));
                            }

                            for (int i = 0; i < mDataID.size(); i++) {
                                engine.requsetDeleteGoodsPicture(1000, this, mDataID.get(i) + "");
                            }
                        } else {
                            MyToast.makeText(this, "商品上传成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent("NAMES");
                            intent.putExtra("ORDER", "20");
                            sendBroadcast(intent);
                            finish();
                        }
                    } else {
                        // The counters are reset on failure so that a later release counts from
                        // zero.
                        MyToast.makeText(this, "商品上传失败,请重新上传", Toast.LENGTH_SHORT).show();
                        addnumber = 0;
                        count=0;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                   addnumber = 0;
                    count=0;
                }
                break;
            case 22:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {

                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                        }
                        // Rebuilds the style label from the comma-separated design ids in
                        // dataEntity: each style whose id matches adds its name and a space, so
                        // ids "2,5" matching two entries give both names followed by a space each.
                        StringBuilder styleNames = new StringBuilder();
                        String[] split = dataEntity.getData().get(0).getGoods_design().split(",");
                        for (int i = 0; i < styleData.size(); i++) {
                            for (int j = 0; j < split.length; j++) {
                                if (styleData.get(i).getShowId().equals(split[j])) {
                                    styleNames.append(styleData.get(i).getShowConetnt());
                                    styleNames.append(" ");
                                }
                            }
                        }
                        tv_goods_styleName.setText(styleNames.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            /******
             * 添加商品详情图片
             */
            case 44:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200 || object.getInt("code") == 2000) {
                        // Counts detail-record acknowledgements; when the count reaches the number
                        // of uploaded detail URLs, the product request 10 is sent, edit or add,
                        // with the first main picture URL as one of its arguments.
                        addnumber++;
                        if (addnumber == mProdata.size()) {
                            if (type == 1) {
                                engine.requestDoGoodEdit(10, this, guid, shop_id, codes, mDataPic.get(0), showId,
                                        styleShowId, SPEngine.getSPEngine().getUserInfo().getHtmlStr()
                                                + "", yushou+"", et_goodName.getText().toString(), number + "");
                            } else {
                                engine.requestDoActionGoods(10, this, guid, shop_id, codes + "", mDataPic.get(0),
                                        showId + "", styleShowId + "", SPEngine.getSPEngine().
                                                getUserInfo().getHtmlStr() + "", et_goodName.getText().toString(), yushou + "");
                            }

                        }
                    } else {
                        // On failure the dialog is hidden and both counters reset, so the user can
                        // release again from zero.
                        MyToast.makeText(this, "商品上传失败", Toast.LENGTH_SHORT).show();
                        if (loadingDailogs.isShowing() && loadingDailogs != null) {
                            loadingDailogs.dismiss();
                        }
                        addnumber = 0;
                        count=0;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.makeText(this, "商品上传失败", Toast.LENGTH_SHORT).show();
                    if (loadingDailogs.isShowing() && loadingDailogs != null) {
                        loadingDailogs.dismiss();
                    }
                    addnumber = 0;
                    count=0;
                }
                break;
            case 77:
                // Collects the ids of stored detail records into mProId, so they are part of the
                // deletions after an edit.
                dailogs.dismiss();

                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200 || object.getInt("code") == 2000) {
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            mProId.add(jsonObject.getString("id"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            /*****
             * 提交商品
             */
            case 444:
                try {
                    JSONObject object = new JSONObject(result);
                    // In edit mode every old detail, picture and spec record is deleted with
                    // request 1000, and case 1000 closes the screen when it has counted all of
                    // them. If there is nothing to delete, no 1000 reply will ever come, so the
                    // screen closes here directly.
                    if (object.getInt("code") == 200) {
                        if (type == 1) {
                            if (mProId.size() > 0) {
                                for (int i = 0; i < mProId.size(); i++) {
                                    engine.requestDeleteGoodsInformation(1000, this, mProId.get(i));
                                }
                            }
                            if (mDataID.size() > 0) {
                                for (int i = 0; i < mDataID.size(); i++) {
                                    engine.requsetDeleteGoodsPicture(1000, this, mDataID.get(i) + "");

                                }
                            }
                            if (mCommId.size() > 0) {
                                for (int i = 0; i < mCommId.size(); i++) {
                                    engine.requestDeleteGoodExt(1000, this, mCommId.get(i) + "");
                                }
                            }


                            if (mProId.size() == 0 && mDataID.size() == 0 && mCommId.size() == 0) {
                                loadingDailogs.dismiss();
                                MyToast.makeText(this, "商品上传成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent("NAMES");
                                intent.putExtra("ORDER", "20");
                                sendBroadcast(intent);
                                finish();

                            }

                        } else {
                            loadingDailogs.dismiss();
                            MyToast.makeText(this, "商品上传成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent("NAMES");
                            intent.putExtra("ORDER", "20");
                            sendBroadcast(intent);
                            finish();

                        }
                    } else {
                        // Any other code shows the server's message and leaves the form open for
                        // another attempt.
                        loadingDailogs.dismiss();
                        MyToast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        // Collects the ids of stored picture records into mDataID for later
                        // deletion.
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            String pic_origin = jsonObject.getString("pic_origin");
                            mDataID.add(jsonObject.getInt("id"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9://图片上传接口返回
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // Counts main-picture acknowledgements; once all of mPicList is acknowledged,
                    // a background thread uploads each detail picture in turn and, after the last
                    // URL arrives, registers each one with request 44.
                    if (code == 200 || code == 2000) {
                        count++;
                        if (count == mDataPic.size()) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The upload post blocks, so it runs off the main thread;
                                    // failures are reported through runOnUiThread because toasts
                                    // and dialogs need the UI thread.
                                    String url = "http://shop-api.example/api/uploadFileImage";
                                    for (int i = 0; i < mProductPic.size(); i++) {
                                        Map<String, File> file = new HashMap<String, File>();
                                        HashMap<String, String> urlValues = new HashMap<>();
                                        final File fileImage = new File(mProductPic.get(i) + "");
                                        file.put("fileImage", fileImage);
                                        try {
                                            // 调用图片上传并返回图片地址
                                            String resultURl = UploadUtilChangeHead.post(url, urlValues, file, "fileImage");
                                            try {
                                                JSONObject urlObj = new JSONObject(resultURl);
                                                int code = urlObj.getInt("code");
                                                if (code == 200 || code == 2000) {
                                                    JSONObject data = urlObj.getJSONObject("data");
                                                    mProdata.add(data.getString("image"));
                                                    // Only when every detail picture has a URL are the
                                                    // 44 requests sent, one per picture, with its index
                                                    // j as the sort position.
                                                    if (mProdata.size() == mProductPic.size()) {
                                                        for (int j = 0; j < mProdata.size(); j++) {
                                                            engine.requestAddGoodsInformation(44, AddNewsGoodsActivity.this, guid,
                                                                    mProdata.get(j) + "", j+"");
                                                        }
                                                    }
                                                } else {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            MyToast.makeText(AddNewsGoodsActivity.this, "图片上图失败", Toast.LENGTH_LONG).show();
                                                            if (loadingDailogs.isShowing() && loadingDailogs != null) {
                                                                loadingDailogs.dismiss();
                                                            }
                                                        }
                                                    });
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }).start();

                        }
                    } else {
                        // A rejected upload reply hides the dialog and resets both counters.
                        MyToast.makeText(this, "商品上传失败", Toast.LENGTH_LONG).show();
                        if (loadingDailogs.isShowing() && loadingDailogs != null) {
                            loadingDailogs.dismiss();
                        }
                        addnumber = 0;
                        count=0;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.makeText(this, "商品上传失败", Toast.LENGTH_LONG).show();
                    if (loadingDailogs.isShowing() && loadingDailogs != null) {
                        loadingDailogs.dismiss();
                    }
                }
                break;
            case 1000:
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // 201 also counts as success here. Each reply increments detleCount, and when
                    // it equals the total of picture, detail and spec ids queued in case 444 (for
                    // example 2 + 3 + 1 = 6 replies) the edit is complete and the screen closes.
                    if (code == 200 || code == 2000 || code == 201) {
                        detleCount = detleCount + 1;
                        if (detleCount == mDataID.size() + mProId.size()+mCommId.size()) {
                            loadingDailogs.dismiss();
                            MyToast.makeText(this, "商品上传成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent("NAMES");
                            intent.putExtra("ORDER", "20");
                            sendBroadcast(intent);
                            finish();

                        }
                    } else {
                        // A failed delete only hides the dialog; the count does not advance, so
                        // the screen stays open.
                        loadingDailogs.dismiss();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /*****
     * 删除规格
     *
     * @param postion
     */
    public void DetleComm(final CommodityParametersEmtity meEmtity, final int postion) {
        // Asks for confirmation before removing a spec row. Removal is by object, so the first
        // entity equal to it is dropped; the position only drives the removal notice before the
        // full refresh.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要删除该规格吗？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mCommodityParameter.remove(meEmtity);
                parametersAdapter.notifyItemRemoved(postion);
                parametersAdapter.notifyDataSetChanged();
                dialog.dismiss();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }





    /*****
     *Glide 缓存图片
     */

    private String getImgPathFromCache(final List<EdiGoodDataEntity.BodyEntity.GoodsPictureEntity> goods_picture) {
        // Glide's downloadOnly target is awaited with get(), which blocks, so the loop runs on its
        // own thread. Each finished file path is added to mPicList on the UI thread, because the
        // grid adapter reads that list; a failed download is logged and skipped.
        new Thread(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < goods_picture.size(); i++) {
                    FutureTarget<File> target = Glide.with(getApplicationContext())
                            .load(goods_picture.get(i).getPic_thumb())
                            .downloadOnly(200, 200);
                    try {
                        final String imgPath = target.get().getAbsolutePath();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPicList.add(imgPath);
                                mGridViewAddImgAdapter.notifyDataSetChanged();
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 更新UI（例如更新一个View）
                        mGridViewAddImgAdapter.notifyDataSetChanged();
                    }
                });

            }
        }).start();

        // The pictures reach the grid asynchronously through mPicList; the method's own return
        // value is null.
        return null;
    }

    private void getProFilePath(final List<EdiGoodDataEntity.BodyEntity.GoodsInformationPictureEntity> dataPic) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Same download pattern as getImgPathFromCache, filling the detail picture list
                // from each record's picture URL.
                for (int i = 0; i < dataPic.size(); i++) {
                    FutureTarget<File> target = Glide.with(getApplicationContext())
                            .load(dataPic.get(i).getGoods_picture())
                            .downloadOnly(200, 200);
                    try {
                        final String imgPath = target.get().getAbsolutePath();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Added on the UI thread; the detail grid is refreshed by the
                                // runnable posted after the loop.
                                mProductPic.add(imgPath);
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 更新UI（例如更新一个View）
                        mAddGridViewAddImgAdapter.notifyDataSetChanged();
                    }
                });

            }
        }).start();

    }


    @Override
    public void onFailure(int requestCode, String msg) {
        // Request codes 33 and 44 end the screen entirely; for any other code only the dialogs are
        // dismissed and isFaBu is reset, so the user can try again.
        super.onFailure(requestCode, msg);
        if (requestCode == 33 || requestCode == 44) {
            Toast.makeText(this, "商品发布失败", Toast.LENGTH_LONG).show();
            finish();
            removeCurrentActivity();
        }
        isFaBu = true;
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
        if (type == 1) {
            if (dailogs != null && dailogs.isShowing()) {
                dailogs.dismiss();
            }
        }
    }

    /**
     * 商品图片适配器
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    /**
     * Main picture grid: the last visible child is the add cell. With 4 main pictures it opens the
     * viewer instead of the picker; otherwise the picker may return 4 minus the current count, so
     * 1 picture allows 3 more.
     */
    private void setDataPic() {

        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == parent.getChildCount() - 1) {
                    //添加
                    if (mPicList.size() == 4) {
                        viewPluImg(position, 0);
                    } else {
                        selectPic(4 - mPicList.size(), 0);
                    }
                } else {
                    //查看大图
                    viewPluImg(position, 0);
                }

            }
        });
    }

    private void selectPic(int maxTotal, int isPicture) {
        // isPicture 0 opens the picker for main pictures and any other value the detail picker;
        // onActivityResult sends PictureConfig.CHOOSE_REQUEST results to the main list and 20002
        // results to the detail list.
        if (isPicture == 0) {
            PictureSelectorConfig.initMultiConfig(this, maxTotal);
        } else {
            PictureSelectorConfig.commodityDetailsPic(this, maxTotal);
        }

    }

    private void refreshAdapter(List<LocalMedia> picList, int isPicture) {
        // Only compressed items are kept, using their compressed path; items the picker returns
        // uncompressed are not added to either list.
        for (LocalMedia localMedia : picList) {
            //如果是想要拿到原图的路径,可以使用getOriginalPath()方法获得
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();//压缩后的图片路径
                if (isPicture == 0) {
                    mPicList.add(compressPath);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                } else {
                    mProductPic.add(compressPath);
                    mAddGridViewAddImgAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Opens the full-size viewer on the chosen list, with request 10 for main pictures and 100 for
     * detail pictures; a result code 11 returns the list, which then replaces the local one.
     */
    private void viewPluImg(int position, int isPicture) {
        Intent intent = new Intent(AddNewsGoodsActivity.this, PlusImageActivity.class);
        intent.putExtra("position", position);
        if (isPicture == 0) {
            intent.putStringArrayListExtra("img_list", mPicList);
            startActivityForResult(intent, 10);
        } else {
            intent.putStringArrayListExtra("img_list", mProductPic);
            startActivityForResult(intent, 100);
        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches clicks on the form; results from the child screens come back to
        // onActivityResult under request codes 3, 2 and ADDGUIGE.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_good_describe:
                Intent intent = new Intent(AddNewsGoodsActivity.this, RichEditorActivity.class);
                // In edit mode the description editor gets type 1 and, once dataEntity is loaded,
                // the existing description.
                if (type == 1) {
                    if (dataEntity != null) {
                        intent.putExtra("goods_information", dataEntity.getData().get(0).getGoods_information());
                    }
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_goods_texture:
                newGoodsPop(list, tv_goods_textureName);
                break;
            case R.id.tv_goods_parameter:

                intent = new Intent(AddNewsGoodsActivity.this, CommodityParametersActivity.class);
                intent.putExtra("guid", guid);
                // The parameters screen gets the guid in both modes; in edit mode the item number
                // field is sent as "shopName", in add mode the codes value.
                if (type == 1) {
                    intent.putExtra("type", type);
                    intent.putExtra("shopName", et_good__ItemNo.getText().toString());
                } else {
                    intent.putExtra("shopName", codes);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_goods_specification:

                intent = new Intent(AddNewsGoodsActivity.this, ListSpecificationActivity.class);
                intent.putExtra("guid", guid);
                startActivityForResult(intent, ADDGUIGE);
                break;
            case R.id.tv_goods_style:
                popStyle(styleData, tv_goods_styleName);
                break;

            case R.id.btn_release:
                AddProData();
                break;
            case R.id.tv_goods_ct:
                PopGoodsCut(mDataCt, tv_goods_ctName, "主石", R.mipmap.icon_goodmainstone);
                break;
            case R.id.tv_goods_non:
                PopGoodsCut(mDataNon, tv_goods_nonName, "副石", R.mipmap.icon_goodstone);
                break;
            default:
                break;
        }
    }


    /***
     * 添加产品
     */
    private void AddProData() {
        // Validates the form in a fixed order and stops at the first problem with a toast. The
        // per-row checks run inside the loop, and the submission block is guarded by the last
        // index, so it runs once after every row has passed; with no rows nothing is submitted.
        if (et_goodName.getText().toString().trim().isEmpty()) {
            MyToast.makeText(this, "请输入商品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPicList.size() < 1) {
            MyToast.makeText(this, "至少添加1张商品图片", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mProductPic.size() < 1) {
            MyToast.makeText(this, "至少添加1张商品详情图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // A label that still shows its placeholder text means nothing was chosen.
        if (tv_goods_textureName.getText().toString().equals("选择材质")) {
            MyToast.makeText(this, "请选择该商品材质", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tv_goods_styleName.getText().toString().equals("选择款式")) {
            MyToast.makeText(this, "请选择该商品款式", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < mCommodityParameter.size(); i++) {
            Log.e("print", "isTrue: -----" + i);
            Log.e("print", "isTrue: " + mCommodityParameter.get(i).toString());
            // Empty checks come before the numeric ones so parsing only sees text. Stock must lie
            // in 1..1000, so "0" or "1500" is rejected; the commission must pass Utils.isNumber
            // and be at most 100; and a price may not start with 0, as in "0123".
            if (mCommodityParameter.get(i).getSpecification().length() == 0) {
                MyToast.makeText(this, "请添加商品规格", Toast.LENGTH_SHORT).show();
                return;
            } else if (mCommodityParameter.get(i).getMessage().length() == 0) {
                MyToast.makeText(this, "请添加商品信息", Toast.LENGTH_SHORT).show();
                return;
            } else if (mCommodityParameter.get(i).getStock().length() == 0) {
                MyToast.makeText(this, "请输入商品库存", Toast.LENGTH_SHORT).show();
                return;
            } else if (Integer.parseInt(mCommodityParameter.get(i).getStock()) < 1 || Integer.parseInt(mCommodityParameter.get(i).getStock()) > 1000) {
                MyToast.makeText(this, "请添加库存范围1-1000件！", Toast.LENGTH_SHORT).show();
                return;
            } else if (mCommodityParameter.get(i).getPrize().length() == 0) {
                MyToast.makeText(this, "请输入商品价格", Toast.LENGTH_SHORT).show();
                return;
            } else if (!Utils.isNumber(mCommodityParameter.get(i).getCommission())) {
                MyToast.makeText(this, "请输入商品回佣比例", Toast.LENGTH_SHORT).show();
                return;
            } else if (Double.parseDouble(mCommodityParameter.get(i).getCommission())>100) {
                Toast.makeText(this, "输入商品回佣比例不能大于商品价格", Toast.LENGTH_SHORT).show();
                return;
            } else if (mCommodityParameter.get(i).getPrize().substring(0, 1).equals("0")) {
                Toast.makeText(this, "输入商品价格首位不能0", Toast.LENGTH_SHORT).show();
                return;
            }


            // Reached only on the last row after all rows passed. The counters are reset so
            // acknowledgements from an earlier attempt do not count, and the labels are read here
            // on the UI thread because the upload thread uses these fields.
            if (i == mCommodityParameter.size() - 1) {
                detleCount = 0;
                addnumber = 0;
                count=0;
                loadingDailogs.show();
                isFaBu = false;
                mDataPic.clear();
                mProdata.clear();
                goods_textureName = tv_goods_textureName.getText().toString();
                goodStyle = tv_goods_styleName.getText().toString();
                // Placeholder stone labels are sent as empty strings.
                if (tv_goods_ctName.getText().toString().equals("选择主石")) {
                    goods_ctName = "";
                } else {
                    goods_ctName = tv_goods_ctName.getText().toString();
                }
                if (tv_goods_nonName.getText().toString().equals("选择副石")) {
                    goods_nonName = "";
                } else {
                    goods_nonName = tv_goods_nonName.getText().toString();
                }
                goodBooks = et_good__book.getText().toString().trim();
                good__explain = et_good__explain.getText().toString().trim();

                //存储数据
                mGoodNameSet.clear();
                mGoodNameSet.add(et_goodName.getText().toString());
                if (mGoodNameData.size() > 0) {
                    for (int i1 = 0; i1 < mGoodNameData.size(); i1++) {
                        if (i1 <= 8) {
                            mGoodNameSet.add(mGoodNameData.get(i1));
                        }
                    }
                }
                SPEngine.getSPEngine().getUserInfo().setData(mGoodNameSet);

                //商品上传图片
                try {
                    // Everything from here runs on one background thread: the spec JSON is built
                    // first, then each main picture is posted in turn.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONArray jsonArray = new JSONArray();
                            Log.e("print", "onClick: " + mCommodityParameter.size());
                            // One JSON object per row, with field names expected by the server; in
                            // edit mode each row also carries ext_id "0".
                            for (int i = 0; i < mCommodityParameter.size(); i++) {
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("goods_unique_id", guid);
                                    json.put("guige", mCommodityParameter.get(i).getSpecification());
                                    json.put("shuruxinxi", mCommodityParameter.get(i).getMessage());
                                    json.put("zhushidaxiao", mCommodityParameter.get(i).getCt());
                                    json.put("fushidaxiao", mCommodityParameter.get(i).getAssistantSize());
                                    json.put("jindu", mCommodityParameter.get(i).getNeatness());
                                    json.put("yanse", mCommodityParameter.get(i).getColor());
                                    json.put("qiegong", mCommodityParameter.get(i).getCut());
                                    json.put("goods_price", mCommodityParameter.get(i).getPrize());
                                    json.put("profit_price", mCommodityParameter.get(i).getCommission());
                                    json.put("stock", mCommodityParameter.get(i).getStock());
                                    if (type == 1) {
                                        json.put("ext_id", 0 + "");
                                    }
                                    jsonArray.put(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                                commODityParmetes = jsonArray.toString();
                            for (int i = 0; i < mPicList.size(); i++) {

                                String url = "http://shop-api.example/api/uploadFileImage";
                                Map<String, File> file = new HashMap<String, File>();
                                HashMap<String, String> urlValues = new HashMap<>();
                                final File fileImage = new File(mPicList.get(i) + "");
                                file.put("fileImage", fileImage);
                                try {
                                    // 调用图片上传并返回图片地址
                                    String resultURl = UploadUtilChangeHead.post(url, urlValues, file, "fileImage");
                                    final JSONObject urlObj = new JSONObject(resultURl);
                                    int code = urlObj.getInt("code");
                                    if (code == 2000 || code == 200) {
                                        // run() is called directly rather than start(), so this
                                        // body runs on the current upload thread and finishes
                                        // before the next main picture is posted.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    JSONObject data = urlObj.getJSONObject("data");
                                                    mDataPic.add(data.getString("image"));
                                                    // After the last main URL arrives, the picture JSON
                                                    // is built with each URL as both origin and thumb
                                                    // and its index as sort order, and then the detail
                                                    // pictures are uploaded the same way.
                                                    if (mDataPic.size() == mPicList.size()) {
                                                        JSONArray jsonArray = new JSONArray();
                                                        for (int i = 0; i < mDataPic.size(); i++) {
                                                            JSONObject json = new JSONObject();
                                                            json.put("goods_unique_id", guid);
                                                            json.put("pic_origin", mDataPic.get(i));
                                                            json.put("pic_thumb", mDataPic.get(i));
                                                            json.put("sort", i);
                                                            if (type == 1) {
                                                                json.put("id", "0");
                                                            }
                                                            jsonArray.put(json);
                                                        }
                                                        mProPicData = jsonArray.toString();
                                                        for (int j = 0; j < mProductPic.size(); j++) {
                                                            String url = "http://shop-api.example/api/uploadFileImage";
                                                            Map<String, File> file = new HashMap<String, File>();
                                                            HashMap<String, String> urlValues = new HashMap<>();
                                                            final File fileImage = new File(mProductPic.get(j) + "");
                                                            file.put("fileImage", fileImage);
                                                            try {
                                                                // 调用图片上传并返回图片地址
                                                                String resultURl = UploadUtilChangeHead.post(url, urlValues, file, "fileImage");
                                                                try {
                                                                    JSONObject urlObj = new JSONObject(resultURl);
                                                                    int code = urlObj.getInt("code");
                                                                    if (code == 200 || code == 2000) {
                                                                        JSONObject proData = urlObj.getJSONObject("data");
                                                                        mProdata.add(proData.getString("image"));
                                                                        // When every detail URL is in, the final request 444
                                                                        // is sent, requestEditorGood in edit mode and
                                                                        // requestaddGoodAction otherwise, carrying the spec,
                                                                        // picture and detail JSON strings.
                                                                        if (mProdata.size() == mProductPic.size()) {
                                                                            JSONArray jsonObject = new JSONArray();
                                                                            for (int i = 0; i < mProdata.size(); i++) {
                                                                                JSONObject object1 = new JSONObject();
                                                                                object1.put("goods_unique_id", guid);
                                                                                object1.put("goods_picture", mProdata.get(i));
                                                                                object1.put("goods_sort", i);
                                                                                if (type == 1) {
                                                                                    object1.put("id", "0");
                                                                                }
                                                                                jsonObject.put(object1);
                                                                            }
                                                                            String mProPics = jsonObject.toString();

                                                                            if (type == 1) {
                                                                                engine.requestEditorGood(444, AddNewsGoodsActivity.this, guid, shop_id,
                                                                                        et_goodName.getText().toString().toString(), et_good__ItemNo.getText().toString(),
                                                                                        yushou + "", goods_textureName, goods_ctName, goods_nonName, goodStyle,
                                                                                        good__explain, goodBooks, commODityParmetes, mProPicData, mProPics);
                                                                            } else {
                                                                                engine.requestaddGoodAction(444, AddNewsGoodsActivity.this, guid, shop_id, et_goodName.getText().toString().toString(),
                                                                                        et_good__ItemNo.getText().toString(), yushou + "", goods_textureName,
                                                                                        goods_ctName, goods_nonName, goodStyle, good__explain, goodBooks,
                                                                                        commODityParmetes, mProPicData, mProPics);
                                                                            }


                                                                        }
                                                                    } else {

                                                                        // A rejected detail upload is reported on the UI
                                                                        // thread; later pictures are still posted, but the
                                                                        // 444 request is not sent, because the URL count
                                                                        // never reaches the picture count.
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                MyToast.makeText(AddNewsGoodsActivity.this, "图片上图失败", Toast.LENGTH_LONG).show();
                                                                                if (loadingDailogs.isShowing() && loadingDailogs != null) {
                                                                                    loadingDailogs.dismiss();
                                                                                }
                                                                            }
                                                                        });
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    showPicUploadFailed();
                                                                }
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                                showPicUploadFailed();
                                                            }
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).run();
                                    } else {
                                        // A rejected main upload is reported the same way, and the
                                        // chain stops because mDataPic never reaches mPicList's
                                        // size.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        MyToast.makeText(AddNewsGoodsActivity.this, "图片上图失败", Toast.LENGTH_LONG).show();
                                                        if (loadingDailogs.isShowing() && loadingDailogs != null) {
                                                            loadingDailogs.dismiss();
                                                        }
                                                    }
                                                });
                                            }
                                        }).start();
                                    }
                                } catch (final Exception e) {
                                    // Any exception for a main picture, such as an I/O failure or
                                    // an unparsable reply, is reported with the same toast and the
                                    // dialog is hidden.
                                    e.printStackTrace();
                                    Log.e("TAG", e.toString());

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 更新UI（例如更新一个View）
                                            MyToast.makeText(AddNewsGoodsActivity.this, "图片上图失败", Toast.LENGTH_LONG).show();
                                            if (loadingDailogs.isShowing() && loadingDailogs != null) {
                                                loadingDailogs.dismiss();
                                            }
                                        }
                                    });

                                }
                            }

                        }
                    }).start();
                } catch (final Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 更新UI（例如更新一个View）
                            MyToast.makeText(AddNewsGoodsActivity.this, "图片上图失败", Toast.LENGTH_LONG).show();
                            if (loadingDailogs.isShowing() && loadingDailogs != null) {
                                loadingDailogs.dismiss();
                            }
                        }
                    });

                }

            }
        }

    }

    /**
     * Posts the failure toast and hides the release dialog on the UI thread, so it can be called
     * from the upload thread.
     */
    private void showPicUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyToast.makeText(AddNewsGoodsActivity.this, "图片上图失败", Toast.LENGTH_LONG).show();
                if (loadingDailogs != null && loadingDailogs.isShowing()) {
                    loadingDailogs.dismiss();
                }
            }
        });
    }

    /**
     * Listens for the "CODE" action; paired with the unregisterReceiver call in onDestroy.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("CODE");
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private PopupWindow dangBossPopupWindow;
    private PopupWindow stylePopupWindows;

    /**
     * Shows a centred popup for the main or sub stone list. The window behind is dimmed to half
     * alpha while it is open, and the dismiss listener restores it, including when an outside tap
     * closes the popup.
     */
    private void PopGoodsCut(List<Pickers> list, TextView textView, String title, int imgBoss) {
        cutPopupWindow = new PopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_news_goods, null);
        initCutView(popView, list, textView, imgBoss, title);

        cutPopupWindow.setContentView(popView);
        cutPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        cutPopupWindow.setFocusable(true);
        cutPopupWindow.setTouchable(true);
        cutPopupWindow.setOutsideTouchable(true);

        cutPopupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(.5f);
        cutPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        cutPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        cutPopupWindow.showAtLocation(tv_goods_Check, Gravity.CENTER, 0, 0);

        cutPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                cutPopupWindow.dismiss();
            }
        });

    }

    /**
     * Confirming requires a selection. The custom entry takes its text from the input field and
     * keeps the popup open while that field is empty; any other entry is shown as chosen. The
     * label text set here is what AddProData later reads.
     */
    private void initCutView(View popView, final List<Pickers> data, final TextView textView, int imgBoss, final String title) {
        RecyclerView mRecyclerView = (RecyclerView) popView.findViewById(R.id.rv_style);
        Button button = (Button) popView.findViewById(R.id.btn_queding);
        TextView tv_style = (TextView) popView.findViewById(R.id.tv_style);
        ImageView iv_pic = (ImageView) popView.findViewById(R.id.iv_pic);
        final EditText et_ziDingyi = (EditText) popView.findViewById(R.id.et_ziDingyi);
        final LinearLayout ll_zidingyi = (LinearLayout) popView.findViewById(R.id.ll_zidingyi);

        tv_style.setText(title);
        iv_pic.setImageResource(imgBoss);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        final AddDeviceAdapter adapter = new AddDeviceAdapter(this, data, 1, ll_zidingyi);
        mRecyclerView.setAdapter(adapter);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.iisClick()) {
                    styleShowConetnt = adapter.getContent();
                    styleShowId = adapter.getId();
                    if (styleShowConetnt.equals("自定义")) {
                        if (et_ziDingyi.getText().toString().trim().isEmpty()) {
                            MyToast.makeText(AddNewsGoodsActivity.this, "输入自定义不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            textView.setText(et_ziDingyi.getText().toString().trim());
                            cutPopupWindow.dismiss();
                        }
                    } else {
                        textView.setText(styleShowConetnt);
                        cutPopupWindow.dismiss();
                    }
                    textView.setTextColor(getResources().getColor(R.color.add_textColor));
                } else {
                    MyToast.makeText(AddNewsGoodsActivity.this, "请选择" + title, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Material popup with the same window settings as the stone popup; its content is built by
     * initView.
     */
    private void newGoodsPop(List<Pickers> list, TextView textView) {
        dangBossPopupWindow = new PopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_news_goods, null);
        initView(popView, list, textView);

        dangBossPopupWindow.setContentView(popView);
        dangBossPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        dangBossPopupWindow.setFocusable(true);
        dangBossPopupWindow.setTouchable(true);
        dangBossPopupWindow.setOutsideTouchable(true);

        dangBossPopupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(.5f);
        dangBossPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dangBossPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        dangBossPopupWindow.showAtLocation(tv_goods_Check, Gravity.CENTER, 0, 0);

        dangBossPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                dangBossPopupWindow.dismiss();
            }
        });

    }

    /**
     * Style popup with the same window settings; its content is built by initStyleView.
     */
    public void popStyle(List<Pickers> list, TextView textView) {
        stylePopupWindows = new PopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_news_goods, null);
        initStyleView(popView, list, textView);

        stylePopupWindows.setContentView(popView);
        stylePopupWindows.setBackgroundDrawable(new BitmapDrawable());
        stylePopupWindows.setFocusable(true);
        stylePopupWindows.setTouchable(true);
        stylePopupWindows.setOutsideTouchable(true);

        stylePopupWindows.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(.5f);
        stylePopupWindows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        stylePopupWindows.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        stylePopupWindows.showAtLocation(tv_goods_Check, Gravity.CENTER, 0, 0);

        stylePopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                stylePopupWindows.dismiss();
            }
        });

    }

    /**
     * Confirming requires a selection; the chosen style text becomes the label that AddProData
     * checks against the placeholder and sends.
     */
    private void initStyleView(View popView, List<Pickers> data, final TextView textView) {
        RecyclerView mRecyclerView = (RecyclerView) popView.findViewById(R.id.rv_style);
        Button button = (Button) popView.findViewById(R.id.btn_queding);
        TextView tv_style = (TextView) popView.findViewById(R.id.tv_style);
        ImageView iv_pic = (ImageView) popView.findViewById(R.id.iv_pic);
        final LinearLayout ll_zidingyi = (LinearLayout) popView.findViewById(R.id.ll_zidingyi);

        tv_style.setText("款式选择");
        iv_pic.setImageResource(R.mipmap.icon_pop_merter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        final AddDeviceAdapter adapter = new AddDeviceAdapter(this, data, 1, ll_zidingyi);
        mRecyclerView.setAdapter(adapter);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.iisClick()) {
                    styleShowConetnt = adapter.getContent();
                    styleShowId = adapter.getId();
                    textView.setText(styleShowConetnt);
                    stylePopupWindows.dismiss();
                    textView.setTextColor(getResources().getColor(R.color.add_textColor));
                } else {
                    MyToast.makeText(AddNewsGoodsActivity.this, "请选择款式", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void initView(View popView, List<Pickers> data, final TextView textView) {
        RecyclerView mRecyclerView = (RecyclerView) popView.findViewById(R.id.rv_style);
        Button button = (Button) popView.findViewById(R.id.btn_queding);
        final LinearLayout ll_zidingyi = (LinearLayout) popView.findViewById(R.id.ll_zidingyi);
        // Before showing, the previously confirmed material id is split on commas and matching
        // entries are marked clicked. Appending "," and then splitting drops the trailing empty
        // piece, so "3" gives ["3"] and "3,5" gives ["3", "5"].
        if (showId != null) {
            String newIds = showId + ",";
            String[] split = newIds.split(",");
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    if (data.get(i).getShowId().equals(split[j])) {
                        data.get(i).setClick(true);
                        Log.e("print", "initStyleView:ssss ");
                    }
                }
            }
        }


        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        final AddDeviceAdapter adapter = new AddDeviceAdapter(this, data, 1, ll_zidingyi);
        mRecyclerView.setAdapter(adapter);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm the material text and id are stored, and design data for that id is
                // requested with code 2 before the popup closes.
                if (adapter.iisClick()) {
                    showConetnt = adapter.getContent();
                    showId = adapter.getId();

                    textView.setText(showConetnt);
                    isClick0n = true;
                    engine.requestGetGoodsDesignDL(2, AddNewsGoodsActivity.this, showId);
                    dangBossPopupWindow.dismiss();
                    textView.setTextColor(getResources().getColor(R.color.add_textColor));
                } else {
                    MyToast.makeText(AddNewsGoodsActivity.this, "请选择材质", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window; the popups pass 0.5 when opening and their
     * dismiss listeners pass 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Picker results are handled only with RESULT_OK; the other requests are matched on their
        // own result codes: 11 from the viewer, and 1, 2 and 3 from the child screens.
        if (resultCode == AddNewsGoodsActivity.this.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    refreshAdapter(selectList, 0);
                    break;
                case 20002:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(intent);
                    refreshAdapter(selectList1, 1);
                    break;
                default:
                    break;
            }
        }

        // The viewer returns the list as it was left there, and it replaces the main pictures in
        // place so the adapter keeps the same list object.
        if (requestCode == 10 && resultCode == 11) {
            List<String> stringList = intent.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(stringList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }

        // Same replacement for the detail picture list.
        if (requestCode == 100 && resultCode == 11) {
            List<String> stringList = intent.getStringArrayListExtra("img_list");
            mProductPic.clear();
            mProductPic.addAll(stringList);
            mAddGridViewAddImgAdapter.notifyDataSetChanged();
        }
        //规格列表
        if (requestCode == ADDGUIGE && resultCode == 1) {
            code = intent.getStringExtra("code");
        }
        //商品参数
        if (requestCode == 2 && resultCode == 2) {
            codes = intent.getStringExtra("codes");
        }
        //商品描述
        if (requestCode == 3 && resultCode == 3) {
            isWrite = intent.getStringExtra("isWrite");
        }
    }

    /**
     * Shows a full-width popup at the bottom for one row attribute; it closes through the cancel
     * icon or a confirmed choice, and the dismiss listener restores the window alpha.
     */
    private String ColorPopWindons(List<Pickers> colorData, TextView textView, String type, CommodityParametersEmtity emtity) {
        popupWindow = new PopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_addsn_layout, null);
        String colorDeive = setShapePopWindows(popView, colorData, textView, type, emtity);

        popupWindow.setContentView(popView);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        /*设置点击其他地方popupwindow不消失*/
        popupWindow.setOutsideTouchable(false);

        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(tv_goods_Check, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        return colorDeive;
    }

    /**
     * Builds the attribute grid. The confirm button writes the chosen text to the row label and to
     * the setter of the row entity that matches the title, then closes the popup; without a
     * selection it only asks the user to pick one.
     */
    private String setShapePopWindows(View popView, List<Pickers> colorData, final TextView tv_data, final String type, final CommodityParametersEmtity emtity) {
        content = null;
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_popTitle);
        ImageView iv_canal = (ImageView) popView.findViewById(R.id.iv__canal);
        RecyclerView color_rv = (RecyclerView) popView.findViewById(R.id.rv_color);
        Button bt_qr = (Button) popView.findViewById(R.id.btn_qr);

        iv_canal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // Spec options use three columns; every other attribute uses four.
        if (type.equals("规格")) {
            color_rv.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            color_rv.setLayoutManager(new GridLayoutManager(this, 4));
        }
        final AddColorAdapter colorAdapter = new AddColorAdapter(this, colorData, 1);
        color_rv.setAdapter(colorAdapter);
        tv_title.setText(type);
        iv_canal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        bt_qr.setOnClickListener(new View.OnClickListener() {
            private String content;

            @Override
            public void onClick(View v) {
                if (colorAdapter.iisClick()) {
                    tv_data.setText(colorAdapter.getContent());
                    if (type.equals("规格")) {
                        emtity.setSpecification(colorAdapter.getContent());
                    } else if (type.equals("净度")) {
                        emtity.setNeatness(colorAdapter.getContent());
                    } else if (type.equals("颜色")) {
                        emtity.setColor(colorAdapter.getContent());
                    } else if (type.equals("切工")) {
                        emtity.setCut(colorAdapter.getContent());
                    }

                    popupWindow.dismiss();
                    content = colorAdapter.getContent();
                    tv_data.setTextColor(getResources().getColor(R.color.add_textColor));
                } else {
                    MyToast.makeText(AddNewsGoodsActivity.this, "请选择" + type, Toast.LENGTH_SHORT).show();
                }
            }
        });

        return content;
    }

}
