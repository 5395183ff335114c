/*
 * Accepts values from RxJava streams and checks each one against the class that its type index
 * selects: a list, a payment response, a throwable, a user status or Unit.
 */
package unnamed;
import io.reactivex.functions.Consumer;

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultConsumer2 implements Consumer {
    /**
     * Set once in the constructor; any value outside 0 to 5 falls to the Throwable case.
     */
    public final int type;

    public ResultConsumer2(int i, Function1 function1) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        // Each cast throws ClassCastException when obj is of another class, while a null obj
        // passes every cast.
        switch (this.type) {
            case 0:
                List list = (List) obj;
                return;
            case 1:
                PaymentsAutoResponse paymentsAutoResponse = (PaymentsAutoResponse) obj;
                return;
            case 2:
                Throwable th = (Throwable) obj;
                return;
            case 3:
                TokenHelper.UserStatus profileStatusResponse = (TokenHelper.UserStatus) obj;
                return;
            case 4:
                Throwable th2 = (Throwable) obj;
                return;
            case 5:
                Unit unit = (Unit) obj;
                return;
            default:
                Throwable th3 = (Throwable) obj;
                return;
        }
    }
}
