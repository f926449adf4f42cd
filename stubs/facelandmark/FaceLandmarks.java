/* Stand-in for a native face-landmark finder (a device library no registry here serves). It finds nothing: it places
   the parts of ONE frontal face centred in the photo, from the bitmap's size only. Each part is a list of ovals. */
package facelandmark;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class FaceLandmarks {

    public RectF[] face, lips, cheeks, brows, lashLines, lids, irises;

    public static FaceLandmarks detect(Bitmap bitmap) {
        FaceLandmarks marks = new FaceLandmarks();
        // face: 0.6 of the shorter side wide, 1.3 times as high, centred
        float fw = 0.6f * Math.min(bitmap.getWidth(), bitmap.getHeight());
        float fh = Math.min(1.3f * fw, 0.95f * bitmap.getHeight());
        float cx = bitmap.getWidth() / 2f, cy = bitmap.getHeight() / 2f;
        marks.face = new RectF[]{new RectF(cx - fw / 2, cy - fh / 2, cx + fw / 2, cy + fh / 2)};
        // the other parts in face units: centre x (mirrored for pairs), centre y, width, height
        marks.lips = part(cx, cy, fw, fh, 0f, 0.28f, 0.30f, 0.09f, false);
        marks.cheeks = part(cx, cy, fw, fh, 0.25f, 0.10f, 0.20f, 0.12f, true);
        marks.brows = part(cx, cy, fw, fh, 0.20f, -0.24f, 0.24f, 0.03f, true);
        marks.lids = part(cx, cy, fw, fh, 0.20f, -0.17f, 0.22f, 0.05f, true);
        marks.lashLines = part(cx, cy, fw, fh, 0.20f, -0.115f, 0.20f, 0.012f, true);
        marks.irises = part(cx, cy, fw, fh, 0.20f, -0.06f, 0.06f, 0.06f * fw / fh, true);
        return marks;
    }

    static RectF[] part(float cx, float cy, float fw, float fh, float x, float y, float w, float h, boolean pair) {
        RectF right = new RectF(cx + (x - w / 2) * fw, cy + (y - h / 2) * fh, cx + (x + w / 2) * fw, cy + (y + h / 2) * fh);
        if (!pair) {
            return new RectF[]{right};
        }
        return new RectF[]{right, new RectF(2 * cx - right.right, right.top, 2 * cx - right.left, right.bottom)};
    }
}
