package zaldezo.sweetselfiecamera.youbeautymakeup;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Volley's HttpURLConnection stack. The system property "ads.server" (a base URL), when set,
 * takes the place of the app server in each request's URL.
 */
public class HttpClientStack extends HurlStack {

    public static final String APP_SERVER = "https://appserver.example";

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        String server = System.getProperty("ads.server");
        if (server != null && url.toString().startsWith(APP_SERVER)) {
            url = new URL(server + url.toString().substring(APP_SERVER.length()));
        }
        return super.createConnection(url);
    }
}
