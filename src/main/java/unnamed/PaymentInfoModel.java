/*
 * Immutable Gson model that describes how an invoice is paid: the invoice and acquirer ids, the
 * payment type, bank name, bank BIK, current and correspondent accounts, and a phone. Each field
 * is serialized under its own name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentInfoModel {
    @SerializedName("invoiceId")
    private final String invoiceId;
    @SerializedName("acquirerId")
    private final String acquirerId;
    @SerializedName("paymentType")
    private final PaymentType paymentType;
    @SerializedName("bankName")
    private final String bankName;
    @SerializedName("bankBik")
    private final String bankBik;
    @SerializedName("currentAccount")
    private final String currentAccount;
    @SerializedName("corrAccount")
    private final String corrAccount;
    @SerializedName("phone")
    private final String phone;

    public PaymentInfoModel(String invoiceId, String acquirerId, PaymentType paymentType, String bankName, String bankBik, String currentAccount, String corrAccount, String phone) {
        // invoiceId is the only required value and throws NullPointerException when null. Every
        // other field is stored as given and may be null, for example when a payment type does not
        // use bank details or a phone.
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
