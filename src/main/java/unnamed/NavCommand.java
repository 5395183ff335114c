/*
 * Declares the command values that the navigation layer passes around, as classes nested in
 * NavCommand. Most of them extend NavCommand, while five (HomeWithOptions, NavigateWithOptions,
 * Dismissed, ResetWithOptions and ReturnHome) only implement AmountRangeSpec. Each type that
 * carries data copies its constructor arguments into public final fields once and exposes some of
 * them through getters, so the fields never change after construction, though lists, dates or
 * files they refer to still can. Types with no data expose one shared INSTANCE. Types that carry
 * NavOptions also have constructors taking an int mask, which either ignore the mask and use new
 * NavOptions(15) or test single bits to swap in defaults.
 */
package unnamed;

import com.cyrabex.samoz.samozan.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse;
import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse;
import com.cyrabex.samoz.samozan.server.model.Income;
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo;
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.data.AppTips;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo;
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.cyrabex.samoz.samozan.new_arch.data.TicketType;
import com.cyrabex.samoz.samozan.new_arch.presentation.data.AccrualInfoArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.navArgs.BillTemplateArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.PartnerProductArg;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.navArg.PaymentCardArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour;
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Navigation commands. Constructors taking an int mask apply the default
 * value for every argument whose bit is set in the mask.
 */
public abstract class NavCommand implements AmountRangeSpec {
    public static final class PaymentInfoLoaded extends NavCommand {
        public final PaymentInfoResponse paymentInfo;

        public PaymentInfoLoaded(PaymentInfoResponse paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public final PaymentInfoResponse getPaymentInfo() {
            return paymentInfo;
        }

        /**
         * Delegates with null, so a PaymentInfoLoaded built this way carries no response and
         * getPaymentInfo returns null; receivers must handle that case.
         */
        public PaymentInfoLoaded() {
            this(null);
        }
    }

    /**
     * Holds the same payload type as PaymentInfoLoaded but is a separate class, so a type check
     * tells the two apart even when the responses are equal.
     */
    public static final class PaymentInfoRefreshed extends NavCommand {
        public final PaymentInfoResponse paymentInfo;

        public PaymentInfoRefreshed(PaymentInfoResponse paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public final PaymentInfoResponse getPaymentInfo() {
            return paymentInfo;
        }

        public PaymentInfoRefreshed() {
            this(null);
        }
    }

    /**
     * A stateless command whose only member is the shared INSTANCE. The implicit constructor is
     * public, so an object made with new is a different instance, and identity comparisons against
     * INSTANCE match only when callers use INSTANCE.
     */
    public static final class Expanded extends NavCommand {
        public static final NavCommand.Expanded INSTANCE = new NavCommand.Expanded();
    }

    public static final class Unlocked extends NavCommand {
        public static final NavCommand.Unlocked INSTANCE = new NavCommand.Unlocked();
    }

    public static final class Idle extends NavCommand {
        public static final NavCommand.Idle INSTANCE = new NavCommand.Idle();
    }

    public static final class Logged extends NavCommand {
        public static final NavCommand.Logged INSTANCE = new NavCommand.Logged();
    }

    /**
     * The token is stored exactly as given, with no null or empty check.
     */
    public static final class TokenReceived extends NavCommand {
        public final String token;

        public TokenReceived(String token) {
            this.token = token;
        }

        public final String getToken() {
            return token;
        }
    }

    /**
     * The phone string is stored as entered, with no format or null check.
     */
    public static final class PhoneEntered extends NavCommand {
        public final String phone;

        public PhoneEntered(String phone) {
            this.phone = phone;
        }

        public final String getPhone() {
            return phone;
        }
    }

    public static final class Retried extends NavCommand {
        public static final NavCommand.Retried INSTANCE = new NavCommand.Retried();
    }

    public static final class NavigateToRoot extends NavCommand {
        public final NavOptions options;

        public NavigateToRoot() {
            // this(0) selects the int constructor rather than the NavOptions one because 0 is an
            // int literal, so the no-arg form ends up with new NavOptions(15).
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public NavigateToRoot(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask value is ignored. Each call allocates a fresh NavOptions(15), so two
         * NavigateToRoot commands built this way never share an options object.
         */
        public NavigateToRoot(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class BackToActivity extends NavCommand {
        public final String previousActivityName;

        public BackToActivity() {
            // this(0) resolves to the int overload, since an int literal cannot bind to String, so
            // the no-arg form stores the empty string rather than null.
            this(0);
        }

        public final String getPreviousActivityName() {
            return previousActivityName;
        }

        public BackToActivity(String previousActivityName) {
            this.previousActivityName = previousActivityName;
        }

        /**
         * The mask is not read, so any value, 0 or otherwise, yields the empty string. Only the
         * String constructor can store null or a real activity name.
         */
        public BackToActivity(int mask) {
            this("");
        }
    }

    /**
     * This class implements AmountRangeSpec directly instead of extending NavCommand, so a check
     * for NavCommand does not match it. NavigateWithOptions, ResetWithOptions, ReturnHome and Dismissed are built the same way.
     */
    public static final class HomeWithOptions implements AmountRangeSpec {
        /**
         * The constructors match NavigateToRoot: the no-arg and int forms both give new
         * NavOptions(15), and only the NavOptions form can store another value or null.
         */
        public final NavOptions options;

        public HomeWithOptions() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public HomeWithOptions(NavOptions options) {
            this.options = options;
        }

        public HomeWithOptions(int mask) {
            this(new NavOptions(15));
        }
    }

    /**
     * Carries an AcquirerInfo as delivered. AcquirerInfoSelected and AcquirerInfoShown hold the
     * same type, so only the class tells which step produced the command.
     */
    public static final class AcquirerInfoReady extends NavCommand {
        public final AcquirerInfo acquirerInfo;

        public AcquirerInfoReady(AcquirerInfo acquirerInfo) {
            this.acquirerInfo = acquirerInfo;
        }

        public final AcquirerInfo getAcquirerInfo() {
            return acquirerInfo;
        }
    }

    public static final class DefaultNavigation extends NavCommand {
        public final NavOptions options;

        public DefaultNavigation() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public DefaultNavigation(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in NavigateToRoot.
         */
        public DefaultNavigation(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class Exit extends NavCommand {
        public static final NavCommand.Exit INSTANCE = new NavCommand.Exit();
    }

    /**
     * acquirerId is stored unchecked, so an empty or null id passes through to whatever handles
     * the command.
     */
    public static final class AcquirerSelected extends NavCommand {
        public final String acquirerId;

        public AcquirerSelected(String acquirerId) {
            this.acquirerId = acquirerId;
        }

        public final String getAcquirerId() {
            return acquirerId;
        }
    }

    public static final class Restarted extends NavCommand {
        public static final NavCommand.Restarted INSTANCE = new NavCommand.Restarted();
    }

    public static final class Resumed extends NavCommand {
        public static final NavCommand.Resumed INSTANCE = new NavCommand.Resumed();
    }

    public static final class ReturnWithOptions extends NavCommand {
        public final NavOptions options;

        public ReturnWithOptions() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        /**
         * This is the only ReturnWithOptions constructor that can set options to null or to
         * anything other than new NavOptions(15).
         */
        public ReturnWithOptions(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in NavigateToRoot.
         */
        public ReturnWithOptions(int mask) {
            this(new NavOptions(15));
        }
    }

    /**
     * This implements AmountRangeSpec directly, not NavCommand, so a check for NavCommand does not
     * match it.
     */
    public static final class NavigateWithOptions implements AmountRangeSpec {
        /**
         * It has the same constructor set as HomeWithOptions. The int form ignores its mask and
         * always allocates new NavOptions(15).
         */
        public final NavOptions options;

        public NavigateWithOptions() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public NavigateWithOptions(NavOptions options) {
            this.options = options;
        }

        public NavigateWithOptions(int mask) {
            this(new NavOptions(15));
        }
    }

    /**
     * Stores the BillTemplateArgs reference without copying it. getBillTemplateArgs hands back
     * that same object.
     */
    public static final class BillPreview extends NavCommand {
        public final BillTemplateArgs args;

        public BillPreview(BillTemplateArgs args) {
            this.args = args;
        }

        public final BillTemplateArgs getBillTemplateArgs() {
            return args;
        }
    }

    public static final class NoOp extends NavCommand {
        public static final NavCommand.NoOp INSTANCE = new NavCommand.NoOp();
    }

    public static final class Ended extends NavCommand {
        public static final NavCommand.Ended INSTANCE = new NavCommand.Ended();
    }

    /**
     * partnerProductMode has no getter and is read through the public field.
     */
    public static final class PartnerProductOpened extends NavCommand {
        public final PartnerProductMode partnerProductMode;

        public PartnerProductOpened(PartnerProductMode mode) {
            this.partnerProductMode = mode;
        }
    }

    /**
     * The field is named checked while the getter is getFlag, and both give the same boolean.
     * There is no default, so callers always choose true or false.
     */
    public static final class FlagSet extends NavCommand {
        public final boolean checked;

        public FlagSet(boolean checked) {
            this.checked = checked;
        }

        public final boolean getFlag() {
            return checked;
        }
    }

    /**
     * Same payload type as CheckPaymentsSelected. The two differ only in class, which is what a
     * receiver dispatches on.
     */
    public static final class CheckPaymentsReady extends NavCommand {
        public final NewCheckPaymentsInfo newCheckPaymentsInfo;

        public CheckPaymentsReady(NewCheckPaymentsInfo newCheckPaymentsInfo) {
            this.newCheckPaymentsInfo = newCheckPaymentsInfo;
        }

        public final NewCheckPaymentsInfo getNewCheckPaymentsInfo() {
            return newCheckPaymentsInfo;
        }
    }

    public static final class TimedNavigation extends NavCommand {
        /**
         * delayMillis is a plain long with no range check, so zero or negative values are stored
         * as given. Nothing in this class waits on the delay.
         */
        public final long delayMillis;
        public final NavOptions options;

        /**
         * options are stored as given, with no default, so a null argument stays null.
         * DelayedNavigation, TicketNavigation, ToggleNavigation, CheckNavigation, AccrualInfoSelected, PaymentPurposeSelected and TaxRegimeTerminated
         * behave the same way.
         */
        public TimedNavigation(long delayMillis, NavOptions options) {
            this.delayMillis = delayMillis;
            this.options = options;
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }
    }

    public static final class AcquirerInfoSelected extends NavCommand {
        public final AcquirerInfo acquirerInfo;

        public AcquirerInfoSelected(AcquirerInfo acquirerInfo) {
            this.acquirerInfo = acquirerInfo;
        }

        public final AcquirerInfo getAcquirerInfo() {
            return acquirerInfo;
        }
    }

    /**
     * OpenUrl, OpenWebPage, OpenLink, OpenPage and OpenExternalUrl share one shape, a single
     * unvalidated url String, so only the class distinguishes them.
     */
    public static final class OpenUrl extends NavCommand {
        public final String url;

        public OpenUrl(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    /**
     * Stores the EnsInfoResponse as received. There is no no-arg form, so callers must pass an
     * argument, though null is accepted.
     */
    public static final class EnsInfoLoaded extends NavCommand {
        public final EnsInfoResponse ensInfo;

        public EnsInfoLoaded(EnsInfoResponse ensInfo) {
            this.ensInfo = ensInfo;
        }

        public final EnsInfoResponse getEnsInfo() {
            return ensInfo;
        }
    }

    public static final class Paused extends NavCommand {
        public static final NavCommand.Paused INSTANCE = new NavCommand.Paused();
    }

    public static final class RetryWithOptions extends NavCommand {
        public final NavOptions options;

        public RetryWithOptions() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        /**
         * This is the only RetryWithOptions constructor whose result can differ from new
         * NavOptions(15), including a null value.
         */
        public RetryWithOptions(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in NavigateToRoot.
         */
        public RetryWithOptions(int mask) {
            this(new NavOptions(15));
        }
    }

    /**
     * Holds only the File reference. Building the command does not touch the file system, so the
     * path need not exist at that point.
     */
    public static final class FileOpened extends NavCommand {
        public final File file;

        public FileOpened(File file) {
            this.file = file;
        }

        public final File getFile() {
            return file;
        }
    }

    /**
     * The no-arg form gives flag false with new NavOptions(15). The two-argument boolean
     * constructor is the only way to get flag true.
     */
    public static final class ToggleWithOptions extends NavCommand {
        public final boolean flag;
        public final NavOptions navigationOptions;

        public ToggleWithOptions() {
            this(null, 3);
        }

        public final NavOptions getNavigationOptions() {
            return navigationOptions;
        }

        public final boolean getFlag() {
            return flag;
        }

        /**
         * The direct constructor stores both values exactly as given, including null options, with
         * no mask processing.
         */
        public ToggleWithOptions(boolean flag, NavOptions navigationOptions) {
            this.flag = flag;
            this.navigationOptions = navigationOptions;
        }

        public ToggleWithOptions(NavOptions options, int mask) {
            // Only bit 2 of the mask is read. On this path flag is always false, whatever the
            // mask holds. The no-arg form passes 3, and 3 & 2 = 2, so options become new
            // NavOptions(15) and the null argument is dropped. With mask 1, 1 & 2 = 0, so the
            // passed options are kept as given, null included.
            this(false, (mask & 2) != 0 ? new NavOptions(15) : options);
        }
    }

    public static final class IncomeLoaded extends NavCommand {
        public final Income income;

        public IncomeLoaded(Income income) {
            this.income = income;
        }

        public final Income getIncome() {
            return income;
        }
    }

    /**
     * text can be any String, including null or empty, because no check is made.
     */
    public static final class TextEntered extends NavCommand {
        public final String text;

        public TextEntered(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }
    }

    /**
     * Of the three fields only options and status have getters, so dateRange is read through the
     * public field.
     */
    public static final class InvoiceFilterApplied extends NavCommand {
        public final DateRange dateRange;
        public final InvoiceStatusFilter invoiceStatusFilter;
        public final NavOptions options;

        public InvoiceFilterApplied() {
            // Mask 15 sets bits 2, 4 and 8 at once, so the result is range null, status
            // InvoiceStatusFilter.ALL and options new NavOptions(15). Bit 1 is part of 15, but no
            // branch reads it.
            this(null, null, null, 15);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public final InvoiceStatusFilter getStatus() {
            return invoiceStatusFilter;
        }

        public InvoiceFilterApplied(DateRange range, InvoiceStatusFilter status, NavOptions options, int mask) {
            // Bit 2 forces range to null even when a range was passed. With mask 6 and a given
            // range, 6 & 2 = 2 drops the range and 6 & 4 = 4 sets status to ALL, while 6 & 8 = 0
            // keeps the passed options.
            if ((mask & 2) != 0) {
                range = null;
            }
            // Bit 4 replaces any passed status, null included, with InvoiceStatusFilter.ALL. With
            // bit 4 clear, a null status is stored unchanged.
            if ((mask & 4) != 0) {
                status = InvoiceStatusFilter.ALL;
            }
            // Bit 8 decides options. When it is clear the argument is used as is, so a call with
            // mask 0 and null options leaves getNavigationOptions returning null.
            NavOptions resolvedOptions = (mask & 8) != 0 ? new NavOptions(15) : options;
            // The fields are assigned only after all three mask checks have resolved the local
            // values, so each final field is written exactly once.
            this.dateRange = range;
            this.invoiceStatusFilter = status;
            this.options = resolvedOptions;
        }
    }

    public static final class OpenWebPage extends NavCommand {
        public final String url;

        public OpenWebPage(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    public static final class OpenLink extends NavCommand {
        public final String url;

        public OpenLink(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    /**
     * Unlike ToggleWithOptions, this type has no mask or no-arg form, and flag has no getter, so
     * flag is read through the public field.
     */
    public static final class ToggleNavigation extends NavCommand {
        public final boolean flag;
        public final NavOptions options;

        public ToggleNavigation(boolean flag, NavOptions options) {
            this.flag = flag;
            this.options = options;
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }
    }

    public static final class NewSellSubmitted extends NavCommand {
        public final NewSellRequest newSell;

        public NewSellSubmitted(NewSellRequest newSell) {
            this.newSell = newSell;
        }

        public final NewSellRequest getNewSell() {
            return newSell;
        }
    }

    /**
     * It has the same fields as TimedNavigation, so only the class tells them apart.
     */
    public static final class DelayedNavigation extends NavCommand {
        public final long delayMillis;
        public final NavOptions options;

        public DelayedNavigation(long delayMillis, NavOptions options) {
            this.delayMillis = delayMillis;
            this.options = options;
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }
    }

    public static final class Cancelled extends NavCommand {
        public static final NavCommand.Cancelled INSTANCE = new NavCommand.Cancelled();
    }

    public static final class PartnerInfoRequested extends NavCommand {
        public final String code;

        public PartnerInfoRequested(String code) {
            this.code = code;
        }

        public final String getCode() {
            return code;
        }
    }

    /**
     * partnerProductArg has no getter and is read through the public field.
     */
    public static final class PartnerProductSelected extends NavCommand {
        public final PartnerProductArg partnerProductArg;

        public PartnerProductSelected(PartnerProductArg arg) {
            this.partnerProductArg = arg;
        }
    }

    public static final class NavigateBack extends NavCommand {
        public final NavOptions options;

        public NavigateBack() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public NavigateBack(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in NavigateToRoot.
         */
        public NavigateBack(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class Continued extends NavCommand {
        public static final NavCommand.Continued INSTANCE = new NavCommand.Continued();
    }

    /**
     * paymentSpecificationArgs has no getter and is read through the public field.
     * Its type is PaymentSpecificationArgs, as its name says.
     */
    public static final class PaymentSpecificationShown extends NavCommand {
        public final PaymentSpecificationArgs paymentSpecificationArgs;

        public PaymentSpecificationShown(PaymentSpecificationArgs paymentSpecificationArgs) {
            this.paymentSpecificationArgs = paymentSpecificationArgs;
        }
    }

    /**
     * cards is typed as a raw ArrayList, while getCards returns List<PaymentCardArgs>. The
     * reference passed in is stored without copying, so later changes the caller makes to that
     * list show through getCards.
     */
    public static final class PaymentPurposeCards extends NavCommand {
        public final PaymentPurposeArgs purpose;
        public final ArrayList cards;

        public PaymentPurposeCards(PaymentPurposeArgs purpose, ArrayList cards) {
            this.purpose = purpose;
            this.cards = cards;
        }

        public final List<PaymentCardArgs> getCards() {
            return cards;
        }

        public final PaymentPurposeArgs getPaymentPurposeArgs() {
            return purpose;
        }
    }

    /**
     * purpose has no getter and is read through the public field. Only options are exposed through
     * getNavigationOptions.
     */
    public static final class PaymentPurposeSelected extends NavCommand {
        public final PaymentPurposeArgs purpose;
        public final NavOptions options;

        public PaymentPurposeSelected(PaymentPurposeArgs purpose, NavOptions options) {
            this.purpose = purpose;
            this.options = options;
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }
    }

    public static final class Saved extends NavCommand {
        public static final NavCommand.Saved INSTANCE = new NavCommand.Saved();
    }

    /**
     * This implements AmountRangeSpec directly, not NavCommand. It carries no data, so INSTANCE
     * serves every use.
     */
    public static final class Dismissed implements AmountRangeSpec {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    /**
     * The list reference is stored as given, so an empty list, a null list and later changes by
     * the caller all pass straight through.
     */
    public static final class PhonePaymentsReady extends NavCommand {
        public final List<PhonePaymentInfo> phonePayments;

        public PhonePaymentsReady(List<PhonePaymentInfo> phonePayments) {
            this.phonePayments = phonePayments;
        }

        public final List<PhonePaymentInfo> getPhonePayments() {
            return phonePayments;
        }
    }

    /**
     * getLoading returns the visible field, and no default is applied.
     */
    public static final class LoadingToggled extends NavCommand {
        public final boolean visible;

        public LoadingToggled(boolean visible) {
            this.visible = visible;
        }

        public final boolean getLoading() {
            return visible;
        }
    }

    public static final class InitialNavigation extends NavCommand {
        public final NavOptions navigationOptions;

        public InitialNavigation() {
            this(0);
        }

        /**
         * Stores options as given, so this is the only InitialNavigation constructor that can
         * leave navigationOptions null.
         */
        public InitialNavigation(NavOptions options) {
            this.navigationOptions = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in NavigateToRoot.
         * InitialNavigation has no getter, so its options are read through the public field.
         */
        public InitialNavigation(int mask) {
            this(new NavOptions(15));
        }
    }

    /**
     * This implements AmountRangeSpec directly, not NavCommand, so a check for NavCommand does not
     * match it.
     */
    public static final class ResetWithOptions implements AmountRangeSpec {
        /**
         * Its constructors behave like those of HomeWithOptions: getNavigationOptions returns new
         * NavOptions(15) unless the NavOptions constructor was used.
         */
        public final NavOptions options;

        public ResetWithOptions() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public ResetWithOptions(NavOptions options) {
            this.options = options;
        }

        public ResetWithOptions(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class OptionalNavigation extends NavCommand {
        public final NavOptions options;

        public OptionalNavigation() {
            // Passes mask 3, and 3 & 2 = 2, so the null argument is replaced and options end up as
            // new NavOptions(15).
            this(null, 3);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public OptionalNavigation(NavOptions options, int mask) {
            // Only bit 2 is tested. For mask 1, 1 & 2 = 0 and the argument is kept, null included;
            // for mask 2 or 3 a fresh NavOptions(15) replaces whatever was passed.
            NavOptions resolvedOptions = (mask & 2) != 0 ? new NavOptions(15) : options;
            this.options = resolvedOptions;
        }
    }

    public static final class Locked extends NavCommand {
        public static final NavCommand.Locked INSTANCE = new NavCommand.Locked();
    }

    /**
     * This implements AmountRangeSpec directly, not NavCommand, so a check for NavCommand does not
     * match it.
     */
    public static final class ReturnHome implements AmountRangeSpec {
        /**
         * As in the other types that implement AmountRangeSpec directly, the no-arg and int
         * constructors both yield new NavOptions(15), whatever the mask.
         */
        public final NavOptions options;

        public ReturnHome() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public ReturnHome(NavOptions options) {
            this.options = options;
        }

        public ReturnHome(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class CheckPaymentsSelected extends NavCommand {
        public final NewCheckPaymentsInfo newCheckPaymentsInfo;

        public CheckPaymentsSelected(NewCheckPaymentsInfo newCheckPaymentsInfo) {
            this.newCheckPaymentsInfo = newCheckPaymentsInfo;
        }

        public final NewCheckPaymentsInfo getNewCheckPaymentsInfo() {
            return newCheckPaymentsInfo;
        }
    }

    public static final class Logout extends NavCommand {
        public static final NavCommand.Logout INSTANCE = new NavCommand.Logout();
    }

    public static final class TextPair extends NavCommand {
        public final String title;
        public final String text;

        public TextPair() {
            // Mask 3 sets bits 1 and 2, so both strings become null. Since the passed values are
            // null anyway, the no-arg form gives the same result as new TextPair(null, null, 0).
            this(null, null, 3);
        }

        /**
         * getSecond returns text and getFirst returns title, matching the order of the constructor
         * arguments.
         */
        public final String getSecond() {
            return text;
        }

        public final String getFirst() {
            return title;
        }

        public TextPair(String title, String text, int mask) {
            // Bit 1 clears title and bit 2 clears text, independently of each other. For example,
            // new TextPair("A", "B", 2) keeps title "A" and stores null text, since 2 & 1 = 0 and
            // 2 & 2 = 2.
            String resolvedTitle = (mask & 1) != 0 ? null : title;
            String resolvedText = (mask & 2) != 0 ? null : text;
            this.title = resolvedTitle;
            this.text = resolvedText;
        }
    }

    public static final class SoftposSetupRequested extends NavCommand {
        public final SoftposSetupBottomSheetBehaviour behaviour;
        public final SoftposService service;

        /**
         * Arguments arrive as service then behaviour, the reverse of the field order. Because the
         * two types differ, the compiler rejects a call that swaps them.
         */
        public SoftposSetupRequested(SoftposService service, SoftposSetupBottomSheetBehaviour behaviour) {
            this.behaviour = behaviour;
            this.service = service;
        }

        public final SoftposSetupBottomSheetBehaviour getBehaviour() {
            return behaviour;
        }

        public final SoftposService getService() {
            return service;
        }
    }

    public static final class Finished extends NavCommand {
        public static final NavCommand.Finished INSTANCE = new NavCommand.Finished();
    }

    public static final class Closed extends NavCommand {
        public static final NavCommand.Closed INSTANCE = new NavCommand.Closed();
    }

    /**
     * regime has no getter and is read through the public field. Only options are exposed through
     * getNavigationOptions.
     */
    public static final class TaxRegimeTerminated extends NavCommand {
        public final OnlineBanner.OtherTaxModeTermination.Regime regime;
        public final NavOptions options;

        public TaxRegimeTerminated(OnlineBanner.OtherTaxModeTermination.Regime regime, NavOptions options) {
            this.regime = regime;
            this.options = options;
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }
    }

    /**
     * Stores the TotalTaxInfo as given; getTaxInfo returns that same reference, or null if null
     * was passed.
     */
    public static final class TotalTaxInfoLoaded extends NavCommand {
        public final TotalTaxInfo taxInfo;

        public TotalTaxInfoLoaded(TotalTaxInfo taxInfo) {
            this.taxInfo = taxInfo;
        }

        public final TotalTaxInfo getTaxInfo() {
            return taxInfo;
        }
    }

    /**
     * Combines a delay, a TicketType and options. Only options have a getter, so delayMillis and
     * type are read through the public fields.
     */
    public static final class TicketNavigation extends NavCommand {
        public final long delayMillis;
        public final TicketType type;
        public final NavOptions options;

        public TicketNavigation(long delayMillis, TicketType type, NavOptions options) {
            this.delayMillis = delayMillis;
            this.type = type;
            this.options = options;
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }
    }

    public static final class Opened extends NavCommand {
        public static final NavCommand.Opened INSTANCE = new NavCommand.Opened();
    }

    /**
     * date is stored by reference, and java.util.Date is mutable, so changing the passed Date
     * after construction changes what getDate returns.
     */
    public static final class DatedReason extends NavCommand {
        public final String reason;
        public final Date date;

        public DatedReason(String reason, Date date) {
            this.reason = reason;
            this.date = date;
        }

        public final Date getDate() {
            return date;
        }

        public final String getReason() {
            return reason;
        }
    }

    public static final class MessageShown extends NavCommand {
        public final String text;

        public MessageShown(String text) {
            this.text = text;
        }

        public final String getMessage() {
            return text;
        }
    }

    public static final class UserJobsSelected extends NavCommand {
        public final List<Long> userJobs;

        /**
         * Takes a raw ArrayList and stores it as List<Long> without copying it or checking element
         * types. getUserJobs returns that same list object.
         */
        public UserJobsSelected(ArrayList userJobs) {
            this.userJobs = userJobs;
        }

        public final List<Long> getUserJobs() {
            return userJobs;
        }
    }

    public static final class Started extends NavCommand {
        public static final NavCommand.Started INSTANCE = new NavCommand.Started();
    }

    public static final class OpenPage extends NavCommand {
        public final String url;

        public OpenPage(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    public static final class Refreshed extends NavCommand {
        public static final NavCommand.Refreshed INSTANCE = new NavCommand.Refreshed();
    }

    public static final class Activated extends NavCommand {
        public static final NavCommand.Activated INSTANCE = new NavCommand.Activated();
    }

    public static final class Completed extends NavCommand {
        public static final NavCommand.Completed INSTANCE = new NavCommand.Completed();
    }

    public static final class PendingMessage extends NavCommand {
        public final String message;
        public final boolean editable;

        /**
         * This is the only constructor, and it always sets editable to true, so getDismissible
         * returns true for every PendingMessage. message has no getter and is read through the
         * field.
         */
        public PendingMessage(String text) {
            this.message = text;
            editable = true;
        }

        public final boolean getDismissible() {
            return editable;
        }
    }

    public static final class AccrualInfoSelected extends NavCommand {
        public final AccrualInfoArgs accrualInfo;
        public final NavOptions options;

        /**
         * The parameter is named taxRecord but is stored in accrualInfo, which has no getter and
         * is read through the public field.
         */
        public AccrualInfoSelected(AccrualInfoArgs taxRecord, NavOptions options) {
            this.accrualInfo = taxRecord;
            this.options = options;
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }
    }

    public static final class ExitWithOptions extends NavCommand {
        public final NavOptions options;

        public ExitWithOptions() {
            this(0);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        public ExitWithOptions(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in NavigateToRoot.
         */
        public ExitWithOptions(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class Submitted extends NavCommand {
        public static final NavCommand.Submitted INSTANCE = new NavCommand.Submitted();
    }

    public static final class Suspended extends NavCommand {
        public static final NavCommand.Suspended INSTANCE = new NavCommand.Suspended();
    }

    /**
     * Each of the four fields has a getter. The NavOptions constructor stores all four as given,
     * and the mask constructor fills in defaults.
     */
    public static final class SellServicesChosen extends NavCommand {
        public final List<SellServiceResponse> services;
        public final ClientInfo clientInfo;
        public final String previousActivityName;
        public final NavOptions navigationOptions;

        public SellServicesChosen(List<SellServiceResponse> services, ClientInfo clientInfo, String previousActivityName, NavOptions navigationOptions) {
            this.services = services;
            this.clientInfo = clientInfo;
            this.previousActivityName = previousActivityName;
            this.navigationOptions = navigationOptions;
        }

        public final ClientInfo getClientInfo() {
            return clientInfo;
        }

        public final NavOptions getNavigationOptions() {
            return navigationOptions;
        }

        public final String getPreviousActivityName() {
            return previousActivityName;
        }

        public final List<SellServiceResponse> getServices() {
            return services;
        }

        public SellServicesChosen(List list, ClientInfo info, String previousActivityName, int mask) {
            // Only bit 4 is read, and only for previousActivityName, which becomes the empty
            // string when it is set. With mask 4 and name X the command stores the empty string,
            // and with mask 0 it keeps X. Options are always new NavOptions(15) whatever the mask,
            // and list and info pass through untouched.
            this(list, info, (mask & 4) != 0 ? "" : previousActivityName, new NavOptions(15));
        }
    }

    public static final class HomeNavigation extends NavCommand {
        public final NavOptions options;

        public HomeNavigation() {
            // Mask 3 includes bit 2, so the default form stores new NavOptions(15) in place of the
            // null argument.
            this(null, 3);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        /**
         * This follows the same rule as OptionalNavigation. Bit 2 set gives new NavOptions(15), and bit 2
         * clear keeps the argument, possibly null. Bit 1 is not read.
         */
        public HomeNavigation(NavOptions options, int mask) {
            NavOptions resolvedOptions = (mask & 2) != 0 ? new NavOptions(15) : options;
            this.options = resolvedOptions;
        }
    }

    /**
     * Another single-url holder with the same shape as OpenUrl. The url is stored unvalidated.
     */
    public static final class OpenExternalUrl extends NavCommand {
        public final String url;

        public OpenExternalUrl(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    /**
     * A third holder of AcquirerInfo alongside AcquirerInfoReady and AcquirerInfoSelected,
     * identical in shape.
     */
    public static final class AcquirerInfoShown extends NavCommand {
        public final AcquirerInfo acquirerInfo;

        public AcquirerInfoShown(AcquirerInfo acquirerInfo) {
            this.acquirerInfo = acquirerInfo;
        }

        public final AcquirerInfo getAcquirerInfo() {
            return acquirerInfo;
        }
    }

    public static final class Confirmed extends NavCommand {
        public static final NavCommand.Confirmed INSTANCE = new NavCommand.Confirmed();
    }

    public static final class Collapsed extends NavCommand {
        public static final NavCommand.Collapsed INSTANCE = new NavCommand.Collapsed();
    }

    /**
     * Only options have a getter. check, flag and previousActivityName are read through the public
     * fields, and none of them is checked for null.
     */
    public static final class CheckNavigation extends NavCommand {
        public final CheckResponse check;
        public final boolean flag;
        public final String previousActivityName;
        public final NavOptions options;

        public CheckNavigation(CheckResponse check, boolean flag, String previousActivityName, NavOptions options) {
            this.check = check;
            this.flag = flag;
            this.previousActivityName = previousActivityName;
            this.options = options;
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }
    }

    public static final class TipShown extends NavCommand {
        public final String title;
        public final String content;
        public final AppTips type;

        /**
         * The constructor accepts only AppTips.Operations, while the field is typed AppTips. So
         * every TipShown holds an Operations value or null, and getTip exposes it as the wider
         * AppTips type.
         */
        public TipShown(String title, String content, AppTips.Operations type) {
            this.title = title;
            this.content = content;
            this.type = type;
        }

        public final String getContent() {
            return content;
        }

        public final AppTips getTip() {
            return type;
        }

        public final String getTitle() {
            return title;
        }
    }

    public static final class TipSelected extends NavCommand {
        public final AppTips type;

        /**
         * Unlike TipShown, this constructor accepts any AppTips value.
         */
        public TipSelected(AppTips type) {
            this.type = type;
        }

        public final AppTips getTip() {
            return type;
        }
    }

    public static final class TextWithFlag extends NavCommand {
        public final String text;
        public final boolean error;

        /**
         * getFlag returns the error field. There is no default, so callers always pass the
         * boolean.
         */
        public TextWithFlag(String text, boolean error) {
            this.text = text;
            this.error = error;
        }

        public final String getText() {
            return text;
        }

        public final boolean getFlag() {
            return error;
        }
    }

    public static final class AggregatorConfigReady extends NavCommand {
        public final NewCheckPaymentsInfo paymentsInfo;
        public final PaymentAggregatorConfigResponse acquirersConfigInfo;

        /**
         * The getter names differ from the field names: getCheckPaymentsInfo returns paymentsInfo
         * and getAggregatorConfig returns acquirersConfigInfo.
         */
        public AggregatorConfigReady(NewCheckPaymentsInfo paymentsInfo, PaymentAggregatorConfigResponse acquirersConfigInfo) {
            this.paymentsInfo = paymentsInfo;
            this.acquirersConfigInfo = acquirersConfigInfo;
        }

        public final PaymentAggregatorConfigResponse getAggregatorConfig() {
            return acquirersConfigInfo;
        }

        public final NewCheckPaymentsInfo getCheckPaymentsInfo() {
            return paymentsInfo;
        }
    }

    public static final class SupportNavigation extends NavCommand {
        public final NavOptions options;

        /**
         * Mask 3 includes bit 2, so the no-arg form replaces the null argument with new
         * NavOptions(15).
         */
        public SupportNavigation() {
            this(null, 3);
        }

        public final NavOptions getNavigationOptions() {
            return options;
        }

        /**
         * This follows the same rule as OptionalNavigation. Bit 2 set gives new NavOptions(15), and bit 2
         * clear keeps the argument, possibly null. Bit 1 is not read.
         */
        public SupportNavigation(NavOptions options, int mask) {
            NavOptions resolvedOptions = (mask & 2) != 0 ? new NavOptions(15) : options;
            this.options = resolvedOptions;
        }
    }

    /**
     * Like the other stateless commands, Verified carries only its shared INSTANCE.
     */
    public static final class Verified extends NavCommand {
        public static final NavCommand.Verified INSTANCE = new NavCommand.Verified();
    }
}
