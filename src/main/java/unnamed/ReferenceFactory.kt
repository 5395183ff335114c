/*
 * Declares a one-method factory that returns a new Kotlin FunctionReferenceImpl on each call.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

interface ReferenceFactory {

    fun create(): FunctionReferenceImpl
}
