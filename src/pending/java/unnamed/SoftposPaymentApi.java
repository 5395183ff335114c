/*
 * Declares SoftposService operations: starting a payment, optionally with an amount, which returns
 * a PaymentFlow, and reading the serial number and status.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;

public interface SoftposPaymentApi {
    PaymentFlow startPayment(SoftposService client);

    PaymentFlow startPaymentWithAmount(SoftposService client, double amount);

    String getSerialNumber(SoftposService client);

    String getStatus(SoftposService client);
}
