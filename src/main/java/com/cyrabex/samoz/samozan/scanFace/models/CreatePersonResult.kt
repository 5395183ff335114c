/*
 * Result of creating a person: a new id, or an error code with detail text.
 */
package com.cyrabex.samoz.samozan.scanFace.models

class CreatePersonResult {
    var person_id: String = ""
    var error_code = 0
    var detail: String = ""
}
