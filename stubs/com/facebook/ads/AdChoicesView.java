// Stand-in for Facebook Audience Network's AdChoicesView: an empty view (no ad is ever served).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
    }
}
