/*
 * Handles the text answer of the ads request. It parses the answer as a JSON object and writes
 * each value as a string into the preferences that PreferenceManager reads. It then starts the
 * splash interstitial toward MainActivity.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.Intent;
import android.content.SharedPreferences;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.SplashActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stores every value of the ads configuration under its own key, then runs the splash ad on the
 * way to the home screen.
 */
public class AdsResponseListener implements Response.Listener<String> {

    public SplashActivity activity;

    public AdsResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject config = new JSONObject(response);
            SharedPreferences.Editor editor = PreferenceManager.sharedPreferences.edit();
            Iterator<String> keys = config.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString turns numbers and booleans into text, so every value is stored as a
                // string. A key already present is overwritten, and keys absent from the answer
                // keep their old value.
                editor.putString(key, config.getString(key));
            }
            // commit writes synchronously, so the ids are stored before the splash ad below reads
            // them.
            editor.commit();
        } catch (Exception e) {
            // A malformed answer, or a failure partway through the keys, reaches here before
            // commit, so none of the edits is saved.
            e.printStackTrace();
        }
        // Runs after a failure too, so the app still moves on using the ids stored earlier.
        new InterstitialAdManager(activity).showSplashAd(new Intent(activity, MainActivity.class));
    }
}
