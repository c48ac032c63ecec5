/*
 * Shows a page bundled in the app's assets in a WebView, with JavaScript enabled and UTF-8 as the
 * default text encoding. Links tapped in the page load in the same WebView, and the back button
 * closes the screen.
 */
package com.lanrario.oversea.details;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;

public class AgreenActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView mWeb;
    @Override
    public void initView() {

        final WebSettings settings = mWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWeb.loadUrl("file:///android_asset/xieyi.html");
        //显示的时候也在webview显示，而不是调用外部浏览器显示
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells WebView that the app handled the URL itself with the
                // loadUrl call above.
                return true;
            }
        });


    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_agreen;
    }
    @OnClick(R.id.base_bar_back)
    public void onClick()
    {
        finish();
    }
}
