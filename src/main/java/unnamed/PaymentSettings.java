package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The DOSS payments' settings as the payment management screen follows them: each change is one
 * Unit (ClickRelay gives them).
 */
public interface PaymentSettings {
    Observable<Unit> getObservable();
}
