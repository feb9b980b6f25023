// Stand-in for Retrofit under its short name j.o (b_2 is its Builder; a(Class) and create(Class) make a service):
// each service method becomes a call whose URL is the base URL, the @d_2 path and the @p query parameters.
package j;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class o {
    public final String baseUrl;
    public final List<e_2.a_2> converterFactories;
    public final OkHttpClient client = new OkHttpClient();

    public o(String baseUrl, List<e_2.a_2> converterFactories) {
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> call(method, args));
    }

    public <T> T create(Class<T> service) {
        return a(service);
    }

    public j.b_2<Object> call(Method method, Object[] args) {
        // Plain concatenation; Retrofit resolves the path against the base URL.
        StringBuilder url = new StringBuilder(baseUrl).append(method.getAnnotation(j.s.d_2.class).value());
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof j.s.p && args[i] != null) {
                    url.append(url.indexOf("?") < 0 ? '?' : '&').append(((j.s.p) annotation).value()).append('=')
                            .append(URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8));
                }
            }
        }
        Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        // Only the first converter factory is used; Retrofit tries each factory in order until one
        // handles the type.
        return new j.b_2<>(this, new Request.Builder().url(url.toString()).build(), converterFactories.get(0).a(bodyType));
    }

    public static class b_2 {
        public String baseUrl;
        public final List<e_2.a_2> d = new ArrayList<>();

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public o a() {
            // No missing-base-URL check, unlike Retrofit's builder, which throws.
            return new o(baseUrl, d);
        }
    }
}
