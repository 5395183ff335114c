/*
 * Builds, from one target object, the value that a screen, presenter, adapter or database needs,
 * and an integer kind chooses how. invoke switches on kind and casts target to the type that
 * branch expects, so a kind paired with the wrong target throws ClassCastException. Many branches
 * read a Parcelable from the screen's arguments bundle, check its type with instanceof and wrap it
 * with ParameterLists.toObjectList. A required argument that is missing or has the wrong type ends
 * in IllegalArgumentException. Nothing is cached, so each call recomputes its value.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.data.server.response.RegionTaxResponse;
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase_Impl;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.data.TicketType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.SpecialTaxModeBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnpaidBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnregisteredBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnregisteringBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.BannerInteractionTypeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$TaxPayerUnregistered;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$TaxPayerUnregistering;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ErrorType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimeScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.TerminationArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalanceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhonePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.webView.WebViewScreen;
import com.cyrabex.samoz.samozan.view.main.newSell.ServiceItemAdapter;
import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment;

import java.util.ArrayList;

public final class ArgumentsProvider implements ValueSupplier {
    /**
     * Selects the branch in invoke; 0 to 15 have their own cases, and any other value falls to the
     * web view branch.
     */
    public final int kind;
    /**
     * Source object for the value; its runtime type must be the one the chosen kind casts to.
     */
    public final Object target;

    public ArgumentsProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object interaction;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ScanDocumentErrorScreen scanDocumentErrorScreen = (ScanDocumentErrorScreen) target;
                Parcelable errorParcelable = scanDocumentErrorScreen.requireArguments().getParcelable("error_type");
                // Unlike kinds 8 to 13, a missing or wrong-typed error_type is not rejected here:
                // a null ErrorType is passed on.
                return ParameterLists.toObjectList((ErrorType) (errorParcelable instanceof ErrorType ? errorParcelable : null));
            case 1:
                // The use case result is returned as is, with false as its argument; kind 7 does
                // the same for another presenter.
                return ((ScanDocumentIntroPM) target).appStateUseCase.execute(false);
            case 2:
                return ParameterLists.toObjectList((ScreenNavigator) target);
            case 3:
                // The item count is read at call time, so an adapter holding 5 items yields 5 even
                // if it held fewer when this provider was made.
                return Integer.valueOf(((ServiceItemAdapter) target).items.size());
            case 4:
                // A new DAO instance is built on every call, bound to the given database.
                return new StopWordDaoImpl((SmzDatabase_Impl) target);
            case 5:
                SoftposPaymentFragment softposPaymentFragment = (SoftposPaymentFragment) target;
                return ParameterLists.toObjectList(softposPaymentFragment.requireActivity());
            case 6:
                SpecialTaxModeBannerScreen specialTaxModeBannerScreen = (SpecialTaxModeBannerScreen) target;
                // Reading the lazy value forces it to initialise on first use. The cast throws if
                // it holds any other banner type. The banner ends up as the only element of the
                // list.
                ArrayList specialTaxBanners = ArrayExtensionsKt.toArrayList(new Object[]{(OnlineBanner.SpecialTaxModeBanner) ((LazyValue) specialTaxModeBannerScreen.infoLazy).getValue()});
                return new ParameterList(specialTaxBanners, 2);
            case 7:
                return ((SubmitTerminationOtherTaxRegimePM) target).appStateUseCase.execute(false);
            case 8:
                SubmitTerminationOtherTaxRegimeScreen submitTerminationOtherTaxRegimeScreen = (SubmitTerminationOtherTaxRegimeScreen) target;
                Parcelable regimeParcelable = submitTerminationOtherTaxRegimeScreen.requireArguments().getParcelable("regime_args");
                // The instanceof check turns both an absent key and a value of another type into
                // null, and either one reaches the exception below.
                TerminationArgs terminationArgs = regimeParcelable instanceof TerminationArgs ? (TerminationArgs) regimeParcelable : null;
                if (terminationArgs != null) {
                    // Only the regime inside the arguments is passed on, not the arguments object
                    // itself.
                    return ParameterLists.toObjectList(terminationArgs.regime);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 9:
                TaxBalanceScreen taxBalanceScreen = (TaxBalanceScreen) target;
                Parcelable taxParcelable = taxBalanceScreen.requireArguments().getParcelable("TAX_ARGS");
                RegionTaxResponse regionTaxResponse = taxParcelable instanceof RegionTaxResponse ? (RegionTaxResponse) taxParcelable : null;
                if (regionTaxResponse != null) {
                    return ParameterLists.toObjectList(regionTaxResponse);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 10:
                TicketScreen ticketScreen = (TicketScreen) target;
                Bundle arguments = ticketScreen.requireArguments();
                // Bundle.getLong returns 0 when the key is absent, so only the ticket type below
                // is enforced.
                Long ticketId = Long.valueOf(arguments.getLong("TICKET_ID_KEY"));
                Parcelable ticketParcelable = arguments.getParcelable("TICKET_TYPE_KEY");
                TicketType ticketType = ticketParcelable instanceof TicketType ? (TicketType) ticketParcelable : null;
                if (ticketType != null) {
                    // The order of the list is screen, id, then type.
                    return ParameterLists.toObjectList(ticketScreen, ticketId, ticketType);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 11:
                UnpaidBannerScreen unpaidBannerScreen = (UnpaidBannerScreen) target;
                ArrayList unpaidBanners = ArrayExtensionsKt.toArrayList(new Object[]{(OnlineBanner.UnpaidBanner) ((LazyValue) unpaidBannerScreen.bannerState).getValue()});
                return new ParameterList(unpaidBanners, 2);
            case 12:
                // Like kind 13, this copies the parcelled arguments field by field into a fresh
                // banner object, not returning the Parcelable itself.
                Parcelable unregisteredParcelable = ((UnregisteredBannerScreen) target).requireArguments().getParcelable("BANNER_OBJECT_KEY");
                OnlineBannerArgs$TaxPayerUnregistered unregisteredArgs = unregisteredParcelable instanceof OnlineBannerArgs$TaxPayerUnregistered ? (OnlineBannerArgs$TaxPayerUnregistered) unregisteredParcelable : null;
                if (unregisteredArgs != null) {
                    int code = unregisteredArgs.code;
                    String name = unregisteredArgs.name;
                    boolean isClosable = unregisteredArgs.isClosable;
                    boolean isVisible = unregisteredArgs.isVisible;
                    BannerInteractionTypeArgs interactionTypeArgs = unregisteredArgs.interactionType;
                    // A banner without interaction arguments gets a null interaction type, not an
                    // error.
                    if (interactionTypeArgs != null) {
                        interaction = interactionTypeArgs.toInteractionType();
                    } else {
                        interaction = null;
                    }
                    String message = unregisteredArgs.message;
                    InteractionType interactionType = (InteractionType) interaction;
                    // The constructor takes code, interaction, name, message, closable, visible: a
                    // different order from the fields read above.
                    return new OnlineBanner.TaxPayerUnregisteredBanner(code, interactionType, name, message, isClosable, isVisible);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 13:
                UnregisteringBannerScreen unregisteringBannerScreen = (UnregisteringBannerScreen) target;
                Parcelable unregisteringParcelable = unregisteringBannerScreen.requireArguments().getParcelable("BANNER_OBJECT_KEY");
                OnlineBannerArgs$TaxPayerUnregistering unregisteringArgs = unregisteringParcelable instanceof OnlineBannerArgs$TaxPayerUnregistering ? (OnlineBannerArgs$TaxPayerUnregistering) unregisteringParcelable : null;
                if (unregisteringArgs != null) {
                    int unregisteringCode = unregisteringArgs.code;
                    String unregisteringName = unregisteringArgs.name;
                    boolean unregisteringClosable = unregisteringArgs.isClosable;
                    boolean unregisteringVisible = unregisteringArgs.isVisible;
                    BannerInteractionTypeArgs unregisteringInteractionArgs = unregisteringArgs.interactionType;
                    if (unregisteringInteractionArgs != null) {
                        interaction = unregisteringInteractionArgs.toInteractionType();
                    } else {
                        interaction = null;
                    }
                    String unregisteringMessage = unregisteringArgs.message;
                    InteractionType unregisteringInteraction = (InteractionType) interaction;
                    // Same argument order as the unregistered banner in kind 12.
                    return new OnlineBanner.TaxPayerUnregisteringBanner(unregisteringCode, unregisteringInteraction, unregisteringName, unregisteringMessage, unregisteringClosable, unregisteringVisible);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 14:
                UpdatePhonePM updatePhonePM = (UpdatePhonePM) target;
                // Wraps the phone input's text stream so that each emitted text is mapped through
                // a callback bound to this presenter; nothing subscribes here, so no mapping runs
                // until a caller does.
                return new ObservableMap(updatePhonePM.phoneInput.text.observe(), new CallbackFunction(10, new PresenterCallback(updatePhonePM, 0)));
            case 15:
                // The target itself is the result, only cast to HostActivity.
                return (HostActivity) target;
            default:
                // Reached by any kind above 15 or below 0. getString returns null when ARG_URL is
                // absent, and that null is wrapped as is.
                return ParameterLists.toObjectList(((WebViewScreen) target).requireArguments().getString("ARG_URL"));
        }
    }
}
