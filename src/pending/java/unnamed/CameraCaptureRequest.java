/*
 * Records, at construction, the parameters of one capture request, plus one pending-list entry for
 * each capture stage of the bundle. Every field except lastStatus is fixed from then on.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class CameraCaptureRequest {

   public final String tag;

   public final int format;

   public final int mode;

   public final Rect cropRect;

   public final Matrix matrix;

   public final AnalysisFuture<Void> completer;

   public final CaptureCallback callback;

   public final int index;

   /**
    * Holds one Integer 0 per capture stage, so its size equals the bundle's stage count at
    * construction time.
    */
   public final ArrayList pendingList;

   public int lastStatus = -1;

   public CameraCaptureRequest(CaptureBundle bundle, CaptureNode.Packet packet, Rect rect, int format, int mode, Matrix matrix, CaptureCallback captureCallback, AnalysisFuture future, int index) {
      this.index = index;
      this.mode = mode;
      this.format = format;
      this.cropRect = rect;
      this.matrix = matrix;
      this.callback = captureCallback;
      // The tag is the bundle's hashCode as decimal text, so requests built from the same bundle
      // object share a tag.
      this.tag = String.valueOf(bundle.hashCode());
      this.pendingList = new ArrayList();
      List<androidx.camera.core.impl.l> list = bundle.getCaptureStages();
      // Throws NullPointerException before any stage is counted if the bundle returns a null stage
      // list.
      Objects.requireNonNull(list);
      for (androidx.camera.core.impl.l stage : list) {
         // getClass forces a NullPointerException on a null stage, so a null entry can't add to
         // the count.
         stage.getClass();
         this.pendingList.add(0);
      }
      this.completer = future;
   }
}
