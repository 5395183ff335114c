/*
 * Bundles the identifiers, period, region, amounts and dates of one accrual so they can be passed
 * as a Parcelable between screens. writeToParcel and Creator.createFromParcel mirror each other
 * field by field, so any field added, removed or reordered must change both in the same way. The
 * enum travels as its name string, and the java.time and BigDecimal values travel through Java
 * serialization.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.AccrualType;

import java.time.LocalDate;
import java.time.YearMonth;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class AccrualInfoArgs implements Parcelable {

    /**
     * Android looks up a static field with exactly this name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AccrualInfoArgs> CREATOR = new Creator();

    public final long accrualId;
    public final AccrualType type;
    public final YearMonth period;
    public final String regionId;
    public final String regionName;
    public final long periodId;
    public final BigDecimal baseAmount;
    public final BigDecimal taxAmount;
    public final BigDecimal bonusAmount;
    public final LocalDate chargeDate;
    public final LocalDate dueDate;

    /**
     * Every reference argument except baseAmount is null-checked and throws when null, so
     * baseAmount is the only nullable amount; writeSerializable and readSerializable carry that
     * null through a parcel unchanged.
     */
    public AccrualInfoArgs(long accrualId, AccrualType type, YearMonth period, String regionId, String regionName, long periodId, BigDecimal baseAmount, BigDecimal taxAmount, BigDecimal bonusAmount, LocalDate chargeDate, LocalDate dueDate) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(regionId, "regionId");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(bonusAmount, "bonusAmount");
        Intrinsics.checkNotNullParameter(chargeDate, "chargeDate");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        this.accrualId = accrualId;
        this.type = type;
        this.period = period;
        this.regionId = regionId;
        this.regionName = regionName;
        this.periodId = periodId;
        this.baseAmount = baseAmount;
        this.taxAmount = taxAmount;
        this.bonusAmount = bonusAmount;
        this.chargeDate = chargeDate;
        this.dueDate = dueDate;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.accrualId);
        // Restored with AccrualType.valueOf, which throws IllegalArgumentException if the written
        // name no longer matches a constant.
        parcel.writeString(this.type.name());
        // YearMonth, BigDecimal and LocalDate all implement Serializable, which is what lets them
        // go through writeSerializable.
        parcel.writeSerializable(this.period);
        parcel.writeString(this.regionId);
        parcel.writeString(this.regionName);
        parcel.writeLong(this.periodId);
        parcel.writeSerializable(this.baseAmount);
        parcel.writeSerializable(this.taxAmount);
        parcel.writeSerializable(this.bonusAmount);
        parcel.writeSerializable(this.chargeDate);
        parcel.writeSerializable(this.dueDate);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in write order: long,
            // string, serializable, string, string, long, then five serializables. A null regionId
            // or regionName read here makes the constructor throw.
            return new AccrualInfoArgs(parcel.readLong(), AccrualType.valueOf(parcel.readString()), (YearMonth) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readLong(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(int i) {
            // Needed by Parcel when reading typed arrays of this class.
            return new AccrualInfoArgs[i];
        }
    }
}
