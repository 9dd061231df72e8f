// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a banner's size.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * Has no dimensions here, whereas the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
