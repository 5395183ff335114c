/*
 * Typed Bundle readers: the get variants return null when the key is absent, and the require
 * variants throw IllegalArgumentException through requireNotNull. The casts are unchecked, so a
 * stored value of another type fails only where it is used.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
    return getParcelable(key)
}

@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.requireParcelable(key: String, clazz: Class<T>): T {
    val parcelable: Parcelable? = getParcelable(key)
    requireNotNull(parcelable)
    return parcelable as T
}

/**
 * Reified overload that passes T's class to the Class-taking version.
 */
inline fun <reified T : Parcelable> Bundle.requireParcelable(key: String): T =
    requireParcelable(key, T::class.java)

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    return getSerializable(key) as T?
}

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Bundle.requireSerializable(key: String, clazz: Class<T>): T {
    val parcelable: Serializable? = getSerializable(key)
    requireNotNull(parcelable)
    return parcelable as T
}
