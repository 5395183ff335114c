/*
 * A two-mode function for the pension registration flow; both modes act on one PensionPresenter.
 * Mode 0 maps a registration-info response: a non-empty registration number reports success and
 * completes with Unit. Otherwise it opens a titled screen for a result and continues through a
 * dispatching lambda holding the response. Other modes map a failure: non-HTTP errors become an
 * error source, while HTTP errors feed a chain built from the response and its request URL.
 */
package unnamed;
import io.reactivex.Maybe;

import retrofit2.Response;
import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse;

import io.reactivex.internal.operators.maybe.MaybeFlatten;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PensionRegistrationMapper implements Function1 {
    public final int mode;
    public final PensionPresenter presenter;

    public PensionRegistrationMapper(PensionPresenter pensionPresenter, int mode) {
        this.mode = mode;
        this.presenter = pensionPresenter;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                PFRRegInfoResponse resp = (PFRRegInfoResponse) p0;
                Intrinsics.checkNotNullParameter(resp, "resp");
                // Only the length is checked, so any non-empty number counts as registered;
                // getRegnum must not return null here.
                if (resp.getRegnum().length() > 0) {
                    this.presenter.onRegistered();
                    return Maybe.e(Unit.INSTANCE);
                }
                DispatchingLambda dispatchingLambda = new DispatchingLambda(9, this.presenter, resp);
                // The screen shows the pension insurance title and payment text from resources,
                // and its result is flattened through the lambda built above.
                return new MaybeFlatten(this.presenter.getRouter().openForResult(new TitleSubtitle(this.presenter.getResources().getString(com.gnivts.selfemployed.R.string.pension_insurance), this.presenter.getResources().getString(com.gnivts.selfemployed.R.string.pfr_payment_text))), new FunctionAdapter(1, dispatchingLambda));
            default:
                Throwable e = (Throwable) p0;
                Intrinsics.checkNotNullParameter(e, "e");
                if (!(e instanceof HttpException)) {
                    // Non-HTTP failures are passed on as an error source without involving the
                    // presenter.
                    return new ErrorSource(e);
                }
                Response<?> response = ((HttpException) e).response();
                // An HttpException without a response makes the mapper itself throw instead of
                // returning a source.
                if (response == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The URL of the request that produced the response is passed to the later steps,
                // along with the response itself.
                Url url = response.raw().request().url();
                if (url == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                io.reactivex.internal.operators.maybe.MaybeMap mapped = new io.reactivex.internal.operators.maybe.MaybeMap(Maybe.e(response), new FunctionAdapter(2, new CallbackDispatcher(23, url)));
                // The mapped response passes through ResponseErrorMapper and ErrorRecoveryHandler
                // mode 0, then a KoinModuleLambda map, and is finally flattened through
                // ErrorRecoveryHandler mode 1.
                return new MaybeFlatten(new io.reactivex.internal.operators.maybe.MaybeMap(mapped.c(new CaseFunction(17, new ResponseErrorMapper(this.presenter, url, response, 0))).d(new CaseFunction(18, new ErrorRecoveryHandler(this.presenter, 0))), new ActionWrapper(12, new KoinModuleLambda(0))), new ActionWrapper(13, new ErrorRecoveryHandler(this.presenter, 1)));
        }
    }
}
