/*
 * Client-side Binder proxy that sends a GetServiceRequest, together with a callback binder, to a
 * remote service broker in one synchronous transaction and surfaces remote failures as exceptions.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements GmsServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void getService(ClientConnectionStub callback, GetServiceRequest getServiceRequest) {
        try {
            // Both parcels are recycled in the finally block, also when writing, the transaction
            // or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                // Marks the request as present before writing it, as the AIDL parcel layout
                // expects for a non-null parcelable.
                data.writeInt(1);
                ParcelWriter.writeParcelable(getServiceRequest, data, 0);
                // Flags 0 make the call synchronous, so the reply is filled before transact
                // returns.
                this.remote.transact(46, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // The generic helper throws the original exception unchanged, including a checked
            // RemoteException, so the method needs no throws clause; the throw statement here only
            // satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
