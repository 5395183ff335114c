/*
 * Builds an Android ColorStateList from a color selector XML resource. inflate moves the parser to
 * the root element and hands off to parseSelector. parseSelector reads each item child's color,
 * alpha factor, optional L* target and state attributes, and collects state specs and colors in
 * parallel growing arrays that are trimmed at the end. A referenced color that is itself a
 * selector is inflated recursively, and its default color is used. When an L* target is set, the
 * color is re-solved in a CAM space by bisecting J and chroma at a fixed hue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.gnivts.selfemployed.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateLists {
    /**
     * One TypedValue per thread is reused for every resource lookup, including recursive ones,
     * without sharing it across threads. This is sound only because the outer lookup reads its
     * type before it recurses.
     */
    public static final ThreadLocal<TypedValue> sTypedValue = new ThreadLocal<>();

    public static ColorStateList inflate(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        int next;
        // skip everything up to the first start tag or the end of the document
        do {
            next = xmlResourceParser.next();
        } while (next != 2 && next != 1);
        // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT. Hitting the end first means
        // the document has no root element.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseSelector(resources, xmlResourceParser, asAttributeSet, theme);
    }

    public static ColorStateList parseSelector(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items are direct children of the selector, one level deeper than it.
        int innerDepth = xmlPullParser.getDepth() + 1;
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            // Event 3 is END_TAG. An end tag above child depth is the selector's own close, which
            // stops the loop. Event 1, the end of the document, also stops it.
            if (depth < innerDepth && next == 3) {
                break;
            }
            // Elements other than item, and anything nested deeper than child level, are skipped.
            if (next == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] iArr = Styleable.ColorStateListItem;
                TypedArray typedArray;
                // With a theme, obtainStyledAttributes can resolve theme attribute references.
                // Without one, only plain resource values are read.
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, iArr);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
                }
                // Index 0 is the color. -1 marks a literal color with no resource reference.
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal<TypedValue> threadLocal = ColorStateLists.sTypedValue;
                    TypedValue typedValue = threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    // Passing true follows reference chains to the final value before the type is
                    // checked.
                    resources.getValue(resourceId, typedValue, true);
                    int type = typedValue.type;
                    // types 28..31 are plain color ints; anything else may be a nested color state list
                    if (type < 28 || type > 31) {
                        XmlResourceParser nestedParser = null;
                        try {
                            nestedParser = resources.getXml(resourceId);
                            // The referenced resource is parsed as a nested selector. If that
                            // fails for any reason, the item's plain color value at index 0 is
                            // used instead.
                            color = inflate(resources, nestedParser, theme).getDefaultColor();
                        } catch (Exception unused) {
                            color = typedArray.getColor(0, -65281);
                        } finally {
                            if (nestedParser != null) {
                                // The nested parser is closed in finally, so it is released even
                                // when parsing throws.
                                nestedParser.close();
                            }
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                float alphaMod;
                // Index 1 takes precedence over index 3. With neither present, a factor of 1
                // leaves alpha untouched.
                if (typedArray.hasValue(1)) {
                    alphaMod = typedArray.getFloat(1, 1f);
                } else if (typedArray.hasValue(3)) {
                    alphaMod = typedArray.getFloat(3, 1f);
                } else {
                    alphaMod = 1f;
                }
                float lStar;
                // Index 2 is read only on API 31 and above, otherwise index 4. The -1 default lies
                // outside 0..100, so it later counts as no L* target.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                    lStar = typedArray.getFloat(2, -1f);
                } else {
                    lStar = typedArray.getFloat(4, -1f);
                }
                // Recycled here because only the raw AttributeSet is read after this point.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] states = new int[attributeCount];
                int stateCount = 0;
                for (int i = 0; i < attributeCount; i++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(i);
                    // Every attribute other than color, alpha or L* is treated as a state. A false
                    // value stores the negated id, meaning the state must be absent. For example,
                    // state_pressed="false" becomes -state_pressed.
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar
                            && attributeNameResource != Styleable.ColorStateListItem[2]) {
                        if (!attributeSet.getAttributeBooleanValue(i, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        states[stateCount] = attributeNameResource;
                        stateCount++;
                    }
                }
                // An item with no state attributes gets an empty spec, which matches every state.
                int[] stateSpec = StateSet.trimStateSet(states, stateCount);
                boolean hasLStar = lStar >= 0f && lStar <= 100f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Rounds half up, then clamps to 0..255. For example, alpha 255 with factor
                    // 0.5 gives (int)(127.5+0.5)=128, and alpha 200 with factor 2 gives 400,
                    // clamped to 255.
                    int alpha = Exceptions.clamp((int) (Color.alpha(color) * alphaMod + 0.5f), 0, 255);
                    modulate:
                    if (hasLStar) {
                        // move the color to the requested L*, keeping its hue and lowering chroma where needed
                        CamColor camColor = CamColor.fromInt(color);
                        float hue = camColor.hue;
                        float chroma = camColor.chroma;
                        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                        // Near-grey colors, or targets that round to 0 or 100, skip the search and
                        // use the grey of that L*.
                        if (chroma < 1f || Math.round(lStar) <= 0 || Math.round(lStar) >= 100) {
                            color = ColorMatrices.fromLStar(lStar);
                        } else {
                            float clampedHue;
                            if (hue < 0f) {
                                clampedHue = 0f;
                            } else {
                                clampedHue = Math.min(360f, hue);
                            }
                            float lowChroma = 0f;
                            float midChroma = chroma;
                            boolean firstPass = true;
                            CamColor answer = null;
                            // Outer bisection over chroma, which stops once the bounds are less
                            // than 0.4 apart. The first pass tries the original chroma unchanged.
                            while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                float lowestDelta = 1000.0f;
                                float highJ = 100f;
                                float lowJ = 0f;
                                float lowestDeltaE = 1000.0f;
                                CamColor bestCandidate = null;
                                // Inner bisection over J from 0 to 100, which narrows until the
                                // bounds are within 0.01. Each step measures the candidate's real
                                // L* after converting it to ARGB.
                                while (Math.abs(lowJ - highJ) > 0.01f) {
                                    float midJ = ((highJ - lowJ) / 2.0f) + lowJ;
                                    int argb = CamColor.fromJch(midJ, midChroma, clampedHue).toInt(ViewingConditions.DEFAULT);
                                    float red = ColorMatrices.linearize(Color.red(argb));
                                    float green = ColorMatrices.linearize(Color.green(argb));
                                    float blue = ColorMatrices.linearize(Color.blue(argb));
                                    float[] row = ColorMatrices.matrices[1];
                                    // Y comes from the second matrix row applied to linearized
                                    // RGB, then is scaled down by 100.
                                    float y = (blue * row[2] + (green * row[1] + red * row[0])) / 100.0f;
                                    float computedLStar;
                                    // CIE L* formula: linear below 216/24389, cube root above. For
                                    // example, y=0.18 gives cbrt 0.5646, times 116 is 65.5, minus
                                    // 16 is about 49.5.
                                    if (y <= 0.008856452f) {
                                        computedLStar = y * 903.2963f;
                                    } else {
                                        computedLStar = ((float) Math.cbrt(y)) * 116.0f - 16.0f;
                                    }
                                    float delta = Math.abs(lStar - computedLStar);
                                    // A candidate within 0.2 of the target is re-expressed at the
                                    // target hue. It is kept if the color difference stays at or
                                    // under 1. A later accepted candidate replaces an earlier one.
                                    if (delta < 0.2f) {
                                        CamColor candidate = CamColor.fromInt(argb);
                                        CamColor reference = CamColor.fromJch(candidate.j, candidate.chroma, clampedHue);
                                        float deltaJ = candidate.brightness - reference.brightness;
                                        float deltaA = candidate.aStar - reference.aStar;
                                        float deltaB = candidate.bStar - reference.bStar;
                                        float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                                        if (deltaE <= 1.0f) {
                                            lowestDeltaE = deltaE;
                                            lowestDelta = delta;
                                            bestCandidate = candidate;
                                        }
                                    }
                                    // Both values start at 1000, so this exits early only on an
                                    // exact match.
                                    if (lowestDelta == 0.0f && lowestDeltaE == 0.0f) {
                                        break;
                                    }
                                    // A result that is too dark raises the lower J bound, and one
                                    // that is too light lowers the upper bound.
                                    if (computedLStar < lStar) {
                                        lowJ = midJ;
                                    } else {
                                        highJ = midJ;
                                    }
                                }
                                // Example with chroma 40: if the first pass fails, the search
                                // tries 20. A success at 20 sets lowChroma to 20 and tries 30. A
                                // failure at 30 sets the upper bound to 30 and tries 25,
                                // continuing until the bounds are less than 0.4 apart.
                                if (firstPass) {
                                    if (bestCandidate != null) {
                                        color = bestCandidate.toInt(viewingConditions);
                                        break modulate;
                                    }
                                    midChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                    firstPass = false;
                                } else {
                                    if (bestCandidate == null) {
                                        chroma = midChroma;
                                    } else {
                                        answer = bestCandidate;
                                        lowChroma = midChroma;
                                    }
                                    midChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                }
                            }
                            // No chroma reached the target, so the result falls back to the grey
                            // of that L*.
                            if (answer == null) {
                                color = ColorMatrices.fromLStar(lStar);
                            } else {
                                color = answer.toInt(viewingConditions);
                            }
                        }
                    }
                    // Keeps the RGB bits (mask 0xFFFFFF) and replaces the alpha with the modulated
                    // value.
                    color = (color & 16777215) | (alpha << 24);
                }
                int newCount = count + 1;
                // Growth doubles the current count. For example, the 21st item grows the arrays
                // from 20 to 40.
                if (newCount > colors.length) {
                    int grownSize;
                    if (count <= 4) {
                        grownSize = 8;
                    } else {
                        grownSize = count * 2;
                    }
                    int[] grown = new int[grownSize];
                    System.arraycopy(colors, 0, grown, 0, count);
                    colors = grown;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // Reflection on the component type int[] creates a new int[grownSize][].
                    Class<?> componentType = stateSpecs.getClass().getComponentType();
                    int grownSize = 8;
                    if (count > 4) {
                        grownSize = count * 2;
                    }
                    Object grownArr = Array.newInstance(componentType, grownSize);
                    System.arraycopy(stateSpecs, 0, grownArr, 0, count);
                    stateSpecs = (int[][]) grownArr;
                }
                stateSpecs[count] = stateSpec;
                count = newCount;
            }
        }
        // The result is trimmed to the item count, so a selector with no items gives an empty
        // ColorStateList.
        int[] res = new int[count];
        int[][] resStates = new int[count][];
        System.arraycopy(colors, 0, res, 0, count);
        System.arraycopy(stateSpecs, 0, resStates, 0, count);
        return new ColorStateList(resStates, res);
    }
}
