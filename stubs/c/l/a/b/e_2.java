// Stand-in name for Universal Image Loader's ImageLoaderConfiguration (c.l.a.b.e_2; b_2 its Builder,
// w the default display options): hands on to the real library.
package c.l.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class e_2 {
    public final ImageLoaderConfiguration a;

    public e_2(ImageLoaderConfiguration configuration) {
        this.a = configuration;
    }

    public static class b_2 {
        public final Context context;
        public c_2 w;

        public b_2(Context context) {
            this.context = context;
        }

        public e_2 a() {
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
            if (w != null) {
                builder.defaultDisplayImageOptions(w.a);
            }
            return new e_2(builder.build());
        }
    }
}
