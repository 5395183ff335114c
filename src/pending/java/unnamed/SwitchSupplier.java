/*
 * Runs one of 29 small, self-contained actions chosen by kind against a single target object, and
 * returns the result as an untyped value for the caller to use. Most branches fall into a few
 * groups. Some call load on a presentation model's loader. Some build Koin ParametersHolder values
 * from a screen's arguments or fields. Others turn a parcelable banner argument into an
 * OnlineBanner or OfflineState value, build a new SQLite open helper, or run a wrapped supplier
 * while turning SSLPeerUnverifiedException into an empty list. Both fields are final and set once.
 * invoke keeps no other state, so each call redoes its branch's work from scratch.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.data.AppTips;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FNSNotificationBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FaqBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.InfoBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewDesignBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxWithDebtBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OfflineBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OtherTaxModeTerminationBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PFRBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.BannerInteractionTypeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OfflineBannerArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.*;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen;
import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineInformerFragment;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;

/**
 * Runs one of many small actions chosen by kind. Each kind casts target to its own type, so a
 * wrong pairing fails with ClassCastException when invoked.
 */
public final class SwitchSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 each have their own branch in invoke, and every other
     * int goes to the default branch.
     */
    public final int kind;
    /**
     * The one object every branch casts and reads. Its required type depends on kind: for example,
     * kind 8 needs a FrameworkSQLiteOpenHelper and kind 9 needs a Function0 that returns a List.
     */
    public final Object target;

    /**
     * kind picks the branch in invoke. target must be an instance of the type that branch casts
     * to.
     */
    public SwitchSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Copies both fields into locals and returns the chosen branch's value. The return type varies
     * by kind: Unit for kinds 2 and 22, an Integer for kind 26, an OnlineBanner or OfflineState
     * for the banner conversions, and a ParametersHolder for the parameter branches.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Any kind outside 0 to 28, negative numbers included, falls through to the default
        // branch, which expects a PFRBannerScreen.
        switch (i) {
            case 0:
                // Kinds 0, 1, 12, 14, 16 and 23 all call load(false) on the model's loader and
                // return its result as is, with nothing subscribed or cached here.
                return ((DossMainScreenPM) obj).loader.load(false);
            case 1:
                return ((DossPaymentManagementPM) obj).loader.load(false);
            case 2: {
                // The companion local is never used. The branch's work is pushing Unit.INSTANCE to
                // the consumer from filterVisible on the screen's presentation model, which
                // getPresentationModel returns.
                DossPaymentsScreen.Companion companion = DossPaymentsScreen.Companion;
                ((DossPaymentsPM) ((DossPaymentsScreen) obj).getPresentationModel()).filterVisible.i().accept(Unit.INSTANCE);
                // The branch runs for its side effect, so Unit is its only result.
                return Unit.INSTANCE;
            }
            case 3:
                // Makes the same load(false) call as kind 0, but wraps the result in an
                // ObservableMap, so each emitted value passes through a SwitchMapper of kind 7
                // built around a SwitchFunction of kind 5.
                return new ObservableMap<>(((EnsDetailPM) obj).loader.load(false), new SwitchMapper(7, new SwitchFunction(5)));
            case 4: {
                EnsDetailScreen.Companion companion = EnsDetailScreen.companion;
                // The screen itself becomes the only parameter.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf((EnsDetailScreen) obj);
            }
            case 5: {
                FNSNotificationBannerScreen.Companion companion = FNSNotificationBannerScreen.Companion;
                // A parcelable of the wrong type is treated as missing, and both cases throw
                // IllegalArgumentException.
                Parcelable parcelable = ((FNSNotificationBannerScreen) obj).requireArguments().getParcelable("BANNER_OBJECT_KEY");
                // instanceof is also false for null, so a missing key and a value of another type
                // both reach the throw below.
                if (!(parcelable instanceof OnlineBannerArgs$ImportantFnsMessage)) {
                    parcelable = null;
                }
                OnlineBannerArgs$ImportantFnsMessage importantFnsMessage = (OnlineBannerArgs$ImportantFnsMessage) parcelable;
                if (importantFnsMessage == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The fields are copied one by one and passed in the order the
                // OnlineBanner.ImportantFnsMessage constructor takes them: id, text, isClosable,
                // isVisible, interaction type, redirect button, date.
                int id = importantFnsMessage.id;
                String text = importantFnsMessage.text;
                boolean isClosable = importantFnsMessage.isClosable;
                boolean isVisible = importantFnsMessage.isVisible;
                BannerInteractionTypeArgs interactionTypeArgs = importantFnsMessage.interactionType;
                // A banner with no interaction type is still built, with a null interaction type,
                // rather than being rejected.
                InteractionType interactionType = interactionTypeArgs != null ? interactionTypeArgs.toInteractionType() : null;
                String redirectButton = importantFnsMessage.redirectButton;
                String date = importantFnsMessage.date;
                return new OnlineBanner.ImportantFnsMessage(id, text, isClosable, isVisible, interactionType, redirectButton, date);
            }
            case 6: {
                FaqBannerScreen.Companion companion = FaqBannerScreen.Companion;
                // Follows kind 5 under the same key, but needs the Faq subtype. For example, an
                // ImportantFnsMessage stored under BANNER_OBJECT_KEY counts as missing here and
                // throws.
                Parcelable parcelable = ((FaqBannerScreen) obj).requireArguments().getParcelable("BANNER_OBJECT_KEY");
                if (!(parcelable instanceof OnlineBannerArgs$Faq)) {
                    parcelable = null;
                }
                OnlineBannerArgs$Faq faq = (OnlineBannerArgs$Faq) parcelable;
                if (faq == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                int id = faq.id;
                String text = faq.text;
                boolean isClosable = faq.isClosable;
                boolean isVisible = faq.isVisible;
                BannerInteractionTypeArgs interactionTypeArgs = faq.interactionType;
                // As in kind 5, a null interaction type is passed on as null.
                InteractionType interactionType = interactionTypeArgs != null ? interactionTypeArgs.toInteractionType() : null;
                String redirectButton = faq.redirectButton;
                String date = faq.date;
                return new OnlineBanner.Faq(id, text, isClosable, isVisible, interactionType, redirectButton, date);
            }
            case 7:
                // Unlike the load(false) branches, this load takes no argument. Its result is
                // mapped through a SwitchMapper of kind 16 built around a SwitchFunction of kind
                // 14.
                return new ObservableMap<>(((DateFilterScreenModel) obj).loader.load(), new SwitchMapper(16, new SwitchFunction(14)));
            case 8: {
                // Each call builds a new helper from the stored context and name, so two calls
                // give two separate helpers.
                FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper = (FrameworkSQLiteOpenHelper) obj;
                // Only the fields a_4, b, c and e are read from the stored helper, and none of
                // them is changed.
                Context context = frameworkSQLiteOpenHelper.a_4;
                String name = frameworkSQLiteOpenHelper.b;
                // The holder starts with its field cleared. The helper fills it later, and it is
                // not shared with other helpers.
                FrameworkSQLiteOpenHelper.a dbRef = new FrameworkSQLiteOpenHelper.a();
                dbRef.a = null;
                // The fresh holder goes to the new OpenHelper along with the stored context, name
                // and c.
                SQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, frameworkSQLiteOpenHelper.c);
                // Set before anything opens the database, so the logging mode applies on the first
                // open.
                openHelper.setWriteAheadLoggingEnabled(frameworkSQLiteOpenHelper.e);
                // The helper is returned without being opened here, so no database access happens
                // during this call.
                return openHelper;
            }
            case 9: {
                // Only SSLPeerUnverifiedException is turned into an empty list. Every other
                // exception from the wrapped supplier propagates.
                List list;
                try {
                    // Lets the catch below compile; the wrapped supplier may throw it without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The cast to List is outside the catch's type, so a supplier that returns
                    // something other than a List fails with an uncaught ClassCastException.
                    list = (List) ((Function0) obj).invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // For example, if the supplier throws SSLPeerUnverifiedException, the caller
                    // gets EmptyList.INSTANCE, a list of size 0, and not an error.
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
            case 10: {
                HelpDialogScreen.Factory companion = HelpDialogScreen.Companion;
                // requireArguments throws IllegalStateException when the dialog has no arguments
                // bundle, so the defaults below apply only to missing keys.
                Bundle arguments = ((HelpDialogScreen) obj).requireArguments();
                // A missing title or content becomes an empty string. A tip that is absent or not
                // an AppTips becomes null, and the dialog still opens.
                String title = arguments.getString("title", null);
                if (title == null) {
                    title = "";
                }
                String content = arguments.getString("content", null);
                if (content == null) {
                    content = "";
                }
                Parcelable tip = arguments.getParcelable("isHelp");
                // The parameters go in the order title, content, tip. For example, a bundle that
                // holds only title "Help" gives ("Help", "", null).
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(title, content, tip instanceof AppTips ? (AppTips) tip : null);
            }
            case 11: {
                InfoBannerScreen.Companion companion = InfoBannerScreen.Companion;
                // getInfo is called on each invoke, so the parameter reflects the screen's info at
                // that moment.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(((InfoBannerScreen) obj).getInfo());
            }
            case 12:
                return ((InnDetailsPM) obj).loader.load(false);
            case 13: {
                JobsScreen.Factory companion = JobsScreen.Companion;
                JobsScreen jobsScreen = (JobsScreen) obj;
                // Passes the events of the model from lazyModel, the screen itself, and a
                // ScreenCallback of kind 2 built on that same screen, then returns whatever
                // ViewFinder.observe returns.
                return ViewFinder.observe(jobsScreen.lazyModel().getEvents(), jobsScreen, new ScreenCallback(jobsScreen, 2));
            }
            case 14:
                return ((MessagesPM) obj).loader.load(false);
            case 15: {
                // The flag is boxed into a single parameter. For example, ARG_IS_FNS set to true
                // gives parametersOf(true).
                MessagesScreen.Companion companion = MessagesScreen.companion;
                // If the flag was never put in the arguments, getBoolean yields false.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(((MessagesScreen) obj).requireArguments().getBoolean("ARG_IS_FNS"));
            }
            case 16:
                return ((NewCustomerPM) obj).loader.load(false);
            case 17: {
                NewCustomerScreen.Companion companion = NewCustomerScreen.Companion;
                // The check info is required and throws if absent or of the wrong type. The
                // previous activity name can be null when it was not supplied.
                Parcelable parcelable = ((NewCustomerScreen) obj).requireArguments().getParcelable("ARG_NEW_CHECK_INFO");
                if (!(parcelable instanceof NewCheckInfo)) {
                    parcelable = null;
                }
                NewCheckInfo newCheckInfo = (NewCheckInfo) parcelable;
                if (newCheckInfo == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // requireArguments is called a second time to read the name. The parameters go in
                // the order check info, then previous activity name.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(newCheckInfo, ((NewCustomerScreen) obj).requireArguments().getString("ARG_PREVIOUS_ACTIVITY_NAME"));
            }
            case 18: {
                // Kinds 18, 20, 21 and the default branch share this pattern: one value read at
                // call time, wrapped in a new ParametersHolder with the same second argument, 2.
                NewDesignBannerScreen.Companion companion = NewDesignBannerScreen.Companion;
                // The parameters hold exactly one value, the screen's view model, read at call
                // time.
                return new ParametersHolder(ArrayExtensionsKt.toArrayList(new Object[]{((NewDesignBannerScreen) obj).viewModel.getValue()}), 2);
            }
            case 19: {
                NewSellActivity.IntentFactory companion = NewSellActivity.companion;
                NewSellActivity newSellActivity = (NewSellActivity) obj;
                // The activity and its lifecycleRegistry are passed in that order.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(newSellActivity, newSellActivity.lifecycleRegistry);
            }
            case 20: {
                NewTaxBannerScreen.Companion companion = NewTaxBannerScreen.companion;
                // Reads the current value of state on each invoke, so two calls can give different
                // parameters if the state changes between them.
                return new ParametersHolder(ArrayExtensionsKt.toArrayList(new Object[]{((NewTaxBannerScreen) obj).state.getValue()}), 2);
            }
            case 21: {
                NewTaxWithDebtBannerScreen.Companion companion = NewTaxWithDebtBannerScreen.companion;
                return new ParametersHolder(ArrayExtensionsKt.toArrayList(new Object[]{((NewTaxWithDebtBannerScreen) obj).state.getValue()}), 2);
            }
            case 22:
                ((NewTicketActivity) obj).loadInitialData();
                // loadInitialData runs again on every invoke, since nothing here guards against
                // repeat calls.
                return Unit.INSTANCE;
            case 23:
                return ((NotificationPM) obj).loader.load(false);
            case 24:
                // Returns whatever PagingExtensionsKt.refreshes gives for the model's paging
                // object, computed afresh on each call.
                return PagingExtensionsKt.refreshes(((NotificationsPM) obj).paging);
            case 25: {
                OfflineBannerScreen.Companion companion = OfflineBannerScreen.companion;
                Parcelable parcelable = ((OfflineBannerScreen) obj).requireArguments().getParcelable("BANNER_OBJECT_KEY");
                // Follows the same rule as the online banners: a missing value or one of another
                // type throws IllegalArgumentException.
                if (!(parcelable instanceof OfflineBannerArgs)) {
                    parcelable = null;
                }
                OfflineBannerArgs offlineBannerArgs = (OfflineBannerArgs) parcelable;
                if (offlineBannerArgs == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Each offline argument subtype maps to the matching state. Only ServerError
                // carries data across, its message. A new subtype with no branch here throws
                // NoWhenBranchMatchedException.
                if (offlineBannerArgs instanceof OfflineBannerArgs.NoNetwork) {
                    // NoNetwork and Timeout map to shared INSTANCE singletons, so repeated calls
                    // return the same object.
                    return OfflineState.NoNetwork.INSTANCE;
                }
                if (!(offlineBannerArgs instanceof OfflineBannerArgs.ServerError)) {
                    if (offlineBannerArgs instanceof OfflineBannerArgs.Timeout) {
                        return OfflineState.Timeout.INSTANCE;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                // For example, a ServerError argument with message "x" gives a new
                // OfflineState.ServerError holding "x".
                return new OfflineState.ServerError(((OfflineBannerArgs.ServerError) offlineBannerArgs).message);
            }
            case 26: {
                // The companion local is never used. getInt returns a primitive, and
                // Integer.valueOf boxes it to match the untyped return.
                OfflineInformerFragment.Factory companion = OfflineInformerFragment.factory;
                // The key contains a space and must match the writer's key exactly. A missing key
                // gives 0.
                return Integer.valueOf(((OfflineInformerFragment) obj).requireArguments().getInt("MODE KEY"));
            }
            case 27: {
                OtherScreen.Companion companion = OtherScreen.companion;
                // Like kind 4, the screen itself becomes the only parameter.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf((OtherScreen) obj);
            }
            case 28: {
                OtherTaxModeTerminationBannerScreen.Companion companion = OtherTaxModeTerminationBannerScreen.companion;
                Parcelable parcelable = ((OtherTaxModeTerminationBannerScreen) obj).requireArguments().getParcelable("BANNER_OBJECT_KEY");
                if (!(parcelable instanceof OnlineBannerArgs$OtherTaxModeTermination)) {
                    parcelable = null;
                }
                OnlineBannerArgs$OtherTaxModeTermination otherTaxModeTermination = (OnlineBannerArgs$OtherTaxModeTermination) parcelable;
                if (otherTaxModeTermination == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The args object itself is checked for null, but the id, text, title, subtitle
                // and regime it carries are passed on without any check.
                int id = otherTaxModeTermination.id;
                String text = otherTaxModeTermination.text;
                // isVisible is read before isClosable, but the constructor takes isClosable first.
                // Keep this argument order, or the two flags swap.
                boolean isVisible = otherTaxModeTermination.isVisible;
                boolean isClosable = otherTaxModeTermination.isClosable;
                String title = otherTaxModeTermination.title;
                String subtitle = otherTaxModeTermination.subtitle;
                OnlineBanner.OtherTaxModeTermination.Regime regime = otherTaxModeTermination.regime;
                return new OnlineBanner.OtherTaxModeTermination(id, text, isClosable, isVisible, title, subtitle, regime);
            }
            // Reached for kind 28 and above as well as any unknown kind.
            default:
                // Reads modelLazy's value at call time. A target that is not a PFRBannerScreen
                // fails with ClassCastException.
                return new ParametersHolder(ArrayExtensionsKt.toArrayList(new Object[]{((PFRBannerScreen) obj).modelLazy.getValue()}), 2);
        }
    }
}
