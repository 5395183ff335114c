/*
 * Value object for a requested snapshot: JPEG quality, rotation in degrees and the completer of a
 * Void future, with equality and hashing over all three.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PendingSnapshot extends SnapshotProcessor.Snapshot {
   public final int mJpegQuality;
   public final int mRotationDegrees;
   public final CallbackToFutureAdapter.a<Void> mCompleter;

   public PendingSnapshot(int jpegQuality, int rotationDegrees, CallbackToFutureAdapter.a<Void> completer) {
      this.mJpegQuality = jpegQuality;
      this.mRotationDegrees = rotationDegrees;
      this.mCompleter = completer;
   }

   @Override
   public final CallbackToFutureAdapter.a<Void> getCompleter() {
      return this.mCompleter;
   }

   @Override
   public final int getJpegQuality() {
      return this.mJpegQuality;
   }

   @Override
   public final int getRotationDegrees() {
      return this.mRotationDegrees;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once, before any field is read.
      if(other != this) {
         if(other instanceof SnapshotProcessor.Snapshot) {
            SnapshotProcessor.Snapshot snapshot = (SnapshotProcessor.Snapshot)other;
            // Compares with any Snapshot through its getters, not only PendingSnapshot, so another
            // Snapshot subclass with the same three values counts as equal.
            if(this.mJpegQuality != snapshot.getJpegQuality() || this.mRotationDegrees != snapshot.getRotationDegrees() || !this.mCompleter.equals(snapshot.getCompleter())) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Quality 0 starts the chain at 0 ^ 1000003 = 1000003. That value is multiplied by 1000003,
      // XORed with rotation, multiplied again and XORed with the completer's hash, and int
      // products wrap on overflow.
      return ((this.mJpegQuality ^ 1000003) * 1000003 ^ this.mRotationDegrees) * 1000003 ^ this.mCompleter.hashCode();
   }

   @Override
   public final String toString() {
      return "PendingSnapshot{jpegQuality=" + this.mJpegQuality + ", rotationDegrees=" + this.mRotationDegrees + ", completer=" + this.mCompleter + "}";
   }
}
