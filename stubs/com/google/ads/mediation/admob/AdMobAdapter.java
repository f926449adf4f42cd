/* Stand-in for the AdMob SDK (not served by any registry here): only used as a Class token for network extras. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
