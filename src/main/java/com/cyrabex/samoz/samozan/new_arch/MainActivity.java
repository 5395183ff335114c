/*
 * Hosts a MainActivityPm taken from the Koin scope, binds that model's state relay to a connection
 * informer, and turns one navigation message into a launch of a registered activity-result
 * contract. StartIntentFactory builds the Intent that opens this activity. That Intent can carry a
 * StartMode under the "ARG_START_MODE" extra, the task-clearing flags and the entries of an extra
 * bundle. StartMode is a Parcelable family of start destinations: argument-free modes are shared
 * singletons that write one marker int, while the others write their fields and read them back
 * through their CREATOR. Each writeToParcel and its createFromParcel must keep the same field
 * order, or a mode passed through the Intent comes back misread.
 */
package com.cyrabex.samoz.samozan.new_arch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity;
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.data.TicketType;
import com.cyrabex.samoz.samozan.new_arch.presentation.data.AccrualInfoArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod;
import com.cyrabex.samoz.samozan.view.main.PaymentContract;
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs;

import me.soldavio.rxpm.PresentationModel;

import unnamed.AmountRangeSpec;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MappingFunction;
import unnamed.NavCommand;
import me.soldavio.rxpm.State;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import me.soldavio.rxpm.StateKt;

/**
 * Leaves the presentation-model lifecycle to BaseRxActivity; the overrides below supply the model,
 * bind its state, inflate the layout and intercept one navigation message before the base handler
 * sees it.
 */
public final class MainActivity extends BaseRxActivity {
    public static final int DEFAULT_FLAGS;
    /**
     * Registered once per activity instance; handleMessage feeds PaymentSpecificationArgs through
     * it, and the reply arrives at the MappingFunction callback supplied at registration, not at
     * the launch call.
     */
    public final ActivityResultLauncher argsHandler;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MainActivity() {
        // PaymentContract decides how PaymentSpecificationArgs become the outgoing Intent and how
        // the returned result is turned into the value handed to the callback.
        PaymentContract contract = new PaymentContract();
        // Registration sits in the constructor because AndroidX only accepts
        // registerForActivityResult before the activity reaches STARTED; moving it to a later
        // callback, such as a click or message handler, would make registration throw
        // IllegalStateException.
        this.argsHandler = this.registerForActivityResult(contract, new MappingFunction(24, this));
    }

    /**
     * Overload for ScreenPresentationModel; it casts straight to MainActivityPm, so being handed
     * any other model type ends in ClassCastException rather than a skipped binding.
     */
    @Override
    public final void onBindPresentationModel(final ScreenPresentationModel screenPresentationModel) {
        final MainActivityPm pm = (MainActivityPm) screenPresentationModel;
        // The base binding runs first; leaving out this super call would drop whatever
        // BaseRxActivity binds for every screen.
        super.onBindPresentationModel(pm);
        // Every state value the relay delivers is passed, together with this activity, to
        // showConnectionInformer, so the informer follows the model's state for as long as the
        // binding lasts.
        StateKt.bindTo(pm.stateRelay, (kotlin.jvm.functions.Function1) state -> MainActivityFunctionsKt.showConnectionInformer(this, state));
    }

    /**
     * Returns true when the message is handled here; any other message goes to the base handler,
     * and its answer is returned unchanged.
     */
    @Override
    public final boolean handleMessage(final AmountRangeSpec amountRangeSpec) {
        // A null message throws here; without the check it would fail the instanceof test and pass
        // on to the base handler.
        Intrinsics.checkNotNullParameter(amountRangeSpec, "message");
        if (amountRangeSpec instanceof NavCommand.PaymentSpecificationShown) {
            // The only data taken from the command is its args object, passed on as is.
            final PaymentSpecificationArgs paymentSpecificationArgs = ((NavCommand.PaymentSpecificationShown)amountRangeSpec).paymentSpecificationArgs;
            // Launch only starts the contract; nothing comes back here, and the result is
            // delivered later through the callback registered in the constructor.
            this.argsHandler.launch(paymentSpecificationArgs);
            return true;
        }
        // Every message other than PaymentSpecificationShown falls through to BaseRxActivity.
        return super.handleMessage(amountRangeSpec);
    }

    /**
     * The model is resolved from this activity's Koin scope rather than constructed here, so its
     * dependencies come from the Koin definitions.
     */
    @Override
    public final PresentationModel providePresentationModel() {
        // Passed as a function, not a value: Koin calls it while resolving MainActivityPm to get
        // the definition parameters, which mainActivityPmParameters builds from this activity.
        final kotlin.jvm.functions.Function0 screenArgsProvider = () -> MainActivityFunctionsKt.mainActivityPmParameters(this);
        // The null qualifier asks for the unqualified MainActivityPm definition; the cast assumes
        // that definition produces a MainActivityPm.
        return (MainActivityPm) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(MainActivityPm.class), null, screenArgsProvider);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // super.onCreate must come first so the base activity sets itself up before the content
        // view is attached.
        super.onCreate(bundle);
        // Inflating here, straight after super.onCreate, means the views of activity_main exist
        // for every later lifecycle step that looks them up.
        this.setContentView(com.gnivts.selfemployed.R.layout.activity_main);
    }

    /**
     * Overload for the general PresentationModel type; it repeats the cast, super call and state
     * binding of the ScreenPresentationModel overload, so a change to one binding belongs in the
     * other as well.
     */
    @Override
    public final void onBindPresentationModel(final PresentationModel presentationModel) {
        final MainActivityPm pm = (MainActivityPm) presentationModel;
        super.onBindPresentationModel(pm);
        // Same binding as in the other overload: each relay value reaches showConnectionInformer
        // with this activity.
        StateKt.bindTo(pm.stateRelay, (kotlin.jvm.functions.Function1) state -> MainActivityFunctionsKt.showConnectionInformer(this, state));
    }

    /**
     * Stateless holder for createIntent, whose trailing int is a bit mask of the arguments that
     * should take their default instead of the passed value.
     */
    public static final class StartIntentFactory
    {
        // bits of n mark the arguments that fall back to their defaults
        public static Intent createIntent(final Context context, StartMode startMode, Bundle bundle, final int n) {
            final int default_FLAGS = MainActivity.DEFAULT_FLAGS;
            // Bit 0x2 discards startMode, so no ARG_START_MODE extra is written whatever the
            // caller passed.
            if ((n & 0x2) != 0x0) {
                startMode = null;
            }
            // i decides whether the task flags are added; it is set only from the mask, never from
            // a caller argument.
            int i;
            // Bit 0x4 set gives i = 0 and no flags; clear gives i = 1 and the flags. Example: n =
            // 0x4 keeps startMode and bundle but adds no flags, while n = 0xE clears mode, flags
            // and bundle and yields a bare explicit Intent.
            if ((n & 0x4) != 0x0) {
                i = 0;
            }
            else {
                i = 1;
            }
            // Bit 0x8 discards the bundle, so none of its entries are merged into the extras. Bit
            // 0x1 is never tested, so context is always used as passed.
            if ((n & 0x8) != 0x0) {
                bundle = null;
            }
            // The context check runs after the defaults are applied; a null context throws before
            // any Intent is built.
            Intrinsics.checkNotNullParameter(context, "startContext");
            // An explicit Intent naming MainActivity, so it reaches this activity without relying
            // on any intent filter.
            final Intent intent = new Intent(context, MainActivity.class);
            // Without a mode the extra is left out entirely rather than stored as null.
            if (startMode != null) {
                // Uses the Parcelable overload of putExtra, so the mode is stored with its class
                // name and its own writeToParcel, and is rebuilt later through that class's
                // CREATOR.
                intent.putExtra("ARG_START_MODE", startMode);
            }
            // With these flags any existing task holding the activity is cleared and this activity
            // starts as the root of a task, so Back does not return to screens opened before it.
            if (i != 0) {
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(268468224);
            }
            // A null bundle, whether passed or forced by bit 0x8, leaves the extras as they are.
            if (bundle != null) {
                // putExtras copies entries after ARG_START_MODE has been set, so a bundle that
                // holds its own ARG_START_MODE key replaces the mode written above.
                intent.putExtras(bundle);
            }
            return intent;
        }
    }

    /**
     * Base of all start destinations. Every subclass implements Parcelable, returns 0 from
     * describeContents because no file descriptors are carried, and exposes a static CREATOR that
     * Android finds by reflection when unparcelling.
     */
    public abstract static class StartMode implements Parcelable
    {
        /**
         * The int is never read; the call just forwards to the private no-argument constructor,
         * and every subclass reaches it through super(0).
         */
        public StartMode(int i) {
            this();
        }

        private StartMode() {}

        /**
         * Argument-free mode kept as one shared INSTANCE; the parcel holds only a marker int
         * written here and consumed by its creator.
         */
        public static final class AccessScreen extends StartMode
        {
            public static final Parcelable.Creator<AccessScreen> CREATOR;
            public static final AccessScreen INSTANCE;

            static {
                // INSTANCE is assigned before CREATOR, so the instance a creator returns is
                // already set by the time any creator can run.
                INSTANCE = new AccessScreen();
                CREATOR = new AccessScreenCreator();
            }

            private AccessScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The int 1 only marks the mode's place in the parcel; the creator reads it and
                // discards it, and dropping either the write or the read would shift every value
                // read after it.
                parcel.writeInt(1);
            }

            public static final class AccessScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The value is ignored, but the read must stay to consume the marker written
                    // by writeToParcel.
                    parcel.readInt();
                    // Returning the singleton rather than a new object keeps identity checks
                    // against INSTANCE true after a round trip through an Intent.
                    return AccessScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    // Gives an array of n null slots typed as AccessScreen, as the Creator
                    // contract requires when arrays of this type are unparcelled.
                    return (Object[])new AccessScreen[n];
                }
            }
        }

        /**
         * Singleton mode built on the same marker-int scheme as AccessScreen.
         */
        public static final class Acquirers extends StartMode
        {
            public static final Parcelable.Creator<Acquirers> CREATOR;
            public static final Acquirers INSTANCE;

            static {
                INSTANCE = new Acquirers();
                CREATOR = new AcquirersCreator();
            }

            private Acquirers() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Marker write; it pairs with the readInt in AcquirersCreator, and the two must
                // change together.
                parcel.writeInt(1);
            }

            public static final class AcquirersCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // The shared instance comes back, never a copy, so equality with
                    // Acquirers.INSTANCE holds.
                    return Acquirers.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new Acquirers[n];
                }
            }
        }

        /**
         * Argument-free singleton mode; its parcel form is one marker int.
         */
        public static final class AnalyzeFaceFlow extends StartMode
        {
            public static final Parcelable.Creator<AnalyzeFaceFlow> CREATOR;
            public static final AnalyzeFaceFlow INSTANCE;

            static {
                INSTANCE = new AnalyzeFaceFlow();
                CREATOR = new AnalyzeFaceFlowCreator();
            }

            private AnalyzeFaceFlow() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class AnalyzeFaceFlowCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the marker; leaving this read out would leave the int for whatever
                    // is read next from the same parcel.
                    parcel.readInt();
                    return AnalyzeFaceFlow.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new AnalyzeFaceFlow[n];
                }
            }
        }

        /**
         * Mode that carries a required RegistrationMethod; it is the one mode here whose payload
         * is written as a nested Parcelable with its class name.
         */
        public static final class ApproveRegistration extends StartMode
        {
            public static final Parcelable.Creator<ApproveRegistration> CREATOR;
            /**
             * Never null, since the constructor checks it before storing it.
             */
            public final RegistrationMethod method;

            static {
                CREATOR = new ApproveRegistrationCreator();
            }

            public ApproveRegistration(final RegistrationMethod method) {
                super(0);
                Intrinsics.checkNotNullParameter(method, "method");
                this.method = method;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // writeParcelable records the runtime class name before the method's own fields,
                // so the matching read can rebuild the concrete RegistrationMethod type.
                parcel.writeParcelable((Parcelable)this.method, n);
            }

            public static final class ApproveRegistrationCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // ApproveRegistration's class loader resolves that class name; if the parcel
                    // yields null, the constructor's null check throws instead of building a mode
                    // without a method.
                    return new ApproveRegistration((RegistrationMethod)parcel.readParcelable(ApproveRegistration.class.getClassLoader()));
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ApproveRegistration[n];
                }
            }
        }

        /**
         * Singleton mode, parcelled as one marker int.
         */
        public static final class BannersControl extends StartMode
        {
            public static final Parcelable.Creator<BannersControl> CREATOR;
            public static final BannersControl INSTANCE;

            static {
                INSTANCE = new BannersControl();
                CREATOR = new BannersControlCreator();
            }

            private BannersControl() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class BannersControlCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Reads and drops the marker, then hands back the shared BannersControl
                    // instance.
                    return BannersControl.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new BannersControl[n];
                }
            }
        }

        /**
         * Singleton mode with no fields; its parcel content is only the marker.
         */
        public static final class BillEditorScreen extends StartMode
        {
            public static final Parcelable.Creator<BillEditorScreen> CREATOR;
            public static final BillEditorScreen INSTANCE;

            static {
                INSTANCE = new BillEditorScreen();
                CREATOR = new BillEditorScreenCreator();
            }

            private BillEditorScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class BillEditorScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Marker consumed so the reads stay aligned with writeToParcel.
                    parcel.readInt();
                    return BillEditorScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new BillEditorScreen[n];
                }
            }
        }

        /**
         * Singleton mode following the same marker scheme.
         */
        public static final class Captcha extends StartMode
        {
            public static final Parcelable.Creator<Captcha> CREATOR;
            public static final Captcha INSTANCE;

            static {
                INSTANCE = new Captcha();
                CREATOR = new CaptchaCreator();
            }

            private Captcha() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class CaptchaCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Discards the marker and returns Captcha.INSTANCE, so every unparcelled
                    // Captcha is the same object.
                    parcel.readInt();
                    return Captcha.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new Captcha[n];
                }
            }
        }

        /**
         * Mode carrying one flag; unlike the singletons, each instance is built fresh from its
         * parcel.
         */
        public static final class CheckingAccounts extends StartMode
        {
            public static final Parcelable.Creator<CheckingAccounts> CREATOR;
            public final boolean enabled;

            static {
                CREATOR = new CheckingAccountsCreator();
            }

            public CheckingAccounts(final boolean enabled) {
                super(0);
                this.enabled = enabled;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The boolean is stored as 1 or 0, because Parcel is written with an int here
                // rather than a boolean.
                parcel.writeInt((int)(this.enabled ? 1 : 0));
            }

            public static final class CheckingAccountsCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Any non-zero int reads as true, so 1 maps back to true and 0 to false,
                    // matching the write above.
                    return new CheckingAccounts(parcel.readInt() != 0);
                }

                public Object[] newArray(final int n) {
                    return (Object[])new CheckingAccounts[n];
                }
            }
        }

        /**
         * Mode carrying a single long id and nothing else.
         */
        public static final class ComplaintScreen extends StartMode
        {
            public static final Parcelable.Creator<ComplaintScreen> CREATOR;
            public final long complaintId;

            static {
                CREATOR = new ComplaintScreenCreator();
            }

            public ComplaintScreen(final long complaintId) {
                super(0);
                this.complaintId = complaintId;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The id is the whole payload; readLong in the creator returns the same 64-bit
                // value, negatives included.
                parcel.writeLong(this.complaintId);
            }

            public static final class ComplaintScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // A new instance per read, holding whatever long the parcel contains; the
                    // value is not range-checked.
                    return new ComplaintScreen(parcel.readLong());
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ComplaintScreen[n];
                }
            }
        }

        /**
         * Mode carrying a url string that the constructor requires to be non-null.
         */
        public static final class CustomChromeTab extends StartMode
        {
            public static final Parcelable.Creator<CustomChromeTab> CREATOR;
            public final String url;

            static {
                CREATOR = new CustomChromeTabCreator();
            }

            public CustomChromeTab(final String url) {
                super(0);
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Only non-null urls can be written, because construction already rejected null.
                parcel.writeString(this.url);
            }

            public static final class CustomChromeTabCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // readString gives back the string written above; if it produced null, the
                    // constructor check would throw here instead of creating a mode without a url.
                    return new CustomChromeTab(parcel.readString());
                }

                public Object[] newArray(final int n) {
                    return (Object[])new CustomChromeTab[n];
                }
            }
        }

        /**
         * Mode carrying a required token string, parcelled the same way as the url modes.
         */
        public static final class DossConnectScreen extends StartMode
        {
            public static final Parcelable.Creator<DossConnectScreen> CREATOR;
            public final String token;

            static {
                CREATOR = new DossConnectScreenCreator();
            }

            public DossConnectScreen(final String token) {
                super(0);
                Intrinsics.checkNotNullParameter(token, "token");
                this.token = token;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The token is the only value written, so the creator's single readString lines up
                // with it.
                parcel.writeString(this.token);
            }

            public static final class DossConnectScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // A null read is rejected by the constructor, so an unparcelled
                    // DossConnectScreen always holds a token.
                    return new DossConnectScreen(parcel.readString());
                }

                public Object[] newArray(final int n) {
                    return (Object[])new DossConnectScreen[n];
                }
            }
        }

        /**
         * Singleton mode, one marker int in the parcel.
         */
        public static final class DossMainScreen extends StartMode
        {
            public static final Parcelable.Creator<DossMainScreen> CREATOR;
            public static final DossMainScreen INSTANCE;

            static {
                INSTANCE = new DossMainScreen();
                CREATOR = new DossMainScreenCreator();
            }

            private DossMainScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class DossMainScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The marker is read and ignored before the shared instance is returned.
                    parcel.readInt();
                    return DossMainScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new DossMainScreen[n];
                }
            }
        }

        /**
         * Singleton mode following the marker scheme.
         */
        public static final class FaqScreen extends StartMode
        {
            public static final Parcelable.Creator<FaqScreen> CREATOR;
            public static final FaqScreen INSTANCE;

            static {
                INSTANCE = new FaqScreen();
                CREATOR = new FaqScreenCreator();
            }

            private FaqScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class FaqScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the marker written by FaqScreen.writeToParcel.
                    parcel.readInt();
                    return FaqScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new FaqScreen[n];
                }
            }
        }

        /**
         * Singleton mode; like the others it has no fields to parcel beyond the marker.
         */
        public static final class Login extends StartMode
        {
            public static final Parcelable.Creator<Login> CREATOR;
            public static final Login INSTANCE;

            static {
                INSTANCE = new Login();
                CREATOR = new LoginCreator();
            }

            private Login() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class LoginCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The read keeps the parcel position in step with the single writeInt.
                    parcel.readInt();
                    return Login.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new Login[n];
                }
            }
        }

        /**
         * Mode carrying one boolean, parcelled as an int.
         */
        public static final class MessagesScreen extends StartMode
        {
            public static final Parcelable.Creator<MessagesScreen> CREATOR;
            public final boolean fromPush;

            static {
                CREATOR = new MessagesScreenCreator();
            }

            public MessagesScreen(final boolean fromPush) {
                super(0);
                this.fromPush = fromPush;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // true is written as 1 and false as 0.
                parcel.writeInt((int)(this.fromPush ? 1 : 0));
            }

            public static final class MessagesScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Non-zero reads as true, so the flag survives the round trip unchanged.
                    return new MessagesScreen(parcel.readInt() != 0);
                }

                public Object[] newArray(final int n) {
                    return (Object[])new MessagesScreen[n];
                }
            }
        }

        /**
         * Mode carrying one long id.
         */
        public static final class NotificationScreen extends StartMode
        {
            public static final Parcelable.Creator<NotificationScreen> CREATOR;
            public final long notificationId;

            static {
                CREATOR = new NotificationScreenCreator();
            }

            public NotificationScreen(final long notificationId) {
                super(0);
                this.notificationId = notificationId;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Only the id is written; the creator's readLong is the matching read.
                parcel.writeLong(this.notificationId);
            }

            public static final class NotificationScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new NotificationScreen(parcel.readLong());
                }

                public Object[] newArray(final int n) {
                    return (Object[])new NotificationScreen[n];
                }
            }
        }

        /**
         * Singleton mode with the marker-int parcel form.
         */
        public static final class PartnersScreen extends StartMode
        {
            public static final Parcelable.Creator<PartnersScreen> CREATOR;
            public static final PartnersScreen INSTANCE;

            static {
                INSTANCE = new PartnersScreen();
                CREATOR = new PartnersScreenCreator();
            }

            private PartnersScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class PartnersScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Marker consumed and dropped; the result is always PartnersScreen.INSTANCE.
                    parcel.readInt();
                    return PartnersScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new PartnersScreen[n];
                }
            }
        }

        /**
         * Mode carrying required PaymentPurposeArgs, written as a nested Parcelable.
         */
        public static final class PaymentScreen extends StartMode
        {
            public static final Parcelable.Creator<PaymentScreen> CREATOR;
            public final PaymentPurposeArgs purpose;

            static {
                CREATOR = new PaymentScreenCreator();
            }

            public PaymentScreen(final PaymentPurposeArgs purpose) {
                super(0);
                Intrinsics.checkNotNullParameter(purpose, "purpose");
                this.purpose = purpose;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The class name goes in before the purpose's fields, which lets readParcelable
                // pick the right class when reading.
                parcel.writeParcelable(this.purpose, n);
            }

            public static final class PaymentScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // PaymentScreen's class loader resolves the stored class name; a null result
                    // makes the constructor's purpose check throw.
                    return new PaymentScreen((PaymentPurposeArgs)parcel.readParcelable(PaymentScreen.class.getClassLoader()));
                }

                public Object[] newArray(final int n) {
                    return (Object[])new PaymentScreen[n];
                }
            }
        }

        /**
         * Singleton mode, parcelled as the marker alone.
         */
        public static final class PersonInfoNotFound extends StartMode
        {
            public static final Parcelable.Creator<PersonInfoNotFound> CREATOR;
            public static final PersonInfoNotFound INSTANCE;

            static {
                INSTANCE = new PersonInfoNotFound();
                CREATOR = new PersonInfoNotFoundCreator();
            }

            private PersonInfoNotFound() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class PersonInfoNotFoundCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The marker is read only to move past it; the shared instance is returned.
                    parcel.readInt();
                    return PersonInfoNotFound.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new PersonInfoNotFound[n];
                }
            }
        }

        /**
         * Mode carrying one boolean.
         */
        public static final class Phones extends StartMode
        {
            public static final Parcelable.Creator<Phones> CREATOR;
            public final boolean selectable;

            static {
                CREATOR = new PhonesCreator();
            }

            public Phones(final boolean selectable) {
                super(0);
                this.selectable = selectable;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The flag is encoded as the int 1 or 0.
                parcel.writeInt((int)(this.selectable ? 1 : 0));
            }

            public static final class PhonesCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Decoded as true for any non-zero int.
                    return new Phones(parcel.readInt() != 0);
                }

                public Object[] newArray(final int n) {
                    return (Object[])new Phones[n];
                }
            }
        }

        /**
         * Singleton mode following the marker scheme.
         */
        public static final class PinAuth extends StartMode
        {
            public static final Parcelable.Creator<PinAuth> CREATOR;
            public static final PinAuth INSTANCE;

            static {
                INSTANCE = new PinAuth();
                CREATOR = new PinAuthCreator();
            }

            private PinAuth() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class PinAuthCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the marker so any later reads from the parcel start at the right
                    // position.
                    parcel.readInt();
                    return PinAuth.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new PinAuth[n];
                }
            }
        }

        /**
         * Singleton mode with a one-int parcel form.
         */
        public static final class PinLogin extends StartMode
        {
            public static final Parcelable.Creator<PinLogin> CREATOR;
            public static final PinLogin INSTANCE;

            static {
                INSTANCE = new PinLogin();
                CREATOR = new PinLoginCreator();
            }

            private PinLogin() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class PinLoginCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads and drops the marker before returning PinLogin.INSTANCE.
                    parcel.readInt();
                    return PinLogin.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new PinLogin[n];
                }
            }
        }

        /**
         * Singleton mode, parcelled as one marker int.
         */
        public static final class ProductCatalogScreen extends StartMode
        {
            public static final Parcelable.Creator<ProductCatalogScreen> CREATOR;
            public static final ProductCatalogScreen INSTANCE;

            static {
                INSTANCE = new ProductCatalogScreen();
                CREATOR = new ProductCatalogScreenCreator();
            }

            private ProductCatalogScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class ProductCatalogScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The marker is discarded; the result is the shared instance.
                    parcel.readInt();
                    return ProductCatalogScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ProductCatalogScreen[n];
                }
            }
        }

        /**
         * Singleton mode using the same marker scheme.
         */
        public static final class ProfileScreen extends StartMode
        {
            public static final Parcelable.Creator<ProfileScreen> CREATOR;
            public static final ProfileScreen INSTANCE;

            static {
                INSTANCE = new ProfileScreen();
                CREATOR = new ProfileScreenCreator();
            }

            private ProfileScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class ProfileScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Keeps the read in step with the writeInt in ProfileScreen.writeToParcel.
                    parcel.readInt();
                    return ProfileScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ProfileScreen[n];
                }
            }
        }

        /**
         * Mode carrying required AccrualInfoArgs, whose fields are written inline rather than as a
         * nested Parcelable.
         */
        public static final class ReceiptsForAccruals extends StartMode
        {
            public static final Parcelable.Creator<ReceiptsForAccruals> CREATOR;
            public final AccrualInfoArgs accrualInfo;

            static {
                CREATOR = new ReceiptsForAccrualsCreator();
            }

            public ReceiptsForAccruals(final AccrualInfoArgs accrualInfo) {
                super(0);
                Intrinsics.checkNotNullParameter(accrualInfo, "taxRecord");
                this.accrualInfo = accrualInfo;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Fields are written inline with no class name, unlike writeParcelable, so only
                // AccrualInfoArgs.CREATOR can read them back correctly.
                this.accrualInfo.writeToParcel(parcel, n);
            }

            public static final class ReceiptsForAccrualsCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads through AccrualInfoArgs.CREATOR directly instead of readParcelable,
                    // matching the inline write; changing one side without the other misaligns the
                    // parcel.
                    return new ReceiptsForAccruals(AccrualInfoArgs.CREATOR.createFromParcel(parcel));
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ReceiptsForAccruals[n];
                }
            }
        }

        /**
         * Singleton mode with the marker parcel form.
         */
        public static final class ReportsScreen extends StartMode
        {
            public static final Parcelable.Creator<ReportsScreen> CREATOR;
            public static final ReportsScreen INSTANCE;

            static {
                INSTANCE = new ReportsScreen();
                CREATOR = new ReportsScreenCreator();
            }

            private ReportsScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class ReportsScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The marker is consumed, then the shared ReportsScreen instance is returned.
                    parcel.readInt();
                    return ReportsScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ReportsScreen[n];
                }
            }
        }

        /**
         * Singleton mode, one marker int in the parcel.
         */
        public static final class ScanDocumentFlow extends StartMode
        {
            public static final Parcelable.Creator<ScanDocumentFlow> CREATOR;
            public static final ScanDocumentFlow INSTANCE;

            static {
                INSTANCE = new ScanDocumentFlow();
                CREATOR = new ScanDocumentFlowCreator();
            }

            private ScanDocumentFlow() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class ScanDocumentFlowCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Read and discarded so the parcel stays aligned.
                    parcel.readInt();
                    return ScanDocumentFlow.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ScanDocumentFlow[n];
                }
            }
        }

        /**
         * Singleton mode following the same scheme.
         */
        public static final class ScanDocumentResultScreen extends StartMode
        {
            public static final Parcelable.Creator<ScanDocumentResultScreen> CREATOR;
            public static final ScanDocumentResultScreen INSTANCE;

            static {
                INSTANCE = new ScanDocumentResultScreen();
                CREATOR = new ScanDocumentResultScreenCreator();
            }

            private ScanDocumentResultScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class ScanDocumentResultScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the marker before returning the shared instance.
                    parcel.readInt();
                    return ScanDocumentResultScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ScanDocumentResultScreen[n];
                }
            }
        }

        /**
         * Mode carrying three values; its write and read must keep them in the same order.
         */
        public static final class ShowCheck extends StartMode
        {
            public static final Parcelable.Creator<ShowCheck> CREATOR;
            public final CheckResponse check;
            public final boolean reopened;
            /**
             * Required and non-null, like check; reopened is a plain flag.
             */
            public final String previousActivityName;

            static {
                CREATOR = new ShowCheckCreator();
            }

            public ShowCheck(final CheckResponse check, final boolean reopened, final String previousActivityName) {
                super(0);
                Intrinsics.checkNotNullParameter(check, "check");
                Intrinsics.checkNotNullParameter(previousActivityName, "previousActivityName");
                this.check = check;
                this.reopened = reopened;
                this.previousActivityName = previousActivityName;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Order matters: the check first, with its class name, then reopened as an int,
                // then the name string.
                parcel.writeParcelable((Parcelable)this.check, n);
                parcel.writeInt((int)(this.reopened ? 1 : 0));
                parcel.writeString(this.previousActivityName);
            }

            public static final class ShowCheckCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates constructor arguments left to right, so the three reads
                    // happen in the same order as the three writes; a null check or name from the
                    // parcel makes the constructor throw.
                    return new ShowCheck((CheckResponse)parcel.readParcelable(ShowCheck.class.getClassLoader()), parcel.readInt() != 0, parcel.readString());
                }

                public Object[] newArray(final int n) {
                    return (Object[])new ShowCheck[n];
                }
            }
        }

        /**
         * Singleton mode, parcelled as a single marker.
         */
        public static final class SoftposDefaultServiceScreen extends StartMode
        {
            public static final Parcelable.Creator<SoftposDefaultServiceScreen> CREATOR;
            public static final SoftposDefaultServiceScreen INSTANCE;

            static {
                INSTANCE = new SoftposDefaultServiceScreen();
                CREATOR = new SoftposDefaultServiceScreenCreator();
            }

            private SoftposDefaultServiceScreen() {
                super(0);
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                parcel.writeInt(1);
            }

            public static final class SoftposDefaultServiceScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Marker consumed and ignored; the shared instance comes back.
                    parcel.readInt();
                    return SoftposDefaultServiceScreen.INSTANCE;
                }

                public Object[] newArray(final int n) {
                    return (Object[])new SoftposDefaultServiceScreen[n];
                }
            }
        }

        /**
         * Mode carrying one enum constant, stored by its name.
         */
        public static final class SubmitTerminationOtherTaxRegimeScreen extends StartMode
        {
            public static final Parcelable.Creator<SubmitTerminationOtherTaxRegimeScreen> CREATOR;
            public final OnlineBanner.OtherTaxModeTermination.Regime regime;

            static {
                CREATOR = new SubmitTerminationOtherTaxRegimeScreenCreator();
            }

            public SubmitTerminationOtherTaxRegimeScreen(final OnlineBanner.OtherTaxModeTermination.Regime regime) {
                super(0);
                Intrinsics.checkNotNullParameter(regime, "regime");
                this.regime = regime;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Writing name() stores the constant as text rather than as its position in the
                // enum.
                parcel.writeString(this.regime.name());
            }

            public static final class SubmitTerminationOtherTaxRegimeScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // valueOf maps the text back to a constant and throws IllegalArgumentException
                    // for a name that is not a constant of Regime; a null string also makes it
                    // throw.
                    return new SubmitTerminationOtherTaxRegimeScreen(OnlineBanner.OtherTaxModeTermination.Regime.valueOf(parcel.readString()));
                }

                public Object[] newArray(final int n) {
                    return (Object[])new SubmitTerminationOtherTaxRegimeScreen[n];
                }
            }
        }

        /**
         * Mode carrying a long id and a required TicketType.
         */
        public static final class TicketScreen extends StartMode
        {
            public static final Parcelable.Creator<TicketScreen> CREATOR;
            public final long ticketId;
            public final TicketType ticketType;

            static {
                CREATOR = new TicketScreenCreator();
            }

            public TicketScreen(final long ticketId, final TicketType ticketType) {
                super(0);
                Intrinsics.checkNotNullParameter(ticketType, "type");
                this.ticketId = ticketId;
                this.ticketType = ticketType;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The id goes first; the creator relies on this order.
                parcel.writeLong(this.ticketId);
                // TicketType is written inline with no class name, so the creator must read it
                // through TicketType.CREATOR.
                this.ticketType.writeToParcel(parcel, n);
            }

            public static final class TicketScreenCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Arguments are evaluated left to right, so readLong takes the id before
                    // TicketType.CREATOR reads the type's fields that follow it.
                    return new TicketScreen(parcel.readLong(), TicketType.CREATOR.createFromParcel(parcel));
                }

                public Object[] newArray(final int n) {
                    return (Object[])new TicketScreen[n];
                }
            }
        }

        /**
         * Mode carrying a required url, parcelled like CustomChromeTab.
         */
        public static final class WebView extends StartMode
        {
            public static final Parcelable.Creator<WebView> CREATOR;
            public final String url;

            static {
                CREATOR = new WebViewCreator();
            }

            public WebView(final String url) {
                super(0);
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(final Parcel parcel, final int n) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The url is the only value written.
                parcel.writeString(this.url);
            }

            public static final class WebViewCreator implements Creator
            {
                public Object createFromParcel(final Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The constructor rejects a null read, so an unparcelled WebView always has a
                    // url.
                    return new WebView(parcel.readString());
                }

                public Object[] newArray(final int n) {
                    return (Object[])new WebView[n];
                }
            }
        }
    }
}
