/*
 * Presentation model for an online banner. It requests registration info when created and passes
 * token and close events on as messages. onCreate runs the use case's Single, flat-maps it into a
 * Maybe through a mapper that wraps this model, ties it to the inherited loading state, and sends
 * a value to the result consumer and an error to the inherited error consumer. The subscription is
 * added to a_4.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnlineBannerScreenImpl extends OnlineBannerScreenPM implements BannerScreenContract {
    public final ResourceProvider2 settings;
    public final RequestDossRegistrationInfoUseCase bannerUseCase;
    public final DialogControl<TitleSubtitle, Unit> loadAction;
    public final DialogControl<Unit, Unit> retryAction;

    /**
     * Java requires the super call first, so a null banner reaches the superclass before this
     * check rejects it.
     */
    public OnlineBannerScreenImpl(OnlineBanner.DossRegistration banner, ScreenDependencies deps, AnalyticsTracker analyticsTracker, ResourceProvider2 settings, RequestDossRegistrationInfoUseCase bannerUseCase) {
        super(banner, analyticsTracker, deps);
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.settings = settings;
        this.bannerUseCase = bannerUseCase;

        // Two dialog controls owned by this model, which the view reaches through the getters
        // below.
        this.loadAction = me.soldavio.rxpm.widget.DialogControlKt.dialogControl(this);
        this.retryAction = me.soldavio.rxpm.widget.DialogControlKt.dialogControl(this);
    }

    @Override
    public final void onCreate() {
        io.reactivex.Single create = bannerUseCase.execute();
        IndexedFunction function = new IndexedFunction(22, this);
        IndexedMapper mapper = new IndexedMapper(27, function);
        io.reactivex.Maybe maybe = MaybeExtensions.withLoading(new SingleFlatMapMaybe<>(create, mapper), loading);
        new IndexedCallback(23);
        // Completion without a value runs an empty action, so an empty Maybe reaches neither
        // consumer.
        MaybeCallbackObserver observer = (MaybeCallbackObserver) maybe.subscribe(new BannerResultConsumer(), errorConsumer, Functions.EMPTY_ACTION);
        a_4.add(observer);
    }

    @Override
    public final ResourceProvider2 getSettings() {
        return settings;
    }

    @Override
    public final DialogControl<TitleSubtitle, Unit> getLoadAction() {
        return loadAction;
    }

    @Override
    public final DialogControl<Unit, Unit> getRetryAction() {
        return retryAction;
    }

    @Override
    public final void onTokenReceived(String token) {
        // A null token throws here before any message is sent.
        Intrinsics.checkNotNullParameter(token, "token");
        sendMessage(new TokenMessage(token, new MessageCallback(13)));
    }

    @Override
    public final void onCloseClicked() {
        sendMessage(new CloseMessage(new MessageCallback(13)));
    }
}
