/*
 * Rebuilds an object from a Parcel in the safe-parcel layout. The header gives the end offset, and
 * each field is read by its id: 1 is a Bundle, 2 a Feature array, 3 an int and 4 a
 * ConnectionTelemetryConfiguration. Unknown ids are skipped and absent ones stay null or 0.
 * ensureAtEnd then checks that reading stopped exactly at the end offset.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzk;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int k = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        int i2 = 0;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        Feature[] featureArr = null;
        while (parcel.dataPosition() < k) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header, which hold the field id.
            char c = (char) readInt;
            if (c == 1) {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            } else if (c == 2) {
                featureArr = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
            } else if (c == 3) {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                connectionTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, k);
        // The four values read are copied into a new zzk before it is returned.
        zzk zzkVar = new zzk(0);
        zzkVar.a = bundle;
        zzkVar.b = featureArr;
        zzkVar.c = i2;
        zzkVar.d = connectionTelemetryConfiguration;
        return zzkVar;
    }

    @Override
    public final Object[] newArray(int i2) {
        // Supplies a typed array of the requested size for Parcelable array unmarshalling.
        return new zzk[i2];
    }
}
