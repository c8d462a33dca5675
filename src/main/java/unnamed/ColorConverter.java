/*
 * Converts CIE XYZ to a packed sRGB color int in three steps: a linear matrix step, the sRGB
 * transfer curve on each channel, then rounding and clamping to 0..255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
    // Converts CIE XYZ values (0..100 scale) to an sRGB color int.
    public static int xyzToRgb(double x, double y, double z) {
        // This is the standard XYZ to linear sRGB matrix; for the white point x=95.047, y=100,
        // z=108.883, each of red, green and blue comes out near 100.
        double red = ((-0.4986d) * z) + (((-1.5372d) * y) + (3.2406d * x));
        double green = (0.0415d * z) + ((1.8758d * y) + (x * (-0.9689d)));
        double blue = (z * 1.057d) + ((y * (-0.204d)) + (0.0557d * x));
        double redSrgb = red / 100.0d;
        // Above 0.0031308 the value is raised to 1/2.4, scaled by 1.055 and offset by 0.055; at or
        // below it a linear 12.92 slope is used, and green and blue repeat this.
        if (redSrgb > 0.0031308d) {
            redSrgb = (Math.pow(redSrgb, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            redSrgb *= 12.92d;
        }
        double greenSrgb = green / 100.0d;
        if (greenSrgb > 0.0031308d) {
            greenSrgb = (Math.pow(greenSrgb, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            greenSrgb *= 12.92d;
        }
        double blueSrgb = blue / 100.0d;
        if (blueSrgb > 0.0031308d) {
            blueSrgb = (Math.pow(blueSrgb, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            blueSrgb *= 12.92d;
        }
        // Out-of-gamut values can round below 0 or above 255, so each channel is clamped before
        // Color.rgb packs them with full alpha.
        int redChannel = (int) Math.round(redSrgb * 255.0d);
        int blueChannel = 0;
        if (redChannel < 0) {
            redChannel = 0;
        } else if (redChannel > 255) {
            redChannel = 255;
        }
        int greenChannel = (int) Math.round(greenSrgb * 255.0d);
        if (greenChannel < 0) {
            greenChannel = 0;
        } else if (greenChannel > 255) {
            greenChannel = 255;
        }
        int roundedBlue = (int) Math.round(blueSrgb * 255.0d);
        if (roundedBlue < 0) {
            blueChannel = 0;
        } else if (roundedBlue <= 255) {
            blueChannel = roundedBlue;
        } else {
            blueChannel = 255;
        }
        return Color.rgb(redChannel, greenChannel, blueChannel);
    }
}
