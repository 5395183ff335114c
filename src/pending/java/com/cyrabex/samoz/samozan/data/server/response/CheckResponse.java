/*
 * Carries one check record received as JSON, with Gson mapping each field from the key in its
 * @SerializedName annotation, and lets it move between Android components as a Parcelable. The
 * constructor rejects null for a fixed set of required fields and stores the rest as given. That
 * split shows up again as null guards on the optional fields in hashCode, null-safe
 * Intrinsics.areEqual calls in equals, and a presence flag for paymentType in the parcel.
 * writeToParcel and ParcelCreator.createFromParcel must walk the fields in one identical order,
 * with services written as a count followed by each element and receiptTemplate nested at the end.
 */
package com.cyrabex.samoz.samozan.data.server.response;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.new_arch.data.CheckType;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.StringAppends;
import unnamed.StringConcat;

public final class CheckResponse implements Parcelable {
    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CheckResponse> CREATOR = new ParcelCreator();
    @SerializedName("invoiceId")
    private final String invoiceId;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("receiptId")
    private final String receiptId;
    @SerializedName("fid")
    private final String fid;
    @SerializedName("type")
    private final CheckType type;
    @SerializedName("status")
    private final CheckStatusResponse status;
    @SerializedName("merchantId")
    private final String merchantId;
    @SerializedName("acquirerId")
    private final String acquirerId;
    @SerializedName("acquirerName")
    private final String acquirerName;
    @SerializedName("paymentUrl")
    private final String paymentUrl;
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
    @SerializedName("clientType")
    private final ClientType clientType;
    @SerializedName("clientName")
    private final String clientName;
    @SerializedName("clientInn")
    private final String clientInn;
    @SerializedName("clientPhone")
    private final String clientPhone;
    @SerializedName("clientEmail")
    private final String clientEmail;
    @SerializedName("totalAmount")
    private final BigDecimal totalAmount;
    @SerializedName("totalTax")
    private final BigDecimal totalTax;
    /**
     * Holds the very list passed to the constructor, and getServices returns it without a copy.
     * Changing that list therefore changes this object's equals and hashCode results.
     */
    @SerializedName("services")
    private final List<SellServiceResponse> services;
    @SerializedName("createdAt")
    private final OffsetDateTime createdAt;
    /**
     * The field and its JSON key are spelled with URL in capitals, while the constructor parameter
     * and the toString label use Url. The JSON key follows the annotation, not the parameter name.
     */
    @SerializedName("transitionPageURL")
    private final String transitionPageURL;
    @SerializedName("commission")
    private final BigDecimal commission;
    @SerializedName("receiptTemplate")
    private final AccountReceiptTemplateResponse receiptTemplate;

    /**
     * Takes services as an ArrayList, the type createFromParcel builds, but stores it in the List
     * field.
     */
    public CheckResponse(String invoiceId, String uuid, String receiptId, String fid, CheckType type,
            CheckStatusResponse status, String merchantId, String acquirerId, String acquirerName, String paymentUrl,
            PaymentType paymentType, String bankName, String bankBik, String currentAccount,
            String corrAccount, String phone, ClientType clientType, String clientName, String clientInn,
            String clientPhone, String clientEmail, BigDecimal totalAmount, BigDecimal totalTax,
            ArrayList<SellServiceResponse> services, OffsetDateTime createdAt, String transitionPageUrl,
            BigDecimal commission, AccountReceiptTemplateResponse receiptTemplate) {
        // Each check throws as soon as its argument is null, before any field is assigned.
        // Arguments without a check, such as receiptId, merchantId, paymentType and commission,
        // are stored as given.
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(fid, "fid");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(totalTax, "totalTax");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(transitionPageUrl, "transitionPageUrl");
        Intrinsics.checkNotNullParameter(receiptTemplate, "receiptTemplate");
        this.invoiceId = invoiceId;
        this.uuid = uuid;
        this.receiptId = receiptId;
        this.fid = fid;
        this.type = type;
        this.status = status;
        this.merchantId = merchantId;
        this.acquirerId = acquirerId;
        this.acquirerName = acquirerName;
        this.paymentUrl = paymentUrl;
        this.paymentType = paymentType;
        this.bankName = bankName;
        this.bankBik = bankBik;
        this.currentAccount = currentAccount;
        this.corrAccount = corrAccount;
        this.phone = phone;
        this.clientType = clientType;
        this.clientName = clientName;
        this.clientInn = clientInn;
        this.clientPhone = clientPhone;
        this.clientEmail = clientEmail;
        this.totalAmount = totalAmount;
        this.totalTax = totalTax;
        this.services = services;
        this.createdAt = createdAt;
        this.transitionPageURL = transitionPageUrl;
        this.commission = commission;
        this.receiptTemplate = receiptTemplate;
    }

    public final CheckType getType() {
        return type;
    }

    public final String getAcquirerId() {
        return acquirerId;
    }

    public final String getAcquirerName() {
        return acquirerName;
    }

    public final String getBankBik() {
        return bankBik;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getClientEmail() {
        return clientEmail;
    }

    public final String getClientInn() {
        return clientInn;
    }

    public final String getClientName() {
        return clientName;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based chain in field order: each step adds a field's hash to the running
        // result and multiplies by 31. Optional fields contribute 0 when null.
        // HashCodes.accumulate receives the running value, the multiplier 31 and the next required
        // field.
        int result = HashCodes.accumulate(invoiceId.hashCode() * 31, 31, uuid);
        result = HashCodes.accumulate((result + (receiptId == null ? 0 : receiptId.hashCode())) * 31, 31, fid);
        // Enum hashes are identity-based, consistent with the == checks in equals. They are stable
        // within one process but not from one run to the next.
        result = (type.hashCode() + result) * 31;
        result = (status.hashCode() + result) * 31;
        result = (result + (merchantId == null ? 0 : merchantId.hashCode())) * 31;
        result = (result + (acquirerId == null ? 0 : acquirerId.hashCode())) * 31;
        result = (result + (acquirerName == null ? 0 : acquirerName.hashCode())) * 31;
        result = (result + (paymentUrl == null ? 0 : paymentUrl.hashCode())) * 31;
        result = (result + (paymentType == null ? 0 : paymentType.hashCode())) * 31;
        result = (result + (bankName == null ? 0 : bankName.hashCode())) * 31;
        result = (result + (bankBik == null ? 0 : bankBik.hashCode())) * 31;
        result = (result + (currentAccount == null ? 0 : currentAccount.hashCode())) * 31;
        result = (result + (corrAccount == null ? 0 : corrAccount.hashCode())) * 31;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        // clientType and clientName are required by the constructor, so they are hashed without a
        // null guard.
        result = HashCodes.accumulate((clientType.hashCode() + result) * 31, 31, clientName);
        result = (result + (clientInn == null ? 0 : clientInn.hashCode())) * 31;
        result = (result + (clientPhone == null ? 0 : clientPhone.hashCode())) * 31;
        result = (result + (clientEmail == null ? 0 : clientEmail.hashCode())) * 31;
        result = (totalAmount.hashCode() + result) * 31;
        result = (totalTax.hashCode() + result) * 31;
        result = (services.hashCode() + result) * 31;
        result = HashCodes.accumulate((createdAt.hashCode() + result) * 31, 31, transitionPageURL);
        // commission is the only BigDecimal the constructor lets through as null, hence the guard
        // that totalAmount and totalTax do not get.
        result = (result + (commission != null ? commission.hashCode() : 0)) * 31;
        // receiptTemplate is added last with no trailing multiply by 31, which closes the chain.
        return receiptTemplate.hashCode() + result;
    }

    public final String getClientPhone() {
        return clientPhone;
    }

    public final ClientType getClientType() {
        return clientType;
    }

    public final BigDecimal getCommission() {
        return commission;
    }

    public final String getCorrAccount() {
        return corrAccount;
    }

    public final OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public final String getCurrentAccount() {
        return currentAccount;
    }

    public final String getInvoiceId() {
        return invoiceId;
    }

    public final PaymentType getPaymentType() {
        return paymentType;
    }

    public final String getReceiptId() {
        return receiptId;
    }

    public final AccountReceiptTemplateResponse getReceiptTemplate() {
        return receiptTemplate;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order. paymentType and other values appended directly
        // with builder.append show as the text null when absent. The phone field appears under the
        // label bankPhone in this text.
        StringBuilder builder = StringConcat.builderOf("CheckResponse(invoiceId=", invoiceId, ", uuid=", uuid,
                ", receiptId=");
        StringAppends.appendAll(builder, receiptId, ", fid=", fid, ", type=");
        builder.append(type);
        builder.append(", status=");
        builder.append(status);
        builder.append(", merchantId=");
        StringAppends.appendAll(builder, merchantId, ", acquirerId=", acquirerId, ", acquirerName=");
        StringAppends.appendAll(builder, acquirerName, ", paymentUrl=", paymentUrl, ", paymentType=");
        builder.append(paymentType);
        builder.append(", bankName=");
        builder.append(bankName);
        builder.append(", bankBik=");
        StringAppends.appendAll(builder, bankBik, ", currentAccount=", currentAccount, ", corrAccount=");
        StringAppends.appendAll(builder, corrAccount, ", bankPhone=", phone, ", clientType=");
        builder.append(clientType);
        builder.append(", clientName=");
        builder.append(clientName);
        builder.append(", clientInn=");
        StringAppends.appendAll(builder, clientInn, ", clientPhone=", clientPhone, ", clientEmail=");
        // BigDecimal values print through their own toString, which can use exponent notation such
        // as 1E+3.
        return builder.append(clientEmail).append(", totalAmount=").append(totalAmount).append(", totalTax=")
                .append(totalTax).append(", services=").append(services).append(", createdAt=").append(createdAt)
                .append(", transitionPageUrl=").append(transitionPageURL).append(", commission=").append(commission)
                .append(", receiptTemplate=").append(receiptTemplate).append(")").toString();
    }

    public final List<SellServiceResponse> getServices() {
        return services;
    }

    public final CheckStatusResponse getStatus() {
        return status;
    }

    public final BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public final BigDecimal getTotalTax() {
        return totalTax;
    }

    public final String getTransitionPageURL() {
        return transitionPageURL;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckResponse)) {
            return false;
        }
        CheckResponse other = (CheckResponse) o;
        // Fields are checked in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so optional fields match when both sides
        // lack them.
        if (!Intrinsics.areEqual(invoiceId, other.invoiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, other.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiptId, other.receiptId)) {
            return false;
        }
        if (!Intrinsics.areEqual(fid, other.fid)) {
            return false;
        }
        // Enum fields are compared by identity, which is exact for enum constants and also covers
        // paymentType being null on both sides.
        if (type != other.type) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantId, other.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(acquirerId, other.acquirerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(acquirerName, other.acquirerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentUrl, other.paymentUrl)) {
            return false;
        }
        if (paymentType != other.paymentType) {
            return false;
        }
        if (!Intrinsics.areEqual(bankName, other.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankBik, other.bankBik)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentAccount, other.currentAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(corrAccount, other.corrAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        if (clientType != other.clientType) {
            return false;
        }
        if (!Intrinsics.areEqual(clientName, other.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientInn, other.clientInn)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientPhone, other.clientPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientEmail, other.clientEmail)) {
            return false;
        }
        // BigDecimal equality includes scale, so totals of 10.0 and 10.00 make two checks unequal
        // even though the amounts match numerically.
        if (!Intrinsics.areEqual(totalAmount, other.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalTax, other.totalTax)) {
            return false;
        }
        // List equality compares elements pairwise in order, so the same services in a different
        // order make the checks unequal.
        if (!Intrinsics.areEqual(services, other.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(transitionPageURL, other.transitionPageURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(commission, other.commission)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiptTemplate, other.receiptTemplate)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel.writeString accepts null, so the optional strings need no flag. createFromParcel
        // reads every string back in this exact sequence.
        dest.writeString(invoiceId);
        dest.writeString(uuid);
        dest.writeString(receiptId);
        dest.writeString(fid);
        // Enums travel as their constant names and are rebuilt with valueOf. Calling name() here
        // relies on the constructor having rejected a null type, status or clientType.
        dest.writeString(type.name());
        dest.writeString(status.name());
        dest.writeString(merchantId);
        dest.writeString(acquirerId);
        dest.writeString(acquirerName);
        dest.writeString(paymentUrl);
        // Presence flag for the optional payment type
        if (paymentType == null) {
            // 0 means absent and no name string follows. createFromParcel reads this int first and
            // reads a name only after a nonzero value.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(paymentType.name());
        }
        dest.writeString(bankName);
        dest.writeString(bankBik);
        dest.writeString(currentAccount);
        dest.writeString(corrAccount);
        dest.writeString(phone);
        dest.writeString(clientType.name());
        dest.writeString(clientName);
        dest.writeString(clientInn);
        dest.writeString(clientPhone);
        dest.writeString(clientEmail);
        // The BigDecimal and OffsetDateTime values use Java serialization rather than a string
        // form, and are cast back to their types on read.
        dest.writeSerializable(totalAmount);
        dest.writeSerializable(totalTax);
        // The count goes first so the reader knows how many elements follow, and each element then
        // writes itself inline. With two services, the parcel holds 2, then the first element's
        // data, then the second's, then createdAt. If SellServiceResponse.CREATOR reads more or
        // less than its writeToParcel wrote, every later field shifts.
        dest.writeInt(services.size());
        for (SellServiceResponse service : services) {
            service.writeToParcel(dest, flags);
        }
        dest.writeSerializable(createdAt);
        dest.writeString(transitionPageURL);
        dest.writeSerializable(commission);
        // Written inline with no presence flag, which depends on the constructor's non-null check
        // for receiptTemplate.
        receiptTemplate.writeToParcel(dest, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<CheckResponse> {
        @Override
        public final CheckResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each read consumes the next value in writeToParcel's order. One missing or extra
            // read shifts every field after it.
            String invoiceId = parcel.readString();
            String uuid = parcel.readString();
            String receiptId = parcel.readString();
            String fid = parcel.readString();
            // valueOf throws when the string matches no constant of the enum.
            CheckType type = CheckType.valueOf(parcel.readString());
            CheckStatusResponse status = CheckStatusResponse.valueOf(parcel.readString());
            String merchantId = parcel.readString();
            String acquirerId = parcel.readString();
            String acquirerName = parcel.readString();
            String paymentUrl = parcel.readString();
            // The int flag decides whether a name string follows. A 0 yields null and reads
            // nothing more, and any other value reads the name and converts it.
            PaymentType paymentType = parcel.readInt() == 0 ? null
                    : PaymentType.valueOf(parcel.readString());
            String bankName = parcel.readString();
            String bankBik = parcel.readString();
            String currentAccount = parcel.readString();
            String corrAccount = parcel.readString();
            String phone = parcel.readString();
            ClientType clientType = ClientType.valueOf(parcel.readString());
            String clientName = parcel.readString();
            String clientInn = parcel.readString();
            String clientPhone = parcel.readString();
            String clientEmail = parcel.readString();
            BigDecimal totalAmount = (BigDecimal) parcel.readSerializable();
            BigDecimal totalTax = (BigDecimal) parcel.readSerializable();
            int serviceCount = parcel.readInt();
            // The list is presized to the written count, and the loop stops when index reaches
            // serviceCount. A count of 0 therefore yields an empty list and no element reads.
            ArrayList<SellServiceResponse> services = new ArrayList<>(serviceCount);
            for (int index = 0; index != serviceCount; index++) {
                services.add(SellServiceResponse.CREATOR.createFromParcel(parcel));
            }
            OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
            String transitionPageUrl = parcel.readString();
            BigDecimal commission = (BigDecimal) parcel.readSerializable();
            // The nested template is read right where writeToParcel put it, after commission.
            AccountReceiptTemplateResponse receiptTemplate = AccountReceiptTemplateResponse.CREATOR
                    .createFromParcel(parcel);
            // Rebuilding through the constructor reapplies its null checks, so a parcel that
            // yields null for a required field such as invoiceId fails here instead of producing a
            // partial object.
            return new CheckResponse(invoiceId, uuid, receiptId, fid, type, status, merchantId, acquirerId,
                    acquirerName, paymentUrl, paymentType, bankName, bankBik, currentAccount, corrAccount, phone,
                    clientType, clientName, clientInn, clientPhone, clientEmail, totalAmount, totalTax, services,
                    createdAt, transitionPageUrl, commission, receiptTemplate);
        }

        @Override
        public final CheckResponse[] newArray(int size) {
            return new CheckResponse[size];
        }
    }
}
