/* Stand-in for the Appnext SDK (not served by any registry here): told when an ad was clicked. */
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
