/*
 * A coroutine actor bound to a channel. On completion it closes the channel. On cancellation it
 * first offers the error to the channel, and passes it to the exception handler with the context
 * only when the channel does not take it and the boolean flag is false.
 */
package unnamed;

public final class ChannelActor<E> extends AbstractCoroutineActor<E> implements ActorChannel<E> {

    @Override
    public final void onCancellation(Throwable th, boolean z) {
        if (((kotlinx.coroutines.channels.a) this.channel).i(th, false)) {
            return;
        }
        if (z) {
            return;
        }
        ExceptionHandler.handle(th, this.context);
    }

    @Override
    public final void onCompletion(Object obj) {
        ChannelCloser.INSTANCE.close((kotlinx.coroutines.channels.a)this.channel);
    }

    public ChannelActor(kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.channels.a channel) {
        super(context, channel);
    }
}
