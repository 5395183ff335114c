package unnamed

import me.soldavio.rxpm.Command

/** A model's command as the passport scan's model declares it (CommonUtils.lifecycleState). */
typealias LifecycleState = Command<Any>
