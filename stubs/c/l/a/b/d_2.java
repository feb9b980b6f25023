// Stand-in name for Universal Image Loader's ImageLoader (c.l.a.b.d_2): hands on to the real library.
// a() is getInstance, a(config) init, a(uri, view, options) displayImage.
package c.l.a.b;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class d_2 {
    public static final d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    public void a(e_2 configuration) {
        ImageLoader.getInstance().init(configuration.a);
    }

    public void a(String uri, ImageView view, c_2 options) {
        loader(view.getContext()).displayImage(uri, view, options.a);
    }

    // The loader, set up with the default configuration if no screen has configured it yet.
    public static ImageLoader loader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }
}
