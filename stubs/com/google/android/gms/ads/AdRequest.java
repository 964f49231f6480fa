// Stand-in for Google Mobile Ads' AdRequest (not served): a request that the ad stand-ins accept
// and never fill, so the extras that go with it are not kept.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
