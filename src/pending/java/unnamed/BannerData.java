/*
 * Holds banner and informer values that Gson fills from the JSON keys named in each
 * @SerializedName, and exposes them through read-only getters. The class declares no setters and
 * no constructor with arguments, so values arrive through Gson's reflective field writes. Keys
 * absent from the JSON leave object fields null and the int and long fields 0. equals, hashCode
 * and toString each walk the same fields in declaration order, and only hashCode cannot cope with
 * a missing totalAmount.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.response.BannerIconStyleResponse;
import com.cyrabex.samoz.samozan.data.server.response.BannerInformerTypeResponse;
import com.cyrabex.samoz.samozan.data.server.response.BannerStyleResponse;
import com.cyrabex.samoz.samozan.data.server.response.OtherRegimeResponse;

import java.time.LocalDate;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * JSON model of a banner and informer. All 18 fields take part in equals, hashCode and toString,
 * so a new field must be added to all three.
 */
public final class BannerData {
    /**
     * A missing invoiceCount key leaves 0, which equals cannot tell apart from an explicit 0 in
     * the JSON.
     */
    @SerializedName("invoiceCount")
    private int invoiceCount;
    /**
     * BigDecimal equality counts scale, so 10.0 and 10.00 make two BannerData unequal even though
     * the amounts match numerically.
     */
    @SerializedName("totalAmount")
    private BigDecimal totalAmount;
    @SerializedName("informerType")
    private BannerInformerTypeResponse informerType;
    @SerializedName("informerHeader")
    private String informerHeader;
    @SerializedName("informerText")
    private String informerText;
    @SerializedName("informerUrl")
    private String informerUrl;
    @SerializedName("bannerHeader")
    private String bannerHeader;
    @SerializedName("bannerText")
    private String bannerText;
    @SerializedName("totalForPayment")
    private BigDecimal totalForPayment;
    @SerializedName("dueDate")
    private LocalDate dueDate;
    @SerializedName("bannerStyle")
    private BannerStyleResponse bannerStyle;
    @SerializedName("bannerIcon")
    private BannerIconStyleResponse bannerIcon;
    @SerializedName("bonusAmount")
    private BigDecimal bonusAmount;
    @SerializedName("debt")
    private BigDecimal debt;
    /**
     * Boxed, so there are three states: true, false, and null when the key is absent. equals
     * treats null and false as different.
     */
    @SerializedName("autoPaymentEnabled")
    private Boolean autoPaymentEnabled;
    @SerializedName("penalty")
    private BigDecimal penalty;
    /**
     * Defaults to 0 when the JSON omits the key, the same as an explicit 0.
     */
    @SerializedName("lastComplaintId")
    private long lastComplaintId;
    @SerializedName("taxModeType")
    private OtherRegimeResponse taxModeType;

    /**
     * May return null. Unboxing the result straight into a boolean throws NullPointerException.
     */
    public final Boolean getAutoPaymentEnabled() {
        return this.autoPaymentEnabled;
    }

    public final String getBannerHeader() {
        return this.bannerHeader;
    }

    public final BannerIconStyleResponse getBannerIcon() {
        return this.bannerIcon;
    }

    /**
     * Null when the informerType key is absent, since it is an object field.
     */
    public final BannerInformerTypeResponse getInformerType() {
        return this.informerType;
    }

    public final BannerStyleResponse getBannerStyle() {
        return this.bannerStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before any of the eighteen field comparisons run.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make this
        // check asymmetric.
        if (!(obj instanceof BannerData)) {
            return false;
        }
        // The cast cannot fail here because the instanceof check above has already passed.
        BannerData bannerData = (BannerData) obj;
        // Enum fields are compared by identity. Other object fields use null-tolerant equality,
        // and primitives use ==.
        return this.invoiceCount == bannerData.invoiceCount && Intrinsics.areEqual(this.totalAmount, bannerData.totalAmount) && this.informerType == bannerData.informerType && Intrinsics.areEqual(this.informerHeader, bannerData.informerHeader) && Intrinsics.areEqual(this.informerText, bannerData.informerText) && Intrinsics.areEqual(this.informerUrl, bannerData.informerUrl) && Intrinsics.areEqual(this.bannerHeader, bannerData.bannerHeader) && Intrinsics.areEqual(this.bannerText, bannerData.bannerText) && Intrinsics.areEqual(this.totalForPayment, bannerData.totalForPayment) && Intrinsics.areEqual(this.dueDate, bannerData.dueDate) && this.bannerStyle == bannerData.bannerStyle && this.bannerIcon == bannerData.bannerIcon && Intrinsics.areEqual(this.bonusAmount, bannerData.bonusAmount) && Intrinsics.areEqual(this.debt, bannerData.debt) && Intrinsics.areEqual(this.autoPaymentEnabled, bannerData.autoPaymentEnabled) && Intrinsics.areEqual(this.penalty, bannerData.penalty) && this.lastComplaintId == bannerData.lastComplaintId && this.taxModeType == bannerData.taxModeType;
    }

    public final String getBannerText() {
        return this.bannerText;
    }

    public final BigDecimal getBonusAmount() {
        return this.bonusAmount;
    }

    public final BigDecimal getDebt() {
        return this.debt;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field, in
        // declaration order. Changing the order changes every hash.
        int result = this.invoiceCount * 31;
        BannerInformerTypeResponse bannerInformerTypeResponse = this.informerType;
        // totalAmount is hashed without a null guard, so hashCode requires it to be non-null.
        // Every other nullable field contributes 0 when null.
        int hashCode = (((result + this.totalAmount.hashCode()) * 31) + (bannerInformerTypeResponse == null ? 0 : bannerInformerTypeResponse.hashCode())) * 31;
        // Worked start: with invoiceCount 2 the result is 62. A totalAmount hash of 5 and a null
        // informerType then give ((62 + 5) * 31 + 0) * 31 = 64387 before informerHeader is added.
        // Larger values wrap around in int arithmetic without error.
        String str = this.informerHeader;
        // i starts at 0 and is only replaced at the end, so a null taxModeType adds nothing to the
        // final sum.
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.informerText;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.informerUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.bannerHeader;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.bannerText;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        BigDecimal bigDecimal = this.totalForPayment;
        int hashCode7 = (hashCode6 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        LocalDate date = this.dueDate;
        int hashCode8 = (hashCode7 + (date == null ? 0 : date.hashCode())) * 31;
        BannerStyleResponse bannerStyleResponse = this.bannerStyle;
        int hashCode9 = (hashCode8 + (bannerStyleResponse == null ? 0 : bannerStyleResponse.hashCode())) * 31;
        BannerIconStyleResponse bannerIconStyleResponse = this.bannerIcon;
        int hashCode10 = (hashCode9 + (bannerIconStyleResponse == null ? 0 : bannerIconStyleResponse.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.bonusAmount;
        int hashCode11 = (hashCode10 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.debt;
        int hashCode12 = (hashCode11 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        Boolean bool = this.autoPaymentEnabled;
        int hashCode13 = (hashCode12 + (bool == null ? 0 : bool.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.penalty;
        int hashCode14 = (hashCode13 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        long l = this.lastComplaintId;
        // The long is folded by XOR-ing its high and low halves. For example, 4294967297 (2^32 +
        // 1) folds to 0.
        int hashCode15 = (hashCode14 + (int) (l ^ (l >>> 32))) * 31;
        OtherRegimeResponse otherRegimeResponse = this.taxModeType;
        // taxModeType is the last term and is added with no trailing multiply by 31. Every earlier
        // term has already been scaled.
        if (otherRegimeResponse != null) {
            i = otherRegimeResponse.hashCode();
        }
        return hashCode15 + i;
    }

    /**
     * Null when dueDate is absent from the JSON.
     */
    public final LocalDate getDueDate() {
        return this.dueDate;
    }

    public final String getInformerHeader() {
        return this.informerHeader;
    }

    public final String getInformerText() {
        return this.informerText;
    }

    public final String getInformerUrl() {
        return this.informerUrl;
    }

    /**
     * 0 when the key is absent.
     */
    public final int getInvoiceCount() {
        return this.invoiceCount;
    }

    /**
     * 0 when the key is absent, so it cannot be told apart from a real id of 0.
     */
    public final long getLastComplaintId() {
        return this.lastComplaintId;
    }

    /**
     * Null when the key is absent.
     */
    public final OtherRegimeResponse getTaxModeType() {
        return this.taxModeType;
    }

    /**
     * Returns the stored value as is. It is null when the key is missing, so callers doing
     * arithmetic must check first.
     */
    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * Null when absent, like the other BigDecimal getters.
     */
    public final BigDecimal getTotalForPayment() {
        return this.totalForPayment;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals, then joined in declaration order. The text starts with
        // "BannerDataResponse(" rather than the class name, and null fields print as "null".
        // BigDecimal values print in their toString form, which can use exponent notation such as
        // 1E+3.
        int i = this.invoiceCount;
        BigDecimal bigDecimal = this.totalAmount;
        BannerInformerTypeResponse bannerInformerTypeResponse = this.informerType;
        String str = this.informerHeader;
        String str2 = this.informerText;
        String str3 = this.informerUrl;
        String str4 = this.bannerHeader;
        String str5 = this.bannerText;
        BigDecimal bigDecimal2 = this.totalForPayment;
        LocalDate date = this.dueDate;
        BannerStyleResponse bannerStyleResponse = this.bannerStyle;
        BannerIconStyleResponse bannerIconStyleResponse = this.bannerIcon;
        BigDecimal bigDecimal3 = this.bonusAmount;
        BigDecimal bigDecimal4 = this.debt;
        Boolean bool = this.autoPaymentEnabled;
        BigDecimal bigDecimal5 = this.penalty;
        long l = this.lastComplaintId;
        OtherRegimeResponse otherRegimeResponse = this.taxModeType;
        // The labels for informerType and bannerIcon read "bannerInformerType" and
        // "bannerIconStyle", so log text does not match the field names.
        return "BannerDataResponse(invoiceCount=" + i + ", totalAmount=" + bigDecimal + ", bannerInformerType=" + bannerInformerTypeResponse + ", informerHeader=" + str + ", informerText=" + str2 + ", informerUrl=" + str3 + ", bannerHeader=" + str4 + ", bannerText=" + str5 + ", totalForPayment=" + bigDecimal2 + ", dueDate=" + date + ", bannerStyle=" + bannerStyleResponse + ", bannerIconStyle=" + bannerIconStyleResponse + ", bonusAmount=" + bigDecimal3 + ", debt=" + bigDecimal4 + ", autoPaymentEnabled=" + bool + ", penalty=" + bigDecimal5 + ", lastComplaintId=" + l + ", taxModeType=" + otherRegimeResponse + ")";
    }
}
