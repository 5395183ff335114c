package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;

/**
 * Request body serialized under the JsonName keys. Only the payment type is required. Every other
 * field, bankId included, may be null and is passed through unchecked.
 */
public final class BankAccountRequest {

    @JsonName("id")
    private final String accountId;

    @JsonName("type")
    private final PaymentType paymentType;

    @JsonName("bankName")
    private final String bankName;

    @JsonName("bankBik")
    private final String bankBik;

    @JsonName("currentAccount")
    private final String currentAccount;

    @JsonName("corrAccount")
    private final String corrAccount;

    @JsonName("bankId")
    private final Long bankId;

    @JsonName("phone")
    private final String phone;

    public BankAccountRequest(String str, PaymentType paymentTypeModeResponse, String str2, String str3, String str4, String str5, Long l, String str6) {
        // A null type throws at construction, before any field is set.
        Intrinsics.checkNotNullParameter(paymentTypeModeResponse, "type");
        this.accountId = str;
        this.paymentType = paymentTypeModeResponse;
        this.bankName = str2;
        this.bankBik = str3;
        this.currentAccount = str4;
        this.corrAccount = str5;
        this.bankId = l;
        this.phone = str6;
    }
}
