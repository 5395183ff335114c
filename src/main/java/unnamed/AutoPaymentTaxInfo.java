/*
 * Holds a partner code and name that Gson fills from JSON through the serialized names, with value
 * equality over both fields. Only the name has a getter, and the string form labels the pair with
 * its own response name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPaymentTaxInfo {
	@SerializedName("partnerCode")
	private String partnerCode;
	@SerializedName("partnerName")
	private String partnerName;


	public final String getPartnerName() {
		return this.partnerName;
	}

	@Override
	public final boolean equals(Object object) {
		// The same instance is equal at once; otherwise the other object must be this type and
		// both fields must match. Intrinsics.areEqual treats two nulls as equal, so an instance
		// with both fields unset equals any other instance with both fields unset.
		if(this!=object) {
			if(!(object instanceof AutoPaymentTaxInfo)) {
				return false;
			}
			AutoPaymentTaxInfo autoPaymentTaxInfo = (AutoPaymentTaxInfo)object;
			if(!Intrinsics.areEqual(this.partnerCode, autoPaymentTaxInfo.partnerCode)) {
				return false;
			}
			if(!Intrinsics.areEqual(this.partnerName, autoPaymentTaxInfo.partnerName)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Gives partnerCode*31 + partnerName, matching the fields that equals compares. A null
		// field counts as 0, as equals tolerates nulls.
		return (this.partnerName == null ? 0 : this.partnerName.hashCode())+((this.partnerCode == null ? 0 : this.partnerCode.hashCode())*31);
	}

	@Override
	public final String toString() {
		String string = this.partnerCode;
		String string2 = this.partnerName;
		return ViewInsetsHelper.concat("AutoPaymentInfoTaxPaymentResponse(partnerCode=", string, ", partnerName=", string2, ")");
	}
}
