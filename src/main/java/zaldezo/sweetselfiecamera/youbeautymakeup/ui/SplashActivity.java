package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import zaldezo.sweetselfiecamera.youbeautymakeup.AdsRequest;
import zaldezo.sweetselfiecamera.youbeautymakeup.AdsResponseListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.BaseRequest;
import zaldezo.sweetselfiecamera.youbeautymakeup.CacheWorker;
import zaldezo.sweetselfiecamera.youbeautymakeup.DiskCache;
import zaldezo.sweetselfiecamera.youbeautymakeup.ErrorListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.HttpClientStack;
import zaldezo.sweetselfiecamera.youbeautymakeup.NavigateRunnable;
import zaldezo.sweetselfiecamera.youbeautymakeup.NetworkAdapter;
import zaldezo.sweetselfiecamera.youbeautymakeup.NetworkTaskQueue;
import zaldezo.sweetselfiecamera.youbeautymakeup.NetworkWorker;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.SdkInitCallback;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;

import java.io.File;

/**
 * Entry screen. It starts the ad SDKs and a request queue, then either sends the ads request or
 * navigates straight away when offline.
 */
public class SplashActivity extends BaseActivity
{

    public static String defaultStatus = "NA";
    public NetworkTaskQueue requestQueue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AudienceNetworkAds.initialize(this);

        // The mediation provider is set before initializeSdk so the setting applies to
        // initialisation.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, SdkInitCallback.INSTANCE );

        // The response cache lives in a "volley" folder under the app cache directory.
        File cacheDir = new File(getCacheDir(), "volley");
        NetworkAdapter network = new NetworkAdapter(new HttpClientStack());
        NetworkTaskQueue queue = new NetworkTaskQueue(new DiskCache(cacheDir), network);

        // Stop any running workers before starting new ones.
        CacheWorker cacheWorker = queue.cacheWorker;
        if (cacheWorker != null) {
            // The quit flag is set before interrupting, so a worker woken from a blocking wait
            // exits instead of waiting again.
            cacheWorker.quit = true;
            cacheWorker.interrupt();
        }
        for (NetworkWorker worker : queue.networkWorkers) {
            if (worker != null) {
                worker.quit = true;
                worker.interrupt();
            }
        }
        // One cache worker plus one network worker per slot in networkWorkers. Each slot is
        // overwritten with a newly started thread.
        queue.cacheWorker = new CacheWorker(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery);
        queue.cacheWorker.start();
        for (int i = 0; i < queue.networkWorkers.length; i++) {
            NetworkWorker worker = new NetworkWorker(queue.networkQueue, queue.network, queue.cache, queue.delivery);
            queue.networkWorkers[i] = worker;
            worker.start();
        }
        this.requestQueue = queue;

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A null NetworkInfo means no active network.
        boolean isNetwork = (networkInfo != null && networkInfo.isConnectedOrConnecting());

        if (isNetwork) {
            BaseRequest request = new AdsRequest(this, 1, "https://appserver.example/203/getAds.php", new AdsResponseListener(this), ErrorListener.INSTANCE);
            NetworkTaskQueue requestQueue = this.requestQueue;
            request.requestQueue = requestQueue;
            // currentRequests is only modified while holding its own lock.
            synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.add(request);
            }
            // Each request gets a higher sequence number than every earlier one from this queue.
            request.sequence = requestQueue.sequenceGenerator.incrementAndGet();
            request.addMarker("add-to-queue");
            // Non-cacheable requests go straight to the network queue. Cacheable ones pass through
            // the cache worker first.
            if (!request.shouldCache) {
                requestQueue.networkQueue.add(request);
            } else {
                requestQueue.cacheQueue.add(request);
            }
        } else {
            // When offline the ads request is skipped, and navigation runs at once on a separate
            // thread.
            new Thread(new NavigateRunnable(this)).start();
        }


    }

}
