package zaldezo.sweetselfiecamera.youbeautymakeup.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editor's photo view: a plain ImageView (the editor needs no pinch zoom).
 */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
