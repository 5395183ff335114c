/*
 * Dispatches incoming binder transactions for sign-in callbacks by code: 102 and 103 each read a
 * Status and hand it to onSignOut or onRevoke, then write a no-exception reply and return true.
 * Codes other than 101 to 103 return false with no reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class GoogleSignInCallbackStub extends GmsBinderStub implements SignInCallback {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Code 101 reads an account and a status and checks that the parcel holds no more data,
        // then throws UnsupportedOperationException instead of replying.
        if (i == 101) {
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
            Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            throw new UnsupportedOperationException();
        }
        if (i == 102) {
            Status status2 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onSignOut(status2);
        } else {
            if (i != 103) {
                return false;
            }
            Status status3 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onRevoke(status3);
        }
        parcel2.writeNoException();
        return true;
    }

    public GoogleSignInCallbackStub(String str, int i) {
        super(str, i);
    }
}
