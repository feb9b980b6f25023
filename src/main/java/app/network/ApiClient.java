/*
 * Lazily builds one shared o instance from apiBaseUrl with a single converter factory added,
 * caching it so each later call gets the same object.
 */
package app.network;

import j.e_2;
import j.o;
import j.q;

import java.util.List;

public class ApiClient {

    /**
     * Read only while apiRetrofit is still null, so assigning it after the first getRetrofit call
     * has no effect.
     */
    public static String apiBaseUrl = "";

    public static o apiRetrofit = null;

    public static o getRetrofit() {
        if (apiRetrofit == null) {
            o.b_2 builder =
                    new o.b_2();
            builder.a(apiBaseUrl);
            // Register the converter factory on the builder
            j.r.a.a_2 converterFactory = j.r.a.a_2.a();
            List<e_2.a_2> converterFactories = builder.d;
            q.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            apiRetrofit = builder.a();
        }
        return apiRetrofit;
    }
}
