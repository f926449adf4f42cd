/* Stand-in for the Appnext SDK (not served by any registry here): told when a load finished. */
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded(String placementId);
}
