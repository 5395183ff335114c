// Stands in for the navigation message of the presentation-model library me.soldavio.rxpm (not
// served by any registry); written from its callers in this project.
package me.soldavio.rxpm.navigation

/** A request to navigate that a model sends up to the nearest [NavigationMessageHandler]. */
interface NavigationMessage
