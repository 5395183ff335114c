/*
 * Describes one service line of a receipt, made of a name, an amount, a quantity and a sequence
 * number, as read from server JSON. It is parceled on its own and also inline as each element of
 * IncomeResponse's services list. The constructor makes no checks; name is the only reference
 * field and it may be null.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SellServiceResponse implements Parcelable {

    public static final Parcelable.Creator<SellServiceResponse> CREATOR = new ParcelCreator();

    /**
     * Название услуги.
     */
    @SerializedName("name")
    private final String name;

    /**
     * Стоимость услуги.
     */
    @SerializedName("amount")
    private final double amount;

    /**
     * Количество.
     */
    @SerializedName("quantity")
    private final long quantity;

    /**
     * Порядковый номер услуги.
     */
    @SerializedName("serviceNumber")
    private final int serviceNumber;

    public SellServiceResponse(String name, double amount, long quantity, int serviceNumber) {
        super();
        this.name = name;
        this.amount = amount;
        this.quantity = quantity;
        this.serviceNumber = serviceNumber;
    }

    public final double getAmount() {
        return amount;
    }

    public final String getName() {
        return name;
    }

    public final int getServiceNumber() {
        return serviceNumber;
    }

    @Override
    public int hashCode() {
        int result = (name == null ? 0 : name.hashCode());
        // Folds the double's bit pattern as Double.hashCode does, so it agrees with Double.compare
        // in equals for NaN and for signed zeros.
        int amountBits = (int) (Double.doubleToLongBits(amount) ^ (Double.doubleToLongBits(amount) >>> 32));
        int result2 = ((result * 31) + amountBits) * 31;
        // The quantity is folded as Long.hashCode does; for quantity 1 the term is 1, and
        // serviceNumber is added unchanged in the last step.
        return ((result2 + ((int) (quantity ^ (quantity >>> 32)))) * 31) + serviceNumber;
    }

    @Override
    public String toString() {
        // serviceNumber is printed under the label number.
        return "SellServiceResponse(name=" + name + ", amount=" + amount + ", quantity=" + quantity + ", number=" + serviceNumber + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof SellServiceResponse) {
            SellServiceResponse sellServiceResponse = (SellServiceResponse) other;
            // All four fields must match, and name is compared null-safely.
            if (Intrinsics.areEqual(name, sellServiceResponse.name) && Double.compare(amount, sellServiceResponse.amount) == 0 && quantity == sellServiceResponse.quantity && serviceNumber == sellServiceResponse.serviceNumber) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // IncomeResponse.writeToParcel calls this method once per element and reads it back
        // through CREATOR, so changing this layout also changes IncomeResponse's parcel format.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name);
        dest.writeDouble(amount);
        dest.writeLong(quantity);
        dest.writeInt(serviceNumber);
    }

    public static final class ParcelCreator implements Parcelable.Creator<SellServiceResponse> {
        @Override
        public SellServiceResponse[] newArray(int size) {
            return new SellServiceResponse[size];
        }

        @Override
        public SellServiceResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads a string, a double, a long and an int left to right, mirroring writeToParcel;
            // a null name comes back as null.
            return new SellServiceResponse(parcel.readString(), parcel.readDouble(), parcel.readLong(), parcel.readInt());
        }
    }
}
