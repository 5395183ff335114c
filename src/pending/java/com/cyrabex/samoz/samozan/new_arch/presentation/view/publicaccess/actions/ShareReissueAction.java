/*
 * Builds one of two button streams for the access-key actions model, chosen by kind: 0 gives the
 * share stream and every other value gives the reissue stream. Both branches take the same route:
 * clicks are cut to one per 300 ms and reported through the actionClickedCommand wrapper, then
 * mapped with a ModelActionMapper bound to the model, and the result goes to shareCommand or
 * reissueCommand. They differ only in the command reached and in the numbers given to
 * DispatchingConsumer, CaseMapper, ModelActionMapper and ConsumerAdapter2.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import unnamed.CaseMapper;
import unnamed.ModelActionMapper;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;

public final class ShareReissueAction implements Function1 {
    /**
     * Read on every invoke, so one instance always builds the same kind of stream.
     */
    public final int kind;
    public final AccessKeyActionsPM pm;

    public ShareReissueAction(AccessKeyActionsPM pm, int kind) {
        this.kind = kind;
        this.pm = pm;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Any value other than 0, including negatives, falls to the reissue branch; kind 1 and
        // kind 7 both build reissue.
        switch (this.kind) {
            case 0:
                AccessKeyActionsPM pm = this.pm;
                Observable $this$action = (Observable) obj;
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                AccessKeyActionsPM$shareAction$1$1 accessKeyActionsPM$shareAction$1$1 = new AccessKeyActionsPM$shareAction$1$1(1, PresentationModel.C(pm.actionClickedCommand), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                AccessKeyActionsPM$shareAction$1$3 accessKeyActionsPM$shareAction$1$3 = new AccessKeyActionsPM$shareAction$1$3(1, PresentationModel.C(pm.shareCommand), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                // Share passes 1 to DispatchingConsumer, CaseMapper and ModelActionMapper, and 2
                // to ConsumerAdapter2. The throttle stops a second tap within 300 ms from reaching
                // shareCommand.
                return ((Observable) new ObservableMap<>(((Observable) $this$action.throttleFirst(300L, timeUnit)).doOnNext(new DispatchingConsumer(1, accessKeyActionsPM$shareAction$1$1)), new CaseMapper(1, new ModelActionMapper(pm, 1)))).doOnNext(new ConsumerAdapter2(2, accessKeyActionsPM$shareAction$1$3));
            default:
                AccessKeyActionsPM pm2 = this.pm;
                Observable $this$action2 = (Observable) obj;
                Intrinsics.checkNotNullParameter($this$action2, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                AccessKeyActionsPM$reissueAction$1$1 accessKeyActionsPM$reissueAction$1$1 = new AccessKeyActionsPM$reissueAction$1$1(1, PresentationModel.C(pm2.actionClickedCommand), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                AccessKeyActionsPM$reissueAction$1$3 accessKeyActionsPM$reissueAction$1$3 = new AccessKeyActionsPM$reissueAction$1$3(1, PresentationModel.C(pm2.reissueCommand), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                // Reissue passes 0 to the first three and 1 to ConsumerAdapter2. As in share, the
                // click report runs before mapping and the command wrapper runs after it.
                return ((Observable) new ObservableMap<>(((Observable) $this$action2.throttleFirst(300L, timeUnit2)).doOnNext(new DispatchingConsumer(0, accessKeyActionsPM$reissueAction$1$1)), new CaseMapper(0, new ModelActionMapper(pm2, 0)))).doOnNext(new ConsumerAdapter2(1, accessKeyActionsPM$reissueAction$1$3));
        }
    }
}
