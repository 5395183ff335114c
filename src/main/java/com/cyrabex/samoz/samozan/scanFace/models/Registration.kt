/*
 * Registration payload: login credentials, person data, photo text and personListPersons strings.
 */
package com.cyrabex.samoz.samozan.scanFace.models

class Registration {
    var login: String = ""
    var password: String = ""
    var person: Person = Person()
    var photo: String = ""
    var personListPersons: List<String> = listOf()
}
