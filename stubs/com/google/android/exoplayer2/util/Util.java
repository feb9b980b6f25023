// Stand-in for ExoPlayer's Util: the real name over c.i.b.a.u0.a0.
package com.google.android.exoplayer2.util;

public class Util extends c.i.b.a.u0.a0 {
    public static final int SDK_INT = a;
}
