/*
 * Converts between XYZ and component values for a color space whose kind byte picks the math: kind
 * 0 does Lab conversion against EnumDescriptors.WHITE_POINT, and any other kind only clamps
 * components to -2..2. The min and max methods report the same ranges the conversions clamp to.
 * fromXyz turns XYZ into clamped components and packs them through AuthCookieInserter.packColor.
 * labToZ and toXyzPacked run the other way, giving Z as a float and X and Y as raw float bits in
 * one long.
 */
package unnamed;

public final class LabColorSpace extends ColorSpaceModel {
    /**
     * Selects the branch in every method: 0 for Lab, any other value for clamped pass-through.
     */
    public final byte kind;

    public LabColorSpace(String name, long id, int reserved, byte kind) {
        super(name, id, reserved);
        this.kind = kind;
    }

    @Override
    public final float getMinValue(int index) {
        switch (kind) {
            case 0 -> {
                // For kind 0, component 0 spans 0..100 and every other index spans -128..128.
                return index == 0 ? 0.0F : -128.0F;
            }
            default -> {
                return -2.0F;
            }
        }
    }

    @Override
    public final float getMaxValue(int index) {
        switch (kind) {
            case 0 -> {
                return index == 0 ? 100.0F : 128.0F;
            }
            default -> {
                return 2.0F;
            }
        }
    }

    @Override
    public final float labToZ(float l, float a, float b) {
        switch (kind) {
            case 0 -> {
                // Only L and b are needed, because Z depends on fy minus b/200. Example: L=100,
                // b=0 gives z_t=1, which cubes to 1, so the result is WHITE_POINT[2].
                float clamped_L = l < 0.0f ? 0.0F : (l > 100.0F ? 100.0F : l);
                float clamped_b = b < -128.0F ? -128.0F : (b > 128.0F ? 128.0F : b);

                float z_t = (clamped_L + 16.0F) / 116.0F - clamped_b * 0.005F;

                float z;
                // 0.20689656 cubed is the 0.008856452 used in fromXyz, so both directions switch
                // branch at the same point; the linear branch undoes fromXyz's xr * 7.787037F +
                // 0.13793103F, since 0.12841855 is the reciprocal of that slope.
                if (z_t > 0.20689656F) {
                    z = z_t * z_t * z_t;
                } else {
                    z = (z_t - 0.13793103F) * 0.12841855F;
                }

                float[] WHITE_POINT = EnumDescriptors.WHITE_POINT;
                return z * WHITE_POINT[2];
            }
            default -> {
                return b < -2.0F ? -2.0F : (b > 2.0F ? 2.0F : b);
            }
        }
    }

    @Override
    public final long fromXyz(float x, float y, float z, float base, ColorSpaceModel otherSpace) {
        switch (kind) {
            case 0 -> {
                float[] WHITE_POINT = EnumDescriptors.WHITE_POINT;
                // Dividing by the white point means XYZ equal to WHITE_POINT gives xr=yr=zr=1,
                // which leads to L=100 and a=b=0.
                float xr = x / WHITE_POINT[0];
                float yr = y / WHITE_POINT[1];
                float zr = z / WHITE_POINT[2];

                float fx;
                if (xr > 0.008856452F) {
                    fx = (float) Math.cbrt((double) xr);
                } else {
                    fx = xr * 7.787037F + 0.13793103F;
                }

                float fy;
                if (yr > 0.008856452F) {
                    fy = (float) Math.cbrt((double) yr);
                } else {
                    fy = yr * 7.787037F + 0.13793103F;
                }

                float fz;
                if (zr > 0.008856452F) {
                    fz = (float) Math.cbrt((double) zr);
                } else {
                    fz = zr * 7.787037F + 0.13793103F;
                }

                // L comes from fy alone; a and b are scaled differences of the cube-root terms.
                float l = fy * 116.0F - 16.0F;
                float a = (fx - fy) * 500.0F;
                float b = (fy - fz) * 200.0F;

                // Clamping keeps the packed values inside the ranges reported by getMinValue and
                // getMaxValue.
                float clamped_l = l < 0.0F ? 0.0F : (l > 100.0F ? 100.0F : l);
                float clamped_a = a < -128.0F ? -128.0F : (a > 128.0F ? 128.0F : a);
                float clamped_b = b < -128.0F ? -128.0F : (b > 128.0F ? 128.0F : b);

                return AuthCookieInserter.packColor(clamped_l, clamped_a, clamped_b, base, otherSpace);
            }
            default -> {
                // Components other than kind 0's are just clamped to -2..2 and packed with no
                // conversion.
                float clamped_x = x < -2.0F ? -2.0F : (x > 2.0F ? 2.0F : x);
                float clamped_y = y < -2.0F ? -2.0F : (y > 2.0F ? 2.0F : y);
                float clamped_z = z < -2.0F ? -2.0F : (z > 2.0F ? 2.0F : z);

                return AuthCookieInserter.packColor(clamped_x, clamped_y, clamped_z, base, otherSpace);
            }
        }
    }

    @Override
    public final long toXyzPacked(float x, float y, float z) {
        long high;
        long low;
        switch (kind) {
            case 0 -> {
                // Only L and a are read, because X and Y depend only on fy and fx; the z parameter
                // is ignored. Example: L=100, a=0 gives fy=fx=1, so X and Y equal WHITE_POINT[0]
                // and WHITE_POINT[1].
                float l = x < 0.0f ? 0.0F : (x > 100.0F ? 100.0F : x);
                float a = y < -128.0F ? -128.0F : (y > 128.0F ? 128.0F : y);

                float fy = (l + 16.0F) / 116.0F;
                float fx = a * 0.002F + fy;

                float xr, yr;
                if (fx > 0.20689656F) {
                    xr = fx * fx * fx;
                } else {
                    xr = (fx - 0.13793103F) * 0.12841855F;
                }
                if (fy > 0.20689656F) {
                    yr = fy * fy * fy;
                } else {
                    yr = (fy - 0.13793103F) * 0.12841855F;
                }

                float[] WHITE_POINT = EnumDescriptors.WHITE_POINT;
                float xCal = xr * WHITE_POINT[0];
                float yCal = yr * WHITE_POINT[1];

                // X goes into the high 32 bits and Y into the low 32 bits, as raw float bits.
                high = (long) Float.floatToRawIntBits(xCal);
                low  = (long) Float.floatToRawIntBits(yCal);
            }
            default -> {
                float clampedX = x < -2.0F ? -2.0F : (x > 2.0F ? 2.0F : x);
                float clampedY = y < -2.0F ? -2.0F : (y > 2.0F ? 2.0F : y);

                high = (long) Float.floatToRawIntBits(clampedX);
                low  = (long) Float.floatToRawIntBits(clampedY);
            }
        }
        // The mask is needed because a negative float has a negative int pattern, and widening it
        // to long would sign-extend over the high half holding X.
        return (high << 32) | (low & 0xFFFFFFFFL);
    }
}
