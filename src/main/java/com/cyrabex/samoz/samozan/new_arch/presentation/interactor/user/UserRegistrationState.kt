/*
 * User registration progress; only Registering carries data, the phone number.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user

sealed class UserRegistrationState {
    class Registering(val phone: String) : UserRegistrationState()
    object Default : UserRegistrationState()
    object Registered : UserRegistrationState()
}
