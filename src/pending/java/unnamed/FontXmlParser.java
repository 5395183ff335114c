/*
 * Parses a font-family XML resource into one of two results. parse moves to the root start tag and
 * reads the family attributes. If authority, provider package and query are all set, it returns a
 * ProviderFontResult whose requests carry certificates from loadCertificates. Otherwise it turns
 * each child font element into a FontEntry and returns a FontFileResult. skipElement discards
 * whole subtrees that are not used, and each typed array is recycled as soon as its values are
 * copied out.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontXmlParser {
   /**
    * Returns one list of decoded certificate bytes per certificate set. A zero id or an empty
    * typed array gives an empty list, and the finally block recycles the typed array on every
    * path, including that early return.
    */
   public static List<List<byte[]>> loadCertificates(Resources resources, int certsId) {
      if (certsId == 0) {
         return Collections.EMPTY_LIST;
      }

      TypedArray certsArray = resources.obtainTypedArray(certsId);
      List<List<byte[]>> certificates;
      try {
         if (certsArray.length() == 0) {
            return Collections.EMPTY_LIST;
         }

         certificates = new ArrayList<>();
         // Either an array of string-array references or a single string-array.
         if (certsArray.getType(0) == 1) {
            for (int index = 0; index < certsArray.length(); ++index) {
               int arrayId = certsArray.getResourceId(index, 0);
               if (arrayId != 0) {
                  String[] encoded = resources.getStringArray(arrayId);
                  List<byte[]> decoded = new ArrayList<>();

                  for (String item : encoded) {
                     // Flag 0 selects default Base64 decoding. Malformed text throws
                     // IllegalArgumentException, and the typed array is still recycled as the
                     // exception leaves.
                     decoded.add(Base64.decode(item, 0));
                  }

                  certificates.add(decoded);
               }
            }
         } else {
            String[] encoded = resources.getStringArray(certsId);
            List<byte[]> decoded = new ArrayList<>();

            for (String item : encoded) {
               decoded.add(Base64.decode(item, 0));
            }

            certificates.add(decoded);
         }
      } finally {
         certsArray.recycle();
      }

      return certificates;
   }

   public static FontXmlParser.FontResult parse(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
      int next;
      // Event 2 is START_TAG and 1 is END_DOCUMENT. The loop stops at the first start tag, and
      // reaching the document end first raises XmlPullParserException.
      do {
         next = parser.next();
      } while (next != 2 && next != 1);

      if (next != 2) {
         throw new XmlPullParserException("No start tag found");
      }

      parser.require(2, null, "font-family");
      if (!parser.getName().equals("font-family")) {
         skipElement(parser);
         return null;
      }

      // All family attributes are copied into locals before recycling. The fetch strategy defaults
      // to 1 and the fetch timeout to 500 when unset.
      TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableColorAttrs.FONT_FAMILY);
      String authority = familyAttrs.getString(0);
      String providerPackage = familyAttrs.getString(5);
      String query = familyAttrs.getString(6);
      String fallbackQuery = familyAttrs.getString(2);
      int certsId = familyAttrs.getResourceId(1, 0);
      int fetchStrategy = familyAttrs.getInteger(3, 1);
      int fetchTimeout = familyAttrs.getInteger(4, 500);
      String systemFontFamilyName = familyAttrs.getString(7);
      familyAttrs.recycle();

      // Provider-backed family.
      if (authority != null && providerPackage != null && query != null) {
         // Event 3 is END_TAG. The children of a provider family are skipped up to the family's
         // end tag before the certificates are loaded.
         while (parser.next() != 3) {
            skipElement(parser);
         }

         List<List<byte[]>> certificates = loadCertificates(resources, certsId);
         // The fallback request reuses the authority, package and certificates and differs only by
         // its query; without a fallback query it is null.
         FontRequest fallbackRequest = fallbackQuery != null ? new FontRequest(authority, providerPackage, fallbackQuery, certificates) : null;
         return new FontXmlParser.ProviderFontResult(new FontRequest(authority, providerPackage, query, certificates), fallbackRequest, fetchStrategy, fetchTimeout, systemFontFamilyName);
      }

      // Family made of <font> file entries.
      ArrayList<FontXmlParser.FontEntry> entries = new ArrayList<>();
      while (parser.next() != 3) {
         // Text and other events that are not start tags are passed over between children, and
         // child elements other than font are skipped whole.
         if (parser.getEventType() != 2) {
            continue;
         }

         if (parser.getName().equals("font")) {
            TypedArray fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableColorAttrs.FONT_FAMILY_FONT);
            // Each value comes from the first index if it has a value, else from the second. For
            // example, weight comes from index 8 if set, otherwise from index 1, else 400. Italic
            // is true only when the value equals 1.
            int weight = fontAttrs.getInt(fontAttrs.hasValue(8) ? 8 : 1, 400);
            boolean italic = 1 == fontAttrs.getInt(fontAttrs.hasValue(6) ? 6 : 2, 0);
            int ttcIndexAttr = fontAttrs.hasValue(9) ? 9 : 3;
            String fontName = fontAttrs.getString(fontAttrs.hasValue(7) ? 7 : 4);
            int ttcIndex = fontAttrs.getInt(ttcIndexAttr, 0);
            int fontAttr = fontAttrs.hasValue(5) ? 5 : 0;
            // One index supplies both the resource id, which is 0 when absent, and the string form
            // of the font reference.
            int resourceId = fontAttrs.getResourceId(fontAttr, 0);
            String fontFile = fontAttrs.getString(fontAttr);
            fontAttrs.recycle();

            while (parser.next() != 3) {
               skipElement(parser);
            }

            entries.add(new FontXmlParser.FontEntry(weight, ttcIndex, resourceId, fontFile, fontName, italic));
            continue;
         }

         skipElement(parser);
      }

      // A file-based family with no font children yields null rather than an empty result.
      if (entries.isEmpty()) {
         return null;
      }

      return new FontXmlParser.FontFileResult(entries.toArray(new FontXmlParser.FontEntry[0]));
   }

   /**
    * Call this while positioned on an element's start tag. depth rises on start tags and falls on
    * end tags, and the loop stops at the end tag that closes the element. For <a><b/></a> read
    * from <a>, depth becomes 2 at <b>, 1 at </b> and 0 at </a>.
    */
   public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
      int depth = 1;

      while (depth > 0) {
         int event = parser.next();
         if (event != 2) {
            if (event == 3) {
               --depth;
            }
         } else {
            ++depth;
         }
      }

   }

   public interface FontResult {
   }

   public static final class FontEntry {
      public final String fontFile;
      public final int weight;
      public final boolean italic;
      public final String fontName;
      public final int ttcIndex;
      public final int resourceId;

      public FontEntry(int weight, int ttcIndex, int resourceId, String fontFile, String fontName, boolean italic) {
         this.fontFile = fontFile;
         this.weight = weight;
         this.italic = italic;
         this.fontName = fontName;
         this.ttcIndex = ttcIndex;
         this.resourceId = resourceId;
      }
   }

   public static final class FontFileResult implements FontXmlParser.FontResult {
      public final FontXmlParser.FontEntry[] fonts;

      public FontFileResult(FontXmlParser.FontEntry[] fonts) {
         this.fonts = fonts;
      }
   }

   public static final class ProviderFontResult implements FontXmlParser.FontResult {
      public final FontRequest providerRequest;
      public final FontRequest fallbackRequest;
      public final int fetchStrategy;
      public final int fetchTimeout;
      public final String systemFontFamilyName;

      public ProviderFontResult(FontRequest providerRequest, FontRequest fallbackRequest, int fetchStrategy, int fetchTimeout, String systemFontFamilyName) {
         this.providerRequest = providerRequest;
         this.fallbackRequest = fallbackRequest;
         this.fetchStrategy = fetchStrategy;
         this.fetchTimeout = fetchTimeout;
         this.systemFontFamilyName = systemFontFamilyName;
      }
   }
}
