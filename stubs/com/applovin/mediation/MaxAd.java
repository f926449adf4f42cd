/* Stand-in for the AppLovin MAX SDK (not served by any registry here): any ad handed to a listener. */
package com.applovin.mediation;

public interface MaxAd {
}
