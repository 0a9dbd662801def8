package italian.allnews.com.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the HTML given in the extra "description" full screen.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The extra is loaded as the page's markup, not as a URL, and decoded as UTF-8.
        webView.loadData(getIntent().getStringExtra("description"), "text/html; charset=utf-8", "UTF-8");
    }
}
