/* Stand-in for the AdMob SDK (not served by any registry here): an ad request that carries nothing. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        // Extras are accepted and dropped: no ad is ever fetched.
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
