/*
 * One search match: similarity score, name parts, identification, birthplace, photo text and an
 * optional bitmap.
 */
package com.cyrabex.samoz.samozan.scanFace.models

import android.graphics.Bitmap

class SearchResultPerson {
    /**
     * Nullable, so a missing value stays distinct from false.
     */
    var sex: Boolean? = null
    var similarity = 0.0
    var firstName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var identification: String = ""
    var placeOfBirth: String = ""
    var photo: String = ""
    /**
     * Starts null and stays so until some code assigns a bitmap.
     */
    var photoBitmap: Bitmap? = null
}
