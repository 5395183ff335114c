/*
 * A looper dispatcher backed by an API client. getLooper exposes the client's looper field, and
 * enqueueRequest queues a call on the client's hub handler and returns that same call object.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiLooperDispatcher extends BaseLooperDispatcher {
    @NotOnlyInitialized
    public final com.google.android.gms.common.api.b apiClient;

    public ApiLooperDispatcher(com.google.android.gms.common.api.b api) {
        this.apiClient = api;
    }

    @Override
    public final Looper getLooper() {
        return this.apiClient.f;
    }

    // Posts the call to the API hub's handler and hands it back to the caller.
    public final com.google.android.gms.common.api.internal.a enqueueRequest(SignInApiCall call) {
        com.google.android.gms.common.api.b api = this.apiClient;
        api.getClass();
        // Once the call's flag is true it stays true; otherwise it is switched on when
        // BasePendingResult.j yields true.
        call.i = call.i || (Boolean) BasePendingResult.j.get();
        ApiHub hub = api.j;
        hub.getClass();
        // The message carries a status callback wrapping the call, the hub's current request
        // counter value and the client, and it is sent with message code 4.
        ApiDispatchMessage message = new ApiDispatchMessage(new StatusCallbackHandler(call), hub.requestCounter.get(), api);
        hub.handler.sendMessage(hub.handler.obtainMessage(4, message));
        return call;
    }
}
