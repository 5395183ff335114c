/*
 * A Binder stub that receives incoming remote calls and decodes them according to the kind passed
 * to its constructor. Kind 1 serves sign-in callbacks: for each known transaction code it reads
 * that code's parcelable arguments and checks that the parcel was fully consumed, and for code 8
 * it posts the sign-in response to the coordinator's handler. Kind 2 serves a status callback,
 * which completes a publisher with success or with an ApiException. Any other kind defers entirely
 * to Binder.onTransact. Subclasses have to implement the interface that matches their kind,
 * because onTransact casts this to that interface.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public class SignInCallbackStub extends Binder implements IInterface {
    /**
     * Set once at construction. It selects which remote interface onTransact decodes.
     */
    public final int kind;

    public SignInCallbackStub(int i) {
        this.kind = i;
    }

    @Override
    public IBinder asBinder() {
        int i = this.kind;
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        int currentKind = this.kind;
        boolean z = true;
        switch (currentKind) {
            case 1:
                // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions, so
                // Binder gets the first chance to handle them. User codes must carry this stub's
                // interface descriptor, or enforceInterface throws.
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                SignInCallbacks callbacks = (SignInCallbacks) this;
                // An unrecognized code returns false, so Binder reports the call as unhandled. A
                // recognized code writes a no-exception header into the reply.
                if (code == 3) {
                    ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readOptional(parcel, ConnectionResult.CREATOR);
                    zaa signInResult = (zaa) ParcelReader.readOptional(parcel, zaa.CREATOR);
                    ParcelReader.checkFullyRead(parcel);
                } else if (code == 4) {
                    Status status = (Status) ParcelReader.readOptional(parcel, Status.CREATOR);
                    ParcelReader.checkFullyRead(parcel);
                } else if (code == 6) {
                    Status status = (Status) ParcelReader.readOptional(parcel, Status.CREATOR);
                    ParcelReader.checkFullyRead(parcel);
                } else if (code == 7) {
                    Status status = (Status) ParcelReader.readOptional(parcel, Status.CREATOR);
                    GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readOptional(parcel,
                            GoogleSignInAccount.CREATOR);
                    ParcelReader.checkFullyRead(parcel);
                } else if (code == 8) {
                    zak signInResponse = (zak) ParcelReader.readOptional(parcel, zak.CREATOR);
                    ParcelReader.checkFullyRead(parcel);
                    SignInClientCoordinator coordinator = (SignInClientCoordinator) callbacks;
                    // Posting hands the response to the coordinator's handler instead of
                    // processing it on the binder thread that delivered it.
                    coordinator.handler.post(new ToolbarBadgeSetup(coordinator, signInResponse, 3, false));
                } else if (code == 9) {
                    zag tokenResult = (zag) ParcelReader.readOptional(parcel, zag.CREATOR);
                    ParcelReader.checkFullyRead(parcel);
                } else {
                    return false;
                }
                reply.writeNoException();
                return true;
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                StatusCallback statusCallback = (StatusCallback) this;
                if (code == 1) {
                    Parcelable.Creator<Status> creator = Status.CREATOR;
                    int version = ParcelSupport.version;
                    // A leading int of 0 marks a null Status. Any other value means a Status
                    // follows in the parcel.
                    Status status = parcel.readInt() == 0 ? null : (Status) creator.createFromParcel(parcel);
                    int dataAvail = parcel.dataAvail();
                    // Bytes left over after the Status mean the caller sent more than this code
                    // expects. The call is then rejected with a BadParcelableException that
                    // reports the unread size.
                    if (dataAvail > 0) {
                        throw new BadParcelableException(MultiCallbackAdapter.appendInt(dataAvail, "Parcel data not fully consumed, unread size: "));
                    }
                    StatusCallbackTask callbackTask = (StatusCallbackTask) statusCallback;
                    int statusCode = status.a;
                    Publisher publisher = callbackTask.completion;
                    // A status code of 0 or below succeeds the publisher with null. A positive
                    // code, for example 7, fails it with an ApiException, or with a
                    // ResolvableApiException when status.c is non-null.
                    if (statusCode <= 0) {
                        publisher.succeed(null);
                    } else {
                        publisher.fail(status.c != null ? new ResolvableApiException(status) : new ApiException(status));
                    }
                } else {
                    z = false;
                }
                return z;
            default:
                return super.onTransact(code, parcel, reply, flags);
        }
    }
}
