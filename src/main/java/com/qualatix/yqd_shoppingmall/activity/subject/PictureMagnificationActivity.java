/*
 * Shows a full-screen swipeable banner of pictures passed in by the caller, and closes on the back
 * image or the back key. init reads a "type" extra to decide which of two picture list types sits
 * in the "datas" extra, then hands the list to one of two banner setups. Each setup registers its
 * own holder class, which creates one fixed-size ImageView per page and loads that item's picture
 * into it with Glide. Both holder classes share the activity's requestOptions, so a default image
 * shows while loading and on failure.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GoodsEntity;
import com.qualatix.yqd_shoppingmall.been.PictureMagnificationEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class PictureMagnificationActivity extends BaseActivity{

    @Bind(R.id.cb_PictureMagnification)
    public ConvenientBanner cb_PictureMagnification;
    @Bind(R.id.tv_back)
    public ImageView tv_back;

    /**
     * Shared Glide options, read by both holder classes each time they fill a page; built in init.
     */
    private RequestOptions requestOptions;
    @Override
    protected int getContentId() {
        return R.layout.picturemagnification_activity;
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // The extra must be present, since equals is called on it. "0" means a list of
        // GoodsPictureBean and "1" an ArrayList of PictureMagnificationEntity.Data; any other
        // value sets no pages, so the banner stays empty.
        if (type.equals("0")){
            List<GoodsEntity.DataBean.GoodsPictureBean> datas = (List<GoodsEntity.DataBean.GoodsPictureBean>) intent.getSerializableExtra("datas");
            setConvenientBanner(datas);
        }else if (type.equals("1")){
            ArrayList<PictureMagnificationEntity.Data> datas = (ArrayList<PictureMagnificationEntity.Data>) intent.getSerializableExtra("datas");
            setConvenientBanner2(datas);
        }
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
        //点击关闭
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Installs the goods-picture list as banner pages, with a new holder made by the factory for
     * each page, and centers the two-drawable page indicator.
     */
    private void setConvenientBanner(List<GoodsEntity.DataBean.GoodsPictureBean> datas) {
        cb_PictureMagnification.setPages(new CBViewHolderCreator<PictureMagnificationActivity.LocalImageHolderView>() {
            @Override
            public PictureMagnificationActivity.LocalImageHolderView createHolder() {
                return new PictureMagnificationActivity.LocalImageHolderView();
            }
        }, datas).setPageIndicator(new int[]{R.drawable.shape_check_dat, R.drawable.shap_dat}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    /**
     * Inner rather than static so it can reach the activity's resources and requestOptions.
     * createView builds the page's ImageView once, and UpdateUI reloads it with the thumbnail URL
     * of the item at that position.
     */
    @ModuleAnnotation("APP")
    public class LocalImageHolderView implements Holder<GoodsEntity.DataBean.GoodsPictureBean> {
        private ImageView imageView;
        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // Width and height both come from product_image_size, so the page view is square;
            // FIT_XY then stretches the picture to fill it whatever its aspect ratio.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.product_image_size),getResources().getDimensionPixelOffset(R.dimen.product_image_size)));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            return imageView;
        }
        @Override
        public void UpdateUI(Context context, int position, GoodsEntity.DataBean.GoodsPictureBean data) {
            Glide.with(context).load(data.getPic_thumb()).apply(requestOptions).into(imageView);
        }
    }


    /**
     * Same setup as setConvenientBanner, but for PictureMagnificationEntity.Data items, whose
     * image string is loaded in place of a thumbnail.
     */
    private void setConvenientBanner2(ArrayList<PictureMagnificationEntity.Data> datas) {
        cb_PictureMagnification.setPages(new CBViewHolderCreator<LocalImageHolderView2>() {
            @Override
            public LocalImageHolderView2 createHolder() {
                return new LocalImageHolderView2();
            }
        }, datas).setPageIndicator(new int[]{R.drawable.shape_check_dat, R.drawable.shap_dat}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @ModuleAnnotation("APP")
    public class LocalImageHolderView2 implements Holder<PictureMagnificationEntity.Data> {
        private ImageView imageView;
        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.product_image_size),getResources().getDimensionPixelOffset(R.dimen.product_image_size)));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            return imageView;
        }
        @Override
        public void UpdateUI(Context context, int position, PictureMagnificationEntity.Data data) {
            Glide.with(context).load(data.getImageStr()).apply(requestOptions).into(imageView);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 limits this to the first press, so holding the key does not finish twice.
        // The shrink animation replaces the default exit transition, and the event still goes on
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            // 退出动画
            overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }
}
