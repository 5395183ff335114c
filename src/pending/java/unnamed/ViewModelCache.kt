/*
 * Returns the instance cached under a key when it matches the requested class. Otherwise it
 * creates one through the factory, with the key added to the extras, stores it and clears whatever
 * it replaced. Lookup and creation run under one lock.
 */
package unnamed
import io.reactivex.disposables.Disposable

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelCache(
    val store: DisposableRegistry,
    val factory: ViewModelProvider.Factory,
    val defaultExtras: Extras,
) {
    val lock = ByteUtils()

    operator fun get(modelClass: KClass<*>, key: String): Disposable {
        synchronized(lock) {
            var viewModel = store.entries[key]
            if (modelClass.isInstance(viewModel)) {
                (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
                viewModel as Disposable
            } else {
                val extras = MutableExtras(defaultExtras)
                extras.map[ViewModelProvider.VIEW_MODEL_KEY] = key
                viewModel = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                val prevViewModel = store.entries.put(key, viewModel)
                prevViewModel?.clear()
            }
            return viewModel
        }
    }
}
