/*
 * Shows a web page whose URL comes from the launching Intent, with a title bar, a back button and
 * a share button, and covers it with an animated loading overlay until after the page finishes.
 * init reads the Intent extras into fields, wires the views and starts the load. showShare later
 * reuses the same fields to fill a share sheet whose links are all built from the guid.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.GifView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ImageAndTextActivity extends BaseActivity implements View.OnClickListener{


	private WebView webViewImageAndText;
	private RelativeLayout rl_loadingImageAndText;
	private GifView gv_loadingImageAndText;
	private ImageView iv_shareImageAndText;
	private ImageView iv_backImageAndText;
	private TextView tv_titleImageAndText;

	/**
	 * These fields are filled from Intent extras in init and read again by showShare.
	 * special_content and special_thumb are used only when sharing.
	 */
	private String special_guid;
	private String special_title;
	private String special_thumb;
	/**
	 * The page URL comes from the specialThumbContent extra, not from special_thumb.
	 */
	private String ImageAndTextUrl;
	private String special_content;

	@Override
	protected int getContentId() {
		return R.layout.imageandtext_activity;
	}

	@Override
	protected void init() {
		super.init();
		webViewImageAndText= (WebView) findViewById(R.id.webViewImageAndText);
		rl_loadingImageAndText= (RelativeLayout) findViewById(R.id.rl_loadingImageAndText);
		gv_loadingImageAndText= (GifView) findViewById(R.id.gv_loadingImageAndText);
		// This starts the animated overlay from a raw resource. It stays visible until
		// onPageFinished hides its container.
		gv_loadingImageAndText.setMovieResource(R.raw.loading);
		iv_backImageAndText= (ImageView) findViewById(R.id.iv_backImageAndText);
		iv_shareImageAndText= (ImageView) findViewById(R.id.iv_shareImageAndText);
		tv_titleImageAndText= (TextView) findViewById(R.id.tv_titleImageAndText);

		iv_backImageAndText.setOnClickListener(this);
		iv_shareImageAndText.setOnClickListener(this);


		Intent intent = getIntent();
		special_title = intent.getStringExtra("special_title");
		ImageAndTextUrl = intent.getStringExtra("specialThumbContent");
		special_guid = intent.getStringExtra("special_guid");
		special_content = intent.getStringExtra("special_content");
		special_thumb = intent.getStringExtra("special_thumb");

		tv_titleImageAndText.setText(special_title);

		// The share button is hidden only when the title matches this one fixed string exactly.
		if (special_title.equals("新手必读")){
			iv_shareImageAndText.setVisibility(View.GONE);
		}


		//让WebView支持JavaScript
		webViewImageAndText.getSettings().setJavaScriptEnabled(true);
        //不支持缩放
        webViewImageAndText.getSettings().setSupportZoom(false);
        // Wide viewport together with overview mode makes the page lay out at its own width and
        // then zoom out to fit the screen, which stands in for the disabled user zoom.
        webViewImageAndText.getSettings().setUseWideViewPort(true); //将图片调整到适合webview大小
        webViewImageAndText.getSettings().setLoadWithOverviewMode(true); //缩放到最合适的比例

		webViewImageAndText.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links are loaded inside this WebView instead of being handed to another app.
				view.loadUrl(url);
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The loading overlay stays up until 3000 ms after the page has finished
				// loading; the hiding is posted, so the main thread does not wait.
				view.postDelayed(new Runnable() {
					@Override
					public void run() {
						rl_loadingImageAndText.setVisibility(View.GONE);
					}
				}, 3000);

			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancelling on any certificate error means a page with an invalid certificate is
				// never shown.
				handler.cancel();//证书错误时不加载
			}
		});

		// The client is set before this call, so the very first load already gets the overlay and
		// certificate handling.
		webViewImageAndText.loadUrl(ImageAndTextUrl);//加载html页面文件
	}

	//分享
	private void showShare() {
		// The title, text and site name come from the page extras, and the title link, share link
		// and site link are all the same address built from special_guid.
		OnekeyShare oks = new OnekeyShare();
		//关闭sso授权
		oks.disableSSOWhenAuthorize();
		// title标题
		oks.setTitle(special_title);
		// titleUrl标题链接
		oks.setTitleUrl("http://share-host.example/colloShare?special_guid=" + special_guid);
		// text是分享文本
		oks.setText(special_content);
		//imageUrl是分享图片的地址
		oks.setImageUrl(special_thumb);
		// url链接
		oks.setUrl("http://share-host.example/colloShare?special_guid=" + special_guid);
		// comment评论
		oks.setComment(special_content);
		// site是分享此内容的网站名称
		oks.setSite(special_title);
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://share-host.example/colloShare?special_guid=" + special_guid);
		// 启动分享GUI
		oks.show(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.iv_backImageAndText:
				finish();
				break;
			// Sharing is reachable only while the button is visible, which excludes the one title
			// hidden in init.
			case R.id.iv_shareImageAndText:
				showShare();
				break;
		}
	}
}
