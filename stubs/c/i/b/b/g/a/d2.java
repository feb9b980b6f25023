// Stand-in for Google Mobile Ads' internal native ad (c.i.b.b.g.a.d2): c_4 is its icon image (b its drawable).
// No native ad is ever served here, so nothing makes one.
package c.i.b.b.g.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class d2 extends UnifiedNativeAd {
    public Image c_4;

    public static class Image {
        public Drawable b;
    }
}
