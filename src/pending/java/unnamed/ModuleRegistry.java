/*
 * Builds a registry from a Builder. Its module list holds the builder's modules, followed by the
 * instance that DocumentParser.classInstances maps to each extra class. The builder's factory and
 * listener lists are kept as they are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ModuleRegistry {
   public final ArrayList modules;
   public final NoOpListener state;
   public final ArrayList observers;
   public final ArrayList factories;

   public ModuleRegistry(ModuleRegistry.Builder builder) {
      ArrayList resultList = builder.modules;
      Set extraClasses = builder.extraClasses;
      LinkedHashSet defaultClasses = DocumentParser.defaultClasses;
      ArrayList var5 = new ArrayList();
      var5.addAll(resultList);
      // Order is kept: builder modules come first, then the instances for the extra classes in the
      // set's iteration order.
      for (Class type : (Set<Class>)extraClasses) {
         var5.add(DocumentParser.classInstances.get(type));
      }

      this.modules = var5;
      this.state = new NoOpListener();
      this.factories = builder.factories;
      this.observers = builder.listeners;
      ValueHolder4 var9 = new ValueHolder4(12, this.observers, Collections.EMPTY_MAP);
      new LineSource(var9);
   }

   public interface Listener extends Plugin {
      void configure(ModuleRegistry.Builder builder);
   }

   public static final class Builder {
      public final ArrayList factories = new ArrayList();
      public final ArrayList listeners = new ArrayList();
      public final ArrayList modules = new ArrayList();
      /**
       * Refers to the shared DocumentParser.defaultClasses set itself, not a copy, so an addition
       * made through one Builder shows in every other Builder.
       */
      public final LinkedHashSet extraClasses = DocumentParser.defaultClasses;
   }
}
