package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The request for the ads configuration; the answer is a JSON object as text.
 */
public class AdsRequest extends StringRequest {

    public Activity activity;

    public AdsRequest(Activity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
