// Stand-in name for Universal Image Loader's DisplayImageOptions (c.l.a.b.c_2; b_2 its Builder:
// g consider EXIF, h cache in memory, i cache on disk): hands on to the real library.
package c.l.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class c_2 {
    public final DisplayImageOptions a;

    public c_2(DisplayImageOptions options) {
        this.a = options;
    }

    public static class b_2 {
        public boolean g;
        public boolean h;
        public boolean i;

        public c_2 a() {
            return new c_2(new DisplayImageOptions.Builder().considerExifParams(g).cacheInMemory(h).cacheOnDisk(i).build());
        }
    }
}
