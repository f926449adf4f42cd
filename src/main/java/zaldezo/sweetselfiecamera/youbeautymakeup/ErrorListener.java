/*
 * Volley error listener for the ads request. A failure writes one log line and changes nothing
 * else.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed ads request is only logged.
 */
public class ErrorListener implements Response.ErrorListener {

    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final ErrorListener INSTANCE = new ErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", "ads request failed: " + error);
    }
}
