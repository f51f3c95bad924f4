/*
 * Maps progress v to an eased value chosen by the curve byte; each curve sends 0 to 0 and 1 to 1.
 */
package unnamed;

public final class EasingCurve implements Easing {
    public final byte curve;

    public EasingCurve(byte curve) {
        this.curve = curve;
    }

    @Override
    public final float interpolate(float v) {
        float n;
        switch (curve) {
            case 0: {
                // Cosine curve: v=0 gives cos(π)/2+0.5=0, v=0.5 gives 0.5 and v=1 gives 1.
                return (float) (Math.cos((v + 1) * Math.PI) / 2 + 0.5);
            }
            case 1: {
                return v * v;
            }
            case 2: {
                return 1 - ((1 - v) * (1 - v));
            }
            // Four parabolic pieces, each reaching 1 at its boundaries and dipping to 0.75, 0.9375
            // and 0.984375 between them. Example: v=0.36363637 gives 7.5625*0.1322≈1.
            case 3: {
                float n8 = 7.5625f;
                if (v < 0.36363637f) {
                    return n8 * v * v;
                } else if (v < 0.72727275f) {
                    n = v - 0.54545456f;
                    return (n8 * n * n) + 0.75f;
                } else if (v < 0.90909094f) {
                    n = v - 0.8181818f;
                    return (n8 * n * n) + 0.9375f;
                } else {
                    n = v - 0.95454544f;
                    return (n8 * n * n) + 0.984375f;
                }
            }
            // Same result as curve 2, 1-(1-v)².
            case 4: {
                v = 1 - v;
                return 1 - (v * v);
            }
            // Any other byte uses (v-1)^5+1: v=0 gives 0, and v=0.5 gives 0.96875.
            default: {
                v -= 1;
                return (v * v * v * v * v) + 1;
            }
        }
    }
}
