package unnamed;

/** The template that ValueFieldParser resolves: its one field, "value" (an integer). */
public final class ReferenceContext implements JsonContext {
    public JsonField2 valueTemplate;
}
