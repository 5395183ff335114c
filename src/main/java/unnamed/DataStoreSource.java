package unnamed;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.Date;

/**
 * All but close return RxJava Singles, which run only when subscribed.
 */
public interface DataStoreSource {
    SingleCreate getStore();
    SingleCreate addFallback(String name, Date date);
    void close();
    SingleResumeNext getFallback();
    SingleCreate addToBackend();
}
