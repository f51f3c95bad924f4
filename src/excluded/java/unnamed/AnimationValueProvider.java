package unnamed;

import java.util.List;

public final class AnimationValueProvider implements EffectValueResolver {
    public ValueProvider alphaValue;
    public ValueProvider colorValue;
    public ValueProvider cornerValue;
    public ValueProvider heightValue;
    public ValueProvider offsetValue;
    public ValueProvider opacityValue;
    public ValueProvider pathValue;
    public ValueProvider pivotXValue;
    public ValueProvider pivotYValue;
    public ValueProvider radiusValue;
    public ValueProvider rotationValue;
    public ValueProvider scaleValue;
    public ValueProvider strokeValue;
    public ValueProvider translationXValue;
    public ValueProvider translationYValue;
    public ValueProvider widthValue;

    @Override
    public final Object resolveValue(MusicUtils effect, Object defaultValue) {
        if (effect instanceof ScaleEffect) {
            ValueProvider provider = this.scaleValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof RotationEffect) {
            ValueProvider provider = this.rotationValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof TranslationXEffect) {
            ValueProvider provider = this.translationXValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof TranslationYEffect) {
            ValueProvider provider = this.translationYValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof AlphaEffect) {
            ValueProvider provider = this.alphaValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof PivotXEffect) {
            ValueProvider provider = this.pivotXValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof PivotYEffect) {
            ValueProvider provider = this.pivotYValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof PathEffect) {
            ValueProvider provider = this.pathValue;
            if (provider != null) {
                Object path = (List) provider.getValue();
                return path == null ? defaultValue : path;
            }
        }
        else if (effect instanceof ColorEffect) {
            ValueProvider provider = this.colorValue;
            return provider == null ? defaultValue : new ColorValue(((ChannelKeys) provider.getValue()).value);
        }
        else if (effect instanceof StrokeEffect) {
            ValueProvider provider = this.strokeValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof CornerEffect) {
            ValueProvider provider = this.cornerValue;
            return provider == null ? defaultValue : new ColorValue(((ChannelKeys) provider.getValue()).value);
        }
        else if (effect instanceof WidthEffect) {
            ValueProvider provider = this.widthValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof HeightEffect) {
            ValueProvider provider = this.heightValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof OpacityEffect) {
            ValueProvider provider = this.opacityValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof OffsetEffect) {
            ValueProvider provider = this.offsetValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else if (effect instanceof RadiusEffect) {
            ValueProvider provider = this.radiusValue;
            if (provider != null) {
                return ((Number) provider.getValue()).floatValue();
            }
        }
        else {
            ErrorReporter3.noBranchMatched();
            return null;
        }
        return defaultValue;
    }
}
