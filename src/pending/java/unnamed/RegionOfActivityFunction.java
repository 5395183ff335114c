/*
 * Gives a RegionOfActivityPM several lambda-like behaviours through one Function1 class, with the
 * branch fixed by the classId passed to the constructor. Each branch checks its argument against
 * null, then returns what the matching call on the pm or its fields yields.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityPM;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionOfActivityFunction implements Function1 {
    /**
     * Set once per instance and never changed, so a given instance always takes the same branch of
     * invoke.
     */
    public final int classId;
    public final RegionOfActivityPM pm;

    public RegionOfActivityFunction(RegionOfActivityPM regionOfActivityPM, int i) {
        this.classId = i;
        this.pm = regionOfActivityPM;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 emits Unit to confirmDialog, 1 loads the current region, and any other value reloads
        // the region list on a ScreenEvent.
        int i = this.classId;
        if (i == 0) {
            RegionOfActivityPM regionOfActivityPM = this.pm;
            Intrinsics.checkNotNullParameter((Unit) obj, "it");
            return regionOfActivityPM.confirmDialog.O(Unit.INSTANCE);
        } else if (i != 1) {
            RegionOfActivityPM regionOfActivityPM2 = this.pm;
            // The cast runs before the null check, so an argument of another type throws
            // ClassCastException rather than reaching loadRegions.
            Intrinsics.checkNotNullParameter((ScreenEvent) obj, "it");
            return regionOfActivityPM2.loadRegions();
        } else {
            // The Unit argument is only checked against null; the region load does not depend on
            // it.
            Intrinsics.checkNotNullParameter((Unit) obj, "it");
            RegionOfActivityPM regionOfActivityPM3 = this.pm;
            // The region is loaded, mapped, then flat-mapped through the handler.
            io.reactivex.Single create = regionOfActivityPM3.regionRepository.loadCurrentRegion();
            ModuleBuilder moduleBuilder = new ModuleBuilder(2);
            IndexedActionWrapper mapWrapper = new IndexedActionWrapper(15, moduleBuilder);
            io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(create, mapWrapper);
            RegionOfActivityHandler handler = new RegionOfActivityHandler(regionOfActivityPM3, 2);
            IndexedActionWrapper flatMapWrapper = new IndexedActionWrapper(16, handler);
            // The chain is bound to onCancelHandler, which receives the resulting subscription.
            return ViewFinder.bindTo(new SingleFlatMap<>(mapped, flatMapWrapper), regionOfActivityPM3.onCancelHandler);
        }
    }
}
