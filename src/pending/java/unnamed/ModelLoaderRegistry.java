/*
 * Keeps an ordered list of model-class, data-class and factory entries and builds loaders from
 * them on demand, with every public method holding this object's monitor. build and getLoaders
 * pass this registry to each matching factory, so a factory may ask for other loaders while it is
 * itself being built. The loading set marks entries in progress, so these nested calls skip them
 * instead of recursing without end. removeStreamLoaders and replaceUrlLoader swap out the
 * UrlCacheKey-to-InputStream entries.
 */
package unnamed;

import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds the registered {@link LoaderFactory LoaderFactories} and builds {@link Loader Loaders} from them.
 */
public final class ModelLoaderRegistry {
  /**
   * Shared by every registry the constructor creates; the class has no members.
   */
  public static final MultiFactory defaultMultiFactory = new MultiFactory();

  /**
   * Returned when nothing matched and some entry was skipped as in progress; it accepts no model
   * and creates no load data.
   */
  public static final EmptyModelLoader emptyModelLoader = new EmptyModelLoader();

  public final MultiFactory multiFactory;
  public final ArrayList entries = new ArrayList<>();
  /**
   * Entries whose factory is running now. A factory's nested calls come from the same thread,
   * which already holds the monitor, so they see this set.
   */
  public final HashSet loading = new HashSet<>();
  public final ObjectPools.Pool dependencyFactory;

  public ModelLoaderRegistry(ObjectPools.Pool dependencyFactory) {
    this.dependencyFactory = dependencyFactory;
    this.multiFactory = defaultMultiFactory;
  }

  public final synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass,
      LoaderFactory<? extends Model, ? extends Data> factory) {
    Entry entry = new Entry<>(modelClass, dataClass, factory);
    // Appends at the end, so earlier registrations come first among the built loaders.
    entries.add(entries.size(), entry);
  }

  /**
   * Builds a {@link Loader} from all registered
   * {@link LoaderFactory LoaderFactories} capable of handling the given model and data class.
   * Entries that are currently being built are skipped; if nothing else matches, the empty loader is returned.
   */
  public final synchronized <Model, Data> Loader<Model, Data> build(Class<Model> modelClass,
      Class<Data> dataClass) {
    try {
      ArrayList loaders = new ArrayList<>();
      boolean ignoredAnyEntries = false;
      Iterator iterator = entries.iterator();

      while (iterator.hasNext()) {
        Entry entry = (Entry) iterator.next();
        // An entry in loading is being built further up the same call chain. Skipping it breaks
        // the cycle, and the flag records that something was skipped.
        if (loading.contains(entry)) {
          ignoredAnyEntries = true;
          continue;
        }

        // The entry's classes may be supertypes of the requested ones. An entry for Object to
        // InputStream matches a request for String to InputStream.
        if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
          loading.add(entry);
          loaders.add(entry.factory.build(this));
          // Removed only when the factory returns normally; on a throw, the catch below clears the
          // whole set instead.
          loading.remove(entry);
        }
      }


      // Several matches are wrapped in one MultiLoader with the pool; a single match is returned
      // as is.
      if (loaders.size() > 1) {
        return new MultiLoader<>(loaders, dependencyFactory);
      } else if (loaders.size() == 1) {
        return (Loader) loaders.get(0);
      } else {
        // When nothing matched, the empty loader is returned only if an in-progress entry was
        // skipped; otherwise NoModelLoaderAvailableException is thrown.
        if (ignoredAnyEntries) {
          return (Loader<Model, Data>) emptyModelLoader;
        }

        throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: "
            + modelClass + " and data: " + dataClass);
      }

    } catch (Throwable t) {
      // The whole set is cleared, because the exception unwinds through every nested build, and
      // any entry left behind would stay marked as in progress.
      loading.clear();
      throw t;
    }
  }

    public final synchronized ArrayList getLoaders(Class modelClass){
      try {
        ArrayList loaders = new ArrayList<>();
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
          Entry entry = (Entry) iterator.next();
          // Uses the same skip-and-mark scheme as build but matches on model class only. With no
          // matches it returns an empty list rather than throwing.
          if (!loading.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
            loading.add(entry);
            loaders.add(entry.factory.build(this));
            loading.remove(entry);
          }
        }

        return loaders;
      } catch (Throwable t) {
        loading.clear();
        throw t;
      }
    }

    public final synchronized ArrayList getDataClasses(Class modelClass) {
      ArrayList result = new ArrayList<>();
      Iterator iterator = entries.iterator();

      while (iterator.hasNext()) {
        Entry entry = (Entry) iterator.next();
        // Lists data classes in registration order, each once.
        if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
          result.add(entry.dataClass);
        }
      }

      return result;
    }

    /**
     * Replaces the factories for {@link UrlCacheKey} to {@link InputStream} with the given one
     * and returns the removed factories.
     */
    public final synchronized ArrayList replaceUrlLoader(OkHttpUrlLoader.Factory factory){
      // Removal runs before the append, so the new factory is not removed and ends up last.
      ArrayList removed = removeStreamLoaders();
      append(UrlCacheKey.class, InputStream.class, factory);
      return removed;
    }

    /**
     * Removes the entries mapping {@link UrlCacheKey} to {@link InputStream} and returns their factories.
     */
    public final synchronized ArrayList removeStreamLoaders(){
      final ArrayList removed = new ArrayList<>();
      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
        Entry entry = (Entry) iterator.next();
        // Matches entries whose classes are supertypes of UrlCacheKey and InputStream, for example
        // one registered for Object to InputStream.
        if ((entry.modelClass.isAssignableFrom(UrlCacheKey.class)) && entry.dataClass.isAssignableFrom(InputStream.class)) {
          // Iterator.remove deletes during the traversal without a
          // ConcurrentModificationException.
          iterator.remove();
          removed.add(entry.factory);
        }
      }
      return removed;
    }

  public static final class MultiFactory {
  }

  public static final class Entry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final LoaderFactory<? extends Model, ? extends Data> factory;

    public Entry(Class<Model> modelClass, Class<Data> dataClass, LoaderFactory<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }
  }

  public static final class EmptyModelLoader implements Loader<Object, Object> {
    @Override
    public final Loader.LoadData<Object> createLoadData(Object model, int width, int height, LoadOptions options) {
      return null;
    }

    @Override
    public final boolean accepts(Object model) {
      return false;
    }
  }
}
