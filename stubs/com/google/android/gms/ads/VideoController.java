// Stand-in for Google Mobile Ads' VideoController: the real names over c.i.b.b.a.k.
package com.google.android.gms.ads;

public class VideoController extends c.i.b.b.a.k {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        a(callbacks);
    }

    public abstract static class VideoLifecycleCallbacks extends c.i.b.b.a.k.a_2 {
    }
}
