package com.melnero.datarecoverysoftware.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the native ad view of an ad service; shows nothing of its own.
 */
public class MyNativeAdView extends FrameLayout {
    /**
     * Only the inflation constructor exists, so the view can be declared in XML.
     */
    public MyNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
