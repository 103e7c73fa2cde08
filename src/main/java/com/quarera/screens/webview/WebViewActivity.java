/*
 * Screen that shows a web page: it reads the address from the launching intent, enables JavaScript
 * on the WebView, hides the action bar and loads the page.
 */
package com.quarera.screens.webview;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import com.redmond.R;

import androidx.appcompat.app.AppCompatActivity;

public final class WebViewActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Intent intent = getIntent();
        // The caller must put the page address under the extra key extra.url.
        String url = intent.getStringExtra("extra.url");
        WebView webView = (WebView) findViewById(R.id.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "webSettings");
        webSettings.setJavaScriptEnabled(true);
        // The support action bar may be absent, hence the null check.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        webView.loadUrl(url);
    }
}
