/*
 * Bundles many unrelated one-argument functions behind a single Function1 and picks the body from
 * the classId fixed at construction, so each instance always runs the same branch. Callers must
 * pass the argument type that branch casts to: a wrong type throws ClassCastException, and a null
 * argument is rejected by the Kotlin not-null check. The branches test connection state, dialog
 * answers and strings. They also map inputs to navigation commands, events, amount ranges and
 * paging actions, configure an alert dialog, and register dependency definitions in a Koin module.
 * No branch keeps state in this object between calls.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.data.server.response.AccountReceiptTemplateDescriptionResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintState;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory.EnsPaymentHistoryPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory.EnsPaymentHistoryScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhoneScreen;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.new_arch.data.PushTokenProvider;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity;
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity;
import com.gnivts.selfemployed.R;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.Module;

/**
 * Several single-argument lambdas grouped in one class; classId selects which one invoke runs.
 */
public final class ModuleDispatcher implements Function1 {
    /**
     * Read on every invoke and final, so an instance cannot switch branches later.
     */
    public final int classId;

    /**
     * Accepts any int with no range check; an id without a matching case only shows up at invoke
     * time, where it runs the default branch.
     */
    public ModuleDispatcher(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2;
        // Every case returns directly, so no case falls through into the next one.
        switch (this.classId) {
            // Only checks that the string is non-null and returns Unit; the string's content is
            // never used.
            case 0:
                str2 = (String) obj;
                ValueProvider<Object>[] valueProviderArr = CardsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(str2, "it");
                return Unit.INSTANCE;
            case 1:
                // True only when both strings are exactly four characters: ("1234", "5678") gives
                // true, while ("1234", "567") gives false. A null pair element would throw on
                // length().
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                return Boolean.valueOf(((String) pair.getFirst()).length() == 4 && ((String) pair.getSecond()).length() == 4);
            case 2:
                // True for an Online state; cases 3 and 12 are its exact negation, and cases 19
                // and 20 test for Reconnect instead.
                ConnectionState connectionState = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                return Boolean.valueOf(connectionState instanceof ConnectionState.Online);
            case 3:
                ConnectionState connectionState2 = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(connectionState2, "it");
                return Boolean.valueOf(!(connectionState2 instanceof ConnectionState.Online));
            case 4:
                // The double negation reduces to dialogResult == YES, so every other answer yields
                // false.
                CheckPM.DialogResult dialogResult = (CheckPM.DialogResult) obj;
                Intrinsics.checkNotNullParameter(dialogResult, "it");
                return Boolean.valueOf(!(dialogResult != CheckPM.DialogResult.YES));
            case 5:
                AccountReceiptTemplateDescriptionResponse response = (AccountReceiptTemplateDescriptionResponse) obj;
                CheckScreen.Companion companion = CheckScreen.Companion;
                Intrinsics.checkNotNullParameter(response, "d");
                return response.getPart();
            // Yields the sole element only for a one-element list: [7] gives 7, while [] and [7,
            // 8] both give null. The element is cast to Integer, so other element types throw.
            case 6:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() == 1 ? (Integer) list.get(0) : null;
            // True only when the pair's first component is the DELETE dialog result; the second
            // component is ignored.
            case 7:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "it");
                return Boolean.valueOf(!(pair2.getFirst() != CheckingAccountsPM.DialogResult.DELETE));
            case 8:
                Integer id = (Integer) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                // The yes id gives YesAnswer and the no id gives NoAnswer; any other id gives
                // NoSelection.
                return id.intValue() == R.id.complaint_yes_answer ? ComplaintState.YesAnswer.INSTANCE : id.intValue() == R.id.complaint_no_answer ? ComplaintState.NoAnswer.INSTANCE : ComplaintState.NoSelection.INSTANCE;
            case 9:
                // Copies the request's delay into a timed navigation command, with a fresh
                // NavOptions built from the constant 13 on each call.
                DelayedRequest delayedRequest = (DelayedRequest) obj;
                Intrinsics.checkNotNullParameter(delayedRequest, "it");
                long j = delayedRequest.delay;
                NavOptions navOptions = new NavOptions(13);
                return new NavCommand.TimedNavigation(j, navOptions);
            case 10:
                // Ignores the Unit argument and returns a toggle command carrying false and a
                // newly built NavOptions(9).
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                NavOptions navOptions2 = new NavOptions(9);
                return new NavCommand.ToggleWithOptions(false, navOptions2);
            case 11:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The message carries the fully qualified class name of the screen, so moving or
                // renaming that class changes the value; case 13 does the same for the access-key
                // creation screen.
                String name = UpdatePhoneScreen.class.getName();
                return new NavCommand.PendingMessage(name);
            case 12:
                ConnectionState connectionState3 = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(connectionState3, "it");
                return Boolean.valueOf(!(connectionState3 instanceof ConnectionState.Online));
            case 13:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                String name2 = CreateAccessKeyScreen.class.getName();
                return new NavCommand.PendingMessage(name2);
            // Cases 14 to 16 discard the Unit and always return the same singleton event.
            case 14:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return DossPaymentManagementMessage.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return PfrFaqEvent.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return DossPaymentsMessage.INSTANCE;
            case 17:
                // Accepts the help-desk event only to null-check it, and produces nothing beyond
                // Unit.
                Intrinsics.checkNotNullParameter((OpenNewHelpDeskEvent) obj, "it");
                return Unit.INSTANCE;
            case 18:
                PaymentAmounts paymentAmounts = (PaymentAmounts) obj;
                Intrinsics.checkNotNullParameter(paymentAmounts, "it");
                // The minimum and maximum are passed to the range as given; this branch itself
                // does not compare them.
                BigDecimal minPayment = paymentAmounts.minPayment;
                BigDecimal maxPayment = paymentAmounts.maxPayment;
                return new AmountRange(minPayment, maxPayment);
            case 19:
                ConnectionState connectionState4 = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(connectionState4, "it");
                return Boolean.valueOf(connectionState4 instanceof ConnectionState.Reconnect);
            case 20:
                ConnectionState connectionState5 = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(connectionState5, "it");
                return Boolean.valueOf(connectionState5 instanceof ConnectionState.Reconnect);
            case 21:
                // The Boolean's value does not matter: true and false both give FORCE_REFRESH.
                Intrinsics.checkNotNullParameter((Boolean) obj, "it");
                return Paging.Action.FORCE_REFRESH;
            case 22:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                // length() is never below zero, so this is true exactly for a non-empty string; a
                // string of spaces still counts as non-empty.
                return Boolean.valueOf(!(str5.length() <= 0));
            case 23:
                // Any connection state, online or not, maps to a plain REFRESH.
                Intrinsics.checkNotNullParameter((ConnectionState) obj, "it");
                return Paging.Action.REFRESH;
            case 25:
                // Works as a receiver-style block: it configures the passed dialog builder in
                // place and returns Unit.
                MaterialAlertDialogBuilder materialDialogBuilder = (MaterialAlertDialogBuilder) obj;
                EnterSmsActivity.IntentBuilder builder = EnterSmsActivity.Companion;
                Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$showDialog");
                materialDialogBuilder.setTitle(R.string.passport_registration_text);
                materialDialogBuilder.setMessage(R.string.vl_init_fail_dialog_text);
                // The positive button's click handler is ActionDispatcher3 branch 13.
                DialogFactory.positiveButton(materialDialogBuilder, R.string.understood_text, new ActionDispatcher3(13));
                // Non-cancelable, so back presses and taps outside the dialog do not dismiss it;
                // the user has to press the positive button.
                materialDialogBuilder.setCancelable(false);
                return Unit.INSTANCE;
            // case 26 (the FAQ screen's scope) stands in RegistryHolder2.
            case 27:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // A new Loading instance is returned on every call rather than a shared one.
                return new LoadResult.Loading<>();
            case 28:
                // Registers four definitions, all bound to the root scope qualifier with no
                // secondary types: one singleton followed by three factories.
                Module module3 = (Module) obj;
                Intrinsics.checkNotNullParameter(module3, "$this$module");
                StringQualifier constantValue = new StringQualifier("gms");
                ModuleFactory moduleFactory = new ModuleFactory(0);
                Kind kind4 = Kind.Singleton;
                EmptyList emptyList3 = EmptyList.INSTANCE;
                KClass kClass14 = Reflection.getOrCreateKotlinClass(Subscribable.class);
                StringQualifier constantValue2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Singleton definition: ModuleFactory branch 0 builds the Subscribable once, and
                // that instance is reused for later lookups under the same qualifier.
                module3.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(constantValue2, kClass14, constantValue, moduleFactory, kind4, emptyList3)));
                PushTokenProvider.Companion companion2 = PushTokenProvider.Companion;
                StringQualifier constantValue3 = new StringQualifier("FIREBASE");
                KoinDefinitions provider5 = new KoinDefinitions(27);
                Kind kind5 = Kind.Factory;
                KClass kClass15 = Reflection.getOrCreateKotlinClass(FirebaseTokenProvider.class);
                // Factory definition: KoinDefinitions branch 27 runs on every resolution, so each
                // lookup gets a new token provider instance.
                module3.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(constantValue2, kClass15, constantValue3, provider5, kind5, emptyList3)));
                StringQualifier constantValue4 = new StringQualifier("fragment_owner");
                ModuleFactory moduleFactory2 = new ModuleFactory(1);
                KClass kClass16 = Reflection.getOrCreateKotlinClass(FragmentOwner.class);
                // FragmentOwner is bound twice, once under this string qualifier and once without
                // a qualifier below; a lookup reaches a given factory only by using the matching
                // qualifier.
                module3.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(constantValue2, kClass16, constantValue4, moduleFactory2, kind5, emptyList3)));
                KoinDefinitions provider6 = new KoinDefinitions(28);
                KClass kClass17 = Reflection.getOrCreateKotlinClass(FragmentOwner.class);
                // The null qualifier makes this the FragmentOwner binding used when a lookup gives
                // no qualifier.
                module3.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(constantValue2, kClass17, null, provider6, kind5, emptyList3)));
                return Unit.INSTANCE;
            default:
                // Reached by every classId without a case above, including 24 and 26; the argument
                // must be a PresentationEvent, or the cast throws.
                Intrinsics.checkNotNullParameter((PresentationEvent) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
