package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo;

/**
 * Opens the choice of the payment type for a new check as a bottom sheet, with the screen to
 * return to (NavigationRouter).
 */
public final class PaymentTypeMessage implements AmountRangeSpec {
    public final NewCheckPaymentsInfo checkPaymentsInfo;
    public final String previousActivityName;

    public PaymentTypeMessage(NewCheckPaymentsInfo checkPaymentsInfo, String previousActivityName) {
        this.checkPaymentsInfo = checkPaymentsInfo;
        this.previousActivityName = previousActivityName;
    }

    public final NewCheckPaymentsInfo getCheckPaymentsInfo() {
        return checkPaymentsInfo;
    }

    public final String getPreviousActivityName() {
        return previousActivityName;
    }
}
