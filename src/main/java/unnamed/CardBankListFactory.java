package unnamed;

import java.util.List;

/**
 * Builds the rows of the payment method list (PaymentMethodPM): the new card row, the saved cards
 * and, when there are any, the banks to pay through. CardBankListBuilder is the one the app uses.
 */
public interface CardBankListFactory {
    List build(List cards, List banks);
}
