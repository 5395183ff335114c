package unnamed;

/**
 * The remote configuration entry that switches the app's redesigned screens on (the redesigned
 * bottom navigation, home and onboarding screens); NavigationRouter asks for it by class.
 */
public final class RedesignFeature implements BaseEntity {
    public final boolean enabled;

    public RedesignFeature(boolean enabled) {
        this.enabled = enabled;
    }
}
