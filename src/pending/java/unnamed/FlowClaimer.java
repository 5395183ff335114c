/*
 * Tracks a single claim slot: a marks it taken with mn.m and reports whether it was free, and b
 * clears it and returns Fn.c.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class FlowClaimer extends C<StateFlowImpl<?>> {
    public final AtomicReference<Object> claimed = new AtomicReference<>(null);

    // 仅在未被占用时占用, 直到释放为止
    @Override
    public final boolean a(B flow) {
        StateFlowImpl state = (StateFlowImpl) flow;
        final AtomicReference<Object> tokenOrClaimer = claimed;
        // A slot that already holds any value refuses the claim, so only one claim stands until b
        // runs.
        if (tokenOrClaimer.get() != null) return false;
        tokenOrClaimer.set(mn.m);
        return true;
    }

    @Override
    public final fm[] b(B flow) {
        StateFlowImpl state = (StateFlowImpl) flow;
        claimed.set(null);
        return Fn.c;
    }
}
