package unnamed;

/**
 * The attributes that a GradientTextView reads from its layout: gradientType, gradientEndColor,
 * gradientStartColor, at indexes 0 to 2.
 */
public final class GradientStyleable {
    public static final int[] GradientTextView = R.styleable.GradientTextView;

    private GradientStyleable() {
    }
}
