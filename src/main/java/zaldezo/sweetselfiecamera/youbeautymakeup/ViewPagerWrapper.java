/*
 * Holds one ViewPager so it can be passed around as a single object.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerWrapper {

    public ViewPager viewPager;

    public ViewPagerWrapper(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
