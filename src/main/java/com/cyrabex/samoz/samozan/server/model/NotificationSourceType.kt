/*
 * Lists the kinds of notification source, each with a fixed JSON name for Gson. The enum is made
 * Parcelable by writing the constant's name and rebuilding it with valueOf. Parceled values
 * therefore survive reordering the constants but not renaming them.
 */
package com.cyrabex.samoz.samozan.server.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Silences lint's missing-CREATOR check, since the companion object supplies CREATOR.
 */
@SuppressLint("ParcelCreator")
enum class NotificationSourceType: Parcelable {

	@SerializedName("WORKFLOW")
	WORKFLOW,

	@SerializedName("PAYMENT_DOCUMENT")
	PAYMENT_DOCUMENT,

	@SerializedName("PARTNER")
	PARTNER,

	@SerializedName("ADMIN")
	ADMIN,

	@SerializedName("SECURITY")
	SECURITY,

	@SerializedName("GIS_GMP")
	GIS_GMP,

	@SerializedName("PAYMENT_GATEWAY")
	PAYMENT_GATEWAY,

	@SerializedName("TAXPAYER")
	TAXPAYER,

	@SerializedName("SCHEDULED")
	SCHEDULED,

	@SerializedName("HELPDESK")
	HELPDESK,

	@SerializedName("NPD_DECISION")
	NPD_DECISION,

	@SerializedName("APPEAL")
	APPEAL,

	@SerializedName("JOB_INFO")
	JOB_INFO,

	@SerializedName("PAYMENT_AGGREGATOR")
	PAYMENT_AGGREGATOR,

	@SerializedName("COMPLAINT")
	COMPLAINT,

	@SerializedName("INVOICE")
	INVOICE,

	@SerializedName("RECEIPT")
	RECEIPT;

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where Android looks for it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<NotificationSourceType> = object : Parcelable.Creator<NotificationSourceType> {
			override fun createFromParcel(parcel: Parcel): NotificationSourceType {
				// Throws if the read string is null or matches no constant name.
				return NotificationSourceType.valueOf(parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<out NotificationSourceType?> {
				return arrayOfNulls(size)
			}
		}
	}
}
