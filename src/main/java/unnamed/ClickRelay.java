/*
 * Turns each reset() call into a Unit event on a publish relay, which callers see as a read-only
 * Observable through getObservable().
 */
package unnamed;

import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Unit;

public final class ClickRelay implements Resettable, PaymentSettings {
    public final PublishRelay<Unit> relay = PublishRelay.create();

    @Override
    public final io.reactivex.Observable<Unit> getObservable() {
        PublishRelay<Unit> publishRelay = this.relay;
        publishRelay.getClass();
        return publishRelay.hide();
    }

    @Override
    public final void reset() {
        // Only current subscribers receive this event, because a publish relay keeps no past
        // values.
        this.relay.accept(Unit.INSTANCE);
    }
}
