/*
 * Immutable row model for one tax history entry. It holds amounts and dates as preformatted
 * strings, a region record and its name, an entry type, a display flag and two colour ints. equals
 * and hashCode read the same fields in the same order, giving value semantics, and toString prints
 * every field by name. The constructor stores its arguments as given, after rejecting a null
 * taxAmount, regionName or bonusAmount.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.adapter.TaxHistoryType;
import kotlin.jvm.internal.Intrinsics;

public final class TaxHistoryItem {

    public final int hintColor;
    public final String uuid;
    public final AccrualRecord region;
    public final String month;
    public final String taxAmount;
    public final String chargeDate;
    public final String taxBaseAmount;
    public final String regionName;
    public final String dueDate;
    public final TaxHistoryType type;
    public final boolean canShow;
    public final String bonusAmount;
    public final int textColor;

    public TaxHistoryItem(String uuid, AccrualRecord region, String month, String taxAmount, String chargeDate, String taxBaseAmount, String regionName, String dueDate, TaxHistoryType type, boolean canShow, String bonusAmount, int textColor, int hintColor) {
        // A null here fails at once with a Kotlin null-check exception that names the parameter.
        // The other reference fields are stored without a check.
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(bonusAmount, "bonusAmount");
        this.uuid = uuid;
        this.region = region;
        this.month = month;
        this.taxAmount = taxAmount;
        this.chargeDate = chargeDate;
        this.taxBaseAmount = taxBaseAmount;
        this.regionName = regionName;
        this.dueDate = dueDate;
        this.type = type;
        this.canShow = canShow;
        this.bonusAmount = bonusAmount;
        this.textColor = textColor;
        this.hintColor = hintColor;
    }

    /**
     * Compares field by field. uuid is checked first, so items with different ids are rejected
     * without comparing the rest. type is compared by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxHistoryItem)) {
            return false;
        }
        TaxHistoryItem taxHistoryItem = (TaxHistoryItem) obj;
        if (!Intrinsics.areEqual(this.uuid, taxHistoryItem.uuid)) {
            return false;
        }
        AccrualRecord accrualRecord = taxHistoryItem.region;
        AccrualRecord accrualRecord2 = this.region;
        return Intrinsics.areEqual(accrualRecord2, accrualRecord) && Intrinsics.areEqual(this.month, taxHistoryItem.month) && Intrinsics.areEqual(this.taxAmount, taxHistoryItem.taxAmount) && Intrinsics.areEqual(this.chargeDate, taxHistoryItem.chargeDate) && Intrinsics.areEqual(this.taxBaseAmount, taxHistoryItem.taxBaseAmount) && Intrinsics.areEqual(this.regionName, taxHistoryItem.regionName) && Intrinsics.areEqual(this.dueDate, taxHistoryItem.dueDate) && this.type == taxHistoryItem.type && this.canShow == taxHistoryItem.canShow && Intrinsics.areEqual(this.bonusAmount, taxHistoryItem.bonusAmount) && this.textColor == taxHistoryItem.textColor && this.hintColor == taxHistoryItem.hintColor;
    }

    /**
     * Unlike equals, this dereferences uuid, region and type directly, so all three must be
     * non-null before the item is hashed.
     */
    @Override
    public final int hashCode() {
        int uuidHash = this.uuid.hashCode() * 31;
        int left = HashCodes.addHash(HashCodes.addHash(HashCodes.addHash((this.region.hashCode() + uuidHash) * 31, 31, this.month), 31, this.taxAmount), 31, this.chargeDate);
        String right = this.taxBaseAmount;
        // taxBaseAmount is null-guarded inline and contributes 0 when it is null.
        int hashCode = HashCodes.addHash(HashCodes.addHash((left + (right == null ? 0 : right.hashCode())) * 31, 31, this.regionName), 31, this.dueDate);
        // canShow adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        // The two colour ints are folded in last as raw values.
        return (HashCodes.addHash(((this.type.hashCode() + hashCode) * 31 + (this.canShow ? 1231 : 1237)) * 31, 31, this.bonusAmount) + this.textColor) * 31 + this.hintColor;
    }

    /**
     * Builds a string such as TaxHistoryItem(uuid=..., region=..., month=..., ...), following the
     * order of the constructor parameters.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxHistoryItem(uuid=");
        sb.append(this.uuid);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", month=");
        // Each Outlines.appendField call receives a field value followed by the label of the next
        // field, so labels and values stay interleaved.
        Outlines.appendField(sb, this.month, ", taxAmount=", this.taxAmount, ", chargeDate=");
        Outlines.appendField(sb, this.chargeDate, ", taxBaseAmount=", this.taxBaseAmount, ", regionName=");
        Outlines.appendField(sb, this.regionName, ", dueDate=", this.dueDate, ", type=");
        sb.append(this.type);
        sb.append(", canShow=");
        sb.append(this.canShow);
        sb.append(", bonusAmount=");
        sb.append(this.bonusAmount);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", hintColor=");
        return Outlines.appendIntAndClose(sb, this.hintColor, ")");
    }
}
