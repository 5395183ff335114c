/*
 * Holds one payment account's details as a JSON request body. The SerializedName keys, not the
 * field names, set the wire format, so a field can be renamed safely but changing an annotation
 * changes what the server receives. Every field is final and is set once in the constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountRequest {

    @SerializedName("id")
    private final String accountId;

    @SerializedName("type")
    private final PaymentType paymentType;

    @SerializedName("bankName")
    private final String bankName;

    @SerializedName("bankBik")
    private final String bankBik;

    @SerializedName("currentAccount")
    private final String currentAccount;

    @SerializedName("corrAccount")
    private final String corrAccount;

    @SerializedName("bankId")
    private final Long bankId;

    @SerializedName("phone")
    private final String phone;

    public BankAccountRequest(String str, PaymentType paymentTypeModeResponse, String str2, String str3, String str4, String str5, Long l, String str6) {
        // Only the payment type is checked and throws when null; the id, bank id and every other
        // argument may be null.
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
