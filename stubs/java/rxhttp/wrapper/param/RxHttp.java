/*
 * Stand-in for rxhttp's generated RxHttp class (the rxhttp library is not served): a form POST
 * sent with okhttp whose JSON answer is parsed with gson.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import composition.scrip.zuowen.entity.ApiConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class RxHttp {
    private static final Gson GSON = new Gson();

    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    private RxHttp(String path) {
        this.path = path;
    }

    /**
     * A form POST to ApiConfig.baseUrl + path.
     */
    public static RxHttp postForm(String path) {
        return new RxHttp(path);
    }

    /**
     * Adds a form field; the value is sent as its string form.
     */
    public RxHttp add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    /**
     * Sends the request on an io thread for each subscription and emits the JSON answer parsed
     * into type. A non-2xx answer, an empty body or an IO failure ends in onError.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder()
                    .url(ApiConfig.baseUrl + path)
                    .post(form.build())
                    .build();
            try (Response response = RxHttpPlugins.getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + request.url());
                }
                return GSON.fromJson(response.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
