// Stand-in for Glide under its short name c.d.a.c_2: c(context).a(url).a(imageView) loads the image into the view,
// through Universal Image Loader.
package c.d.a;

import android.content.Context;
import android.widget.ImageView;

public class c_2 {
    public final Context context;
    public String url;

    public c_2(Context context) {
        this.context = context;
    }

    public static c_2 c(Context context) {
        return new c_2(context);
    }

    public c_2 a(String url) {
        this.url = url;
        return this;
    }

    public void a(ImageView view) {
        // a plain file path is a local file to the loader
        c.l.a.b.d_2.loader(context).displayImage(url.startsWith("/") ? "file://" + url : url, view);
    }
}
