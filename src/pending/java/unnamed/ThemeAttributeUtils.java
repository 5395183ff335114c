/*
 * Static helpers for reading attributes during XML inflation. They test whether the parser holds
 * an attribute in the android namespace, and read strings and colors from a TypedArray only when
 * that attribute is present. They also resolve theme attributes to resource ids and obtain the
 * TypedArray with or without a theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ThemeAttributeUtils {

    public static boolean hasAttribute(
            XmlPullParser parser, String attrName
    ) {
        // Only the android namespace is searched, so an attribute written under any other
        // namespace counts as absent.
        return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android", attrName
        ) != null;
    }

    public static int resolveAttributeOrDefault(
            Context context, int attrRes, int defColor
    ) {
        TypedValue outValue = new TypedValue();
        // resolveRefs is true, so chains of references are followed to their final value.
        context.getTheme().resolveAttribute(attrRes, outValue,
                true);

        // Worked: an attribute that points at a color resource yields that resource's id. A
        // literal color such as #FF0000, or an attribute missing from the theme, leaves resourceId
        // at 0, so defColor is returned. The result is a resource id, not a color value.
        if (outValue.resourceId != 0) {
            defColor = outValue.resourceId;
        }

        return defColor;
    }

    public static String getStringAttribute(
            TypedArray attributes,
            XmlPullParser parser,
            String attrName,
            int attrRes
    ) {
        // When the attribute is absent from the XML, this returns null even if the TypedArray
        // could supply a value from a style.
        if (!hasAttribute(parser, attrName)) {
            return null;
        }

        return attributes.getString(attrRes);
    }

    public static InflatedColor getComplexColorCompat(TypedArray attributes, XmlPullParser parser,
            Resources.Theme theme, String name, int index) {
        if (hasAttribute(parser, name)) {
            final TypedValue value = new TypedValue();
            attributes.getValue(index, value);
            // Check if the color attribute is provided.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // Color attribute is provided.
                return new InflatedColor(null, null, value.data);
            }
            // If color attribute is not provided, parse from resources.
            final Resources resources = attributes.getResources();
            // getResourceId returns 0 when the value is not a reference.
            final int id = attributes.getResourceId(index, 0);
            InflatedColor complexColorCompat = null;
            // An inflation failure is logged and swallowed, and the method falls through to the
            // default result below.
            try {
                complexColorCompat = InflatedColor.inflate(id, theme,
                        resources);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.",
                        e);
            }
            if (complexColorCompat != null) {
                return complexColorCompat;
            }
        }
        // Unable to find correct color attribute or resource.
        return new InflatedColor(null, null, 0);
    }

    public static TypedArray obtainAttributes(
            Resources resources,
            Resources.Theme theme,
            AttributeSet set,
            int[] attrs
    ) {
        // Without a theme, theme attributes in the set stay unresolved. With a theme, both the
        // default style attribute and the default style resource are 0, so no default style
        // applies. The caller should recycle the returned TypedArray.
        return theme == null
                ? resources.obtainAttributes(set, attrs)
                : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
