/*
 * Shows a paged list of articles under a header that carries the total article count and a
 * saved-fee figure; tapping a row opens an article page, and a share button shares that article
 * through OnekeyShare. init shows a loading dialog and requests page 1. onSuccess parses each
 * reply with Gson, appends its articles to datas and passes the whole list to
 * setMarketingTweetsData, which builds the adapter chain once and only notifies it afterwards.
 * Each request passes this activity and a flag, and onSuccess and onFailure switch on that flag; a
 * load-more bumps page, and a failure steps it back so the same page is asked for again.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MarketingTweetsEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

/**
 * 营销推文
 */
@ModuleAnnotation("APP")
public class MarketingTweetsActivity extends BaseActivity  implements View.OnClickListener,PullToRefreshListener{
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView  tv_title_name;
    @Bind(R.id.rv_marketing_tweets)
    public PullToRefreshRecyclerView rv_marketing_tweets;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.tv_title_right2)
    public TextView tv_title_right2;
    /**
     * Created at the end of init and reused for every row's image load.
     */
    private RequestManager glideRequest;
    /**
     * Total article count from the latest successful list reply, shown in the header.
     */
    private int number;
    /**
     * Saved-fee amount from the latest successful reply, overwritten by every page and shown in
     * the header.
     */
    private int money;
    /**
     * Header views, looked up once when the adapter is first built; they stay null until the first
     * successful reply.
     */
    private TextView tv_posterNum;
    private TextView tv_uiMoney1;
    private LoadingDailogs dailogs;
    /**
     * Flags sent with each request and matched in onSuccess and onFailure.
     */
    private static final int requestartical_list=1;
    private static final int requestShareArtical=2;
    /**
     * Every article loaded so far, in page order. The adapter holds this same list, so new pages
     * appear by appending here and then notifying the wrapper.
     */
    private List<MarketingTweetsEntity.DataBean.ArticalBean> datas=new ArrayList<>();
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    private CommonAdapter adapter;
    private Gson gson;
    /**
     * One-based number of the last requested page, stepped back when a load-more fails. Each
     * request asks for 10 articles.
     */
    private int page=1;
    /**
     * Adds the summary header in front of adapter. The RecyclerView is given this wrapper, not
     * adapter, so change notifications go through it.
     */
    private HeaderAndFooterWrapper footerWrapper;

    @Override
    protected int getContentId() {
        return R.layout.marketing_tweets_activity;
    }

    @Override
    protected void init() {
        super.init();
        tv_title_name.setText("营销推文");
        tv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        tv_title_right2.setOnClickListener(this);
        // Cancelable dialog shown before the first request; onSuccess or onFailure dismisses it.
        dailogs = new LoadingDailogs.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();
        gson=new Gson();
        // Pull-to-refresh is off and onRefresh is empty, so only load-more drives paging.
        rv_marketing_tweets.setPullRefreshEnabled(false);
        rv_marketing_tweets.setLoadingMoreEnabled(true);
        rv_marketing_tweets.setPullToRefreshListener(this);
        // Asks for page 1 with a page size of 10.
        engine.requestartical_list(requestartical_list,this,page,10);
        glideRequest= Glide.with(this);
    }

    @Override
    public void onFailure(int requestFlag, String errorMsg) {
        super.onFailure(requestFlag, errorMsg);
        // Only a failed list request steps page back, and never below 1. A failed load of page 3
        // sets page to 2, so the next load-more asks for 3 again.
        if (requestFlag==requestartical_list&&page>1){
            page--;
        }
        if (dailogs.isShowing()&&dailogs!=null){
            dailogs.dismiss();
        }
    }

    @Override
    public void onSuccess(int requestFlag, String result) {
        super.onSuccess(requestFlag, result);
        // Only the list flag is handled; the reply to the share-count request passes through with
        // nothing done.
        switch (requestFlag){
            case requestartical_list:
                try {
                    if (dailogs.isShowing()&&dailogs!=null){
                        dailogs.dismiss();
                    }
                    // A parse failure or a missing data part throws into the catch, which steps
                    // page back the same way onFailure does.
                    MarketingTweetsEntity entity = gson.fromJson(result, MarketingTweetsEntity.class);
                    // Any other code shows a toast and leaves page unchanged, so the next
                    // load-more asks for the following page.
                    if (entity.getCode()==200){
                        number = entity.getData().getCount();
                        money = entity.getData().getMoney();
                        // Appends rather than replaces, so the articles of page 2 follow those of
                        // page 1.
                        datas.addAll(entity.getData().getArtical());
                        setMarketingTweetsData(datas);
                    }else {
                        MyToast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if (page>1){
                        page--;
                    }
                }
                break;
        }
    }

    private void setMarketingTweetsData(final List<MarketingTweetsEntity.DataBean.ArticalBean> datas) {
        // The first call builds the layout manager, adapter, header wrapper and header view. Later
        // calls only notify, because the adapter already holds this same list.
        if (adapter==null){
            rv_marketing_tweets.setLayoutManager(new LinearLayoutManager(this));
            adapter=new CommonAdapter<MarketingTweetsEntity.DataBean.ArticalBean>(MarketingTweetsActivity.this,R.layout.marketing_tweets_item,datas) {
                @Override
                protected void convert(ViewHolder holder, final MarketingTweetsEntity.DataBean.ArticalBean listBean, final int position) {
                    LinearLayout llTweets = holder.getView(R.id.ll_marketing_tweets);
                    ImageView ivPic = holder.getView(R.id.iv_marketing_tweets);
                    ImageView btnShare = holder.getView(R.id.btn_OKShare);
                    llTweets.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MarketingTweetsActivity.this, MarketingTweetsWebActivity.class);
                            // The id goes out as a string extra; the name and picture are passed
                            // as they are.
                            intent.putExtra("artical_id",""+listBean.getArtical_id());
                            intent.putExtra("artical_name",listBean.getArtical_name());
                            intent.putExtra("artical_pic",listBean.getArtical_pic());
                            startActivity(intent);
                        }
                    });
                    //分享
                    btnShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showShare(position);
                        }
                    });
                    //加载图片
                    glideRequest.load(listBean.getArtical_pic()).apply(new RequestOptions().transform(new GlideRoundTransform(MarketingTweetsActivity.this,12))).into(ivPic);
                    //标题
                    holder.setText(R.id.tv_marketing_tweets_name,listBean.getArtical_name());
                    //转发
                    holder.setText(R.id.tv_marketing_tweets_num,listBean.getRepost_count()+"人转发");
                }
            };
            footerWrapper=new HeaderAndFooterWrapper(adapter);
            // Inflated without a parent, then added as the wrapper's header row above the
            // articles.
            View headView = LayoutInflater.from(this).inflate(R.layout.marketing_tweets_head, null);
            tv_posterNum = (TextView) headView.findViewById(R.id.tv_posterNum);
            tv_uiMoney1 = (TextView) headView.findViewById(R.id.tv_uiMoney);
            footerWrapper.addHeaderView(headView);
            rv_marketing_tweets.setAdapter(footerWrapper);
        }else {
            footerWrapper.notifyDataSetChanged();
        }
        // Runs on every successful page, so the header shows the count and fee from the latest
        // reply.
        tv_posterNum.setText("目前已有文章："+number+"篇");
        tv_uiMoney1.setText("为你节省营销费用："+money+"元");
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; each title-bar action opens its own screen.
        switch (v.getId()){
            case R.id.tv_back:
               finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(MarketingTweetsActivity.this, AdsenseEdiActivity.class));
                break;
            case R.id.tv_title_right2:
                startActivity(new Intent(MarketingTweetsActivity.this, TweetsHelpActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // After one second the footer is reset, page goes up by one, the dialog is shown and the
        // next 10 articles are requested. Any exception inside is swallowed.
        rv_marketing_tweets.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    rv_marketing_tweets.setLoadMoreComplete();
                    page++;
                    dailogs.show();
                    engine.requestartical_list(requestartical_list,MarketingTweetsActivity.this,page,10);
                }catch (Exception e){

                }
            }
        },1000);
    }

    /**
     * Shares the article at datas[posion - 2], so posion 2 shares datas[0]. Title, text, image and
     * site name come from that article. The title, page and site links all use one article URL
     * built from the article id, user id, the IP from getHostIP and the shop id.
     */
    private void showShare(final int posion ) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(datas.get(posion-2).getArtical_name());
        // titleUrl QQ和QQ空间跳转链接
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
            oks.setTitleUrl("http://main-backend.example/api/artical_info?artical_id="+datas.get(posion-2).getArtical_id()+"&user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&ip="+getHostIP()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            oks.setTitleUrl("http://alt-backend.example/api/artical_info?artical_id="+datas.get(posion-2).getArtical_id()+"&user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&ip="+getHostIP()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }
        // text是分享文本，所有平台都需要这个字段
        oks.setText(datas.get(posion-2).getArtical_name());
        // imageUrl是缩略图的网络路径
        oks.setImageUrl(datas.get(posion-2).getArtical_pic());
        //分享链接
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
            oks.setUrl("http://main-backend.example/api/artical_info?artical_id="+datas.get(posion-2).getArtical_id()+"&user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&ip="+getHostIP()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            oks.setUrl("http://alt-backend.example/api/artical_info?artical_id="+datas.get(posion-2).getArtical_id()+"&user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&ip="+getHostIP()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }
        oks.setComment("宝链（全民珠宝商），线上曝光，线下引流，让实体珠宝店获得更多曝光。");
        //分享的站点
        oks.setSite(datas.get(posion-2).getArtical_name());
        //分享站点的地址
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
            oks.setSiteUrl("http://main-backend.example/api/artical_info?artical_id="+datas.get(posion-2).getArtical_id()+"&user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&ip="+getHostIP()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            oks.setSiteUrl("http://alt-backend.example/api/artical_info?artical_id="+datas.get(posion-2).getArtical_id()+"&user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&ip="+getHostIP()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }
        //设置分享事件回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(MarketingTweetsActivity.this, "分享成功啦！", Toast.LENGTH_LONG).show();
                engine.requestShareArtical(requestShareArtical,MarketingTweetsActivity.this,""+datas.get(posion-2).getArtical_id());

            }

            @Override
            public void onError(Platform platform, int i, final Throwable throwable) {
                Toast.makeText(MarketingTweetsActivity.this, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(MarketingTweetsActivity.this, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });

        // 启动分享
        oks.show(MarketingTweetsActivity.this);
    }

    /**
     * 获取ip
     * @return 本机的非回环IPv4地址，没有时为null
     */
    public static String getHostIP() {
        // Stays null when no non-loopback IPv4 address is found or the interface list cannot be
        // read.
        String hostIp = null;
        try {
            Enumeration nis = NetworkInterface.getNetworkInterfaces();
            InetAddress ia = null;
            while (nis.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) nis.nextElement();
                Enumeration ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ia = (InetAddress) ias.nextElement();
                    // IPv6 addresses are skipped, so only an IPv4 address can be returned.
                    if (ia instanceof Inet6Address) {
                        continue;// skip ipv6
                    }
                    String ip = ia.getHostAddress();
                    if (!"127.0.0.1".equals(ip)) {
                        hostIp = ia.getHostAddress();
                        // break leaves only the inner loop, so the scan goes on to later
                        // interfaces and a later match overwrites this one. With IPv4 addresses on
                        // two interfaces, the second interface's address is returned.
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            // Only the initial interface lookup throws this, so the method logs it and returns
            // null.
            Log.i("dev", "SocketException");
            e.printStackTrace();
        }
        return hostIp;
    }
}
