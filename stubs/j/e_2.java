// Stand-in for Retrofit's Converter under its short name j.e_2 (a_2 is its Factory).
package j;

import java.io.IOException;
import java.lang.reflect.Type;

public interface e_2<F, T> {
    T a(F value) throws IOException;

    abstract class a_2 {
        public abstract e_2<okhttp3.ResponseBody, ?> a(Type type);
    }
}
