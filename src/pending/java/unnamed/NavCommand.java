package unnamed;

import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.IncomeResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse;
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.domain.model.OnlineBanner;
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
public abstract class NavCommand implements NavigationEvent {
    public static final class PaymentInfo extends NavCommand {
        public final PaymentInfoResponse paymentInfo;

        public PaymentInfo(PaymentInfoResponse paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public final PaymentInfoResponse getPaymentInfo() {
            return paymentInfo;
        }

        /**
         * The no-arg form leaves paymentInfo null, so consumers must handle missing payment info.
         */
        public PaymentInfo() {
            this(null);
        }
    }

    public static final class PaymentStatus extends NavCommand {
        public final PaymentInfoResponse paymentInfo;

        public PaymentStatus(PaymentInfoResponse paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public final PaymentInfoResponse getPaymentInfo() {
            return paymentInfo;
        }

        /**
         * The no-arg form leaves paymentInfo null, so consumers must handle missing payment info.
         */
        public PaymentStatus() {
            this(null);
        }
    }

    /**
     * This class carries no data, and INSTANCE is the shared object. The implicit public
     * constructor can still create other instances, so comparing by reference relies on callers
     * using INSTANCE. The other classes that hold only an INSTANCE field follow the same pattern.
     */
    public static final class About extends NavCommand {
        public static final NavCommand.About INSTANCE = new NavCommand.About();
    }

    public static final class Faq extends NavCommand {
        public static final NavCommand.Faq INSTANCE = new NavCommand.Faq();
    }

    public static final class News extends NavCommand {
        public static final NavCommand.News INSTANCE = new NavCommand.News();
    }

    public static final class History extends NavCommand {
        public static final NavCommand.History INSTANCE = new NavCommand.History();
    }

    public static final class AuthByToken extends NavCommand {
        public final String token;

        public AuthByToken(String token) {
            this.token = token;
        }

        public final String getToken() {
            return token;
        }
    }

    public static final class PhoneConfirmation extends NavCommand {
        public final String phone;

        public PhoneConfirmation(String phone) {
            this.phone = phone;
        }

        public final String getPhone() {
            return phone;
        }
    }

    public static final class Statistics extends NavCommand {
        public static final NavCommand.Statistics INSTANCE = new NavCommand.Statistics();
    }

    public static final class Receipts extends NavCommand {
        public final NavOptions options;

        public Receipts() {
            // The literal 0 is an int, so this call resolves to the int-mask overload rather than
            // the NavOptions one. Options therefore end up as new NavOptions(15), not null.
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Receipts(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read. Every call, including the no-arg one, ends with new
         * NavOptions(15), so the javadoc's per-bit rule does not apply here. Pass a NavOptions to
         * the other constructor to get anything else.
         */
        public Receipts(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class MainScreen extends NavCommand {
        public final String previousActivityName;

        /**
         * The literal 0 resolves to the int overload, so the no-arg form yields an empty
         * previousActivityName rather than null.
         */
        public MainScreen() {
            this(0);
        }

        public final String getPreviousActivityName() {
            return previousActivityName;
        }

        public MainScreen(String previousActivityName) {
            this.previousActivityName = previousActivityName;
        }

        /**
         * The mask is never read, so previousActivityName is always an empty string on this path
         * and never null.
         */
        public MainScreen(int mask) {
            this("");
        }
    }

    /**
     * This class implements NavigationEvent directly instead of extending NavCommand, so a check
     * for NavCommand does not match it. Login, PinCode, Logout and PopBack are built the same way.
     */
    public static final class Onboarding implements NavigationEvent {
        public final NavOptions options;

        /**
         * The literal 0 selects the int overload, so the no-arg form gets new NavOptions(15).
         */
        public Onboarding() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Onboarding(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15).
         */
        public Onboarding(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class AcquirerInfo extends NavCommand {
        public final AcquirerInfoResponse acquirerInfo;

        public AcquirerInfo(AcquirerInfoResponse acquirerInfo) {
            this.acquirerInfo = acquirerInfo;
        }

        public final AcquirerInfoResponse getAcquirerInfo() {
            return acquirerInfo;
        }
    }

    public static final class Profile extends NavCommand {
        public final NavOptions options;

        public Profile() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Profile(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in Receipts.
         */
        public Profile(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class Documents extends NavCommand {
        public static final NavCommand.Documents INSTANCE = new NavCommand.Documents();
    }

    public static final class AcquirerConnection extends NavCommand {
        public final String acquirerId;

        public AcquirerConnection(String acquirerId) {
            this.acquirerId = acquirerId;
        }

        public final String getAcquirerId() {
            return acquirerId;
        }
    }

    public static final class QrScanner extends NavCommand {
        public static final NavCommand.QrScanner INSTANCE = new NavCommand.QrScanner();
    }

    public static final class Requisites extends NavCommand {
        public static final NavCommand.Requisites INSTANCE = new NavCommand.Requisites();
    }

    public static final class Settings extends NavCommand {
        public final NavOptions options;

        public Settings() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Settings(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in Receipts.
         */
        public Settings(int mask) {
            this(new NavOptions(15));
        }
    }

    /**
     * This implements NavigationEvent directly, not NavCommand, so a check for NavCommand does not
     * match it.
     */
    public static final class Login implements NavigationEvent {
        public final NavOptions options;

        public Login() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Login(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15).
         */
        public Login(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class BillPreview extends NavCommand {
        public final BillTemplateArgs args;

        public BillPreview(BillTemplateArgs args) {
            this.args = args;
        }

        public final BillTemplateArgs getArgs() {
            return args;
        }
    }

    public static final class Referral extends NavCommand {
        public static final NavCommand.Referral INSTANCE = new NavCommand.Referral();
    }

    public static final class Rating extends NavCommand {
        public static final NavCommand.Rating INSTANCE = new NavCommand.Rating();
    }

    /**
     * mode has no getter and is read through the public field.
     */
    public static final class PartnerProducts extends NavCommand {
        public final PartnerProductMode mode;

        public PartnerProducts(PartnerProductMode mode) {
            this.mode = mode;
        }
    }

    public static final class SwitchState extends NavCommand {
        public final boolean checked;

        public SwitchState(boolean checked) {
            this.checked = checked;
        }

        public final boolean isChecked() {
            return checked;
        }
    }

    public static final class NewCheckPayments extends NavCommand {
        public final NewCheckPaymentsInfo newCheckPaymentsInfo;

        public NewCheckPayments(NewCheckPaymentsInfo newCheckPaymentsInfo) {
            this.newCheckPaymentsInfo = newCheckPaymentsInfo;
        }

        public final NewCheckPaymentsInfo getNewCheckPaymentsInfo() {
            return newCheckPaymentsInfo;
        }
    }

    public static final class CheckDetails extends NavCommand {
        public final long id;
        public final NavOptions options;

        /**
         * options are stored as given, with no default, so a null argument stays null.
         * InvoiceDetails, Ticket, Taxes, Check, AccrualInfo, PaymentPurpose and TaxModeTermination
         * behave the same way.
         */
        public CheckDetails(long id, NavOptions options) {
            this.id = id;
            this.options = options;
        }

        public final NavOptions getOptions() {
            return options;
        }
    }

    public static final class AcquirerEdit extends NavCommand {
        public final AcquirerInfoResponse acquirerInfo;

        public AcquirerEdit(AcquirerInfoResponse acquirerInfo) {
            this.acquirerInfo = acquirerInfo;
        }

        public final AcquirerInfoResponse getAcquirerInfo() {
            return acquirerInfo;
        }
    }

    public static final class OpenUrl extends NavCommand {
        public final String url;

        public OpenUrl(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    public static final class EnsInfo extends NavCommand {
        public final EnsInfoResponse ensInfo;

        public EnsInfo(EnsInfoResponse ensInfo) {
            this.ensInfo = ensInfo;
        }

        public final EnsInfoResponse getEnsInfo() {
            return ensInfo;
        }
    }

    public static final class Feedback extends NavCommand {
        public static final NavCommand.Feedback INSTANCE = new NavCommand.Feedback();
    }

    public static final class Notifications extends NavCommand {
        public final NavOptions options;

        public Notifications() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Notifications(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in Receipts.
         */
        public Notifications(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class OpenFile extends NavCommand {
        public final File file;

        /**
         * The File is stored as given, and nothing here checks that it exists.
         */
        public OpenFile(File file) {
            this.file = file;
        }

        public final File getFile() {
            return file;
        }
    }

    /**
     * The no-arg form gives enabled false with new NavOptions(15). The two-argument boolean
     * constructor is the only way to get enabled true.
     */
    public static final class Auth extends NavCommand {
        public final boolean enabled;
        public final NavOptions navigationOptions;

        public Auth() {
            this(null, 3);
        }

        public final NavOptions getNavigationOptions() {
            return navigationOptions;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public Auth(boolean enabled, NavOptions navigationOptions) {
            this.enabled = enabled;
            this.navigationOptions = navigationOptions;
        }

        public Auth(NavOptions options, int mask) {
            // Only bit 2 of the mask is read. On this path enabled is always false, whatever the
            // mask holds. The no-arg form passes 3, and 3 & 2 = 2, so options become new
            // NavOptions(15) and the null argument is dropped. With mask 1, 1 & 2 = 0, so the
            // passed options are kept as given, null included.
            this(false, (mask & 2) != 0 ? new NavOptions(15) : options);
        }
    }

    public static final class Income extends NavCommand {
        public final IncomeResponse income;

        public Income(IncomeResponse income) {
            this.income = income;
        }

        public final IncomeResponse getIncome() {
            return income;
        }
    }

    public static final class Search extends NavCommand {
        public final String text;

        public Search(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }
    }

    public static final class Invoices extends NavCommand {
        public final DateRange range;
        public final InvoiceStatusFilter status;
        public final NavOptions options;

        /**
         * The mask 15 applies every default that the mask constructor reads.
         */
        public Invoices() {
            this(null, null, null, 15);
        }

        public final NavOptions getOptions() {
            return options;
        }

        /**
         * Bits 2, 4 and 8 pick the defaults for range, status and options, and bit 1 is never
         * read. The no-arg form passes 15, which sets all three bits. That gives a null range,
         * InvoiceStatusFilter.ALL and new NavOptions(15). When a bit is clear, the argument is
         * kept exactly as passed, including null.
         */
        public Invoices(DateRange range, InvoiceStatusFilter status, NavOptions options, int mask) {
            // The parameters are overwritten before any field is assigned, so each final field is
            // written exactly once, after all defaults are chosen.
            if ((mask & 2) != 0) {
                range = null;
            }
            if ((mask & 4) != 0) {
                status = InvoiceStatusFilter.ALL;
            }
            NavOptions resolvedOptions = (mask & 8) != 0 ? new NavOptions(15) : options;
            this.range = range;
            this.status = status;
            this.options = resolvedOptions;
        }
    }

    public static final class WebPage extends NavCommand {
        public final String url;

        public WebPage(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    public static final class Browser extends NavCommand {
        public final String url;

        public Browser(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    public static final class Taxes extends NavCommand {
        public final boolean enabled;
        public final NavOptions options;

        public Taxes(boolean enabled, NavOptions options) {
            this.enabled = enabled;
            this.options = options;
        }

        public final NavOptions getOptions() {
            return options;
        }
    }

    public static final class NewSell extends NavCommand {
        public final NewSellRequest newSell;

        public NewSell(NewSellRequest newSell) {
            this.newSell = newSell;
        }

        public final NewSellRequest getNewSell() {
            return newSell;
        }
    }

    public static final class InvoiceDetails extends NavCommand {
        public final long id;
        public final NavOptions options;

        public InvoiceDetails(long id, NavOptions options) {
            this.id = id;
            this.options = options;
        }

        public final NavOptions getOptions() {
            return options;
        }
    }

    public static final class Chat extends NavCommand {
        public static final NavCommand.Chat INSTANCE = new NavCommand.Chat();
    }

    public static final class EnterCode extends NavCommand {
        public final String code;

        public EnterCode(String code) {
            this.code = code;
        }

        public final String getCode() {
            return code;
        }
    }

    /**
     * arg has no getter and is read through the public field.
     */
    public static final class PartnerProduct extends NavCommand {
        public final PartnerProductArg arg;

        public PartnerProduct(PartnerProductArg arg) {
            this.arg = arg;
        }
    }

    public static final class Partners extends NavCommand {
        public final NavOptions options;

        public Partners() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Partners(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in Receipts.
         */
        public Partners(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class Calculator extends NavCommand {
        public static final NavCommand.Calculator INSTANCE = new NavCommand.Calculator();
    }

    /**
     * paymentResult has no getter and is read through the public field. Its type is
     * PaymentSpecificationArgs despite the field name.
     */
    public static final class PaymentSpecification extends NavCommand {
        public final PaymentSpecificationArgs paymentResult;

        public PaymentSpecification(PaymentSpecificationArgs paymentResult) {
            this.paymentResult = paymentResult;
        }
    }

    public static final class PaymentMethod extends NavCommand {
        public final PaymentPurposeArgs purpose;
        public final ArrayList cards;

        /**
         * cards is a raw ArrayList that getCards returns as List<PaymentCardArgs>. Callers must
         * put only PaymentCardArgs in it, because element types are not checked here. A wrong
         * element only fails where it is read as PaymentCardArgs. The list is stored without a
         * copy, so later changes made by the caller show through.
         */
        public PaymentMethod(PaymentPurposeArgs purpose, ArrayList cards) {
            this.purpose = purpose;
            this.cards = cards;
        }

        public final List<PaymentCardArgs> getCards() {
            return cards;
        }

        public final PaymentPurposeArgs getPurpose() {
            return purpose;
        }
    }

    public static final class PaymentPurpose extends NavCommand {
        public final PaymentPurposeArgs purpose;
        public final NavOptions options;

        public PaymentPurpose(PaymentPurposeArgs purpose, NavOptions options) {
            this.purpose = purpose;
            this.options = options;
        }

        public final NavOptions getOptions() {
            return options;
        }
    }

    public static final class Limits extends NavCommand {
        public static final NavCommand.Limits INSTANCE = new NavCommand.Limits();
    }

    /**
     * This implements NavigationEvent directly, not NavCommand. It carries no data, so INSTANCE
     * serves every use.
     */
    public static final class PopBack implements NavigationEvent {
        public static final PopBack INSTANCE = new PopBack();
    }

    public static final class PhonePayments extends NavCommand {
        public final List<PhonePaymentInfo> phonePayments;

        /**
         * The caller's list is stored without a copy, so later changes to it show through this
         * command.
         */
        public PhonePayments(List<PhonePaymentInfo> phonePayments) {
            this.phonePayments = phonePayments;
        }

        public final List<PhonePaymentInfo> getPhonePayments() {
            return phonePayments;
        }
    }

    public static final class VisibilityState extends NavCommand {
        public final boolean visible;

        public VisibilityState(boolean visible) {
            this.visible = visible;
        }

        public final boolean isVisible() {
            return visible;
        }
    }

    public static final class Clients extends NavCommand {
        public final NavOptions options;

        public Clients() {
            this(0);
        }

        public Clients(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in Receipts.
         * Clients has no getter, so its options are read through the public field.
         */
        public Clients(int mask) {
            this(new NavOptions(15));
        }
    }

    /**
     * This implements NavigationEvent directly, not NavCommand, so a check for NavCommand does not
     * match it.
     */
    public static final class PinCode implements NavigationEvent {
        public final NavOptions options;

        public PinCode() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public PinCode(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15).
         */
        public PinCode(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class Services extends NavCommand {
        public final NavOptions options;

        /**
         * The mask 3 includes bit 2, so options default to new NavOptions(15).
         */
        public Services() {
            this(null, 3);
        }

        public final NavOptions getOptions() {
            return options;
        }

        /**
         * Bit 2 alone decides the options. When it is set, options become new NavOptions(15); when
         * it is clear, the argument is kept, and it may be null. The no-arg mask 3 has bit 2 set,
         * since 3 & 2 = 2.
         */
        public Services(NavOptions options, int mask) {
            NavOptions resolvedOptions = (mask & 2) != 0 ? new NavOptions(15) : options;
            this.options = resolvedOptions;
        }
    }

    public static final class Archive extends NavCommand {
        public static final NavCommand.Archive INSTANCE = new NavCommand.Archive();
    }

    /**
     * This implements NavigationEvent directly, not NavCommand, so a check for NavCommand does not
     * match it.
     */
    public static final class Logout implements NavigationEvent {
        public final NavOptions options;

        public Logout() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Logout(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15).
         */
        public Logout(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class NewCheckPaymentsResult extends NavCommand {
        public final NewCheckPaymentsInfo newCheckPaymentsInfo;

        public NewCheckPaymentsResult(NewCheckPaymentsInfo newCheckPaymentsInfo) {
            this.newCheckPaymentsInfo = newCheckPaymentsInfo;
        }

        public final NewCheckPaymentsInfo getNewCheckPaymentsInfo() {
            return newCheckPaymentsInfo;
        }
    }

    public static final class Templates extends NavCommand {
        public static final NavCommand.Templates INSTANCE = new NavCommand.Templates();
    }

    public static final class Share extends NavCommand {
        public final String title;
        public final String text;

        /**
         * The mask 3 sets bits 1 and 2, so both title and text are null.
         */
        public Share() {
            this(null, null, 3);
        }

        public final String getText() {
            return text;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Bit 1 clears title and bit 2 clears text. The no-arg mask 3 is 1 | 2, so it clears both.
         * Because the default is null, a set bit and an explicit null argument give the same
         * result.
         */
        public Share(String title, String text, int mask) {
            String resolvedTitle = (mask & 1) != 0 ? null : title;
            String resolvedText = (mask & 2) != 0 ? null : text;
            this.title = resolvedTitle;
            this.text = resolvedText;
        }
    }

    public static final class SoftposSetup extends NavCommand {
        public final SoftposSetupBottomSheetBehaviour behaviour;
        public final SoftposService service;

        public SoftposSetup(SoftposService service, SoftposSetupBottomSheetBehaviour behaviour) {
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

    public static final class Offer extends NavCommand {
        public static final NavCommand.Offer INSTANCE = new NavCommand.Offer();
    }

    public static final class Agreement extends NavCommand {
        public static final NavCommand.Agreement INSTANCE = new NavCommand.Agreement();
    }

    public static final class TaxModeTermination extends NavCommand {
        public final OnlineBanner.OtherTaxModeTermination.Regime regime;
        public final NavOptions options;

        public TaxModeTermination(OnlineBanner.OtherTaxModeTermination.Regime regime, NavOptions options) {
            this.regime = regime;
            this.options = options;
        }

        public final NavOptions getOptions() {
            return options;
        }
    }

    public static final class TaxInfo extends NavCommand {
        public final TotalTaxInfoResponse taxInfo;

        public TaxInfo(TotalTaxInfoResponse taxInfo) {
            this.taxInfo = taxInfo;
        }

        public final TotalTaxInfoResponse getTaxInfo() {
            return taxInfo;
        }
    }

    public static final class Ticket extends NavCommand {
        public final long id;
        public final TicketType type;
        public final NavOptions options;

        public Ticket(long id, TicketType type, NavOptions options) {
            this.id = id;
            this.type = type;
            this.options = options;
        }

        public final NavOptions getOptions() {
            return options;
        }
    }

    public static final class Privacy extends NavCommand {
        public static final NavCommand.Privacy INSTANCE = new NavCommand.Privacy();
    }

    public static final class Deregistration extends NavCommand {
        public final String reason;
        public final Date date;

        /**
         * The Date reference is stored without a copy. Date is mutable, so changes made by the
         * caller after construction show through getDate.
         */
        public Deregistration(String reason, Date date) {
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

    public static final class Message extends NavCommand {
        public final String text;

        public Message(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }
    }

    public static final class UserJobs extends NavCommand {
        public final List<Long> userJobs;

        /**
         * The raw ArrayList is exposed as List<Long>, so it must hold only Long elements. A wrong
         * element fails only when it is read. The list is stored without a copy.
         */
        public UserJobs(ArrayList userJobs) {
            this.userJobs = userJobs;
        }

        public final List<Long> getUserJobs() {
            return userJobs;
        }
    }

    public static final class Biometry extends NavCommand {
        public static final NavCommand.Biometry INSTANCE = new NavCommand.Biometry();
    }

    public static final class OpenWebView extends NavCommand {
        public final String url;

        public OpenWebView(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    public static final class Language extends NavCommand {
        public static final NavCommand.Language INSTANCE = new NavCommand.Language();
    }

    public static final class Theme extends NavCommand {
        public static final NavCommand.Theme INSTANCE = new NavCommand.Theme();
    }

    public static final class Widgets extends NavCommand {
        public static final NavCommand.Widgets INSTANCE = new NavCommand.Widgets();
    }

    public static final class TextInput extends NavCommand {
        public final String text;
        public final boolean editable;

        public TextInput(String text) {
            this.text = text;
            // editable is always true, because no constructor lets a caller set it.
            editable = true;
        }

        public final boolean isEditable() {
            return editable;
        }
    }

    public static final class AccrualInfo extends NavCommand {
        public final AccrualInfoArgs taxRecord;
        public final NavOptions options;

        public AccrualInfo(AccrualInfoArgs taxRecord, NavOptions options) {
            this.taxRecord = taxRecord;
            this.options = options;
        }

        public final NavOptions getOptions() {
            return options;
        }
    }

    public static final class Cards extends NavCommand {
        public final NavOptions options;

        public Cards() {
            this(0);
        }

        public final NavOptions getOptions() {
            return options;
        }

        public Cards(NavOptions options) {
            this.options = options;
        }

        /**
         * The mask is never read, so options are always new NavOptions(15), as in Receipts.
         */
        public Cards(int mask) {
            this(new NavOptions(15));
        }
    }

    public static final class Updates extends NavCommand {
        public static final NavCommand.Updates INSTANCE = new NavCommand.Updates();
    }

    public static final class Tutorial extends NavCommand {
        public static final NavCommand.Tutorial INSTANCE = new NavCommand.Tutorial();
    }

    public static final class SellServices extends NavCommand {
        public final List<SellServiceResponse> services;
        public final ClientInfo clientInfo;
        public final String previousActivityName;
        public final NavOptions navigationOptions;

        /**
         * The services list is stored without a copy. previousActivityName and navigationOptions
         * are kept as given, null included, because no default applies in this constructor.
         */
        public SellServices(List<SellServiceResponse> services, ClientInfo clientInfo, String previousActivityName, NavOptions navigationOptions) {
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

        /**
         * Bit 4 replaces previousActivityName with an empty string, and no other bit is read.
         * Options are always new NavOptions(15), so this overload can never carry caller-supplied
         * options; use the four-argument NavOptions constructor for that. The raw list becomes the
         * services list, so it must hold only SellServiceResponse elements.
         */
        public SellServices(List list, ClientInfo info, String previousActivityName, int mask) {
            this(list, info, (mask & 4) != 0 ? "" : previousActivityName, new NavOptions(15));
        }
    }

    public static final class Banks extends NavCommand {
        public final NavOptions options;

        /**
         * The mask 3 includes bit 2, so options default to new NavOptions(15).
         */
        public Banks() {
            this(null, 3);
        }

        public final NavOptions getOptions() {
            return options;
        }

        /**
         * This follows the same rule as Services. Bit 2 set gives new NavOptions(15), and bit 2
         * clear keeps the argument, possibly null. Bit 1 is not read.
         */
        public Banks(NavOptions options, int mask) {
            NavOptions resolvedOptions = (mask & 2) != 0 ? new NavOptions(15) : options;
            this.options = resolvedOptions;
        }
    }

    public static final class Document extends NavCommand {
        public final String url;

        public Document(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }

    public static final class AcquirerDetails extends NavCommand {
        public final AcquirerInfoResponse acquirerInfo;

        public AcquirerDetails(AcquirerInfoResponse acquirerInfo) {
            this.acquirerInfo = acquirerInfo;
        }

        public final AcquirerInfoResponse getAcquirerInfo() {
            return acquirerInfo;
        }
    }

    public static final class Splash extends NavCommand {
        public static final NavCommand.Splash INSTANCE = new NavCommand.Splash();
    }

    public static final class Permissions extends NavCommand {
        public static final NavCommand.Permissions INSTANCE = new NavCommand.Permissions();
    }

    public static final class Check extends NavCommand {
        public final CheckResponse check;
        public final boolean enabled;
        public final String previousActivityName;
        public final NavOptions options;

        public Check(CheckResponse check, boolean enabled, String previousActivityName, NavOptions options) {
            this.check = check;
            this.enabled = enabled;
            this.previousActivityName = previousActivityName;
            this.options = options;
        }

        public final NavOptions getOptions() {
            return options;
        }
    }

    public static final class TipDialog extends NavCommand {
        public final String title;
        public final String content;
        public final AppTips type;

        /**
         * The parameter is the narrower AppTips.Operations, while the field and getter use
         * AppTips. This compiles only because Operations is assignable to AppTips.
         */
        public TipDialog(String title, String content, AppTips.Operations type) {
            this.title = title;
            this.content = content;
            this.type = type;
        }

        public final String getContent() {
            return content;
        }

        public final AppTips getType() {
            return type;
        }

        public final String getTitle() {
            return title;
        }
    }

    public static final class Tips extends NavCommand {
        public final AppTips type;

        public Tips(AppTips type) {
            this.type = type;
        }

        public final AppTips getType() {
            return type;
        }
    }

    /**
     * error is stored exactly as passed. Nothing here ties it to the content of text.
     */
    public static final class Snackbar extends NavCommand {
        public final String text;
        public final boolean error;

        public Snackbar(String text, boolean error) {
            this.text = text;
            this.error = error;
        }

        public final String getText() {
            return text;
        }

        public final boolean isError() {
            return error;
        }
    }

    /**
     * paymentsInfo and acquirersConfigInfo are stored as given. Neither argument is checked or
     * defaulted, so null passes through.
     */
    public static final class PaymentAggregatorConfig extends NavCommand {
        public final NewCheckPaymentsInfo paymentsInfo;
        public final PaymentAggregatorConfigResponse acquirersConfigInfo;

        public PaymentAggregatorConfig(NewCheckPaymentsInfo paymentsInfo, PaymentAggregatorConfigResponse acquirersConfigInfo) {
            this.paymentsInfo = paymentsInfo;
            this.acquirersConfigInfo = acquirersConfigInfo;
        }

        public final PaymentAggregatorConfigResponse getAcquirersConfigInfo() {
            return acquirersConfigInfo;
        }

        public final NewCheckPaymentsInfo getPaymentsInfo() {
            return paymentsInfo;
        }
    }

    public static final class Support extends NavCommand {
        public final NavOptions options;

        /**
         * The mask 3 includes bit 2, so options default to new NavOptions(15).
         */
        public Support() {
            this(null, 3);
        }

        public final NavOptions getOptions() {
            return options;
        }

        /**
         * This follows the same rule as Services. Bit 2 set gives new NavOptions(15), and bit 2
         * clear keeps the argument, possibly null. Bit 1 is not read.
         */
        public Support(NavOptions options, int mask) {
            NavOptions resolvedOptions = (mask & 2) != 0 ? new NavOptions(15) : options;
            this.options = resolvedOptions;
        }
    }

    public static final class AccountDeletion extends NavCommand {
        public static final NavCommand.AccountDeletion INSTANCE = new NavCommand.AccountDeletion();
    }
}
