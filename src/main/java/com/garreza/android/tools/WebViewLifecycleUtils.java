package com.garreza.android.tools;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView clean-up for a screen's onDestroy.
 */
public class WebViewLifecycleUtils {

    /**
     * Detaches the WebView from its parent, stops it and destroys it, so it holds no page,
     * timers or reference to the screen afterwards.
     */
    public static void onDestroy(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }
}
