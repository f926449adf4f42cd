/* Stand-in for the Appnext SDK (not served by any registry here): told when an ad opened. */
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
