/*
 * Rebuilds a zza from a Parcel in SafeParcel layout. validateObjectHeader returns the offset where
 * the object ends, and the loop reads one field header at a time until that offset. Fields 1 and 2
 * become the two strings and any other field is skipped. ensureAtEnd then checks that reading
 * stopped exactly on the end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which hold the field id; the full
            // header still goes to the readers so they can find the field's size.
            char type = (char) position;
            switch (type) {
                case 1:
                    str = SafeParcelReader.createString(parcel, position);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field absent from the parcel leaves its string null.
        return new zza(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
