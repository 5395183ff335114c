/*
 * A closed set of singleton states naming the main-screen onboarding steps, from Start through
 * Notifications; because the class is sealed, a when over it can be exhaustive without an else
 * branch.
 */
package com.cyrabex.samoz.samozan.view.onboarding

sealed class MainOnboardingState {
    object Start : MainOnboardingState()
    object NewSell : MainOnboardingState()
    object MainMenu : MainOnboardingState()
    object LastOperations : MainOnboardingState()
    object OperationDetails : MainOnboardingState()
    object OperationActions : MainOnboardingState()
    object AdvanceTax : MainOnboardingState()
    object Debt : MainOnboardingState()
    object Income : MainOnboardingState()
    object Pager : MainOnboardingState()
    object Notifications : MainOnboardingState()
}
