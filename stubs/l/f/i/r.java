package l.f.i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.sydalia.sxjs.entity.ApiConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Replacement for the shrunk HTTP request library (RxHttp, not served): a GET to the API base URL
 * plus a path, with query parameters, on an RxJava io thread; the answer reaches the main thread.
 * The base URL is ApiConfig.baseUrl unless the system property api.baseUrl names another.
 */
public final class r implements t {
    private final StringBuilder url;
    private char separator = '?';
    private Class<?> type;

    private r(String url) {
        this.url = new StringBuilder(url);
    }

    public static r q(String path) {
        return new r(System.getProperty("api.baseUrl", ApiConfig.baseUrl) + path);
    }

    public r g(String key, Object value) {
        url.append(separator).append(key).append('=')
                .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        separator = '&';
        return this;
    }

    @Override
    public r b(Class<?> type) {
        this.type = type;
        return this;
    }

    @Override
    public f_2<?> g(h_2 life) {
        Handler main = new Handler(Looper.getMainLooper());
        return new f_2<>(Observable.fromCallable(this::fetch)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post)), life);
    }

    private Object fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
        } finally {
            connection.disconnect();
        }
    }
}
