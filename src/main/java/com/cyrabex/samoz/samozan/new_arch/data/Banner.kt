/*
 * Sealed parcelable marker, implemented only within this module and package.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import android.os.Parcelable

sealed interface Banner : Parcelable
