/*
 * Models a past operation as one of two variants, Online and Offline, that share an operation
 * time, an optional receipt UUID and a total amount through abstract getters, so callers can
 * handle either kind uniformly. Online additionally carries an income type and an optional cancel
 * status, while Offline has a nullable name. Each variant is a Parcelable whose writeToParcel and
 * creator handle the same fields in the same order, and whose equals, hashCode and toString cover
 * all of its fields.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import unnamed.Formatter;
import kotlin.jvm.internal.Intrinsics;

public abstract class Operation implements Parcelable {
    /**
     * The int argument is ignored; it only gives subclasses an accessible constructor that
     * forwards to the private one, and both variants pass 0.
     */
    public Operation(int i) {
        this();
    }

    private Operation() {
    }

    /**
     * The three abstract getters are what callers of either variant rely on; each variant simply
     * returns its own field.
     */
    public abstract Date getOperationTime();

    public abstract String getReceiptUuid();

    public abstract double getTotalAmount();

    public static final class Online extends Operation {
        public final String operationKey;
        public final String receiptUuid;
        public final Date operationTime;
        public final double totalAmount;
        public final String name;
        public final IncomeType incomeType;
        public final CancelStatus cancelStatus;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only receiptUuid and cancelStatus may be null; the other reference arguments are
         * checked, so a null key, time, name or income type throws here, including when read back
         * from a parcel.
         */
        public Online(String operationKey, String receiptUuid, Date operationTime, double totalAmount, String name, IncomeType incomeType, CancelStatus cancelStatus) {
            super(0);
            Intrinsics.checkNotNullParameter(operationKey, "operationKey");
            Intrinsics.checkNotNullParameter(operationTime, "operationTime");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(incomeType, "incomeType");
            this.operationKey = operationKey;
            this.receiptUuid = receiptUuid;
            this.operationTime = operationTime;
            this.totalAmount = totalAmount;
            this.name = name;
            this.incomeType = incomeType;
            this.cancelStatus = cancelStatus;
        }

        @Override
        public Date getOperationTime() {
            return this.operationTime;
        }

        @Override
        public String getReceiptUuid() {
            return this.receiptUuid;
        }

        @Override
        public double getTotalAmount() {
            return this.totalAmount;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Online)) {
                return false;
            }
            Online online = (Online) other;
            if (!Intrinsics.areEqual(this.operationKey, online.operationKey)) {
                return false;
            }
            // Getters and fields hold the same values, so comparing either gives the same result;
            // all seven values must match for two operations to be equal.
            if (!Intrinsics.areEqual(getReceiptUuid(), online.getReceiptUuid())) {
                return false;
            }
            if (!Intrinsics.areEqual(getOperationTime(), online.getOperationTime())) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the bit-pattern hash below.
            if (Double.compare(getTotalAmount(), online.getTotalAmount()) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, online.name)) {
                return false;
            }
            // IncomeType is an enum (written by name and restored with valueOf), so reference
            // comparison is enough.
            if (!(this.incomeType == online.incomeType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancelStatus, online.cancelStatus)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.operationKey.hashCode() * 31;
            String receiptUuid = getReceiptUuid();
            int i1 = (i + (receiptUuid == null ? 0 : receiptUuid.hashCode())) * 31;
            int i2 = (getOperationTime().hashCode() + i1) * 31;
            // The double is hashed like Double.hashCode: the high and low 32 bits of its bit
            // pattern are XORed together.
            long bits = Double.doubleToLongBits(getTotalAmount());
            int m = ((i2 + (int) (bits ^ bits >>> 32)) * 31 + this.name.hashCode()) * 31;
            int i3 = (this.incomeType.hashCode() + m) * 31;
            CancelStatus cancelStatus = this.cancelStatus;
            return i3 + (cancelStatus != null ? cancelStatus.hashCode() : 0);
        }

        public String toString() {
            StringBuilder builder = Formatter.builderOf("Online(operationKey=", this.operationKey, ", receiptUuid=", getReceiptUuid(), ", operationTime=");
            builder.append(getOperationTime());
            builder.append(", totalAmount=");
            builder.append(getTotalAmount());
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", incomeType=");
            builder.append(this.incomeType);
            builder.append(", cancelStatus=");
            builder.append(this.cancelStatus);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.operationKey);
            // writeString accepts null, so a missing receipt UUID needs no separate flag, unlike
            // the cancel status.
            parcel.writeString(getReceiptUuid());
            parcel.writeSerializable(getOperationTime());
            parcel.writeDouble(getTotalAmount());
            parcel.writeString(this.name);
            // The enum is stored by its constant name; the creator's valueOf throws
            // IllegalArgumentException if the name read back is not a constant of IncomeType.
            parcel.writeString(this.incomeType.name());
            CancelStatus cancelStatus = this.cancelStatus;
            // A 0 flag alone marks a missing cancel status and the write ends there; 1 is followed
            // by the cancel status's own data.
            if (cancelStatus == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            cancelStatus.writeToParcel(parcel, flags);
        }

        public static final Parcelable.Creator<Online> CREATOR = new OnlineCreator();

        public static final class OnlineCreator implements Parcelable.Creator<Online> {
            @Override
            public Online createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads happen in the order
                // writeToParcel wrote them: key, receipt, time, total, name, income type, then the
                // flag and the optional cancel status.
                return new Online(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readDouble(), parcel.readString(), IncomeType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : CancelStatus.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Online[] newArray(int size) {
                return new Online[size];
            }
        }
    }

    public static final class Offline extends Operation {
        public final String operationKey;
        public final String receiptUuid;
        public final Date operationTime;
        public final double totalAmount;
        public final String name;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only the key and time are checked here; both the receipt UUID and the name may be null.
         */
        public Offline(String operationKey, String receiptUuid, Date operationTime, double totalAmount, String name) {
            super(0);
            Intrinsics.checkNotNullParameter(operationKey, "operationKey");
            Intrinsics.checkNotNullParameter(operationTime, "operationTime");
            this.operationKey = operationKey;
            this.receiptUuid = receiptUuid;
            this.operationTime = operationTime;
            this.totalAmount = totalAmount;
            this.name = name;
        }

        @Override
        public Date getOperationTime() {
            return this.operationTime;
        }

        @Override
        public String getReceiptUuid() {
            return this.receiptUuid;
        }

        @Override
        public double getTotalAmount() {
            return this.totalAmount;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Offline)) {
                return false;
            }
            Offline offline = (Offline) other;
            if (!Intrinsics.areEqual(this.operationKey, offline.operationKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(getReceiptUuid(), offline.getReceiptUuid())) {
                return false;
            }
            if (!Intrinsics.areEqual(getOperationTime(), offline.getOperationTime())) {
                return false;
            }
            if (Double.compare(getTotalAmount(), offline.getTotalAmount()) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, offline.name)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.operationKey.hashCode() * 31;
            String receiptUuid = getReceiptUuid();
            int i1 = (i + (receiptUuid == null ? 0 : receiptUuid.hashCode())) * 31;
            int i2 = (getOperationTime().hashCode() + i1) * 31;
            long bits = Double.doubleToLongBits(getTotalAmount());
            String str2 = this.name;
            // A null name adds 0 to the hash, matching equals, which treats two null names as
            // equal.
            return (i2 + (int) (bits ^ bits >>> 32)) * 31 + (str2 != null ? str2.hashCode() : 0);
        }

        public String toString() {
            StringBuilder builder = Formatter.builderOf("Offline(operationKey=", this.operationKey, ", receiptUuid=", getReceiptUuid(), ", operationTime=");
            builder.append(getOperationTime());
            builder.append(", totalAmount=");
            builder.append(getTotalAmount());
            builder.append(", name=");
            builder.append(this.name);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.operationKey);
            parcel.writeString(getReceiptUuid());
            parcel.writeSerializable(getOperationTime());
            parcel.writeDouble(getTotalAmount());
            // Offline writes no flags, since every field is either a string (null allowed), the
            // serialized time or a double.
            parcel.writeString(this.name);
        }

        public static final Parcelable.Creator<Offline> CREATOR = new OfflineCreator();

        public static final class OfflineCreator implements Parcelable.Creator<Offline> {
            @Override
            public Offline createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the reads follow the write order: key,
                // receipt, time, total, name.
                return new Offline(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readDouble(), parcel.readString());
            }

            @Override
            public Offline[] newArray(int size) {
                return new Offline[size];
            }
        }
    }
}
