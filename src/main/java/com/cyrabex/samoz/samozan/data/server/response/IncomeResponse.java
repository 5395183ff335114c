/*
 * Holds one income receipt as the server sends it, with Gson mapping JSON keys through the
 * @SerializedName annotations, and passes it between Android components as a Parcelable. The
 * constructor rejects null only for operationTime, requestTime, paymentType and registerTime;
 * every other reference field may be null, and equals, hashCode and the parcel code allow for
 * that. Because all fields are final, withCancellationInfo builds a changed copy rather than
 * altering the receiver. writeToParcel and ParcelCreator.createFromParcel must handle the fields
 * in the same order: services goes with a size prefix, and cancellationInfo and incomeType each go
 * behind a 0/1 presence flag.
 */
package com.cyrabex.samoz.samozan.data.server.response;
import com.cyrabex.samoz.samozan.server.PaymentType;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IncomeResponse implements Parcelable {

    /**
     * Android finds this static field by its name CREATOR when it rebuilds an IncomeResponse from
     * a Parcel, and the work is delegated to ParcelCreator below.
     */
    public static final Parcelable.Creator<IncomeResponse> CREATOR = new ParcelCreator();

    /**
     * Returns a new instance equal to src in every field except cancellationInfo, which may be
     * null. The services reference is passed through as it is, so src and the result share one
     * list object. src must be non-null, and its required fields go through the constructor checks
     * again.
     */
    public static IncomeResponse withCancellationInfo(IncomeResponse src, CancelationInfoResponse cancellationInfo) {
        return new IncomeResponse(
                src.approvedReceiptUuid,
                src.receiptId,
                src.operationTime,
                src.requestTime,
                src.paymentType,
                src.partnerCode,
                src.totalAmount,
                src.name,
                src.services,
                cancellationInfo,
                src.clientInn,
                src.incomeType,
                src.clientDisplayName,
                src.partnerInn,
                src.partnerDisplayName,
                src.invoiceId,
                src.registerTime);
    }

    /**
     * Идентификатор чека.
     */
    @SerializedName("approvedReceiptUuid")
    private final String approvedReceiptUuid;

    /**
     * There is no constructor check on this field, so it may be null; it still takes part in
     * equals, hashCode and the parcel payload.
     */
    @SerializedName("receiptId")
    private final String receiptId;

    /**
     * Дата операции.
     */
    @SerializedName("operationTime")
    private final String operationTime;

    /**
     * Дата запроса.
     */
    @SerializedName("requestTime")
    private final String requestTime;

    /**
     * Тип платежа.
     */
    @SerializedName("paymentType")
    private final PaymentType paymentType;

    /**
     * Код партнёра.
     */
    @SerializedName("partnerCode")
    private final String partnerCode;

    /**
     * Итоговая сумма.
     */
    @SerializedName("totalAmount")
    private final double totalAmount;

    /**
     * May be null like receiptId; null is hashed as 0 and compared null-safely in equals.
     */
    @SerializedName("name")
    private final String name;

    /**
     * Услуги.
     */
    @SerializedName("services")
    private final List<SellServiceResponse> services;

    /**
     * Информация об аннулировании чека.
     */
    @SerializedName("cancellationInfo")
    private final CancelationInfoResponse cancellationInfo;

    /**
     * ИНН клиента.
     */
    @SerializedName("clientInn")
    private final String clientInn;

    /**
     * Тип дохода.
     */
    @SerializedName("incomeType")
    private final ClientType incomeType;

    /**
     * Отображаемое имя клиента.
     */
    @SerializedName("clientDisplayName")
    private final String clientDisplayName;

    /**
     * ИНН партнера.
     */
    @SerializedName("partnerInn")
    private final String partnerInn;

    /**
     * Отображаемое имя партнёра.
     */
    @SerializedName("partnerDisplayName")
    private final String partnerDisplayName;

    /**
     * Номер чека.
     */
    @SerializedName("invoiceId")
    private final String invoiceId;

    /**
     * Дата регистрации.
     */
    @SerializedName("registerTime")
    private final String registerTime;

    /**
     * The parameter order follows the field declarations, and both withCancellationInfo and
     * createFromParcel pass arguments by that position, so reordering parameters means updating
     * both calls.
     */
    public IncomeResponse(String approvedReceiptUuid, String receiptId, String operationTime, String requestTime, PaymentType paymentType, String partnerCode, double totalAmount, String name, List<SellServiceResponse> services, CancelationInfoResponse cancellationInfo, String clientInn, ClientType incomeType, String clientDisplayName, String partnerInn, String partnerDisplayName, String invoiceId, String registerTime) {
        super();
        // Each check throws before any field is assigned, so a rejected call never yields an
        // object; hashCode calls methods on these four fields with no null guard.
        Intrinsics.checkNotNullParameter(operationTime, "operationTime");
        Intrinsics.checkNotNullParameter(requestTime, "requestTime");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        this.approvedReceiptUuid = approvedReceiptUuid;
        this.receiptId = receiptId;
        this.operationTime = operationTime;
        this.requestTime = requestTime;
        this.paymentType = paymentType;
        this.partnerCode = partnerCode;
        this.totalAmount = totalAmount;
        this.name = name;
        this.services = services;
        this.cancellationInfo = cancellationInfo;
        this.clientInn = clientInn;
        this.incomeType = incomeType;
        this.clientDisplayName = clientDisplayName;
        this.partnerInn = partnerInn;
        this.partnerDisplayName = partnerDisplayName;
        this.invoiceId = invoiceId;
        this.registerTime = registerTime;
    }

    public final String getApprovedReceiptUuid() {
        return approvedReceiptUuid;
    }

    public final CancelationInfoResponse getCancellationInfo() {
        return cancellationInfo;
    }

    public final String getInvoiceId() {
        return invoiceId;
    }

    public final String getClientDisplayName() {
        return clientDisplayName;
    }

    public final String getClientInn() {
        return clientInn;
    }

    public final ClientType getIncomeType() {
        return incomeType;
    }

    public final String getName() {
        return name;
    }

    /**
     * Accumulates all seventeen fields in declaration order with the usual multiply-by-31 step,
     * mapping null to 0 for the nullable ones, so objects that equals accepts always produce the
     * same value.
     */
    @Override
    public int hashCode() {
        int result = (approvedReceiptUuid == null ? 0 : approvedReceiptUuid.hashCode());
        result = 31 * result + (receiptId == null ? 0 : receiptId.hashCode());
        result = 31 * result + operationTime.hashCode();
        result = 31 * result + requestTime.hashCode();
        result = 31 * result + paymentType.hashCode();
        result = 31 * result + (partnerCode == null ? 0 : partnerCode.hashCode());
        // Folds the 64-bit pattern of the double into 32 bits by XOR-ing the high half onto the
        // low half, as Double.hashCode does; since this works on bits, 0.0 and -0.0 hash
        // differently, which matches Double.compare in equals.
        int totalAmountBits = (int) (Double.doubleToLongBits(totalAmount) ^ (Double.doubleToLongBits(totalAmount) >>> 32));
        result = 31 * result + totalAmountBits;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + services.hashCode();
        result = 31 * result + (cancellationInfo == null ? 0 : cancellationInfo.hashCode());
        result = 31 * result + (clientInn == null ? 0 : clientInn.hashCode());
        result = 31 * result + (incomeType == null ? 0 : incomeType.hashCode());
        result = 31 * result + (clientDisplayName == null ? 0 : clientDisplayName.hashCode());
        result = 31 * result + (partnerInn == null ? 0 : partnerInn.hashCode());
        result = 31 * result + (partnerDisplayName == null ? 0 : partnerDisplayName.hashCode());
        result = 31 * result + (invoiceId == null ? 0 : invoiceId.hashCode());
        result = 31 * result + registerTime.hashCode();
        return result;
    }

    public final String getOperationTime() {
        return operationTime;
    }

    public final String getPartnerDisplayName() {
        return partnerDisplayName;
    }

    public final String getPartnerInn() {
        return partnerInn;
    }

    public final String getReceiptId() {
        return receiptId;
    }

    public final String getRegisterTime() {
        return registerTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object's equals, hashCode and parcel output.
     */
    public final List<SellServiceResponse> getServices() {
        return services;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public String toString() {
        // invoiceId is printed under the label checkId, so logs must be searched for that label.
        return "IncomeResponse(approvedReceiptUuid=" + approvedReceiptUuid + ", receiptId=" + receiptId + ", operationTime=" + operationTime + ", requestTime=" + requestTime + ", paymentType=" + paymentType + ", partnerCode=" + partnerCode + ", totalAmount=" + totalAmount + ", name=" + name + ", services=" + services + ", cancellationInfo=" + cancellationInfo + ", clientInn=" + clientInn + ", incomeType=" + incomeType + ", clientDisplayName=" + clientDisplayName + ", partnerInn=" + partnerInn + ", partnerDisplayName=" + partnerDisplayName + ", checkId=" + invoiceId + ", registerTime=" + registerTime + ')';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special content flags apply.
        return 0;
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, and the two enums are compared by identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IncomeResponse)) return false;
        IncomeResponse that = (IncomeResponse) other;
        if (!Intrinsics.areEqual(approvedReceiptUuid, that.approvedReceiptUuid)) return false;
        if (!Intrinsics.areEqual(receiptId, that.receiptId)) return false;
        if (!Intrinsics.areEqual(operationTime, that.operationTime)) return false;
        if (!Intrinsics.areEqual(requestTime, that.requestTime)) return false;
        if (paymentType != that.paymentType) return false;
        if (!Intrinsics.areEqual(partnerCode, that.partnerCode)) return false;
        // Double.compare counts NaN as equal to NaN and 0.0 as unlike -0.0, which keeps equals
        // consistent with the bit-based hash above.
        if (Double.compare(totalAmount, that.totalAmount) != 0) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(services, that.services)) return false;
        if (!Intrinsics.areEqual(cancellationInfo, that.cancellationInfo)) return false;
        if (!Intrinsics.areEqual(clientInn, that.clientInn)) return false;
        if (incomeType != that.incomeType) return false;
        if (!Intrinsics.areEqual(clientDisplayName, that.clientDisplayName)) return false;
        if (!Intrinsics.areEqual(partnerInn, that.partnerInn)) return false;
        if (!Intrinsics.areEqual(partnerDisplayName, that.partnerDisplayName)) return false;
        if (!Intrinsics.areEqual(invoiceId, that.invoiceId)) return false;
        if (!Intrinsics.areEqual(registerTime, that.registerTime)) return false;
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws at once if the framework passes a null destination, before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(approvedReceiptUuid);
        dest.writeString(receiptId);
        dest.writeString(operationTime);
        dest.writeString(requestTime);
        // The enum goes as its constant name and is read back with PaymentType.valueOf, so the
        // name must still match a constant on the reading side or valueOf throws.
        dest.writeString(paymentType.name());
        dest.writeString(partnerCode);
        dest.writeDouble(totalAmount);
        dest.writeString(name);
        List<SellServiceResponse> list = services;
        // The count comes first so the reader knows how many entries follow; each element writes
        // its own fields inline with no class name. For two services the parcel holds the int 2,
        // then two runs of string, double, long and int.
        dest.writeInt(list.size());
        Iterator<SellServiceResponse> it = list.iterator();
        while (it.hasNext()) {
            SellServiceResponse item = it.next();
            item.writeToParcel(dest, flags);
        }
        // A presence int, 0 for null and 1 otherwise, comes before the nested object so the reader
        // can tell whether any payload follows.
        if (cancellationInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            cancellationInfo.writeToParcel(dest, flags);
        }
        dest.writeString(clientInn);
        // The enum uses the same flag pattern, and its name is written only when the flag is 1.
        ClientType clientTypeResponse = incomeType;
        if (clientTypeResponse == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(clientTypeResponse.name());
        }
        dest.writeString(clientDisplayName);
        dest.writeString(partnerInn);
        dest.writeString(partnerDisplayName);
        dest.writeString(invoiceId);
        dest.writeString(registerTime);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; any change on one side has
     * to be mirrored on the other.
     */
    public static final class ParcelCreator implements Parcelable.Creator<IncomeResponse> {
        @Override
        public IncomeResponse[] newArray(int size) {
            return new IncomeResponse[size];
        }

        @Override
        public IncomeResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String approvedReceiptUuid = parcel.readString();
            String receiptId = parcel.readString();
            String operationTime = parcel.readString();
            String requestTime = parcel.readString();
            // readString returns the name written by writeToParcel, and valueOf throws if it is
            // null or no longer matches a constant.
            PaymentType paymentType = PaymentType.valueOf(parcel.readString());
            String partnerCode = parcel.readString();
            double totalAmount = parcel.readDouble();
            String name = parcel.readString();
            // Always produces a non-null ArrayList, and when the count is 0 the loop body never
            // runs, so the result is an empty list.
            List services = new ArrayList();
            int _services_size = parcel.readInt();
            for (int _i = 0; _i != _services_size; _i++) {
                SellServiceResponse service = SellServiceResponse.CREATOR.createFromParcel(parcel);
                services.add(service);
            }
            // Reads the presence flag and builds the nested object only when the flag is non-zero,
            // otherwise yielding null.
            CancelationInfoResponse cancellationInfo = parcel.readInt() == 0 ? null : CancelationInfoResponse.CREATOR.createFromParcel(parcel);
            // Java evaluates arguments left to right, so the reads inside this call consume
            // clientInn, the incomeType flag and its name, clientDisplayName, partnerInn,
            // partnerDisplayName, invoiceId and registerTime in the order they were written;
            // moving any read out of place would shift every later one.
            return new IncomeResponse(approvedReceiptUuid, receiptId, operationTime, requestTime, paymentType, partnerCode, totalAmount, name, services, cancellationInfo, parcel.readString(), parcel.readInt() == 0 ? null : ClientType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }
}
