/*
 * Rebuilds a RemoteMessage from a SafeParcelable parcel by reading field headers up to the end
 * offset given by the object header. Only field 2 is read, as the message bundle, and every other
 * field is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		// Each pass reads one header and then either reads or skips that field's payload, so the
		// position moves forward until it reaches end.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Bundle bundle = null;
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// field id 2 holds the message bundle
			if((((char)header)) != 2) {
				SafeParcelReader.skipUnknownField(parcel, header);
			}
			else {
				bundle = SafeParcelReader.createBundle(parcel, header);
			}
		}

		// Throws if reading did not stop exactly at end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// If field 2 never appears, the message is built with a null bundle.
		return new RemoteMessage(bundle);
	}

	@Override
	public Object[] newArray(int i) {
		return new RemoteMessage[i];
	}
}
