package unnamed;

/**
 * The attributes that the assistant's permission persuasion card reads from its XML, in index
 * order: button text, icon, subtitle, title.
 */
public final class ThemeAttributes {
    public static final int[] attributeIds = R.styleable.AssistantPermissionPersuasionCardView;

    private ThemeAttributes() {
    }
}
