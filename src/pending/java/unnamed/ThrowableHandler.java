/*
 * Casts its first argument to Throwable, passes it to the stored banner action and returns Unit.
 * The second argument is ignored, and the third is only cast to Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ThrowableHandler implements TriFunction {
    public final BannerActionFunction action;

    public ThrowableHandler(BannerActionFunction bannerActionFunction) {
        this.action = bannerActionFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable error = (Throwable) obj;
        Continuation continuation = (Continuation) obj3;
        this.action.invoke(error);
        return Unit.INSTANCE;
    }
}
