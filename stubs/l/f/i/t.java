package l.f.i;

import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

/** Replacement for the shrunk HTTP request library (RxHttp, not served): a request whose answer is parsed into a class. */
public interface t {
    /** The answer's JSON is parsed into this class. */
    t b(Class<?> type);

    /** The request as an observable bound to the owner's lifecycle. */
    f_2<?> g(h_2 life);
}
