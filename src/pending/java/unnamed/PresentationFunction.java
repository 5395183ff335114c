/*
 * Backs the add-phone screen's presentation steps with one function object per step, all working
 * on the same AddPhonePM. Case 2 wraps an event stream in a 300 ms throttle and shows the helper
 * tip, through case 1, for each event that passes. Case 3 turns the form into a (phone, bank id)
 * pair, and case 4 validates the phone and bank inputs. Case 5 sends the pair as an add request
 * or, when payment info already exists, as an update request. The default case turns the response
 * into a success message, and case 0 shows a message of that kind and signals the result.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhonePM;
import com.cyrabex.samoz.samozan.server.model.AddPhoneBankInfo;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One Function1 serving several AddPhonePM lambdas, picked by caseIndex. The index fixes the
 * expected argument type, and a mismatched argument fails the cast. Every index other than 0 to 5
 * expects the add or update response.
 */
public final class PresentationFunction implements Function1 {
    /**
     * Fixed at construction and the only thing that selects the helper run by invoke; presenter
     * supplies all state the helpers read and change.
     */
    public final int caseIndex;
    public final AddPhonePM presenter;

    public PresentationFunction(AddPhonePM presenter, int id) {
        caseIndex = id;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0: {
                return presentationModelResult$lambda$13(
                        this.presenter,
                        (NavCommand.TextWithFlag) p1);
            }
            case 1: {
                return presentationModelDataSource$lambda$16(
                        this.presenter,
                        (Unit) p1);
            }
            case 2: {
                return action$lambda$3$lambda$2(
                        this.presenter,
                        (Observable) p1);
            }
            case 3: {
                return relationsManager_delegate$lambda$5(
                        this.presenter,
                        (Unit) p1);
            }
            case 4: {
                return relationsManager_delegate$lambda$7(
                        this.presenter,
                        (Pair) p1);
            }
            case 5: {
                return relationsManager_delegate$lambda$6(
                        this.presenter,
                        (Pair) p1);
            }
            default: {
                return presentationModelDataSource$lambda$18(
                        this.presenter,
                        p1);
            }
        }
    }

    private static Unit presentationModelResult$lambda$13(AddPhonePM t2, NavCommand.TextWithFlag textWithFlag) {
        // A null command fails here with a NullPointerException before anything is shown.
        Intrinsics.checkNotNull(textWithFlag);
        t2.showMessage(textWithFlag);
        PresentationModel.z(Unit.INSTANCE, t2.getResultLazy());
        return Unit.INSTANCE;
    }

    /**
     * Ignores its Unit argument and shows a tip titled with the pay-by-phone text and carrying the
     * add-phone helper text.
     */
    private static Unit presentationModelDataSource$lambda$16(AddPhonePM t2, Unit unit) {
        com.cyrabex.samoz.samozan.utils.pm.ResourceProvider resourceProvider2 = t2.getResourceProvider();
        String string = resourceProvider2.getString(R.string.payment_by_phone_number_text);
        String string2 = resourceProvider2.getString(R.string.add_phone_helper_message);
        NavCommand.TipShown tipShown = new NavCommand.TipShown(string, string2, null);
        t2.showMessage(tipShown);

        return Unit.INSTANCE;
    }

    private static Object action$lambda$3$lambda$2(AddPhonePM t2, Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // throttleFirst lets the first event through and drops the rest for 300 ms; taps at 0, 100
        // and 350 ms pass only at 0 and 350.
        Observable mapped = observable.throttleFirst(300L, timeUnit);
        PresentationFunction presentationFunction = new PresentationFunction(t2, 1);
        // Each passing event runs a case-1 function, wrapped in CaseFunction 17, as a side effect,
        // so the tip shows once per accepted event.
        CaseFunction lPPU = new CaseFunction(17, presentationFunction);
        return mapped.doOnNext(lPPU);
    }

    private static Pair relationsManager_delegate$lambda$5(AddPhonePM t2, Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // The phone is taken unformatted from the phone input.
        Object phone = t2.getPhoneInput().getUnformattedText().getValue();
        List<AddPhoneBankInfo> banks = t2.getAllBanks().getValueOrNull();
        // A missing bank list counts as empty, which leaves the bank id null.
        Iterator iterator = ((Iterable) (banks == null ? EmptyList.INSTANCE : banks)).iterator();
        String bankId = null;
        boolean found = false;
        AddPhoneBankInfo match = null;
        while (iterator.hasNext()) {
            AddPhoneBankInfo element = (AddPhoneBankInfo) iterator.next();
            // The bank text is trimmed before comparing, so " Bank " matches a bank named "Bank".
            // A null text matches only a bank whose name is null.
            String s = t2.getBankInput().getText().getValueOrNull();
            if (!Intrinsics.areEqual(element.getBankName(), s != null ? StringsKt.trim(s).toString() : null)) {
                continue;
            }
            if (found) {
                // more than one bank matches the entered name
                match = null;
                break;
            }
            found = true;
            match = element;
        }
        // The id is set only when exactly one bank name matched; no match or several matches give
        // a null id. Example: banks A and B with input "A" give A's id, while two banks named A
        // give null.
        if (match != null) {
            bankId = match.getBankId();
        }
        Pair pair = new Pair(phone, bankId);
        return pair;
    }

    private static io.reactivex.Single relationsManager_delegate$lambda$6(AddPhonePM t2, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String phone = (String) pair.getFirst();
        String bankId = (String) pair.getSecond();
        // Existing payment info decides the request: with a payment id the phone is updated under
        // that id, without one a new phone is added.
        PaymentInfoResponse paymentInfo = t2.getPaymentInfo();
        String paymentId;
        if (paymentInfo != null) {
            paymentId = paymentInfo.getId();
        } else {
            paymentId = null;
        }
        io.reactivex.Single create;
        if (paymentId == null) {
            // A null bank id, from no match or an ambiguous match, fails with
            // IllegalArgumentException before any request is made, in either branch. A null phone
            // fails with a NullPointerException.
            if (bankId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String longValue = bankId;
            Intrinsics.checkNotNull(phone);
            create = t2.getAddPhoneInteractor().addPhone(PaymentType.PHONE, longValue, phone);
        } else {
            if (bankId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String longValue = bankId;
            Intrinsics.checkNotNull(phone);
            create = t2.getAddPhoneInteractor().updatePhone(paymentId, PaymentType.PHONE, longValue, phone);
        }
        return create;
    }

    private static boolean relationsManager_delegate$lambda$7(AddPhonePM t2, Pair pair1) {
        boolean z;
        // The result stays false unless the bank check below passes as well as the phone check.
        boolean z2 = false;
        Intrinsics.checkNotNullParameter(pair1, "it");
        // Only an explicit FALSE from isFilled counts as an error, so a missing value passes the
        // phone check. On failure the short-phone error is set and focus is requested for the
        // phone input.
        if (Intrinsics.areEqual(t2.getPhoneInput().isFilled().getValueOrNull(), Boolean.FALSE)) {
            PresentationModel.A(t2.getPhoneInput().getError(), t2.getResourceProvider().getString(R.string.short_phone_input_error_message));
            t2.getPhoneInput().getFocusChanges().getConsumer().accept(Boolean.TRUE);
            z = false;
        } else {
            z = true;
        }
        List iterableN = t2.getAllBanks().getValueOrNull();
        if (iterableN == null) {
            iterableN = EmptyList.INSTANCE;
        }
        // Collects every bank name into a list presized from the bank list size, or 10 when the
        // size is unknown.
        List iterableB = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableN, 10));
        Iterator iterator = iterableN.iterator();
        while (iterator.hasNext()) {
            iterableB.add(((AddPhoneBankInfo) iterator.next()).getBankName());
        }
        List iterableS = iterableB;
        String s = t2.getBankInput().getText().getValueOrNull();
        // The trimmed bank text must equal one of the names. Duplicate names are not rejected
        // here, unlike in case 3.
        if (!CollectionsKt.contains(iterableS, s != null ? StringsKt.trim(s).toString() : null)) {
            PresentationModel.A(t2.getBankInput().getError(), t2.getResourceProvider().getString(R.string.short_bank_input_error_message));
            // Receives z, which is true only when the phone check passed, so a focus request goes
            // only to the first failing field.
            t2.getBankInput().getFocusChanges().getConsumer().accept(z);
        } else {
            z2 = z;
        }
        return z2;
    }

    private static NavCommand.TextWithFlag presentationModelDataSource$lambda$18(AddPhonePM t2, Object paymentResult) {
        // The response content is ignored; any non-null result becomes the add-phone success text
        // with flag false.
        Intrinsics.checkNotNullParameter(paymentResult, "it");
        String string = t2.getResourceProvider().getString(R.string.add_phone_success);
        NavCommand.TextWithFlag result = new NavCommand.TextWithFlag(string, false);
        return result;
    }
}
