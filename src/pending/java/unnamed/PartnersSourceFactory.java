/*
 * Builds, on each call, an RxJava observable from one of the PartnersPM's value streams, picking
 * the stream by the index fixed at construction.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersPM;
import kotlin.jvm.functions.Function0;

public final class PartnersSourceFactory implements Function0 {

    /**
     * Only 0 selects the items branch; any other value, negatives included, selects the title
     * branch.
     */
    public final int index;
    public final PartnersPM pm;

    public PartnersSourceFactory(PartnersPM pm, int index) {
        this.index = index;
        this.pm = pm;
    }

    /**
     * Index 0 maps the items stream; every other index maps the title stream. Each call builds a
     * new observable.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    PartnersPM pm = this.pm;
                    ValueStream source = pm.items.observable();
                    // Unlike the title branch, this mapper is given the pm itself.
                    PartnersMapper mapper = new PartnersMapper(pm, 2);
                    FunctionWrapper wrapper = new FunctionWrapper(mapper, 23);
                    // Nothing is subscribed here; the source is read only when a caller
                    // subscribes.
                    return new ObservableMap<>(source, wrapper);
                }
            default:
                {
                    ValueStream source = this.pm.title.observable();
                    ModuleLambda action = new ModuleLambda(28);
                    MappingFunction wrapper = new MappingFunction(21, action);
                    return new ObservableMap<>(source, wrapper);
                }
        }
    }

}
