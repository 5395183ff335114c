/*
 * Mutable holder for a login, email and phone, each starting empty.
 */
package com.cyrabex.samoz.samozan.scanFace.register

class RegistrationModel {
    var login: String = ""
    var email: String = ""
    var phone: String = ""
}
