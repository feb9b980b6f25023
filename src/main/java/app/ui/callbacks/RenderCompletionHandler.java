/*
 * Forwards callback c() to the activity's renderVideo(), so rendering begins when c() fires;
 * callback b() is left empty.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Video_Rendering_Activity;

public class RenderCompletionHandler extends c.h.a.a.h_2 {
    public final Video_Rendering_Activity activity;

    public RenderCompletionHandler(Video_Rendering_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.renderVideo();
    }

    @Override
    public void b() {
    }
}
