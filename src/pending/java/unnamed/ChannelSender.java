/*
 * Continuation extended with resume entry points that take a cancellation callback or a token from
 * tryResume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChannelSender<T> extends Continuation<T> {
    ResumeToken tryResume(Object value, TriFunction onCancellation);

    void resumeDirect(Object token);

    <R extends T> void resumeWithHandler(R value, TriFunction<? super Throwable, ? super R, ? super CoroutineContext, Unit> onCancellation);
}
