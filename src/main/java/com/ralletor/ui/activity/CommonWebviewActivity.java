/*
 * Loads the "url" extra in a WebView with JavaScript on. getBundleExtras runs before the layout is
 * set, so url is ready when initViewsAndEvents loads it.
 */
package com.ralletor.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.ralletor.R;

/**
 * Shows the web page of the url extra, with JavaScript on; back goes back in the page first.
 */
public class CommonWebviewActivity extends PlainPageActivity {

    private String url;
    private WebView webview;

    @Override
    protected void getBundleExtras(Bundle extras) {
        url = extras.getString("url");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        webview = ButterKnife.findById(this, R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view rather than opening an
        // external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // webview is assigned during onCreate, so it exists whenever back can be pressed.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
