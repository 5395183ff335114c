package unnamed

/**
 * Picks an image for a screen; the screen hands in what to do when the camera permission is
 * granted or denied.
 */
interface ImageChooser {
    fun setPermissionCallbacks(granted: (String) -> Unit, denied: (String) -> Unit)
}
