package unnamed;

/**
 * The template of the "focus_element" action, as FocusElementAction reads and writes it: its one
 * field, "element_id" (the element to focus). (EncodedPayload is named in other shapes elsewhere.)
 */
public final class FocusElementTemplate implements JsonContext {
    public JsonField2 owner;
}
