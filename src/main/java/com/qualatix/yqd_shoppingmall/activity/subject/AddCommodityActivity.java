/*
 * Lists goods in a two-column pull-to-refresh grid and lets the user put single goods on the
 * shelf, take them off, put all goods on at once, and share a good after it is shelved. Every
 * server call goes through engine with a request id, and onSuccess dispatches on that id: 1 loads
 * a page of goods into datas, 2 confirms a single put-on and opens the share popup, 3 confirms a
 * take-down, and 4 confirms the put-all and reloads the list. The filter popup, sort popup,
 * pull-to-refresh and load-more all rebuild the list request from the shared fields design,
 * material, news, price, page and number. The Refresh flag decides whether the next list response
 * replaces datas or extends it, and the progress overlay is shown before a request and hidden when
 * a response or failure arrives.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_pop;
import com.qualatix.yqd_shoppingmall.adapter.ItemAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AllCommoditysEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加商品
 */
@ModuleAnnotation("APP")
public class AddCommodityActivity extends BaseActivity implements View.OnClickListener, OnRequestCallBack, PullToRefreshListener {
    /**
     * Runs the delayed refresh and load-more tasks on the thread that created the activity;
     * onDestroy empties its queue.
     */
    private Handler handler = new Handler();
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    private Button imageView;
    @Bind(R.id.tv_choose)
    public TextView tv_choose;
    @Bind(R.id.tv_commodity_count)
    public TextView tv_commodity_count;
    @Bind(R.id.btn_putaway)
    public Button btn_putaway;
    @Bind(R.id.linear_ss)
    public LinearLayout linear_ss;
    @Bind(R.id.actionbar)
    public Toolbar actionBar;
    @Bind(R.id.actionbars)
    public Toolbar actionbars;
    @Bind(R.id.iv_close)
    public ImageView iv_close;
    @Bind(R.id.linear_layouts)
    public LinearLayout linear_layouts;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private MyAdapters addMerchandiseAdapter;
    private RequestOptions requestOptions;
    private RelativeLayout relativeLayout;
    private AllCommoditysEntity allCommoditysEntity;
    private Gson gson;
    private List<AllCommoditysEntity.DataEntity> data;
    private LinearLayout linearLayout;
    private PopupWindow popupWindow;
    private PopupWindow propopupWindow;
    private CheckBox tv_paixu;
    private CheckBox tv_shuaixuan;
    private ItemAdapter itemAdapter;
    @Bind(R.id.btn_yishang)
    public ImageButton btn_yishang;
    /**
     * Comma-separated positions of the tags selected in the filter popup's fl_kuanshi layout, for
     * example "0,3". An empty string sends no filter.
     */
    public String design = "";
    /**
     * Comma-separated positions selected in the fl_chanpin layout, built the same way as design.
     */
    public String material = "";
    /**
     * Sort code sent with every list request. It is 0 by default and after a put-all; setPaiXuData
     * sets 1 for new, 2 for hot, 3 for price high to low and 4 for price low to high.
     */
    private int price = 0;
    /**
     * Next page to request. Each new filter, sort, refresh or put-all resets it to 1, and
     * load-more increases it by one.
     */
    private int page = 1;
    /**
     * Page size, sent as the string "10" on every list request.
     */
    private int number = 10;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read once when the activity object is constructed, so the same user id is sent for the
     * activity's whole life.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private int defaults = 1;
    /**
     * Set in dialog() just before a put-on request. The share buttons read it after request 2
     * succeeds, so a share always refers to the last good confirmed.
     */
    private AllCommoditysEntity.DataEntity submitProduct;
    public Boolean isDes = false;
    public Boolean isMas = false;
    private PopupWindow popupWindows;
    private Adapter_pop adapter_pop;
    /**
     * Backing list for the grid. Responses to request 1 clear and fill it, and the two dialogs
     * index into it by position.
     */
    private List<AllCommoditysEntity.DataEntity> datas = new ArrayList<>();
    /**
     * Empty when the "type" extra is "1", otherwise "1"; every list request sends it unchanged.
     */
    private String news;
    private String TAG = "print";
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    /**
     * When 1, the next list response replaces datas; when 0, it appends. Refresh and filter
     * confirm set it to 1, and the response that uses it sets it back to 0.
     */
    private int Refresh = 0;
    /**
     * Positions selected in fl_kuanshi; filter confirm joins them into design.
     */
    private List<Integer> mDesData = new ArrayList<Integer>();
    /**
     * Positions selected in fl_chanpin; filter confirm joins them into material.
     */
    private List<Integer> mMesData = new ArrayList<Integer>();
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    /**
     * Wires the views and click handlers, then sends a statistics call with request id 22.
     * onSuccess has no case for 22, so only the base class handles that response.
     */
    @Override
    protected void init() {

        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.rv_addpround);
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_playProgressLogin);
        tv_paixu = (CheckBox) findViewById(R.id.tv_paixu);
        tv_shuaixuan = (CheckBox) findViewByIds(R.id.tv_shuaixuan);
        linearLayout = (LinearLayout) findViewByIds(R.id.linear_layouts);
        btn_putaway.setOnClickListener(this);
        tv_paixu.setOnClickListener(this);
        tv_shuaixuan.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        btn_yishang.setOnClickListener(this);
        // Glide shows the same default image while loading and when loading fails.
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "16");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_addcommodity;
    }

    /**
     * Sends the first list request, then creates gson and the grid adapter. It expects a "type"
     * extra: "1" shows the add-goods title and sends design, and any other value sets news to "1"
     * and sends an empty design. gson is assigned after the request is sent, and case 1 of
     * onSuccess parses the list response with it.
     */
    @Override
    protected void loadDatas() {
        if (getIntent().getStringExtra("type").equals("1")) {
            news = "";
            tv_title_name.setText("添加商品");
            engine.requestShowGoodsLists(1, this, "", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");
        } else {
            news = "1";
            engine.requestShowGoodsLists(1, this, "", "", material + "", news + "", price + "", user_id + "", page + "", number + "");
        }
        gson = new Gson();
        // The grid adapter is built once here from datas. Later changes go into datas and are
        // followed by notifyDataSetChanged on this adapter.
        setCommodityData(datas);
        // Only a user whose boss id is "0" has the put-all button made visible here; for other
        // users it keeps its layout visibility.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            btn_yishang.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(int requestId, String response) {
        super.onSuccess(requestId, response);
        try {
            switch (requestId) {
                case 1:
                    // For request 1, code 200 carries a page of goods and 4001 means no goods. Any
                    // other code only hides the overlay and notifies the adapter.
                    allCommoditysEntity = gson.fromJson(response, AllCommoditysEntity.class);
                    relativeLayout.setVisibility(View.GONE);
                    if (allCommoditysEntity.getCode() == 200) {
                        SPEngine.getSPEngine().getUserInfo().getIsFist();
                        rl_noDataMyRent.setVisibility(View.GONE);
                        pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        data = allCommoditysEntity.getData();
                        // Order matters here. The replace branch resets Refresh to 0, so if it ran
                        // first, the append branch would also run and add the page twice. With
                        // Refresh 0, a page of 10 grows datas from 10 to 20 goods; with Refresh 1,
                        // datas becomes exactly those 10.
                        if (Refresh == 0) {
                            datas.addAll(data);
                        }
                        if (Refresh == 1) {
                            datas.clear();
                            Refresh = 0;
                            datas.addAll(data);
                        }
                        // An empty page still arrives with code 200, and this toast tells the user
                        // that load-more has reached the end.
                        if (data.size() == 0) {
                            MyToast.makeText(this, "没有更多数据", Toast.LENGTH_LONG).show();
                        }
                    } else if (allCommoditysEntity.getCode() == 4001) {
                        // The empty view replaces the grid only when nothing has been loaded yet.
                        // A 4001 on a later page keeps the goods already shown.
                        if (datas.size() == 0) {
                            pullToRefreshRecyclerView.setVisibility(View.GONE);
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        MyToast.makeText(this, "暂无数据", Toast.LENGTH_LONG).show();
                    }
                    addMerchandiseAdapter.notifyDataSetChanged();
                    break;

                case 2:
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        // Requests 2 to 4 report success with code 2000, unlike the list's 200. A
                        // successful put-on opens the share popup for submitProduct.
                        if (new JSONObject(response).getInt("code") == 2000) {
                            addMerchandiseAdapter.notifyDataSetChanged();
                            shapePopWindons();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        if (new JSONObject(response).getInt("code") == 2000) {
                            MyToast.makeText(this, "商品下架成功", Toast.LENGTH_LONG).show();
                            addMerchandiseAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        // After a successful put-all, the list is cleared and page 1 is reloaded
                        // with the default sort. Refresh is left as it is, so the reload appends
                        // to the now-empty datas.
                        if (new JSONObject(response).getInt("code") == 2000) {
                            datas.clear();
                            MyToast.makeText(this, "上架商品成功", Toast.LENGTH_LONG).show();
                            page = 1;
                            price = 0;
                            engine.requestShowGoodsLists(1, this, "", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {

        }

    }


    /**
     * 配置数据
     */
    private void setCommodityData(List<AllCommoditysEntity.DataEntity> data) {
        // Shows two columns per row. Pulling down and loading more call back into onRefresh and
        // onLoadMore on this activity.
        pullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        addMerchandiseAdapter = new MyAdapters(AddCommodityActivity.this, R.layout.adapter_addproduct, data);
        pullToRefreshRecyclerView.setAdapter(addMerchandiseAdapter);
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }

    /**
     * 提示下架弹窗
     */
    private void sellOutdialog(final int position) {

        // Asks the user to confirm taking the good at datas index position off the shelf. On
        // confirm, it marks the good as off (goods_is_up 0) and redraws its row before the server
        // answers, then sends request 3. The redraw uses position + 1 because the code treats grid
        // positions as one ahead of datas indices, matching the position - 1 in convert.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认要下架吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                datas.get(position).setGoods_is_up(0);
                addMerchandiseAdapter.notifyItemChanged(position + 1);
                engine.requestAgentGoodsDel(3, AddCommodityActivity.this, user_id, datas.get(position).getGoods_unique_id(), "1");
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

    @Override
    public void onFailure(int requestId, String message) {
        // Runs for every request id, so a failed call of any kind removes the overlay. Rows
        // already changed by a dialog keep their new state.
        super.onFailure(requestId, message);
        relativeLayout.setVisibility(View.GONE);
    }


    /**
     * 分享弹窗
     */
    private void shapePopWindons() {
        // Opens the share popup centred over the overlay and dims the window to half alpha;
        // dismissing it restores full alpha and unchecks tv_shuaixuan. It reuses the popupWindow
        // field that the filter popup also uses, so the dismiss listener acts on whichever popup
        // was built last.
        popupWindow = new PopupWindow(this);
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_share_suess, null);
        popupWindow.setContentView(view);
        // An empty BitmapDrawable background, together with outside-touchable, lets a tap outside
        // the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        setShapePopWindows(view);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(relativeLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                tv_shuaixuan.setChecked(false);
            }
        });


    }

    private void setShapePopWindows(View view) {
        // The three share buttons build the same text, title, image and a link ending in
        // submitProduct's goods id, and differ only in platform: tv_pengyouquan uses
        // WechatMoments, tv_weixin uses Wechat and tv_sina uses QQ. Each closes the popup after
        // showing the share UI, and tv_confirm only closes it.
        TextView tvSina = view.findViewById(R.id.tv_sina);
        TextView tvWeixin = view.findViewById(R.id.tv_weixin);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvPengyouquan = view.findViewById(R.id.tv_pengyouquan);
        tvPengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare onekeyShare = new OnekeyShare();
                onekeyShare.setText("国内首家把出厂价当零售价的珠宝商城APP");
                onekeyShare.setTitle("示例商城-全民珠宝商");
                onekeyShare.setImageUrl(submitProduct.getGoods_thumb());
                onekeyShare.setUrl("http://share.example/goodsinfoShare?id=" + submitProduct.getGoods_unique_id());
                onekeyShare.setPlatform(WechatMoments.NAME);
                onekeyShare.show(AddCommodityActivity.this);
                popupWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare onekeyShare = new OnekeyShare();
                onekeyShare.setText("国内首家把出厂价当零售价的珠宝商城APP");
                onekeyShare.setTitle("示例商城-全民珠宝商");
                onekeyShare.setImageUrl(submitProduct.getGoods_thumb());
                onekeyShare.setUrl("http://share.example/goodsinfoShare?id=" + submitProduct.getGoods_unique_id());
                onekeyShare.setPlatform(Wechat.NAME);
                onekeyShare.show(AddCommodityActivity.this);
                popupWindow.dismiss();

            }
        });
        tvSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare onekeyShare = new OnekeyShare();
                onekeyShare.setText("国内首家把出厂价当零售价的珠宝商城APP");
                onekeyShare.setTitle("示例商城-全民珠宝商");
                onekeyShare.setImageUrl(submitProduct.getGoods_thumb());
                onekeyShare.setUrl("http://share.example/goodsinfoShare?id=" + submitProduct.getGoods_unique_id());
                onekeyShare.setPlatform(QQ.NAME);
                onekeyShare.show(AddCommodityActivity.this);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 筛选弹窗
     */
    private void addPopWindonsData() {
        // Builds the filter popup at full width below linear_layouts, with the window dimmed.
        // Dismissing it restores the window alpha and unchecks tv_shuaixuan.
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_addcommodtity, null);
        setPopWindows(view);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(linearLayout);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                tv_shuaixuan.setChecked(false);
            }
        });
    }

    /**
     * 添加商品 弹窗
     */
    public void proAddJia() {
        // Builds the confirmation popup for putting all goods on the shelf, centred over the
        // overlay. It uses its own field, propopupWindow, so it does not replace popupWindow.
        // Confirm dismisses it and calls addShangg, and cancel only dismisses it.
        propopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_tanchuan, null);
        setShapeProPopWindows(view);
        propopupWindow.setContentView(view);
        propopupWindow.setBackgroundDrawable(new BitmapDrawable());
        propopupWindow.setFocusable(true);
        propopupWindow.setTouchable(true);
        propopupWindow.setOutsideTouchable(true);
        // With split touch off, a touch sequence in the popup goes to one view only.
        propopupWindow.setSplitTouchEnabled(false);
        propopupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        propopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        propopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        propopupWindow.showAtLocation(relativeLayout, Gravity.CENTER, 0, 0);
        propopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });

    }

    private void setShapeProPopWindows(View view) {
        TextView tvQx = view.findViewById(R.id.tv_qx);
        TextView tvQd = view.findViewById(R.id.tv_qd);
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                propopupWindow.dismiss();
            }
        });
        tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                propopupWindow.dismiss();
                addShangg();
            }
        });

    }

    /*
     *筛选弹窗
     */
    private void setPopWindows(View view) {
        // Fills both tag layouts and wires the confirm and reset buttons. Confirm joins the
        // selected positions into comma-separated strings; for example, material selections [0, 2]
        // give "0,2". It then clears datas, returns to page 1, sets Refresh to 1 and sends request
        // 1 with the current sort and news values.
        FlowTagLayout fl_Kuan = view.findViewById(R.id.fl_kuanshi);
        FlowTagLayout fl_chan = view.findViewById(R.id.fl_chanpin);
        Button btnReset = view.findViewById(R.id.btn_reset);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        final String[] productTyoe = {"素金", "18k金", "翡翠", "珍珠", "彩宝", "银饰"};
        final String[] productDesign = {"项链", "首饰", "耳饰", "套系"};
        proDuctTyoeData(productTyoe, fl_chan);
        setProductDesignData(productDesign, fl_Kuan);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isMas) {
                    if (isDes) {
                    }
                }
                datas.clear();
                page = 1;
                relativeLayout.setVisibility(View.VISIBLE);
                Refresh = 1;

                if (mMesData.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < mMesData.size(); i++) {
                        stringBuffer.append(mMesData.get(i));
                        stringBuffer.append(",");
                    }
                    // Drops the trailing comma: "0,2," has length 4, and substring(0, 3) gives
                    // "0,2". The size check above keeps this from running on an empty buffer,
                    // where length - 1 would be -1.
                    material = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                } else {
                    material = "";
                }
                if (mDesData.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < mDesData.size(); i++) {
                        stringBuffer.append(mDesData.get(i));
                        stringBuffer.append(",");
                    }
                    design = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                } else {
                    design = "";
                }

                engine.requestShowGoodsLists(1, AddCommodityActivity.this, "", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");


                popupWindow.dismiss();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset builds both layouts again with new adapters and empties the selection
                // lists. design and material keep their last confirmed values until confirm is
                // pressed.
                proDuctTyoeData(productTyoe, fl_chan);
                setProductDesignData(productDesign, fl_Kuan);
                mMesData.clear();
                mDesData.clear();
            }
        });
    }

    /**
     * Gives fl_kuanshi a new multi-select adapter filled with the six labels from initDesignData
     * and routes its selections into mDesData. An empty selection also sets isDes to false.
     */
    private void setProductDesignData(String[] productDesign, FlowTagLayout fl_Kuan) {

        adapter_pop = new Adapter_pop(this);
        boolean selectedPosition = adapter_pop.isSelectedPosition(3);
        Log.e(TAG, "setProductDesignData: " + selectedPosition);
        // 多选模式
        fl_Kuan.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        fl_Kuan.setAdapter(adapter_pop);
        // The labels are added after setAdapter, and the positions stored in mDesData index this
        // list; for example, position 3 is "18K金".
        adapter_pop.onlyAddAll(initDesignData());
        fl_Kuan.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Each callback replaces mDesData with the whole current selection.
                mDesData.clear();
                if (selectedList != null && selectedList.size() > 0) {
                    for (int position : selectedList) {
                        mDesData.add(position);
                    }
                } else {
                    isDes = false;
                }
            }
        });
    }

    /**
     * Does the same for fl_chanpin with the four labels from initSizeData, routing selections into
     * mMesData and setting isMas to false on an empty selection.
     */
    private void proDuctTyoeData(String[] productTyoe, FlowTagLayout fl_chan) {
        adapter_pop = new Adapter_pop(this);
        // 多选模式
        fl_chan.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        fl_chan.setAdapter(adapter_pop);
        adapter_pop.onlyAddAll(initSizeData());
        fl_chan.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Each callback replaces mMesData with the whole current selection.
                mMesData.clear();
                if (selectedList != null && selectedList.size() > 0) {
                    for (int position : selectedList) {
                        mMesData.add(position);
                    }
                } else {
                    isMas = false;
                }
            }
        });
    }

    /*
     * 数据
     */
    private ArrayList<String> initSizeData() {
        // The label order fixes the positions that end up in material, from 0 for 戒指 to 3 for
        // 项链,吊坠. material carries positions, not labels, so the comma inside 手镯,手链 never reaches
        // it.
        ArrayList<String> sizeList = new ArrayList<String>();
        sizeList.add("戒指");
        sizeList.add("手镯,手链");
        sizeList.add("耳环");
        sizeList.add("项链,吊坠");
        return sizeList;
    }

    /*
     * 数据
     */
    private ArrayList<String> initDesignData() {
        // These six labels take positions 0 to 5, and those positions become design.
        ArrayList<String> designList = new ArrayList<>();
        designList.add("黄金");
        designList.add("铂金");
        designList.add("银");
        designList.add("18K金");
        designList.add("22K金");
        designList.add("其他");
        return designList;
    }


    /**
     * Sets the alpha of the whole activity window. Each popup passes 0.5 when shown and 1 from its
     * dismiss listener.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * tv_paixu opens the sort list with four fixed entries. tv_shuaixuan empties both selection
     * lists before building a fresh filter popup, so positions picked but not confirmed in an
     * earlier popup are not sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yishang:
                proAddJia();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_paixu:
                List<String> strings = new ArrayList<>();
                strings.add("新品排序");
                strings.add("热销排序");
                strings.add("价格由高到低");
                strings.add("价格由低到高");
                setPaiXuData(strings);
                break;
            case R.id.tv_shuaixuan:
                mMesData.clear();
                mDesData.clear();
                addPopWindonsData();
                break;
        }

    }

    /**
     * Shows the overlay and sends request 4 with "all" where a single goods id would go; its
     * success reloads the list from page 1.
     */
    private void addShangg() {
        relativeLayout.setVisibility(View.VISIBLE);
        engine.requestAgentGoodsAdd(4, this, user_id, "all");

    }

    /**
     * Builds a full-width list popup below linear_layouts. Picking an entry clears datas, resets
     * page to 1 and sends request 1, with price set from the entry's text: 1 for new, 3 for high
     * to low, 4 for low to high, and 2 for any other text, which covers 热销排序. Refresh is not
     * changed, so the response appends to the emptied list.
     */
    private void setPaiXuData(final List<String> arr) {
        popupWindows = new PopupWindow();

        View view = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        ListView listView = view.findViewById(R.id.list_view);
        if (arr.size() != 0) {
            itemAdapter = new ItemAdapter(this, R.layout.item_gou, arr);
            listView.setAdapter(itemAdapter);


            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String name = arr.get(position);
                    datas.clear();
                    page = 1;
                    relativeLayout.setVisibility(View.VISIBLE);
                    if (name.equals("新品排序")) {

                        Log.e(TAG, "onItemClick: " + price);
                        price = 1;
                        engine.requestShowGoodsLists(1, AddCommodityActivity.this, "", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");

                    } else if (name.equals("价格由高到低")) {
                        price = 3;
                        Log.e(TAG, "onItemClick: " + price);
                        engine.requestShowGoodsLists(1, AddCommodityActivity.this, "", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");

                    } else if (name.equals("价格由低到高")) {
                        price = 4;
                        Log.e(TAG, "onItemClick: " + price);
                        engine.requestShowGoodsLists(1, AddCommodityActivity.this, "", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");

                    } else {
                        price = 2;
                        Log.e(TAG, "onItemClick: " + price);
                        engine.requestShowGoodsLists(1, AddCommodityActivity.this, "null", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");
                    }
                    popupWindows.dismiss();
                    // The picked row is marked after the popup is dismissed, and
                    // notifyDataSetInvalidated redraws the list.
                    itemAdapter.setSelectedPosition(position);
                    itemAdapter.notifyDataSetInvalidated();
                }
            });
        }
        popupWindows.setContentView(view);
        popupWindows.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setFocusable(true);
        popupWindows.setTouchable(true);
        popupWindows.setOutsideTouchable(true);
        backgroundAlpha(0.5f);
        popupWindows.setBackgroundDrawable(new BitmapDrawable());
        popupWindows.setAnimationStyle(R.style.take_photo_anim);
        popupWindows.showAsDropDown(linearLayout);
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindows.dismiss();
                // Unchecks the sort box so that its checked state follows the popup.
                tv_paixu.setChecked(false);

            }
        });

    }


    /**
     * Waits 3000 ms, ends the refresh animation, then sets Refresh and page to 1 and requests the
     * first page with the current filter and sort, so the response replaces datas. The
     * notifyDataSetChanged here runs before that response arrives, so it redraws the old list.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                Refresh = 1;
                page = 1;
                engine.requestShowGoodsLists(1, AddCommodityActivity.this, "", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");

                addMerchandiseAdapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * Waits 3000 ms, ends the load animation and advances page, for example from 1 to 2 with a
     * page size of 10, then requests that page. Refresh is 0 here unless a refresh is still
     * pending, so the response appends.
     */
    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setLoadMoreComplete();
                page++;
                engine.requestShowGoodsLists(1, AddCommodityActivity.this, "", design + "", material + "", news + "", price + "", user_id + "", page + "", number + "");
                addMerchandiseAdapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * Grid adapter for goods rows. It is an inner class, so it can reach the activity's dialogs,
     * requestOptions and imageView field.
     */
    @ModuleAnnotation("APP")
    public class MyAdapters extends CommonAdapter<AllCommoditysEntity.DataEntity> {

        public MyAdapters(Context context, int layoutId, List<AllCommoditysEntity.DataEntity> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Fills one row from data and wires its buttons. The click handler passes position - 1 to
         * the dialogs as the index into datas.
         */
        @Override
        protected void convert(ViewHolder holder, final AllCommoditysEntity.DataEntity data, final int position) {
            ImageView hasFullsubtractionImage = holder.getView(R.id.iv_hasFullsubtraction);//判断是否有满减活动
            ImageView hasDiscountImage = holder.getView(R.id.iv_hasDiscount);//判断是否有优惠活动
            //判断满减和折扣
            TextView disount_price = holder.getView(R.id.tv_zhekou);
            // The discount label shows only when zk_name is present and non-empty.
            if (data.getZk_name() != null && data.getZk_name().length() > 0) {
                disount_price.setVisibility(View.VISIBLE);
                disount_price.setText(data.getZk_name());
            } else {
                disount_price.setVisibility(View.GONE);
            }
            // is_join 1 and 3 show the full-reduction image, while 0 and 2 hide it. The discount
            // image is hidden in all four cases, and any other value leaves both images as the
            // reused row view had them.
            if (data.getIs_join() == 0) {
                hasFullsubtractionImage.setVisibility(View.GONE);
                hasDiscountImage.setVisibility(View.GONE);
            } else if (data.getIs_join() == 1) {
                hasFullsubtractionImage.setVisibility(View.VISIBLE);
                hasDiscountImage.setVisibility(View.GONE);
            } else if (data.getIs_join() == 2) {
                hasFullsubtractionImage.setVisibility(View.GONE);
                hasDiscountImage.setVisibility(View.GONE);
            } else if (data.getIs_join() == 3) {
                hasFullsubtractionImage.setVisibility(View.VISIBLE);
                hasDiscountImage.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_desc_gov, data.getGoods_name());
            // Prices arrive as strings and are cut to whole numbers, so "199.90" parses to 199.9
            // and shows as "¥199". A non-numeric string throws NumberFormatException.
            holder.setText(R.id.tv_price_gov, "¥" + (int) Double.parseDouble(data.getGoods_agent_price()));
            holder.setText(R.id.tv_goods_sell_number, "¥" + (int) Double.parseDouble(data.getGoods_profit_price()));
            Glide.with(getApplication()).load(data.getGoods_thumb()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_gov));
            // imageView is an activity field that each bound row overwrites. The click listener
            // below uses the captured data and position, not this field.
            imageView = holder.getView(R.id.cb_gov);
            String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
            if (!boss_id.equals("0")) {
                imageView.setVisibility(View.GONE);
            }

            // goods_is_up 0 means the good is off the shelf: it shows the add icon, and a click
            // opens the put-on dialog. Any other value shows the take-down icon, and a click opens
            // sellOutdialog.
            if (data.getGoods_is_up() == 0) {
                imageView.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_addpro));
            } else {
                imageView.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_xiajiapro));
            }
            if (data.getGoods_is_xp() == 1) {
                holder.getView(R.id.tv_news).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_news).setVisibility(View.GONE);
            }
            if (data.getGoods_is_rq() == 1) {
                holder.getView(R.id.iv_hot).setVisibility(View.VISIBLE);

            } else {
                holder.getView(R.id.iv_hot).setVisibility(View.GONE);
            }


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getGoods_is_up() == 0) {
                        dialog(position - 1);
                    } else {
                        sellOutdialog(position - 1);

                    }

                }
            });

            // A tap elsewhere on the row opens ProductDetailsActivity with the good's unique id.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getBaseContext(), ProductDetailsActivity.class);
                    intent.putExtra("goods_unique_id", data.getGoods_unique_id());
                    startActivity(intent);
                }
            });

        }
    }

    //上架确认弹窗
    protected void dialog(final int position) {
        // Asks the user to confirm putting the good at datas index position on the shelf. On
        // confirm, it marks the good as on (goods_is_up 1), redraws grid row position + 1, stores
        // the good in submitProduct for the share popup, and sends request 2 with its id.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认上架吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                datas.get(position).setGoods_is_up(1);
                addMerchandiseAdapter.notifyItemChanged(position + 1);
                submitProduct = datas.get(position);
                engine.requestAgentGoodsAdd(2, AddCommodityActivity.this, user_id, datas.get(position).getGoods_unique_id());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending refresh or load-more task, so none runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
