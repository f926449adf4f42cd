/* Stand-in for the AppLovin MAX SDK (not served by any registry here): the (empty) result of initialisation. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
