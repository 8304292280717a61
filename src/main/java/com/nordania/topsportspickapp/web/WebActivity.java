/*
 * Screen that shows one of three fixed web pages (terms and conditions, privacy policy or about
 * us) in a WebView. The page is chosen by an int extra under FLAG_TYPE, and getTitleString uses
 * the same value to pick the title. Pages load only when DataManager reports a network connection.
 * The progress bar is hidden once the chrome client reports more than half progress or the view
 * client reports the page finished. Back steps through the WebView history before leaving the
 * activity.
 */
package com.nordania.topsportspickapp.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.mvp.BasePresenter;

public class WebActivity extends BaseActivity{

    private WebView browser;
    private ProgressBar progress;

    private int type;
    public static final String FLAG_TYPE = "com.betfame.betfameapp.web.WebFragment.Type";
    public static final int TYPE_TERMS_AND_CONDITIONS = 1;
    public static final int TYPE_PRIVACY_POLICY = 2;
    public static final int TYPE_ABOUT_US = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);

        // A missing extra gives -1, which matches no case, so no page loads and the title is null.
        type = getIntent().getIntExtra(FLAG_TYPE, -1);

        browser = (WebView)findViewById(R.id.web_browser);
        browser.setWebViewClient(new WebClient());
        browser.setWebChromeClient(new ChromeClient());

        // With no connection the WebView stays blank and the progress bar remains visible, because
        // no load callbacks fire.
        if(DataManager.hasNetworkConnection(this)) {
            switch (type) {
                case TYPE_TERMS_AND_CONDITIONS:
                        browser.loadUrl("http://www.company.example/APP/terms-and-conditions.html");
                    break;
                case TYPE_PRIVACY_POLICY:
                        browser.loadUrl("http://www.company.example/APP/privacy-policy.html");
                    break;
                case TYPE_ABOUT_US:
                    browser.loadUrl("http://www.company.example/APP/about-us.html");
                    break;
            }
        }
        // Assigning this after loadUrl works because the WebView callbacks that use it run on the
        // main thread only after onCreate returns.
        progress = (ProgressBar) findViewById(R.id.web_progress);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page in the WebView first and closes the screen only when no
        // history is left.
        if (browser.canGoBack()) {
            browser.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getTitleString() {
        switch (type){
            case TYPE_TERMS_AND_CONDITIONS :
                return getString(R.string.settings_label_terms_conditions);
            case TYPE_PRIVACY_POLICY :
                return getString(R.string.settings_label_privacy_policy);
            case TYPE_ABOUT_US :
                return getString(R.string.settings_label_about_us);
        }
        return null;
    }

    @Override
    protected void hideProgressBars() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter backs this screen.
        return null;
    }

    class ChromeClient extends WebChromeClient{

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is hidden once progress passes 50, without waiting for the load to finish.
            // Later calls hide it again, which has no further effect.
            if(newProgress > 50){
                hideProgressBars();
            }
        }
    }

    class WebClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Finishing the page also hides the bar, covering loads that finish without a progress
            // update above 50.
            hideProgressBars();
        }
    }
}
