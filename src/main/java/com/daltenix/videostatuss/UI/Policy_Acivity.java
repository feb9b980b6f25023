/*
 * Shows a privacy policy page by loading a remote HTML document into the layout's WebView when the
 * activity is created.
 */
package com.daltenix.videostatuss.UI;

import android.os.Bundle;
import android.webkit.WebView;

import b.b.k.l;

import com.daltenix.videostatuss.R;

import d.a.a.a.f_2;

public class Policy_Acivity extends l {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2.a(this, new c.e.a.a_2());
        this.setContentView(R.layout.policy_activity);
        WebView webView = this.findViewById(R.id.webview);
        // Set before loadUrl so the page's scripts can run on its first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://policy.example/privacy-policy.html");
    }
}
