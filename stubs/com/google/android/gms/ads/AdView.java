// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a banner view. There is no ad server here, so a
// banner is never filled and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        // Nothing is drawn here, so the size is not kept.
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Does nothing here, whereas the SDK's view requests and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
