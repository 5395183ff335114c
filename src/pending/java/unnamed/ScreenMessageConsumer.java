/*
 * Consumer whose behaviour is picked by type. Type 0 treats the value as a Throwable: it logs it,
 * asks the model's ErrorRouter for a result, and shows the message in the model's string dialog
 * unless the result is Silent. Any other type passes the value, cast to String, to
 * PresentationModel.y with the model's dismissEvents.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;
import io.reactivex.functions.Consumer;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenMessageConsumer implements Consumer {
    public final int type;
    public final ScreenPresentationModel model;

    public ScreenMessageConsumer(ScreenPresentationModel screenPresentationModel, int type) {
        this.type = type;
        this.model = screenPresentationModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                Cg0.a logger = Cg0.a;
                logger.p("ScreenPresentationModel");
                logger.e(th);
                ScreenPresentationModel screenPresentationModel = this.model;
                ErrorRouter router = screenPresentationModel.getRouter();
                // Throws if the value is null, before the router sees it.
                Intrinsics.checkNotNull(th);
                ErrorResult result = router.handle(th);
                if (!(result instanceof ErrorResult.Silent)) {
                    DialogControl actionRelay = screenPresentationModel.stringDialog;
                    String str = result.message;
                    // A result with no message still shows a dialog, using "Unknown error".
                    if (str == null) {
                        str = "Unknown error";
                    }
                    actionRelay.show(str);
                    return;
                }
                return;
            default:
                PresentationModel.y(this.model.dismissEvents, (String) obj);
                return;
        }
    }
}
