/*
 * Applies a font file from the assets "font/" folder to a TextView when its XML sets fontName.
 * When there are no attributes, or that attribute is absent, the default typeface stays.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;

/**
 * TextView that can take a typeface from a font file in assets, named by the fontName attribute of
 * R.styleable.CustomTextview.
 */
public class CustomTextview extends TextView {

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped when the view is built without XML attributes, so no TypedArray is obtained or
        // recycled.
        if (attrs == null) {
            return;
        }
        TypedArray attributeArray = getContext()
          .obtainStyledAttributes(attrs, R.styleable.CustomTextview);

        String fontName = attributeArray.getString(R.styleable.CustomTextview_fontName);
        if (fontName != null) {
            Typeface customFont;
            // A missing or unreadable asset only prints the stack trace, and the view keeps its
            // default typeface.
            try {
                customFont = Typeface.createFromAsset(getContext().getAssets(), "font/" + fontName);
                setTypeface(customFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on every path past the null check, after the font attempt, so the TypedArray is
        // released once.
        attributeArray.recycle();
    }
}
