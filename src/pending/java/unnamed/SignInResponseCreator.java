/*
 * Rebuilds a zai from a field-tagged parcel by reading headers until the parcel reaches the end
 * position returned by SafeParcelReader.k, then passing that end to SafeParcelReader.f.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = SafeParcelReader.k(parcel);
        zat response = null;
        int i = 0;
        // Field 1 fills i, field 2 fills response, and any other id goes to SafeParcelReader.j
        // with its header. A repeated id overwrites the earlier value, and an absent field leaves
        // i at 0 or response null.
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.j(parcel, header);
                } else {
                    response = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                }
            } else {
                i = SafeParcelReader.h(parcel, header);
            }
        }
        SafeParcelReader.f(parcel, end);
        return new zai(i, response);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zai[i];
    }
}
