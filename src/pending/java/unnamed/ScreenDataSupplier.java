/*
 * Implements a Kotlin Function0 whose invoke() dispatches on an integer kind fixed at construction
 * and reads the untyped target according to that kind. Each case casts target to one screen,
 * presentation model or helper class, so a kind paired with the wrong target fails with
 * ClassCastException only when invoke() runs. Banner cases read a Parcelable from the fragment's
 * arguments and turn it into an OnlineBanner or wrap an already built banner. Other cases build
 * Koin parameter holders, return Rx streams derived from presentation-model state, or fire a relay
 * action and return Unit.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewDesignBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxWithDebtBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OtherTaxModeTerminationBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PFRBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PaidAcquirerBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.RedesignedInfoBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.*;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.RedesignedInvoiceListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType.PaymentTypeBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.PartnerProductDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.PartnerProductArg;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.ProductConditionsArg;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.navArg.PaymentCardArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginPm;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityPM;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import me.soldavio.rxpm.base.PmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

// Supplies screen arguments, banners and streams on demand; kind selects which one.
public final class ScreenDataSupplier implements Function0 {
    /**
     * Selects the branch in invoke() and so also fixes which class target must be, since every
     * branch casts target to one class.
     */
    public final int kind;
    
    /**
     * Receiver for the chosen branch, such as a fragment, activity, presentation model or helper,
     * depending on kind; its type is not checked until invoke() casts it.
     */
    public final Object target;

    public ScreenDataSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch for kind on every call. Stream branches therefore build a new stream each
     * time, and action branches fire again each time.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                Fragment fragment = (NewDesignBannerScreen) target;
                NewDesignBannerScreen.Companion companion = NewDesignBannerScreen.Companion;
                // Banner arguments live under BANNER_OBJECT_KEY. A missing entry and an entry of
                // another banner class both become null after the type check and end in the
                // exception below. requireArguments() itself throws if the fragment has no
                // arguments bundle.
                Parcelable separated = fragment.requireArguments().getParcelable("BANNER_OBJECT_KEY");
                OnlineBannerArgs$NewDesign separatedTypeCasted = separated instanceof OnlineBannerArgs$NewDesign
                        ? (OnlineBannerArgs$NewDesign) separated : null;
                if (separatedTypeCasted == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Copies the parcelled fields into OnlineBanner.g, converting the stored
                // interaction type with toInteractionType().
                return new OnlineBanner.g(separatedTypeCasted.code,
                        separatedTypeCasted.interactionType.toInteractionType(), separatedTypeCasted.name, separatedTypeCasted.title, separatedTypeCasted.isClosable, separatedTypeCasted.isVisible);
            }
            case 1: {
                Context context = (NewSellActivity) target;
                NewSellActivity.IntentFactory companion1 = NewSellActivity.companion;

                // Reads the saved tax payer JSON from the preferences file selfemployed, opened
                // with mode 0 (MODE_PRIVATE). An absent key yields the empty default.
                String result = context.getSharedPreferences("selfemployed", 0).getString("taxPayer", "");

                // An empty stored value gives null: with nothing saved under taxPayer, the default
                // has length 0 and the branch returns null. Any other text is parsed into
                // TaxPayerResponse with a new Gson instance.
                return result != null && result.length() == 0
                        ? null
                        : (TaxPayerResponse) JsonHelper.fromJson(TaxPayerResponse.class, new Gson(), result);
            }
            case 2: {
                Fragment fragment = (NewTaxBannerScreen) target;
                NewTaxBannerScreen.Companion companion2 = NewTaxBannerScreen.Companion;

                Parcelable separated = fragment.requireArguments().getParcelable("BANNER_OBJECT_KEY");
                // Same lookup as kind 0, for the NewTax argument class. Here an absent interaction
                // type is passed on as null instead of being converted.
                OnlineBannerArgs$NewTax item = separated instanceof OnlineBannerArgs$NewTax
                        ? (OnlineBannerArgs$NewTax) separated : null;


                if (item != null) {
                    return new OnlineBanner.h(item.code,
                            item.name,
                            item.isVisible,
                            item.isClosable,
                            item.interactionType == null ? null : item.interactionType.toInteractionType(),
                            item.isPaid,
                            item.totalForPayment,
                            item.dueDate);
                }
                // Reached only when the argument entry is missing or belongs to another banner
                // class.
                throw new IllegalArgumentException("Required value was null.");
            }
            case 3: {
                Fragment fragment = (NewTaxWithDebtBannerScreen) target;
                NewTaxWithDebtBannerScreen.Companion companion3 = NewTaxWithDebtBannerScreen.Companion;


                // Same lookup for the tax-with-debt banner, which carries the debt value in
                // addition to the payment status and total.
                Parcelable separated = fragment.requireArguments().getParcelable("BANNER_OBJECT_KEY");
                OnlineBannerArgs$TaxWithDebt item = separated instanceof OnlineBannerArgs$TaxWithDebt
                        ? (OnlineBannerArgs$TaxWithDebt) separated : null;


                if (item != null) {
                    return new OnlineBanner.p(item.code,
                            item.isPaid,
                            item.totalForPayment,
                            item.name,
                            item.isClosable,
                            item.isVisible,
                            item.interactionType == null ? null : item.interactionType.toInteractionType(),
                            item.debt
                    );
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 4: {
                NotificationPM pm = (NotificationPM) target;
                // Each emission of the model's loading state is transformed by a mapper bound back
                // to the same model. The map is cold, so nothing runs until a caller subscribes.
                return new ObservableMap<>(pm.loadingState.observable(),
                        new EventSource(12, new PresentationHandler(pm, 4)));
            }
            case 5: {
                Fragment fragment = (NotificationScreen) target;
                NotificationScreen.Companion companion = NotificationScreen.Companion;


                Bundle arguments = fragment.requireArguments();


                // Wraps the notification id from the NotificationExtra argument as the only Koin
                // parameter. Bundle.getLong returns 0 for an absent key, so a screen opened
                // without it passes 0.
                return (org.koin.core.parameter.ParametersHolderKt.parametersOf(
                        Long.valueOf(arguments.getLong("NotificationExtra"))));

            }
            case 6: {
                // Pushes one Unit into the notifications model's retry relay, triggering whatever
                // is bound to that action, then returns Unit.
                PmFragment fragment = (NotificationsScreen) target;
                NotificationsScreen.Companion companion = NotificationsScreen.Companion;
                ((NotificationsPM) fragment.getPresentationModel()).retryAction.getRelay().accept(Unit.INSTANCE);
                return (Unit.INSTANCE);
            }
            case 7: {
                return ((OtherPM) target).toggle.get(false);
            }
            case 8: {
                final OtherTaxModeTerminationBannerScreen fragment = (OtherTaxModeTerminationBannerScreen) target;
                OtherTaxModeTerminationBannerScreen.Companion companion1 = OtherTaxModeTerminationBannerScreen.Companion;

                // Takes the banner from the fragment's lazy holder and hands it on as the only
                // element of an ArgumentList.
                final OnlineBanner.OtherTaxModeTermination value =
                        (OnlineBanner.OtherTaxModeTermination) ((LazyHolder) fragment.bannerLazy).getValue();
                return (new ArgumentList(ArrayUtils.toArrayList(new Object[]{value}), 2));
            }
            case 9: {
                // The PFR banner uses the same argument lookup. A missing or mismatched entry
                // throws below; otherwise a five-field banner is built, with a null interaction
                // type kept as null.
                final Parcelable separated = ((PFRBannerScreen) target).requireArguments().getParcelable("BANNER_OBJECT_KEY");

                final OnlineBannerArgs$Pfr config = separated instanceof OnlineBannerArgs$Pfr
                        ? (OnlineBannerArgs$Pfr) separated : null;
                if (config != null) {
                    return (new OnlineBanner.k(config.code, config.name,
                            config.isClosable,
                            config.isVisible,
                            config.interactionType == null ?
                                    null :
                                    config.interactionType.toInteractionType()));
                }

                throw new IllegalArgumentException("Required value was null.");
            }
            case 10: {
                final PaidAcquirerBannerScreen fragment = (PaidAcquirerBannerScreen) target;
                PaidAcquirerBannerScreen.Companion companion = PaidAcquirerBannerScreen.Companion;
                // Same wrapping as kind 8, applied to the paid-acquirer banner held by this
                // fragment.
                final OnlineBanner.i value = (OnlineBanner.i) ((LazyHolder) fragment.bannerLazy).getValue();
                return (new ArgumentList(ArrayUtils.toArrayList(new Object[]{value}), 2));
            }
            case 11: {
                // Maps each emission of the partner model's app state through a wrapped module
                // function. No subscription happens here.
                return (new ObservableMap<>(((PartnerInfoPM) target).appState.observable(),
                        new FunctionWrapper(new ModuleLambda(25), 13)));
            }
            case 12: {
                Fragment fragment = (PartnerProductDetailScreen) target;
                PartnerProductDetailScreen.Companion companion = PartnerProductDetailScreen.Companion;

                Bundle requireArguments = fragment.requireArguments();

                // Product details arrive as one PartnerProductArg under ARG_PARTNER_PRODUCT. A
                // missing value or one of another class becomes null and throws just below.
                Parcelable parcelable = requireArguments.getParcelable("ARG_PARTNER_PRODUCT");
                PartnerProductArg separatedTypeCasted = parcelable instanceof PartnerProductArg
                        ? (PartnerProductArg) parcelable : null;
                if (separatedTypeCasted == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }


                // Some fields are renamed on the way: title becomes the product name,
                // shortDescription the short description, license the partner license and
                // additionalInfo the notes.
                String partnerCode = separatedTypeCasted.partnerCode;
                long productId = separatedTypeCasted.productId;
                String productCategory = separatedTypeCasted.productCategory;
                String productName = separatedTypeCasted.title;
                String partnerName = separatedTypeCasted.partnerName;
                String productDescription = separatedTypeCasted.shortDescription;
                String productFullDescription = separatedTypeCasted.description;
                String productUrl = separatedTypeCasted.productUrl;
                String productCode = separatedTypeCasted.productCode;
                String contactPhone = separatedTypeCasted.contactPhone;
                String partnerLicense = separatedTypeCasted.license;
                String productNotes = separatedTypeCasted.additionalInfo;
                ArrayList<ProductConditionsArg> conditionsArgList = separatedTypeCasted.conditions;
                // The result list is presized from the conditions. For an ArrayList,
                // collectionSizeOrDefault returns its size, so the fallback of 10 applies only to
                // iterables that are not collections.
                ArrayList productConditionsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditionsArgList, 10));
                Iterator productConditionsCursor = conditionsArgList.iterator();


                // Converts each condition in order into a ProductConditions with the same id, name
                // and value, and returns once the cursor is exhausted. Three conditions give a
                // three-element list in the same order; no conditions give an empty list.
                while (true) {


                    if (productConditionsCursor.hasNext()) {
                        Object next = productConditionsCursor.next();
                        ProductConditionsArg condition = (ProductConditionsArg) next;

                        productConditionsList
                                .add(new ProductConditions(condition.conditionId, condition.conditionName, condition.conditionValue));
                    } else {
                        // The finished ProductInfo is the only element of the returned
                        // ArgumentList.
                        return (new ArgumentList(ArrayUtils.toArrayList(new Object[]{
                                new ProductInfo(
                                        partnerCode, productId,
                                        productCategory, productName,
                                        partnerName,
                                        productDescription,
                                        productFullDescription, productUrl,
                                        productCode, contactPhone,
                                        partnerLicense,
                                        productNotes,
                                        productConditionsList
                                )
                        }), 2));
                    }
                }
            }
            case 13: {
                PartnerProductsPM partnerProductsPM = (PartnerProductsPM) target;
                // combineLatest emits nothing until both the product items and the loading flag
                // have emitted once. After that it recomputes through IsEmptyCombiner whenever
                // either one changes.
                return (Observable.combineLatest(partnerProductsPM.productItems.observable(), partnerProductsPM.loading.observable(), new PartnerProductsPM.IsEmptyCombiner<>()));
            }
            case 14: {
                Bundle arguments2 = ((PartnerBannerScreen) target).requireArguments();


                // Partner banner lookup under the same rules as the other banner cases: null after
                // the type check leads to the throw below.
                Parcelable separated = arguments2.getParcelable("BANNER_OBJECT_KEY");
                OnlineBannerArgs$Partner config = separated instanceof OnlineBannerArgs$Partner
                        ? (OnlineBannerArgs$Partner) separated : null;


                if (config != null) {
                    return (new OnlineBanner.j(
                            config.code,
                            config.name,
                            config.isClosable,
                            config.isVisible,
                            config.interactionType == null ? null : config.interactionType.toInteractionType())
                    );
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            // case 15 (the payment method screen's parameters) moved into
            // paymentMethod/PaymentMethodScreenParameters.java.
            case 16: {
                // Here target is already the value to pass on, so it is wrapped unchanged as the
                // only Koin parameter.
                Bounds bannerInfo = ((Bounds) target);
                PaymentScreen.Companion companion = PaymentScreen.Companion;

                return (org.koin.core.parameter.ParametersHolderKt.parametersOf(
                        bannerInfo));

            }
            case 17: {
                Fragment backingField = (PaymentTypeBottomSheetDialog) target;
                PaymentTypeBottomSheetDialog.Factory factory = PaymentTypeBottomSheetDialog.factory;
                Bundle arguments = backingField.requireArguments();


                // Unlike the banner cases, nothing here is required. A missing or mismatched check
                // info becomes null, and Bundle.getString gives null for a missing
                // previous-activity name. Either null goes into the parameters as is.
                Parcelable separated = arguments.getParcelable("ARG_NEW_CHECK_INFO");

                NewCheckPaymentsInfo newCheckPaymentsInfo = separated instanceof NewCheckPaymentsInfo
                        ? (NewCheckPaymentsInfo) separated : null;
                String string = arguments.getString("ARG_PREVIOUS_ACTIVITY_NAME");
                return (org.koin.core.parameter.ParametersHolderKt.parametersOf(newCheckPaymentsInfo, string));

            }
            case 18: {
                PinContract contract = ((PinLoginPm) target).contract;
                // The source, the repository's observe() result, and the default dispatcher both
                // come from the login model's contract; FlowUtils.runOn receives the two together.
                return FlowUtils.runOn(contract.repository.observe(), contract.dispatchers.getDefault());
            }
            case 19: {
                ProductCatalogPM modelRef = (ProductCatalogPM) target;

                // Each product list the catalog model emits is mapped by a function bound back to
                // that same model, lazily, until a caller subscribes.
                return (new ObservableMap<>(modelRef.products.observable(),
                        new ProductsFunction(24, new ProductCatalogFunction(modelRef, 0))));
            }
            case 20: {
                ProfileScreen receiver = ((ProfileScreen) target);
                ProfileScreen.Companion companion = ProfileScreen.Companion;

                // The profile screen passes itself as the only Koin parameter.
                return (org.koin.core.parameter.ParametersHolderKt.parametersOf(receiver));

            }
            case 21: {
                // Fires the receipt list model's close action once and returns Unit; kind 25 does
                // the same through the redesigned receipt list screen.
                PmFragment fragment = (ReceiptListScreen) target;
                ReceiptListScreen.Companion companion = ReceiptListScreen.companion2;
                ((ReceiptListPM) fragment.getPresentationModel()).closeAction.getRelay().accept(Unit.INSTANCE);
                return (Unit.INSTANCE);
            }
            case 22: {
                // Fires the accruals model's resend-operation action once and returns Unit.
                PmFragment fragment = (ReceiptsForAccrualsScreen) target;
                ReceiptsForAccrualsScreen.Companion companion = ReceiptsForAccrualsScreen.companion2;
                ((ReceiptsForAccrualsPM) fragment.getPresentationModel()).resendOperationAction.getRelay().accept(Unit.INSTANCE);
                return (Unit.INSTANCE);
            }
            case 23: {
                Fragment fragment = (RedesignedInfoBannerScreen) target;
                RedesignedInfoBannerScreen.Companion companion = RedesignedInfoBannerScreen.Companion;

                Bundle requireArguments2 = fragment.requireArguments();

                // The info banner argument builds its own banner through toBanner(); a missing or
                // mismatched entry throws instead.
                Parcelable parcelable2 = requireArguments2.getParcelable("BANNER_OBJECT_KEY");

                OnlineBannerArgs$Info separatedTypeCasted = parcelable2 instanceof OnlineBannerArgs$Info
                        ? (OnlineBannerArgs$Info) parcelable2 : null;


                if (separatedTypeCasted != null) {

                    return (separatedTypeCasted.toBanner());
                }


                throw new IllegalArgumentException("Required value was null.");
            }
            case 24: {
                // Fires the invoice list model's refresh action once and returns Unit.
                PmFragment fragment = (RedesignedInvoiceListScreen) target;
                RedesignedInvoiceListScreen.Companion companion = RedesignedInvoiceListScreen.companion;
                ((InvoiceListPM) fragment.getPresentationModel()).refreshAction.getRelay().accept(Unit.INSTANCE);
                return (Unit.INSTANCE);
            }
            case 25: {
                PmFragment fragment = (RedesignedReceiptListScreen) target;
                RedesignedReceiptListScreen.Companion companion = RedesignedReceiptListScreen.Companion;
                ((ReceiptListPM) fragment.getPresentationModel()).closeAction.getRelay().accept(Unit.INSTANCE);
                return (Unit.INSTANCE);
            }
            case 26: {
                // Lazily maps the region model's app state; as in the other map cases, nothing
                // subscribes until the caller does.
                return (new ObservableMap<>(((RegionOfActivityPM) target).appState.observable(),
                        new IndexedMapper(27, new ModuleInvoker(8))));
            }
            case 27: {
                return (androidx.lifecycle.s.c((FlowSource) target));
            }
            case 28: {
                ValueSourceProvider provider = (ValueSourceProvider) target;
                // Subscribes at once, as a side effect of invoke(), with an observer that is given
                // the provider. Only Unit is returned, not the subscription.
                provider.getSource().subscribe(new ValueSourceObserver(provider));
                return (Unit.INSTANCE);
            }
            // Any kind without its own case above lands here and requires target to be a
            // ScanDocumentErrorPM. A target of another class fails the cast with
            // ClassCastException.
            default:
                return (((ScanDocumentErrorPM) target).appState.get(false));
        }

    }
}
