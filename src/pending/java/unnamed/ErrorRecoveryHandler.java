/*
 * Callback whose kind picks one of four error reactions on an ErrorRecoveryPresenter. Kind 0
 * records a failed request with the error tracker; kind 1 chooses a dialog or action from the
 * error code and returns the resulting asynchronous chain. Kinds 2 and 3 are created by kind 1 as
 * follow-ups: kind 2 opens a link taken from string resources, and kind 3, like any unlisted kind,
 * reports that the generic error dialog closed.
 */
package unnamed;

import io.reactivex.internal.operators.maybe.MaybeFlatten;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorRecoveryHandler implements Function1 {
    public final int kind;
    public final ErrorRecoveryPresenter owner;

    public ErrorRecoveryHandler(ErrorRecoveryPresenter presenter, int kind) {
        this.kind = kind;
        this.owner = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
        case 0: {
            // Expects a Triple of numeric status code, URL and error response, in that order.
            Triple it = (Triple) value;
            int code = ((Number) it.getFirst()).intValue();
            Url url = (Url) it.getSecond();
            ErrorResponse response = (ErrorResponse) it.getThird();
            this.owner.errorTracker().trackError(url, code, response.getError().getCode(), response.getMessage());
            return Unit.INSTANCE;
        }
        case 1: {
            final ErrorResponse t = (ErrorResponse) value;
            Intrinsics.checkNotNullParameter(t, "error");
            String errorCode = t.getError().getCode();
            ErrorRecoveryPresenter presentation = this.owner;
            // The four grouped codes show the description dialog and chain a kind-2 handler onto
            // its result; any code not listed shows the generic dialog followed by a kind-3
            // handler.
            switch (errorCode) {
            case "33115":
            case "33116":
            case "33120":
            case "33325": {
                final PendingResult j = presentation.descriptionDialog().show(t.getDescription());
                final ErrorRecoveryHandler errorRecoveryHandler = new ErrorRecoveryHandler(presentation, 2);
                return j.flatMap(new ResultMapper(19, errorRecoveryHandler));
            }
            case "33125":
                return presentation.alternativeAction().show(Unit.INSTANCE);
            // The confirmation result is flattened through a lambda that keeps both the presenter
            // and the original error.
            case "33320": {
                final TakeUntilOperator confirmation = presentation.confirmationDialog().show(Unit.INSTANCE);
                final DispatchingLambda dispatchingLambda = new DispatchingLambda(8, presentation, t);
                final FunctionAdapter adapter = new FunctionAdapter(3, dispatchingLambda);
                return new MaybeFlatten<>(confirmation, adapter);
            }
            default: {
                final PendingResult j = presentation.genericErrorDialog().show(Unit.INSTANCE);
                final ErrorRecoveryHandler errorRecoveryHandler = new ErrorRecoveryHandler(presentation, 3);
                return j.flatMap(new ResultMapper(20, errorRecoveryHandler));
            }
            }
        }
        case 2: {
            ErrorRecoveryPresenter presentation = this.owner;
            presentation.openLink(presentation.resources().getString(com.gnivts.selfemployed.R.string.pfr_link));
            return Unit.INSTANCE;
        }
        default:
            this.owner.onGenericErrorClosed();
            return Unit.INSTANCE;
        }
    }
}
