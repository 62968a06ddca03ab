package com.obrotix.common_webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.base.BaseActivity;

/**
 * Shows one static page of the site (Contact Us, Privacy Policy): the page at the "url" extra, under
 * the "title" extra. Links on the page open inside the same view.
 */
public class CommonWebViewStaticPagesActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    @BindView(R.id.imageViewBackButton)
    ImageView imageViewBackButton;
    @BindView(R.id.textViewToolbarTitle)
    TextView textViewToolbarTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view_static_pages);
        ButterKnife.bind(this);
        textViewToolbarTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.imageViewBackButton)
    public void onViewClicked() {
        onBackPressed();
    }
}
