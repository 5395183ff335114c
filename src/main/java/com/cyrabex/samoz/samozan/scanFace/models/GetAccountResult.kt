/*
 * Account lookup result: email, organization, suspension flag, and error code with detail.
 */
package com.cyrabex.samoz.samozan.scanFace.models

class GetAccountResult {
    var email: String = ""
    var organization_name: String = ""
    var suspended = false
    var error_code = 0
    var detail: String = ""
}
