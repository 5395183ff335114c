package unnamed;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.Date;

/**
 * All but close return RxJava Singles, which run only when subscribed.
 */
public interface DataStoreSource {
    io.reactivex.Single getStore();
    io.reactivex.Single addFallback(String name, Date date);
    void close();
    SingleResumeNext getFallback();
    io.reactivex.Single addToBackend();
}
