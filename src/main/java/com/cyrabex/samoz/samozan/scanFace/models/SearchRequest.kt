/*
 * Search query holding the same fields as Registration: credentials, photo text, person lists and
 * person.
 */
package com.cyrabex.samoz.samozan.scanFace.models

class SearchRequest {
    var login: String = ""
    var password: String = ""
    var photo: String = ""
    var personListPersons: List<String> = listOf()
    var person: Person = Person()
}
