/*
 * Converts between packed ARGB colours and an appearance-model representation under fixed viewing
 * conditions. fromInt linearises an sRGB colour, applies a matrix into XYZ and a second matrix
 * into the model's cone space, then adapts and compresses the result to derive hue, chroma and J
 * plus J*, a* and b*. fromJch builds the same record directly from J, chroma and hue, and toInt
 * runs the forward steps in reverse to produce an ARGB int. fromInt and fromJch always use
 * ViewingConditions.DEFAULT while toInt takes its conditions as an argument, so a round trip is
 * consistent only when DEFAULT is passed in.
 */
package unnamed;

import android.graphics.Color;

// Colour in a CAM16-style appearance model: hue, chroma, J, J*, a* and b*.
public final class CamColor {
    public final float astar;
    public final float chroma;
    public final float bstar;
    public final float hue;
    public final float jstar;
    public final float lightness;

    public CamColor(float hue, float chroma, float lightness, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Only red, green and blue are read, so the input alpha byte has no effect.
     */
    public static CamColor fromInt(int argb) {
        ViewingConditions defaultVC = ViewingConditions.DEFAULT;
        float r = ColorMatrices.linearized(Color.red(argb));
        float g = ColorMatrices.linearized(Color.green(argb));
        float b = ColorMatrices.linearized(Color.blue(argb));
        float[][] toXyz = ColorMatrices.SRGB_TO_XYZ;
        float x = toXyz[0][0] * r + toXyz[0][1] * g + toXyz[0][2] * b;
        float y = toXyz[1][0] * r + toXyz[1][1] * g + toXyz[1][2] * b;
        float z = toXyz[2][0] * r + toXyz[2][1] * g + toXyz[2][2] * b;
        float[][] toCam = ColorMatrices.XYZ_TO_CAM16RGB;
        float rC = toCam[0][0] * x + toCam[0][1] * y + toCam[0][2] * z;
        float gC = toCam[1][0] * x + toCam[1][1] * y + toCam[1][2] * z;
        float bC = toCam[2][0] * x + toCam[2][1] * y + toCam[2][2] * z;
        float[] rgbD = defaultVC.rgbD;
        float fLRoot = defaultVC.fLRoot;
        float c = defaultVC.c;
        float aw = defaultVC.aw;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = defaultVC.fl;
        // Compression works on the magnitude and the sign is restored below, because Math.pow of a
        // negative base with exponent 0.42 would give NaN.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Each response is squashed into the open range (-400, 400). For example, an rAF of 27.13
        // gives 400 * 27.13 / 54.26 = 200.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // The angle between opponentA and opponentB gives the hue. p2 feeds J, and u divides the
        // chroma term t.
        float opponentA = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float opponentB = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 returns values from -180 to 180 degrees, so a result of -90 is shifted to 270 to
        // keep hue in [0, 360).
        float hue = (float) Math.atan2(opponentB, opponentA) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J is p2 * nbb / aw raised to the power c * z and then multiplied by 100, so a ratio of 1
        // gives J = 100.
        float j = (float) Math.pow(p2 * defaultVC.nbb / aw, defaultVC.z * c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * defaultVC.nc * defaultVC.ncb
                * (float) Math.sqrt(opponentB * opponentB + opponentA * opponentA) / (u + 0.305F);
        // alpha turns t into chroma per unit of sqrt(J / 100). toInt inverts this step with the
        // exponent 1 / 0.9.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, defaultVC.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * c / awPlus4);
        // M* = ln(1 + 0.0228 * M) / 0.0228, where M is fLRoot * chroma and 43.85965 is 1 / 0.0228.
        // This compresses large values: M = 100 gives about 52.1.
        float mstar = (float) Math.log(fLRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRad = hueRadians;
        float astar = mstar * (float) Math.cos(hueRad);
        float bstar = mstar * (float) Math.sin(hueRad);
        // J* = 1.7 J / (1 + 0.007 J). J = 100 gives 170 / 1.7 = 100 and J = 50 gives 85 / 1.35 ≈
        // 63, so the endpoints 0 and 100 stay fixed while mid-tones rise.
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Skips the sRGB path entirely and derives only M*, a*, b* and J*, using the same formulas and
     * DEFAULT conditions as fromInt.
     */
    public static CamColor fromJch(float lightness, float chroma, float hue) {
        ViewingConditions defaultVC = ViewingConditions.DEFAULT;
        double jRatio = lightness / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = defaultVC.aw + 4.0F;
        float m = defaultVC.fLRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * defaultVC.c / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    public final int toInt(ViewingConditions defaultVC) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero chroma or zero J forces alpha to 0. This avoids dividing by sqrt(0) when J is 0 and
        // gives zero opponent coordinates below.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float fl = defaultVC.fl;
        // 1.1111 is 1 / 0.9, which undoes the power 0.9 that fromInt applies to t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, defaultVC.n), 0.73), 1.1111111111111112);
        double hueRad = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRad) + 3.8) * 0.25F;
        // Inverts the J formula: (J / 100) raised to 1 / (c * z), multiplied by aw.
        float ac = defaultVC.aw * (float) Math.pow(lightness / 100.0, 1.0 / defaultVC.c / defaultVC.z);
        float p1 = eHue * 3846.1538F * defaultVC.nc * defaultVC.ncb;
        float p2 = ac / defaultVC.nbb;
        float hSin = (float) Math.sin(hueRad);
        float hCos = (float) Math.cos(hueRad);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // These three combinations, over the common denominator 1403, solve the opponent equations
        // back to compressed cone responses.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts the 400 / (x + 27.13) compression, and 2.380952 is 1 / 0.42. Math.max clamps the
        // base to 0 when |rA| exceeds 400, where the quotient would turn negative.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float scale = 100.0F / fl;
        float rC = rSign * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = defaultVC.rgbD;
        // Dividing by rgbD undoes the per-channel scaling that fromInt applied.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] toXyz = ColorMatrices.CAM16RGB_TO_XYZ;
        float x = toXyz[0][0] * rF + toXyz[0][1] * gF + toXyz[0][2] * bF;
        float y = toXyz[1][0] * rF + toXyz[1][1] * gF + toXyz[1][2] * bF;
        float z = toXyz[2][0] * rF + toXyz[2][1] * gF + toXyz[2][2] * bF;
        return ColorUtilsCompat.xyzToColor(x, y, z);
    }
}
