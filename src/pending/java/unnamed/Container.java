/*
 * Dependency container that builds a logger, property, scope and instance registries and an
 * extension manager, handing each one this container. registerModules flattens a module list
 * together with every included module, saves each module's mappings and eager factories in the
 * instance registry, then adds the modules' scope definitions to the scope registry.
 * createEagerInstances drains the eager factories and builds each one in a root-scope context,
 * logging the time taken. If it runs before any modules are registered, there is nothing to build.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class Container {
    public final ConsoleLogger logger = new ConsoleLogger(10);
    public final PropertyRegistry propertyRegistry = new PropertyRegistry(this);
    public final ScopeRegistry scopeRegistry = new ScopeRegistry(this);
    public final InstanceRegistry instanceRegistry = new InstanceRegistry(this);
    public final ExtensionManager extensionManager;

    public Container() {
        new ConcurrentHashMap<>();
        this.extensionManager = new ExtensionManager(this);
        new HashMap<>();
    }

    public final void createEagerInstances() {
        ConsoleLogger logger = this.logger;
        logger.log("Create eager instances ...");
        long start = Clock.markNow();
        InstanceRegistry registry = this.instanceRegistry;
        ConcurrentHashMap eagerInstances = registry.eagerInstances;
        Collection collection = eagerInstances.values();
        int i = 0;
        // A snapshot of the eager factories is taken before the map is cleared, so each one is
        // built once per call, and a second call builds nothing unless more modules were
        // registered in between.
        SingleInstanceProvider[] providers = (SingleInstanceProvider[]) collection.toArray(new SingleInstanceProvider[0]);
        Object[] elements = Arrays.copyOf(providers, providers.length);
        Intrinsics.checkNotNullParameter(elements, "elements");
        ArrayList list;
        if (elements.length == 0) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>(new ArrayAsCollection(elements, true));
        }
        eagerInstances.clear();
        Container container;
        // All eager instances are built in a single context tied to the root scope and the
        // container's logger.
        InstanceContext context = new InstanceContext((container = registry.container).logger, container.scopeRegistry.rootScope, Reflection.getOrCreateKotlinClass(SingletonMarker.class));
        int size = list.size();
        // Only the side effect of each factory's get is wanted here, and its result is dropped.
        while (i < size) {
            Object provider = list.get(i);
            i++;
            ((SingleInstanceProvider) provider).get(context);
        }
        long elapsed = ElapsedTime.elapsedSince(start);
        // The elapsed time is read in microseconds and divided by 1000 to log milliseconds with a
        // fraction: 2500 microseconds logs as 2.5 ms.
        logger.log("Created eager instances in " + Duration.toDouble(elapsed, DurationUnit.MICROSECONDS) / 1000.0 + " ms");
    }

    public final void registerModules(List modules, boolean override) {
        // The LinkedHashSet drops duplicate modules and keeps the order in which modules were
        // first reached.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        ArrayDeque2 queue = new ArrayDeque2<>(new CollectionWrapper(modules));
        // Collect the modules together with all modules they include.
        while (!queue.isEmpty()) {
            // Taking modules from the end makes the walk depth-first from the last listed module.
            // For [A, B] where B includes C, the order is B, C, then A.
            Module module = (Module) queue.removeLast();
            // A module already in the set is skipped, which also stops include cycles from
            // looping.
            if (!linkedHashSet.add(module)) {
                continue;
            }
            ArrayList included = module.includedModules;
            int size = included.size();
            int i = 0;
            while (i < size) {
                Object o = included.get(i);
                i++;
                Module module2 = (Module) o;
                if (!linkedHashSet.contains(module2)) {
                    queue.addLast(module2);
                }
            }
        }
        InstanceRegistry registry = this.instanceRegistry;
        for (Module module : (LinkedHashSet<Module>) linkedHashSet) {
            for (Map.Entry entry : module.mappings.entrySet()) {
                // Mappings are saved module by module in set order, with the override flag passed
                // through unchanged.
                InstanceRegistry.saveMapping(registry, override, (String) entry.getKey(), (InstanceFactory) entry.getValue());
            }
            Iterator iterator = module.eagerInstances.iterator();
            while (iterator.hasNext()) {
                InstanceFactory factory = (SingleInstanceProvider) iterator.next();
                // Eager factories are keyed by their bean definition's hash code, so of two
                // definitions with equal hash codes only the later one is kept.
                registry.eagerInstances.put(factory.beanDefinition.hashCode(), factory);
            }
        }
        ScopeRegistry scopeRegistry = this.scopeRegistry;
        // Scope definitions are added in a second pass, only after every module's mappings and
        // eager factories are saved.
        for (Module module : (LinkedHashSet<Module>) linkedHashSet) {
            scopeRegistry.scopeDefinitions.addAll(module.scopes);
        }
    }
}
