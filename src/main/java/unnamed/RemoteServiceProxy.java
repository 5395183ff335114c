/*
 * Binder client proxy that holds a remote IBinder and its interface descriptor. transact sends a
 * synchronous call, checks the reply only for an exception, and recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public void transact(Parcel parcel, int code) throws RemoteException {
        // transact takes ownership of the caller's parcel: both it and the reply are recycled in
        // finally, even when the call throws, so the caller must not reuse the parcel afterwards.
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so the caller blocks until the remote side
            // returns.
            this.remote.transact(code, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
