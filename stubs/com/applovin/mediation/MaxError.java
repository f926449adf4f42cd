/* Stand-in for the AppLovin MAX SDK (not served by any registry here): the error a failed load hands its listener. */
package com.applovin.mediation;

public interface MaxError {
}
