/*
 * Reads a pair of numbers from Lottie JSON, either bare or inside an array, and turns them from
 * percentages into fractions of the given scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ScaleValueParser implements JsonValueParser {
   public static final ScaleValueParser INSTANCE = new ScaleValueParser();

   @Override
   public final Object parse(JsonReader reader, float scale) {
      boolean isArray;
      if(reader.H() == JsonReader.Token.BEGIN_ARRAY) {
         isArray = true;
      } else {
         isArray = false;
      }

      if(isArray) {
         reader.a();
      }

      // For example, with scale 2, the values 50 and 100 give a ScaleValue of 1 and 2.
      float x = (float)reader.v();
      float y = (float)reader.v();

      while(reader.t()) {
         reader.T();
      }

      if(isArray) {
         reader.n();
      }

      // values are given in percent
      return new ScaleValue(x / 100.0F * scale, y / 100.0F * scale);
   }
}
