/*
 * Immutable holder for a photo string, optional bitmap and similarity score, all defaulted.
 */
package com.cyrabex.samoz.samozan.scanFace.models

import android.graphics.Bitmap

data class Person(val photo: String = "", val photoBitmap: Bitmap? = null, val similarity: Double = 0.0)
