/*
 * Lazily builds one shared o instance against a fixed base URL with a single converter factory
 * added, and caches it in retrofit for later calls.
 */
package app.network;

import j.e_2;
import j.o;
import j.q;

import java.util.List;

public class MoreAppsApiClient {

    public static o retrofit = null;

    public static o getRetrofit() {
        // Only the first call builds; every later call skips this block and returns the cached
        // object.
        if (retrofit == null) {
            o.b_2 builder =
                    new o.b_2();
            builder.a("http://moreapps.example/More_Apps/");
            // Register the converter factory on the builder
            j.r.a.a_2 converterFactory = j.r.a.a_2.a();
            List<e_2.a_2> converterFactories = builder.d;
            q.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            retrofit = builder.a();
        }
        return retrofit;
    }
}
