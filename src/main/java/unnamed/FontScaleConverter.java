/*
 * Maps between sp and dp through two paired lookup tables, interpolating with
 * CsvUtils.interpolate. toDp reads fromSpValues as inputs and toDpValues as outputs, and toSp
 * swaps the two arrays. The constructor rejects empty or unequal arrays, so every index pairs one
 * sp with one dp, and it stores the arrays as given. equals, hashCode and toString use array
 * contents rather than identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements SpConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArr, float[] fArr2) {
        if (fArr.length != fArr2.length || fArr.length == 0) {
            Failures.failArgument("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float toSp(float f) {
        return CsvUtils.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float toDp(float f) {
        return CsvUtils.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FontScaleConverter)) {
            FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
            float[] fArr = fontScaleConverter.fromSpValues;
            return Arrays.equals(this.fromSpValues, fArr) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
        }
        return false;
    }

    public final int hashCode() {
        // Equals 31 times the hash of fromSpValues plus the hash of toDpValues, matching the two
        // arrays equals compares.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String string = Arrays.toString(this.fromSpValues);
        string.getClass();
        String string2 = Arrays.toString(this.toDpValues);
        string2.getClass();
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }
}
