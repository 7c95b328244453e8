package com.dorvirix.games.onebooster.activities.start;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.ActivityWebBinding;

/**
 * Shows the page whose address comes in the "url" extra (privacy policy, terms of service).
 */
public class WebActivity extends AppCompatActivity {

    private static final String TAG = "WebActivity";
    private ActivityWebBinding layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // The client keeps redirects and followed links inside this WebView instead of handing
        // them to a browser.
        layout.webView.setWebViewClient(new WebViewClient());
        layout.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
