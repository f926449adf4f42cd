/*
 * Receives the AppLovin SDK's initialisation callback and only logs it.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Told when the AppLovin SDK has initialised.
 */
public class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {

    /**
     * The callback holds no state, so one shared instance serves every initialisation.
     */
    public static final SdkInitCallback INSTANCE = new SdkInitCallback();

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("TAG", "AppLovin SDK initialised");
    }
}
