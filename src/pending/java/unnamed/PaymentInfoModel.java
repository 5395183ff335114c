package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payment details mapped by JsonName. Only invoiceId is checked for null; every other field may be
 * null.
 */
public final class PaymentInfoModel {
    @JsonName("invoiceId")
    private final String invoiceId;
    @JsonName("acquirerId")
    private final String acquirerId;
    @JsonName("paymentType")
    private final PaymentType paymentType;
    @JsonName("bankName")
    private final String bankName;
    @JsonName("bankBik")
    private final String bankBik;
    @JsonName("currentAccount")
    private final String currentAccount;
    @JsonName("corrAccount")
    private final String corrAccount;
    @JsonName("phone")
    private final String phone;

    public PaymentInfoModel(String invoiceId, String acquirerId, PaymentType paymentType, String bankName, String bankBik, String currentAccount, String corrAccount, String phone) {
        // Construction fails with an exception if invoiceId is null.
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        this.invoiceId = invoiceId;
        this.acquirerId = acquirerId;
        this.paymentType = paymentType;
        this.bankName = bankName;
        this.bankBik = bankBik;
        this.currentAccount = currentAccount;
        this.corrAccount = corrAccount;
        this.phone = phone;
    }
}
