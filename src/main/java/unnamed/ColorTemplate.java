package unnamed;

/** The template of a color element: its one field, "color" (read by ColorTemplateParser). */
public final class ColorTemplate implements JsonContext {
    public JsonField2 color;
}
