/*
 * WebViewClient that intercepts each navigation and loads it again in the same WebView.
 */
package app.vip.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannenex.mianfei.ui.WebViewActivity;

public class UrlOverrideClient extends WebViewClient {

    public UrlOverrideClient(WebViewActivity activity) {
        super();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the host handled this URL; the loadUrl call is what
        // actually loads it.
        view.loadUrl(url);
        return true;
    }
}
