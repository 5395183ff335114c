/*
 * Implements one Function1 whose behaviour depends on a fixed index, and every branch works on the
 * same CreateAccessKeyPM. Index 0 reads the name and expiry inputs and starts key creation through
 * keyUseCase, binding it to the model's cancel and show handlers. Its result is passed to a new
 * instance with index 2, which tracks an analytics event and navigates to the key screen. Other
 * indexes build a tip navigation command, wire an observable to two handlers, add a validation
 * message to an input, run validation, or show the duplicate-name dialog.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import me.soldavio.rxpm.validation.InputValidatorKt;
import me.soldavio.rxpm.validation.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * index selects what invoke does, and the expected type of the argument changes with it.
 */
public final class CreateAccessKeyAction implements Function1
{
    /**
     * Set once in the constructor; 0 to 5 select a case in invoke, and any other value reaches the
     * default branch, which expects a Boolean.
     */
    public final int index;
    /**
     * This same model is handed on to the nested actions and handlers created in invoke.
     */
    public final CreateAccessKeyPM presentationModel;

    public CreateAccessKeyAction(final CreateAccessKeyPM o, final int index) {
        this.index = index;
        this.presentationModel = o;
    }

    /**
     * The argument is cast according to index, so a value of the wrong type for the current index
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object o) {
        switch (this.index) {
            // The name is trimmed. Expiry text that does not parse as a long becomes null rather
            // than an error. The created key is then handled by index 2.
            case 0: {
                // The Unit argument is only checked for null; its value is never used.
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // The nameInput value is cast to String before trimming, so "  Key  " becomes
                // "Key".
                final String trim = StringsKt.trim((String)this.presentationModel.nameInput.text.getValue()).toString();
                // toLongOrNull gives 30 for "30" and null for "" or "12a".
                final Long longOrNull = StringsKt.toLongOrNull(this.presentationModel.expireInput.text.getValue());
                final CreateAccessKeyPM presentationModel = this.presentationModel;
                // The first argument of SingleMapper is 3, and the created model flows into the
                // index 2 action built here.
                return TaskExtensions.bind(presentationModel.keyUseCase.createKey(trim, longOrNull), presentationModel.onCancelHandler).withHandler(presentationModel.onShowHandler).map(new SingleMapper(3, new CreateAccessKeyAction(presentationModel, 2)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                final ResourceProvider2 context = this.presentationModel.router;
                // The third argument of TipShown is always null.
                return new NavCommand.TipShown(context.getString(com.gnivts.selfemployed.R.string.new_access_key_text), context.getString(com.gnivts.selfemployed.R.string.new_access_key_helper_message), null);
            }
            // The event is tracked before navigating. checkNotNull throws if the use case
            // delivered null.
            case 2: {
                final AccessKeyModel accessKeyModel = (AccessKeyModel)o;
                final CreateAccessKeyPM presentationModel2 = this.presentationModel;
                presentationModel2.navigator.track(AnalyticsEvent.ACCESS_KEY_CREATED);
                // The track call above has already run even when the model is null, because this
                // check comes after it.
                Intrinsics.checkNotNull(accessKeyModel);
                // The model's fields are copied in the order id, name, key, active, createdAt,
                // expiresAt.
                presentationModel2.navigate(new AccessKeyScreenArgs(new AccessKeyArg(accessKeyModel.id, accessKeyModel.name, accessKeyModel.key, accessKeyModel.active, accessKeyModel.createdAt, accessKeyModel.expiresAt)));
                return Unit.INSTANCE;
            }
            // Each toggle's new value is written to the endlessKey state before the handler with
            // index 1 consumes it.
            case 3: {
                final Observable actionObservable = (Observable)o;
                Intrinsics.checkNotNullParameter((Object) actionObservable, "$this$action");
                // Handler 0 maps each emission before doOnNext and the subscriber see it.
                final ObservableMapper mapper = new ObservableMapper(4, new CreateAccessKeyHandler(this.presentationModel, 0));
                // Errors go to Functions.ON_ERROR_MISSING, and the Disposable returned by
                // subscribe is the result of invoke.
                return new ObservableMap<>(actionObservable, mapper).doOnNext(PresentationModel.D(this.presentationModel.endlessKey)).subscribe(new ConsumerAdapter(3, new CreateAccessKeyHandler(this.presentationModel, 1)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            }
            case 4: {
                final InputValidator inputScope = (InputValidator)o;
                Intrinsics.checkNotNullParameter((Object) inputScope, "$this$input");
                // The empty-name alert text is resolved through router and passed together with
                // the input scope.
                InputValidatorKt.a(inputScope, this.presentationModel.router.getString(com.gnivts.selfemployed.R.string.empty_contractor_name_alert_text));
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // This branch returns the validation result rather than Unit.
                return this.presentationModel.validation.validate();
            }
            // Shows the not-unique dialog only for false; true does nothing. A null input throws
            // when it is unboxed.
            default: {
                if (!(boolean)o) {
                    final CreateAccessKeyPM presentationModel3 = this.presentationModel;
                    final DialogControl pairDialog = presentationModel3.pairDialog;
                    final ResourceProvider2 router = presentationModel3.router;
                    // The pair holds the title first and the message second.
                    pairDialog.accept(new Pair<>(router.getString(com.gnivts.selfemployed.R.string.not_unique_title_text), router.getString(com.gnivts.selfemployed.R.string.contractor_name_duplicate_alert_text)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
