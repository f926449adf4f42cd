/*
 * Inflates the rate screen and wires its two buttons: one asks AppManager to open this app's store
 * page, addressed by its own package name, and the other leaves the app.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import zaldezo.sweetselfiecamera.youbeautymakeup.AppManager;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;

/**
 * Shown by back on the home screen: rate the app, or leave it.
 */
public class RateActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        findViewById(R.id.btnRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().openStorePage(RateActivity.this, "details?id=" + getPackageName());
            }
        });
        findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this screen and the activities below it in the task that
                // share its affinity, so exit leaves the app rather than returning to the home
                // screen.
                finishAffinity();
            }
        });
    }
}
