/*
 * Launch screen that starts the two ad SDKs and builds a Volley request queue with a disk cache.
 * It then posts an ads request, or, with no network, runs NavigateRunnable on a background thread.
 * The path depends only on whether a network is connected or connecting when onCreate runs.
 * AdsResponseListener and ErrorListener handle the request's outcome.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import zaldezo.sweetselfiecamera.youbeautymakeup.AdsRequest;
import zaldezo.sweetselfiecamera.youbeautymakeup.AdsResponseListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ErrorListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.HttpClientStack;
import zaldezo.sweetselfiecamera.youbeautymakeup.NavigateRunnable;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.SdkInitCallback;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;

import java.io.File;

public class SplashActivity extends BaseActivity
{

    public static String defaultStatus = "NA";
    public RequestQueue requestQueue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AudienceNetworkAds.initialize(this);

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, SdkInitCallback.INSTANCE );

        // The cache sits in a "volley" folder under the app's cache directory.
        File cacheDir = new File(getCacheDir(), "volley");
        BasicNetwork network = new BasicNetwork(new HttpClientStack());
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        // Starting the queue runs its dispatcher threads, which send the request added below.
        queue.start();
        this.requestQueue = queue;

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network gives null. A network that is still connecting counts as online.
        boolean isNetwork = (networkInfo != null && networkInfo.isConnectedOrConnecting());

        if (isNetwork) {
            // POST request; a response goes to AdsResponseListener holding this activity, and a
            // failure goes to the shared ErrorListener.
            Request request = new AdsRequest(this, Request.Method.POST, "https://appserver.example/203/getAds.php", new AdsResponseListener(this), ErrorListener.INSTANCE);
            this.requestQueue.add(request);
        } else {
            // With no network the ads request is skipped and NavigateRunnable runs on a new
            // thread.
            new Thread(new NavigateRunnable(this)).start();
        }


    }

}
