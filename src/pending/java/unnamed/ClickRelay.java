package unnamed;

import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Unit;

/**
 * Relay-backed trigger. Subscribers only see emissions made after they subscribe.
 */
public final class ClickRelay implements Resettable, PaymentSettings {
    public final PublishRelay<Unit> relay = new PublishRelay<>();

    @Override
    public final ObservableSubscribeWrapper getObservable() {
        PublishRelay<Unit> publishRelay = this.relay;
        publishRelay.getClass();
        return new ObservableSubscribeWrapper<>(publishRelay);
    }

    @Override
    public final void reset() {
        // Each reset emits one Unit to the current subscribers.
        this.relay.accept(Unit.INSTANCE);
    }
}
