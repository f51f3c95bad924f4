/*
 * Picks an animation value for an effect from a set of optional per-property providers, and falls
 * back to a default the caller supplies. resolveValue tests the effect's class against a fixed
 * chain of effect classes and reads the one provider field tied to that class. Most branches read
 * a Number and return it as a float, the path branch returns a List, and the color and corner
 * branches wrap a ChannelKeys value in a ColorValue. The fields are public and start out null, so
 * whoever builds the provider chooses which properties are overridden.
 */
package unnamed;

import java.util.List;

public final class AnimationValueProvider implements EffectValueResolver {
    /**
     * Each field serves one effect class; a null field means that property is not overridden, and
     * resolveValue returns the default for it.
     */
    public ValueProvider9 alphaValue;
    public ValueProvider9 colorValue;
    public ValueProvider9 cornerValue;
    public ValueProvider9 heightValue;
    public ValueProvider9 offsetValue;
    public ValueProvider9 opacityValue;
    public ValueProvider9 pathValue;
    public ValueProvider9 pivotXValue;
    public ValueProvider9 pivotYValue;
    public ValueProvider9 radiusValue;
    public ValueProvider9 rotationValue;
    public ValueProvider9 scaleValue;
    public ValueProvider9 strokeValue;
    public ValueProvider9 translationXValue;
    public ValueProvider9 translationYValue;
    public ValueProvider9 widthValue;

    /**
     * Only the first matching instanceof branch is used. A non-null numeric provider is unboxed
     * with no null check, so a provider whose value is null throws rather than falling back; only
     * the path branch checks the value itself. Example: with scaleValue yielding the Integer 2 and
     * a ScaleEffect, the result is 2.0f; with scaleValue null, the default comes back unchanged.
     */
    @Override
    public final Object resolveValue(MusicUtils effect, Object defaultValue) {
        if (effect instanceof ScaleEffect) {
            ValueProvider9 provider = this.scaleValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof RotationEffect) {
            ValueProvider9 provider = this.rotationValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof TranslationXEffect) {
            ValueProvider9 provider = this.translationXValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof TranslationYEffect) {
            ValueProvider9 provider = this.translationYValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof AlphaEffect) {
            ValueProvider9 provider = this.alphaValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof PivotXEffect) {
            ValueProvider9 provider = this.pivotXValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof PivotYEffect) {
            ValueProvider9 provider = this.pivotYValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof PathEffect) {
            ValueProvider9 provider = this.pathValue;
            if (provider != null) {
                // A null list from a provider that is present still falls back to the default,
                // unlike the numeric branches.
                Object path = (List) provider.getValue();
                return path == null ? defaultValue : path;
            }
        }
        else if (effect instanceof ColorEffect) {
            ValueProvider9 provider = this.colorValue;
            // Both outcomes return here, so this branch never reaches the shared default return at
            // the end; the provider's ChannelKeys value field is copied into a new ColorValue.
            return provider == null ? defaultValue : new ColorValue(((ChannelKeys) provider.getValue()).value);
        }
        else if (effect instanceof StrokeEffect) {
            ValueProvider9 provider = this.strokeValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof CornerEffect) {
            ValueProvider9 provider = this.cornerValue;
            // Built the same way as the color branch, but from the corner provider.
            return provider == null ? defaultValue : new ColorValue(((ChannelKeys) provider.getValue()).value);
        }
        else if (effect instanceof WidthEffect) {
            ValueProvider9 provider = this.widthValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof HeightEffect) {
            ValueProvider9 provider = this.heightValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof OpacityEffect) {
            ValueProvider9 provider = this.opacityValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof OffsetEffect) {
            ValueProvider9 provider = this.offsetValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof RadiusEffect) {
            ValueProvider9 provider = this.radiusValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else {
            // An effect of none of the listed classes calls ErrorReporter3.noBranchMatched and
            // yields null, not the default.
            ErrorReporter3.noBranchMatched();
            return null;
        }
        // Reached when the matching numeric or path provider field is null, or when the path
        // provider returns null.
        return defaultValue;
    }
}
