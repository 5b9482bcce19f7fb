/*
 * Full-screen web page under a title bar, where the integer extra "type" picks what to load. Types
 * 0, 1 and 3 load fixed agreement pages and set their titles. Any other type loads the "url"
 * extra, which start does not add. Tapping the action bar calls onBackPressed, and link handling
 * is left to UrlOverrideClient.
 */
package com.lannenex.mianfei.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lannenex.mianfei.R;

import app.vip.listeners.UrlOverrideClient;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public TextView titleView;
    public int type = 0;

    /**
     * Puts only the type extra on the Intent.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        titleView = findViewById(R.id.tv_web_title);
        ((ImageView) findViewById(R.id.iv_web_close)).setImageTintList(ColorStateList.valueOf(0xFF232323));
        titleView.setTextColor(0xFF232323);
        findViewById(R.id.cl_actionbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.this.onBackPressed();
            }
        });
        // Pages load with JavaScript, DOM storage, wide viewport and zoom enabled, and HTTPS pages
        // may also load HTTP content.
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new UrlOverrideClient(this));
        // Without extras nothing is loaded. A missing type key reads as 0, which opens the user
        // agreement.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
            switch (type) {
                // default is written first but runs only when type matches none of the cases.
                default:
                    String url = getIntent().getExtras().getString("url");
                    webView.loadUrl(url);
                    break;
                case 1:
                    titleView.setText("隐私政策");
                    // The app name from resources and a fixed theme string are passed as query
                    // parameters.
                    webView.loadUrl("https://terms.example/nfc/ysxy.html?appName=" + getResources().getString(R.string.app_name) + "&appTheme=" + "示例软件工作室");
                    break;
                case 0:
                    titleView.setText("用户协议");
                    webView.loadUrl("https://terms.example/nfc/yhxy.html?appName=" + getResources().getString(R.string.app_name) + "&appTheme=" + "示例软件工作室");
                    break;
                case 3:
                    titleView.setText("会员协议");
                    webView.loadUrl("https://terms.example/nfc/com.lannenex.mianfei/xiaomi/hyxy.html");
                    break;
            }
        }
    }

}
