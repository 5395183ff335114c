/*
 * Thin static wrappers that inflate a Drawable from XML with a theme, read a TypedArray's changing
 * configurations, and create a Drawable from an XML parser.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableInflater {
    public static void inflate(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(resources, parser, attrs, theme);
    }

    public static int getChangingConfigurations(TypedArray array) {
        return array.getChangingConfigurations();
    }

    /**
     * createFromXmlInner expects the parser to already be positioned at the drawable's start tag,
     * not at the document start.
     */
    public static Drawable createFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(resources, parser, attrs, theme);
    }
}
