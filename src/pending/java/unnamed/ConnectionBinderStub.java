/*
 * Decodes incoming binder transactions for a GMS client connection by reading each call's
 * arguments from the request parcel and passing the results to the owning GmsClient. Codes 1 and 3
 * both post a ConnectionInfoCallback to the client's handler as message what 1, keyed by the
 * stub's callbackId. Both then clear the stub's client reference, which is the condition the
 * once-only check tests. Code 3 also stores the connection info on the client and may update the
 * shared root telemetry config first. Code 2 is read and discarded, and unknown codes return
 * false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;

public abstract class ConnectionBinderStub extends GmsBinderStub {
    public ConnectionBinderStub(String string2, int n) {
        super(string2, n);
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2) {
        switch (n) {
            default: {
                return false;
            }

            case 3: {
                int n2 = parcel.readInt();
                IBinder iBinder = parcel.readStrongBinder();
                zzk connectionInfo = (zzk) ParcelHelper.readParcelable(parcel, zzk.CREATOR);
                ParcelHelper.finish(parcel);
                // Both callback codes cast this to ClientConnectionStub, so a subclass of any
                // other type throws ClassCastException here.
                ClientConnectionStub clientConnectionStub = (ClientConnectionStub) this;
                GmsClient gmsClient = clientConnectionStub.client;
                Preconditions3.checkState(gmsClient, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                Preconditions3.checkNotNull(connectionInfo);
                gmsClient.connectionInfo = connectionInfo;
                if (gmsClient.supportsRootTelemetry()) {
                    ConnectionTelemetryConfiguration connectionTelemetryConfiguration = connectionInfo.d;
                    RootTelemetryHolder holder = RootTelemetryHolder.getInstance();
                    RootTelemetryConfiguration rootTelemetryConfiguration = connectionTelemetryConfiguration == null ? null : connectionTelemetryConfiguration.a;
                    // Locking the holder makes the compare-and-replace below one step for threads
                    // that lock it too. For example, a held config with a of 3 is replaced by an
                    // incoming a of 5 but kept against an incoming 2, and a null incoming config
                    // always resets to DEFAULT_CONFIG.
                    synchronized (holder) {
                        if (rootTelemetryConfiguration == null) {
                            holder.config = RootTelemetryHolder.DEFAULT_CONFIG;
                        } else {
                            RootTelemetryConfiguration rootTelemetryConfiguration2 = holder.config;
                            if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.a < rootTelemetryConfiguration.a) {
                                holder.config = rootTelemetryConfiguration;
                            }
                        }
                    }
                }
                Bundle bundle = connectionInfo.a;
                Preconditions3.checkState(clientConnectionStub.client, "onPostInitComplete can be called only once per call to getRemoteService");
                GmsClient target = clientConnectionStub.client;
                int callbackId = clientConnectionStub.callbackId;
                // getClass() is called only for its effect of throwing NullPointerException when
                // target is null.
                target.getClass();
                ConnectionInfoCallback callback = new ConnectionInfoCallback(target, n2, iBinder, bundle);
                Handler handler = target.handler;
                // arg1 carries callbackId and arg2 is fixed at -1.
                handler.sendMessage(handler.obtainMessage(1, callbackId, -1, callback));
                // Clearing client is what the once-only check above detects on any later callback
                // to this stub.
                clientConnectionStub.client = null;
                break;
            }
            case 1: {
                int n3 = parcel.readInt();
                IBinder iBinder = parcel.readStrongBinder();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finish(parcel);
                ClientConnectionStub clientConnectionStub = (ClientConnectionStub) this;
                Preconditions3.checkState(clientConnectionStub.client, "onPostInitComplete can be called only once per call to getRemoteService");
                GmsClient gmsClient = clientConnectionStub.client;
                int callbackId = clientConnectionStub.callbackId;
                gmsClient.getClass();
                ConnectionInfoCallback connectionInfoCallback = new ConnectionInfoCallback(gmsClient, n3, iBinder, bundle);
                Handler handler = gmsClient.handler;
                handler.sendMessage(handler.obtainMessage(1, callbackId, -1, connectionInfoCallback));
                clientConnectionStub.client = null;
                break;
            }
            case 2: {
                // deprecated callback: the payload is consumed and ignored
                parcel.readInt();
                ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finish(parcel);
                // Passing a new Exception makes the log entry carry the current stack trace.
                Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
                break;
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
