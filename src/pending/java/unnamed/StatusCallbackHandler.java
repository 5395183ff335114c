/*
 * Runner that executes one SignInApiCall against a client and reports every failure back to that
 * call as a Status. Each status is passed to the call's i, and an IllegalStateException thrown
 * while reporting is logged and swallowed. track records the call in a PendingResultsTracker and
 * attaches a PendingResultRemover to it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackHandler extends ApiCallRunner {
    public final SignInApiCall apiCall;

    public StatusCallbackHandler(SignInApiCall apiCallImpl) {
        super(1);
        this.apiCall = apiCallImpl;
    }

    @Override
    public final void reportStatus(Status status) {
        try {
            this.apiCall.i(status);
        } catch (IllegalStateException e) {
            // A failure while reporting is only logged, so it never replaces the original outcome
            // for the caller.
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void reportException(Exception exc) {
        // Status code 10 with the exception's simple class name and message. For example,
        // IllegalArgumentException("bad") becomes "IllegalArgumentException: bad".
        Status e = new Status(10, exc.getClass().getSimpleName() + ": " + exc.getLocalizedMessage(), null, null);
        try {
            this.apiCall.i(e);
        } catch (IllegalStateException e2) {
            Log.w("ApiCallRunner", "Exception reporting failure", e2);
        }
    }

    @Override
    public final void execute(ClientHolder googleApi) throws DeadObjectException {
        try {
            com.google.android.gms.common.api.internal.a call = this.apiCall;
            com.google.android.gms.common.api.a.f client = googleApi.client;
            try {
                // DeadObjectException is caught before RemoteException because it is a subclass.
                // Both are reported with status code 8, but only the dead-object case is rethrown
                // to the caller.
                call.h(client);
            } catch (DeadObjectException e) {
                call.i(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                call.i(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            // Runtime exceptions from h or i end up here and are reported with code 10; the
            // rethrown DeadObjectException is not a RuntimeException, so it passes through.
            reportException(e);
        }
    }

    @Override
    public final void track(PendingResultsTracker tracker, boolean z) {
        // The call is stored with the given flag before the remover is attached, so the tracker
        // already holds the entry that the remover refers to.
        tracker.results.put(this.apiCall, Boolean.valueOf(z));
        this.apiCall.a(new PendingResultRemover(tracker, this.apiCall));
    }
}
