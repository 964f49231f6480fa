// Stand-in for Google Mobile Ads' banner AdView (not served): an empty view in the layouts that
// takes requests and serves no ad, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // No ad service stands behind this view: nothing is loaded.
    }
}
