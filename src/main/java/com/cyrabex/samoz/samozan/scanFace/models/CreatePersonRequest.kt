/*
 * Request body carrying user data text for creating a person, which the getter and setter wrap.
 */
package com.cyrabex.samoz.samozan.scanFace.models

class CreatePersonRequest {
    var user_data: String = ""
    fun getUserData(): String {
        return user_data
    }

    fun setUserData(user_data: String) {
        this.user_data = user_data
    }
}
