/*
 * Rebuilds a CloudMessage from a Parcel. In a loop it reads int headers while the data position is
 * below the bound from SafeParcelReader.k. Headers whose low 16 bits equal 1 yield an Intent via
 * Intent.CREATOR, and every other header goes to SafeParcelReader.j. intent stays null if no
 * header matches, and the last match wins if several do.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int k = SafeParcelReader.k(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < k) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps only the header's low 16 bits before the comparison with 1.
            if ((65535 & readInt) != 1) {
                SafeParcelReader.j(parcel, readInt);
            } else {
                intent = SafeParcelReader.b(parcel, readInt, Intent.CREATOR);
            }
        }
        SafeParcelReader.f(parcel, k);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }
}
