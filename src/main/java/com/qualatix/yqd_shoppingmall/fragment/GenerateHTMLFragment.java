package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The goods description editor of RichEditorActivity: an editable page in wv_generateHTML, seeded
 * with the description being edited ("goods_information" of the activity's intent) or the last
 * one written. Every change is kept as the user's htmlStr, which AddNewsGoodsActivity sends with
 * the goods, and the activity answers result 3 with "isWrite" "1".
 */
@ModuleAnnotation("APP")
public class GenerateHTMLFragment extends BaseFragment {

    @Override
    protected int getContentId() {
        return R.layout.generate_html_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        WebView webView = (WebView) view.findViewById(R.id.wv_generateHTML);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "editor");
        String html = activity.getIntent().getStringExtra("goods_information");
        if (html == null) {
            html = SPEngine.getSPEngine().getUserInfo().getHtmlStr();
        }
        webView.loadDataWithBaseURL("about:blank",
                "<html><body contenteditable=\"true\" oninput=\"editor.write(document.body.innerHTML)\">"
                        + (html == null ? "" : html) + "</body></html>", "text/html", "utf-8", null);
    }

    @JavascriptInterface
    public void write(String html) {
        SPEngine.getSPEngine().getUserInfo().setHtmlStr(html);
        activity.setResult(3, new Intent().putExtra("isWrite", "1"));
    }
}
