// Stand-in for Retrofit's GsonConverterFactory under its short name j.r.a.a_2: parses bodies with the real Gson,
// taking JSON names from the app's c.i.d.x.c_2 (SerializedName) annotations.
package j.r.a;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import j.e_2;
import okhttp3.ResponseBody;

public class a_2 extends e_2.a_2 {
    public final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    public static a_2 a() {
        return new a_2(new GsonBuilder().setFieldNamingStrategy(field -> {
            c.i.d.x.c_2 name = field.getAnnotation(c.i.d.x.c_2.class);
            return name != null ? name.value() : field.getName();
        }).create());
    }

    @Override
    public e_2<ResponseBody, ?> a(Type type) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> adapter.fromJson(body.charStream());
    }
}
