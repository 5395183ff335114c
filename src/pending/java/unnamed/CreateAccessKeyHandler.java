/*
 * Acts as one Kotlin function object whose behaviour is chosen by `kind`, with each branch serving
 * the create-access-key presenter. Branches 0 and 2 return booleans derived from the `endlessKey`
 * property and the expiry text. Branch 1 rewrites the expiry input's text and error. Branch 3
 * wraps an action stream in a throttled, filtered request pipeline. The default branch registers a
 * kind-2 instance of this class as an input validator, so branch 2 only runs through that
 * registration.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyPM;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CreateAccessKeyHandler implements Function1 {
    /**
     * Values 0 to 3 pick an explicit branch; any other value falls through to the default branch.
     */
    public final int kind;
    public final CreateAccessKeyPM presenter;

    public CreateAccessKeyHandler(CreateAccessKeyPM presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:

                Boolean clicked = (Boolean) p0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                // The incoming flag is only null-checked; the result is the negation of the
                // current `endlessKey` value, so it returns true exactly when the key is not
                // endless.
                Boolean endlessPropertyValue = presenter.endlessKey.b();
                boolean isEndlessEnabled = endlessPropertyValue.booleanValue();
                boolean isNotEndless = !isEndlessEnabled;
                Boolean z = isNotEndless;

                return z;

            case 1:

                Boolean value = (Boolean) p0;
                AccessKeyViewModel inputModel = presenter.expireInput;
                boolean isEndless = value.booleanValue();
                // Switching to endless empties the expiry field, and switching back presets it to
                // "30". The error is cleared in both cases so a stale message does not remain.
                String textValue = isEndless ? "" : "30";
                String inputText = textValue;
                PresentationModel.A(inputModel.text, inputText);
                String errorText = "";
                PresentationModel.A(inputModel.error, errorText);
                Unit z2 = Unit.INSTANCE;

                return z2;

            case 2:

                String expireDate = (String) p0;
                Intrinsics.checkNotNullParameter(expireDate, "text");
                boolean isValid;

                // Traces: blank text with endless off gives false; blank with endless on gives
                // null from the parser, so true; "0" gives false; "45" or "abc" gives true,
                // because only a parsed zero is rejected.
                if (!StringsKt.isBlank(expireDate) || presenter.endlessKey.b().booleanValue()) {
                    Long longValue = NumberParser.toLongOrNull(expireDate);
                    long expireDays = 0L;
                    boolean isZeroDays = longValue != null && longValue.longValue() == expireDays;
                    if (isZeroDays) {
                        isValid = false;
                    } else {
                        isValid = true;
                    }
                } else {
                    isValid = false;
                }

                return isValid;

            case 3:

                Observable observable = (Observable) p0;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Passes the first emission, then drops any others arriving within the next 300
                // ms, so rapid repeated triggers yield one request.
                Observable throttledObservable = observable.throttleFirst(300L, timeUnit);

                final CreateAccessKeyAction throttledAction = new CreateAccessKeyAction(presenter, 5);
                TypedCallback throttledFilter = new TypedCallback(22, throttledAction);
                ObservableFilter filteredObservable = new ObservableFilter<>(throttledObservable, throttledFilter);

                final CreateAccessKeyAction queriedAccessKeysAction = new CreateAccessKeyAction(presenter, 0);
                TypedCallback queriedAccessKeysHandler = new TypedCallback(19, queriedAccessKeysAction);
                // Each item that passes the filter is mapped to a Single whose result is merged
                // into the returned stream.
                ObservableFlatMapSingle queriedAccessKeysStream = new ObservableFlatMapSingle<>(filteredObservable, queriedAccessKeysHandler);

                return queriedAccessKeysStream;

            default:

                me.soldavio.rxpm.validation.InputValidator inputScope = (me.soldavio.rxpm.validation.InputValidator) p0;
                Intrinsics.checkNotNullParameter(inputScope, "$this$input");

                // Pairs a validator of kind 2, which is the expiry-text check above, with the
                // localized wrong-date message.
                CreateAccessKeyHandler customValidator = new CreateAccessKeyHandler(presenter, 2);
                int misformattedDateMessage = R.string.wrong_expiration_date_alert_text;
                ResourceManager resources = presenter.router;
                String errorMessage = resources.getString(misformattedDateMessage);
                Pair pair = new Pair(customValidator, errorMessage);

                // Each invocation appends another pair, so invoking twice on the same scope
                // registers the check twice.
                inputScope.validators.add(pair);
                Unit z3 = Unit.INSTANCE;

                return z3;
        }
    }
}
