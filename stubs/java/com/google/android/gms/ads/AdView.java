/*
 * Ad stand-in for the ads SDK's banner view: no ad service is rebuilt. It shows a plain solid strip
 * where the banner would be, and loading an ad does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(96, 125, 139));
    }

    public void loadAd(AdRequest request) {
    }
}
