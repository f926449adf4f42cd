/*
 * Holds a ViewPagerWrapper and does nothing else.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

public class PagerAttacher {

    public ViewPagerWrapper pager;

    public PagerAttacher(ViewPagerWrapper pager) {
        this.pager = pager;
    }
}
