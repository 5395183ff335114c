/*
 * Sets up the shared RxJava schedulers once, when this class is initialised, by passing a supplier
 * for each kind to Errors.initScheduler and keeping the computation and IO results in static
 * fields. Each supplier returns its holder's instance, so a scheduler is built only when its
 * supplier is called, and repeated calls return that same object.
 */
package unnamed;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class RxSchedulers {
    /**
     * Holds what Errors.initScheduler returned for the computation supplier, assigned once in the
     * static block below.
     */
    public static final Scheduler COMPUTATION;
    public static final Scheduler IO;

    /**
     * Each holder creates its scheduler only when the holder class is first used.
     */
    public static final class ComputationHolder {
        public static final io.reactivex.internal.schedulers.a instance;

        static {
            instance = new io.reactivex.internal.schedulers.a();
        }
    }

    public static final class IoHolder {
        public static final IoSchedulerImpl instance;

        static {
            instance = new IoSchedulerImpl();
        }
    }

    public static final class SingleHolder {
        public static final io.reactivex.internal.schedulers.b instance;

        static {
            instance = new io.reactivex.internal.schedulers.b();
        }
    }

    public static final class TrampolineHolder {
        public static final TrampolineSchedulerImpl instance;

        static {
            instance = new TrampolineSchedulerImpl();
        }
    }

    /**
     * The suppliers defer scheduler creation to Errors.initScheduler instead of building it
     * directly.
     */
    public static final class ComputationSupplier implements Callable {
        @Override
        public final Object call() {
            // Reading this field runs ComputationHolder's static initialiser on first access, so
            // the scheduler is built inside this call.
            return ComputationHolder.instance;
        }
    }

    public static final class IoSupplier implements Callable {
        @Override
        public final Object call() {
            return IoHolder.instance;
        }
    }

    public static final class SingleSupplier implements Callable {
        @Override
        public final Object call() {
            return SingleHolder.instance;
        }
    }

    public static final class TrampolineSupplier implements Callable {
        @Override
        public final Object call() {
            return TrampolineHolder.instance;
        }
    }

    static {
        // The single and trampoline schedulers are initialised but not kept. Only computation and
        // IO are stored.
        Errors.initScheduler(new SingleSupplier());
        // Until this static block finishes, COMPUTATION and IO are still null to any code run
        // during it.
        COMPUTATION = Errors.initScheduler(new ComputationSupplier());
        IO = Errors.initScheduler(new IoSupplier());
        int id = TrampolineConfig.ID;
        Errors.initScheduler(new TrampolineSupplier());
    }
}
