// Stand-in for ExoMedia's OnPreparedListener: the real name over c.f.a.a.k.d_2.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener extends c.f.a.a.k.d_2 {
}
