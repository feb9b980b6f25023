// Stand-in for Google Mobile Ads' VideoOptions: the real names over c.i.b.b.a.l.
package com.google.android.gms.ads;

public class VideoOptions extends c.i.b.b.a.l {
    public static class Builder extends c.i.b.b.a.l.a_2 {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
