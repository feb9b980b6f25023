// Stand-in for ExoMedia's VideoView: Android's own VideoView with ExoMedia's prepared listener;
// f() starts, c() pauses, g() stops playback.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import c.f.a.a.k.d_2;

public class VideoView extends android.widget.VideoView {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null listener is wrapped as it is and throws once playback is prepared in this stub,
     * unlike ExoMedia, which takes null to clear the listener.
     */
    public void setOnPreparedListener(d_2 listener) {
        super.setOnPreparedListener(player -> listener.onPrepared());
    }

    public void f() {
        start();
    }

    public void c() {
        pause();
    }

    public void g() {
        stopPlayback();
    }
}
