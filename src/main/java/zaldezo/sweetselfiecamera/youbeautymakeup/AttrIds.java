package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * Attribute sets read by the app's custom views.
 */
public final class AttrIds {
    // CustomTextview: the first attribute is the font's file name under assets/font/.
    public static final int[] fontAttrs = R.styleable.CustomTextview;
}
