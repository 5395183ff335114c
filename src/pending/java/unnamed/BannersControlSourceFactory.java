/*
 * Hands a caller that only holds a Function0 a fresh observable for one BannersControlPM. Both the
 * presenter and the kind are fixed at construction, so repeated invokes on the same instance
 * always produce the same kind of stream.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlPM;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.functions.Function0;

public final class BannersControlSourceFactory implements Function0 {
    /**
     * Only 0 is distinguished; any other value, negative ones included, takes the banner-events
     * branch.
     */
    public final int kind;
    public final BannersControlPM pm;

    public BannersControlSourceFactory(BannersControlPM bannersControlPM, int i) {
        this.kind = i;
        this.pm = bannersControlPM;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new observable chain; kind 0 maps screen state, and every other kind
        // maps banner events through BannersControlActions kind 8.
        switch (this.kind) {
            case 0:
                return new ObservableMap(PresentationModel.F(this.pm.screen).asObservable(), new LambdaAdapter(15, new ActionInvoker(18)));
            default:
                BannersControlPM bannersControlPM = this.pm;
                return new ObservableMap(bannersControlPM.bannerEvents.observe(), new CaseFunction(20, new BannersControlActions(bannersControlPM, 8)));
        }
    }
}
