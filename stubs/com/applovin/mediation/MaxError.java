/* Stand-in for the AppLovin MAX SDK (not served by any registry here): an error code and message. */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
