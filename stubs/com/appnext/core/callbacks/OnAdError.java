/* Stand-in for the Appnext SDK (not served by any registry here): told when a load or show failed. */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
