/*
 * A batch of persons with its count; code outside the class can only read count.
 */
package com.cyrabex.samoz.samozan.scanFace.models

class Persons {
    val error_code = ""
    val detail = ""
    var count = 0
        private set
    var persons= listOf<PersonInfo>()
}
