// Stand-in for Retrofit's Call under its short name j.b_2: GETs its request with OkHttp on a worker thread, parses
// the body with the converter and calls back on the main thread; a(d_2) takes the short callback, enqueue the real one.
package j;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class b_2<T> implements Call<T> {
    public final o retrofit;
    public final Request request;
    public final e_2<ResponseBody, ?> converter;
    public final okhttp3.Call rawCall;

    public b_2(o retrofit, Request request, e_2<ResponseBody, ?> converter) {
        this.retrofit = retrofit;
        this.request = request;
        this.converter = converter;
        this.rawCall = retrofit.client.newCall(request);
    }

    public void a(d_2<T> callback) {
        fetch(response -> callback.a(this, new n<>(response.body())), error -> callback.a(this, error));
    }

    @Override
    public void enqueue(Callback<T> callback) {
        fetch(response -> callback.onResponse(this, response), error -> callback.onFailure(this, error));
    }

    public void fetch(Consumer<Response<T>> success, Consumer<Throwable> failure) {
        Handler main = new Handler(Looper.getMainLooper());
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response rawResponse) {
                try {
                    Response<T> response = parse(rawResponse);
                    main.post(() -> success.accept(response));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> failure.accept(e));
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                main.post(() -> failure.accept(e));
            }
        });
    }

    @SuppressWarnings("unchecked")
    public Response<T> parse(okhttp3.Response rawResponse) throws IOException {
        try (ResponseBody body = rawResponse.body()) {
            // A 204 or 205 reply still goes through the converter here, while Retrofit returns a
            // successful response with a null body for those without converting.
            if (!rawResponse.isSuccessful()) {
                return Response.error(body, rawResponse);
            }
            return Response.success((T) converter.a(body), rawResponse);
        }
    }

    @Override
    public Response<T> execute() throws IOException {
        return parse(rawCall.execute());
    }

    @Override
    public boolean isExecuted() {
        return rawCall.isExecuted();
    }

    @Override
    public void cancel() {
        rawCall.cancel();
    }

    @Override
    public boolean isCanceled() {
        return rawCall.isCanceled();
    }

    @Override
    public b_2<T> clone() {
        return new b_2<>(retrofit, request, converter);
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Timeout timeout() {
        return rawCall.timeout();
    }
}
