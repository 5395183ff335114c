/*
 * Describes one acquirer for the app: identifier, name, description, tariff text and status are
 * required, while the licence and agreement links and the payment details are optional. Instances
 * come from server JSON through the Gson keys, travel between Android components as parcels and
 * are compared by value. The payment details are an AcquirerPaymentInfoResponse that writes itself
 * into the same parcel and in turn writes its BankAccountSbpInfoResponse, so one parcel carries
 * the whole nested tree. withPaymentInfo builds a copy that differs only in those payment details.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Formatter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.MultiPurposeHandler;
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus;

/**
 * DTO для краткой информации об эквайере и реквизитах для оплаты.
 */
public final class AcquirerInfoResponse implements Parcelable {
    public static final Creator<AcquirerInfoResponse> CREATOR =
            new AcquirerInfoResponseCreator();

    /**
     * Идентификатор эквайрера.
     */
    @SerializedName("id")
    @NotNull
    private final String id;
    /**
     * Наименоваение эквайера.
     */
    @SerializedName("name")
    @NotNull
    private final String name;
    /**
     * Дополнительная информация об эквайере.
     */
    @SerializedName("description")
    @NotNull
    private final String description;
    /**
     * Публичная ссылка на лицензию.
     */
    @SerializedName("licenseUrl")
    @Nullable
    private final String licenseUrl;
    /**
     * Публичная ссылка на соглашение.
     */
    @SerializedName("agreementUrl")
    @Nullable
    private final String agreementUrl;
    /**
     * Краткое описание комиссий эквайера.
     */
    @SerializedName("tariff")
    @NotNull
    private final String tariff;
    /**
     * Текущий статус эквайрера.
     */
    @SerializedName("status")
    @NotNull
    private final AcquirerStatus status;

    /**
     * Реквзиты для оплаты.
     */
    @SerializedName("paymentInfo")
    @Nullable
    private final AcquirerPaymentInfoResponse paymentInfo;

    /**
     * The parameter tariffInfo is stored in the field tariff, which Gson maps from the JSON key
     * "tariff". The five required references throw on null; the two links and paymentInfo may be
     * null.
     */
    public AcquirerInfoResponse(@NotNull String id,
                                @NotNull String name,
                                @NotNull String description,
                                @Nullable String licenseUrl,
                                @Nullable String agreementUrl,
                                @NotNull String tariffInfo,
                                @NotNull AcquirerStatus status,
                                @Nullable AcquirerPaymentInfoResponse paymentInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tariffInfo, "tariffInfo");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.description = description;
        this.licenseUrl = licenseUrl;
        this.agreementUrl = agreementUrl;
        this.tariff = tariffInfo;
        this.status = status;
        this.paymentInfo = paymentInfo;
    }

    @Nullable
    public final String getAgreementUrl() {
        return agreementUrl;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }
    @NotNull
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getLicenseUrl() {
        return licenseUrl;
    }
    @NotNull
    public final String getName() {
        return name;
    }

    @Nullable
    public final AcquirerPaymentInfoResponse getPaymentInfo() {
        return paymentInfo;
    }

    @NotNull
    public final AcquirerStatus getStatus() {
        return status;
    }

    /**
     * Копия ответа с другими реквизитами для оплаты.
     */
    public static AcquirerInfoResponse withPaymentInfo(AcquirerInfoResponse response, AcquirerPaymentInfoResponse newPaymentInfoResponse) {
        // Reads every field except paymentInfo from the given response, which must itself be
        // non-null, so the copy keeps the same id, status and texts. The replacement may be null,
        // which yields a copy without payment details.
        String acquirerId = response.id;
        String name = response.name;
        String description = response.description;
        String licenseUrl = response.licenseUrl;
        String agreementUrl = response.agreementUrl;
        String tariffInfo = response.tariff;
        AcquirerStatus status = response.status;
        AcquirerPaymentInfoResponse paymentInfo = newPaymentInfoResponse;
        Intrinsics.checkNotNullParameter(acquirerId, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tariffInfo, "tariffInfo");
        Intrinsics.checkNotNullParameter(status, "status");
        return new AcquirerInfoResponse(acquirerId, name, description, licenseUrl, agreementUrl, tariffInfo, status, paymentInfo);
    }

    public int hashCode() {
        // Starts from the id hash and mixes in the remaining fields in declaration order,
        // multiplying by 31 between steps; a null link or null paymentInfo contributes 0.
        int hash = MultiPurposeHandler.combineHash(MultiPurposeHandler.combineHash(id.hashCode() * 31, 31, name), 31, description);
        String licenseUrl = this.licenseUrl;
        int licenseHash = (hash + (licenseUrl == null ? 0 : licenseUrl.hashCode())) * 31;
        String agreementUrl = this.agreementUrl;
        int tariffHash = MultiPurposeHandler.combineHash((licenseHash + (agreementUrl == null ? 0 : agreementUrl.hashCode())) * 31, 31, tariff);
        // An enum's hashCode is its identity hash, so this value can differ between process runs
        // and suits in-memory use only.
        int statusHash = (status.hashCode() + tariffHash) * 31;
        AcquirerPaymentInfoResponse paymentInfo = this.paymentInfo;
        return statusHash + (paymentInfo != null ? paymentInfo.hashCode() : 0);
    }

    @NotNull
    public final String getTariff() {
        return tariff;
    }

    @NotNull
    public String toString() {
        String id = this.id;
        String name = this.name;
        String description = this.description;
        String licenseUrl = this.licenseUrl;
        String agreementUrl = this.agreementUrl;
        String tariff = this.tariff;
        AcquirerStatus status = this.status;
        AcquirerPaymentInfoResponse paymentInfo = this.paymentInfo;
        // The label printed for the tariff field is "tariffInfo", the constructor parameter name,
        // not the JSON key "tariff".
        StringBuilder sb = Formatter.newBuilder("AcquirerInfoResponse(id=", id, ", name=", name, ", description=");
        Formatter.appendAll(sb, description, ", licenseUrl=", licenseUrl, ", agreementUrl=");
        Formatter.appendAll(sb, agreementUrl, ", tariffInfo=", tariff, ", status=");
        return sb.append(status).append(", paymentInfo=").append(paymentInfo).append(")").toString();
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The first six strings go out in the exact order that createFromParcel passes its reads
        // to the constructor; reordering either side shifts every later value.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(licenseUrl);
        dest.writeString(agreementUrl);
        dest.writeString(tariff);
        // Status travels as its constant name and is restored with valueOf, which throws
        // IllegalArgumentException for a name with no matching constant.
        dest.writeString(status.name());
        AcquirerPaymentInfoResponse paymentInfo = this.paymentInfo;
        // Presence flag: a single 0 means no payment details; otherwise 1 followed by the nested
        // object's own fields.
        if (paymentInfo == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        this.paymentInfo.writeToParcel(dest, flags);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcquirerInfoResponse)) {
            return false;
        }
        AcquirerInfoResponse acquirerInfoResponse = (AcquirerInfoResponse) o;
        if (!Intrinsics.areEqual(id, acquirerInfoResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, acquirerInfoResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, acquirerInfoResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(licenseUrl, acquirerInfoResponse.licenseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(agreementUrl, acquirerInfoResponse.agreementUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(tariff, acquirerInfoResponse.tariff)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough here.
        if (status != acquirerInfoResponse.status) {
            return false;
        }
        return Intrinsics.areEqual(paymentInfo, acquirerInfoResponse.paymentInfo);
    }

    public static final class AcquirerInfoResponseCreator implements Creator {
        @NotNull
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the six readString calls map to id, name,
            // description, licenseUrl, agreementUrl and tariff, then the status name is read, then
            // the flag that decides whether payment details follow.
            return new AcquirerInfoResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), AcquirerStatus.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : AcquirerPaymentInfoResponse.CREATOR.createFromParcel(parcel));
        }

        @NotNull
        public Object[] newArray(int i) {
            return new AcquirerInfoResponse[i];
        }
    }
}
