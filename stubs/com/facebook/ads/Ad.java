/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): any ad handed to a listener. */
package com.facebook.ads;

public interface Ad {
}
