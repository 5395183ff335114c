/*
 * Decides whether a still capture must stop the repeating request because of a flash quirk. The
 * answer is true only when the quirk is present, the flag argument is true, and some request in
 * the list uses auto or always-flash AE mode.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import java.util.ArrayList;

public final class AeModeFlashChecker {
  public final boolean hasFlashStopQuirk;
  
  public AeModeFlashChecker() {
    boolean bool;
    // Quirk presence is looked up once here and reused by every later call.
    if (CameraQuirks.quirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null) {
      bool = true;
    } else {
      bool = false;
    } 
    this.hasFlashStopQuirk = bool;
  }
  
  public final boolean shouldStopRepeatingFlash(ArrayList paramArrayList, boolean paramBoolean) {
    if (this.hasFlashStopQuirk && paramBoolean) {
      int size = paramArrayList.size();
      int index = 0;
      while (index < size) {
        Object object = paramArrayList.get(index);
        index++;
        int aeMode = ((CaptureRequest)object).get(CaptureRequest.CONTROL_AE_MODE).intValue();
        // 2 = ON_AUTO_FLASH, 3 = ON_ALWAYS_FLASH
        if (aeMode == 2 || aeMode == 3)
          return true; 
      } 
    } 
    return false;
  }
}
