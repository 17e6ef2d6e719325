package rxhttp.wrapper.param;

import com.google.gson.Gson;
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
 * Replacement for the HTTP request library RxHttp (not served): a GET to the API base URL plus a
 * path, with query parameters, run on an RxJava io thread. The base URL is ApiConfig.baseUrl unless
 * the system property api.baseUrl names another.
 */
public final class RxHttp {
    private final StringBuilder url;
    private char separator = '?';

    private RxHttp(String url) {
        this.url = new StringBuilder(url);
    }

    public static RxHttp get(String path) {
        // The api.baseUrl system property override exists only in this stub.
        return new RxHttp(System.getProperty("api.baseUrl", ApiConfig.baseUrl) + path);
    }

    public RxHttp add(String key, Object value) {
        url.append(separator).append(key).append('=')
                .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        separator = '&';
        return this;
    }

    /** The answer's JSON parsed into this class. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> fetch(type)).subscribeOn(Schedulers.io());
    }

    /**
     * A 4xx or 5xx answer surfaces as HttpURLConnection's IOException, not as RxHttp's status-code
     * exception.
     */
    private <T> T fetch(Class<T> type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
        } finally {
            connection.disconnect();
        }
    }
}
