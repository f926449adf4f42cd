package zaldezo.sweetselfiecamera.youbeautymakeup;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the bindings: one click at a time, handed to doClick.
 */
public abstract class ClickCallback extends DebouncingOnClickListener {
}
