/*
 * Lazily builds one shared o instance from altBaseUrl with a single converter factory added, then
 * hands back that same cached instance on every later call.
 */
package app.network;

import j.e_2;
import j.o;
import j.q;

import java.util.List;

public class AltApiClient {

    /**
     * Must be set before the first getRetrofit call, because later changes are ignored once
     * altRetrofit exists.
     */
    public static String altBaseUrl = "";

    public static o altRetrofit = null;

    public static o getRetrofit() {
        if (altRetrofit == null) {
            o.b_2 builder =
                    new o.b_2();
            builder.a(altBaseUrl);
            // Register the converter factory on the builder
            j.r.a.a_2 converterFactory = j.r.a.a_2.a();
            List<e_2.a_2> converterFactories = builder.d;
            q.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            altRetrofit = builder.a();
        }
        return altRetrofit;
    }
}
