/*
 * Blends animation values for an Android TypeEvaluator, with the mode byte choosing the value
 * type. Mode 0 blends ARGB colours as integers, mode 1 blends StrutSpec values, and any other mode
 * blends SizeF width and height linearly. INSTANCE uses mode 0.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.util.SizeF;

public final class ColorSizeEvaluator implements TypeEvaluator {

    public static final ColorSizeEvaluator INSTANCE = new ColorSizeEvaluator((byte) 0);

    public final byte mode;

    public ColorSizeEvaluator(byte mode) {
        this.mode = mode;
    }

    public static Integer interpolateArgb(float t, Integer startColor, Integer endColor) {
        int startA = startColor;
        int endA = endColor;

        // Colour channels are raised to the power 2.2 before blending and to 1/2.2 afterwards, so
        // the blend happens in linear light; channel 128 becomes about 0.22. Alpha is blended
        // without this conversion.
        float startAlpha = ((startA >> 24) & 255) / 255.0f;
        float startR = (float) Math.pow(((startA >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startA >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startA & 255) / 255.0f, 2.2d);

        float endAlpha = ((endA >> 24) & 255) / 255.0f;
        float endR = (float) Math.pow(((endA >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endA >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endA & 255) / 255.0f, 2.2d);

        float interpAlpha = StringFormat.lerp(endAlpha, startAlpha, t, startAlpha);
        float interpR = StringFormat.lerp(endR, startR, t, startR);
        float interpG = StringFormat.lerp(endG, startG, t, startG);
        float interpB = StringFormat.lerp(endB, startB, t, startB);

        int finalR = Math.round(((float) Math.pow(interpR, 0.45454545454545453d)) * 255.0f);
        int finalG = Math.round(((float) Math.pow(interpG, 0.45454545454545453d)) * 255.0f);
        int finalB = Math.round(((float) Math.pow(interpB, 0.45454545454545453d)) * 255.0f);

        // The channels are repacked with alpha in the top byte, followed by red, green and blue.
        return (Math.round(255.0f * interpAlpha) << 24) | (finalR << 16) | (finalG << 8) | finalB;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        if (this.mode == 0) {
            return interpolateArgb(
                    fraction,
                    (Integer) startValue,
                    (Integer) endValue
            );
        }

        if (this.mode == 1) {
            StrutSpec startStrut = (StrutSpec) startValue;
            StrutSpec endStrut = (StrutSpec) endValue;

            float maxAscent = startStrut.ascent;
            float interpolatedAscent = StringFormat.lerp(endStrut.ascent, maxAscent, fraction, maxAscent);

            float maxDescent = startStrut.descent;
            float interpolatedDescent = StringFormat.lerp(endStrut.descent, maxDescent, fraction, maxDescent);

            int flags = startStrut.flags;
            // Flags blend as integers and are truncated toward zero, so going from 0 to 3 at
            // fraction 0.5 gives 1.
            int interpolatedFlags = flags + (int) (fraction * (endStrut.flags - flags));

            return new StrutSpec(interpolatedFlags, interpolatedAscent, interpolatedDescent);
        }

        SizeF startSizeF = (SizeF) startValue;
        SizeF endSizeF = (SizeF) endValue;

        // Width and height each take start plus fraction times the difference, so 10 to 20 at
        // fraction 0.25 gives 12.5.
        return new SizeF(
                (endSizeF.getWidth() - startSizeF.getWidth()) * fraction + startSizeF.getWidth(),
                startSizeF.getHeight() + fraction * (endSizeF.getHeight() - startSizeF.getHeight())
        );
    }
}
