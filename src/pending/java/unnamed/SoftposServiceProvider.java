/*
 * Bridges a callback-style service hand-off to an RxJava Maybe. The stored emitter receives the
 * service as a success when it is ready, or completes with no value on cancel. Both callbacks do
 * nothing while no emitter is set.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;

import io.reactivex.internal.operators.maybe.MaybeCreate;
import kotlin.jvm.internal.Intrinsics;

public final class SoftposServiceProvider implements ServiceCallback {
    public ServiceEmitter<SoftposService> pendingEmitter;

    @Override
    public final void onServiceReady(SoftposService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        ServiceEmitter<SoftposService> emitter = this.pendingEmitter;
        if (emitter != null) {
            emitter.onSuccess(service);
        }
    }

    @Override
    public final io.reactivex.Maybe createServiceMaybe() {
        MaybeSubscribeAction subscribeAction = new MaybeSubscribeAction(24, this);
        return new MaybeCreate<>(subscribeAction);
    }

    @Override
    public final void onCancel() {
        ServiceEmitter<SoftposService> emitter = this.pendingEmitter;
        if (emitter != null) {
            emitter.onComplete();
        }
    }
}
