package unnamed

/**
 * The region the registration's settings are sent for when the user picks none. Its id "0" stands
 * for no region; WorkflowStatusCheckHelper sends the default OKTMO in its place.
 */
enum class Region(val id: String) {
    DEFAULT("0")
}
