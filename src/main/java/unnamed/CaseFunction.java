package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an Rx chain to the Kotlin function it wraps, as the chain's consumer, its
 * mapper or its filter (the function then answers a Boolean). The case id only tells the call
 * sites apart.
 */
public final class CaseFunction implements Consumer, Function, Predicate {
    public final int caseId;
    public final Function1 target;

    public CaseFunction(int caseId, Function1 target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        this.target.invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        return this.target.invoke(value);
    }

    @Override
    public final boolean test(Object value) {
        return ((Boolean) this.target.invoke(value)).booleanValue();
    }
}
