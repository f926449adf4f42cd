/*
 * Shows the privacy policy in a WebView loaded from a URL kept in shared preferences, with a
 * banner when ads are enabled and a back button. It also schedules DelayedStartTask to run two
 * seconds after creation.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import zaldezo.sweetselfiecamera.youbeautymakeup.AdManager;
import zaldezo.sweetselfiecamera.youbeautymakeup.BackClickListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.DelayedStartTask;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

public class PrivacyActivity extends AppCompatActivity {

    public WebView webView;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // System back always closes this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pripolicy);

        AdManager adManager = new AdManager(this);
        if (adManager.isEnabled()) {
            adManager.showBanner(findViewById(R.id.ll_banner));
        }

        // Posted to a Handler on the creating thread, so the task runs on the main thread about
        // 2000 ms later.
        new Handler().postDelayed(new DelayedStartTask(this), 2000);

        webView = findViewById(R.id.myWebView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on so that the policy page's scripts run.
        webSettings.setJavaScriptEnabled(true);
        // PreferenceManager.sharedPreferences must be initialised before this activity starts. The URL
        // is read under "privacy_policy".
        webView.loadUrl(PreferenceManager.sharedPreferences.getString("privacy_policy", ""));

        backButton = findViewById(R.id.btn_back);

        backButton.setOnClickListener(new BackClickListener(this));

    }

}
