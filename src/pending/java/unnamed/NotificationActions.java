/*
 * Function1 used for the callbacks of a NotificationPM's notification load, with actionId choosing
 * the behaviour: 0 turns loading on when a subscription starts, 1 tells whether contentState is
 * Online, 2 builds the request Single, and any other id turns loading off and forwards the error
 * to errorConsumer.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationPM;

import io.reactivex.internal.operators.single.SingleCreate;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationActions implements Function1 {
    public final int actionId;
    public final NotificationPM presentationModel;

    public NotificationActions(NotificationPM notificationPM, int i) {
        this.actionId = i;
        this.presentationModel = notificationPM;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationPM notificationPM = this.presentationModel;
        switch (this.actionId) {
            case 0: {
                Disposable disposable = (Disposable) obj;
                PresentationModel.A(notificationPM.loading, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return notificationPM.contentState.getValue() instanceof ConnectionState.Online;
            case 2: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Chains getNotification for notificationId with a success action from
                // NotificationResultActions mode 5, then attaches a NotificationActions with id 3
                // as the error handler, which lands in the default branch.
                io.reactivex.Single create = notificationPM.interactor.getNotification(notificationPM.notificationId);
                NotificationResultActions onSuccess = new NotificationResultActions(notificationPM, 5);
                LambdaAdapter successAdapter = new LambdaAdapter(15, onSuccess);
                RetryPolicy2 single = new SingleDoAction<>(create, successAdapter);
                NotificationActions onError = new NotificationActions(notificationPM, 3);
                return single.doOnError(new LambdaAdapter(16, onError));
            }
            default: {
                // Reached by id 3 and by any other unlisted id; loading is set to false before the
                // error is passed to errorConsumer.
                Throwable th = (Throwable) obj;
                PresentationModel.A(notificationPM.loading, Boolean.FALSE);
                notificationPM.errorConsumer.accept(th);
                return Unit.INSTANCE;
            }
        }
    }
}
