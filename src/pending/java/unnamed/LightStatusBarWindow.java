/*
 * Reads and sets the light status bar appearance of a window through the decor view's system UI
 * visibility bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class LightStatusBarWindow extends BaseStatusBarWindow {
    @Override
    public final boolean isLightStatusBar() {
        return (this.window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        if (light) {
            Window window = this.window;
            // Turning light on also adjusts two window flags before setting the visibility bit,
            // which is ORed in so the other visibility bits survive.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
            return;
        }
        // Turning it off only clears the visibility bit through the inherited helper; the window
        // flags set by the other branch remain.
        clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public LightStatusBarWindow(Window window, WindowStyle windowStyle) {
        super(window, windowStyle);
    }
}
