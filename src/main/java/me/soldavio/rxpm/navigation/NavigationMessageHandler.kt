/*
 * Declares one method that takes a NavigationMessage and returns a Boolean.
 */
package me.soldavio.rxpm.navigation

interface NavigationMessageHandler {
    fun handleNavigationMessage(message: NavigationMessage): Boolean
}
