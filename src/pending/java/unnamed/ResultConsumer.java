/*
 * Forwards each AuthStatus to sink.onResult and substitutes a new AuthStatus(-3) for a null value,
 * so the sink never receives null.
 */
package unnamed;

public final class ResultConsumer implements Consumer3 {
    public final ResultSink sink;

    public ResultConsumer(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public final void accept(Object first) {
        CallbackRegistry.AuthStatus status = (CallbackRegistry.AuthStatus) first;
        if (status == null) {
            status = new CallbackRegistry.AuthStatus(-3);
        }
        this.sink.onResult(status);
    }
}
