package unnamed

/**
 * The remote configuration entry that switches the app's redesigned screens on (the redesigned
 * bottom navigation, home and onboarding screens); NavigationRouter asks for it by class. common is
 * the user's choice of the redesign, management whether the server makes it available.
 */
data class RedesignFeature(val common: Boolean, val management: Boolean) : BaseEntity
