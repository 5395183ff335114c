/*
 * Encoder context for a single value. It hands a string or boolean to the proto writer together
 * with fieldDescriptor and the nested flag. Callers set those public fields before adding a value.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueWriter {
   public FieldDescriptor fieldDescriptor;
   public boolean nested;
   public final com.google.firebase.encoders.proto.b writer;
   public boolean valueSet = false;

   public ProtoValueEncoderContext(com.google.firebase.encoders.proto.b writer) {
      this.nested = false;
      this.writer = writer;
   }

   @Override
   public final ValueWriter add(String value) throws IOException {
      // valueSet lets each instance encode only one value. A second add of either type throws
      // EncodingException and writes nothing.
      if (!this.valueSet) {
         this.valueSet = true;
         this.writer.c(this.fieldDescriptor, value, this.nested);
         return this;
      } else {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      }
   }

   @Override
   public final ValueWriter add(boolean value) throws IOException {
      if (!this.valueSet) {
         this.valueSet = true;
         // A boolean is written as the int 1 or 0.
         this.writer.b(this.fieldDescriptor, value ? 1 : 0, this.nested);
         return this;
      } else {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      }
   }
}
