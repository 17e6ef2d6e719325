package h.a.a.g;

/** Replacement for the shrunk RxJava observer of a request: d receives the answer. */
public interface a<T> {
    void d(T value);

    void onError(Throwable e);

    void onComplete();
}
