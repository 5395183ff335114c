/*
 * Runnable that computes a Result from the stored error result and the request, then hands it to
 * the callback on whichever thread runs it.
 */
package unnamed;

import com.huawei.hms.support.api.ErrorResultImpl;
import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.ResultCallback;

public final class ResultDelivery implements Runnable {
    public final ErrorResultImpl client;
    public final ResultCallback callback;
    public final ErrorResultImpl request;

    public ResultDelivery(ErrorResultImpl errorResult, ResultCallback resultCallback, ErrorResultImpl errorResult2) {
        this.client = errorResult;
        this.callback = resultCallback;
        this.request = errorResult2;
    }

    @Override
    public final void run() {
        ErrorResultImpl client = this.client;
        // The result is produced when run executes, not when this object is constructed.
        Result result = client.a(client.h, this.request);
        // Any exception thrown by the callback propagates out of run.
        this.callback.onResult(result);
    }
}
