/*
 * Rebuilds a zav from a parcel written as a sequence of tagged fields. The loop reads each field
 * header, dispatches on its field number, and collects a version, an optional binder, a
 * ConnectionResult and two flags before building the result.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class ParcelableResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end bounds the loop, so nothing at or past that position is read as a field.
    int end = SafeParcelReader.k(parcel);
    // These defaults stay in place for any field the parcel does not contain: 0, false or null.
    int version = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;
    IBinder binder = null;
    ConnectionResult connectionResult = null;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field number, so a header of
      // 0x00080002 selects field 2.
      switch ((char)header) {
        case '\001':
          version = SafeParcelReader.h(parcel, header);
          break;
        case '\002':
          int size = SafeParcelReader.i(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            binder = null;
          } else {
            binder = parcel.readStrongBinder();
            // Moves to the field's end whatever readStrongBinder consumed: with dataPosition 100
            // and size 8, the next read starts at 108.
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        case '\003':
          connectionResult = SafeParcelReader.b(parcel, header, ConnectionResult.CREATOR);
          break;
        case '\004':
          firstFlag = SafeParcelReader.g(parcel, header);
          break;
        case '\005':
          secondFlag = SafeParcelReader.g(parcel, header);
          break;
        default:
          // Field numbers other than 1 to 5 go to SafeParcelReader.j and are not stored.
          SafeParcelReader.j(parcel, header);
          break;
      }
    }
    SafeParcelReader.f(parcel, end);
    return new zav(version, binder, connectionResult, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of the requested length in which every element is null.
    return new zav[i];
  }
}
