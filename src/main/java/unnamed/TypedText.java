/*
 * Holds text tagged with a kind byte, and the kind selects the toString format.
 */
package unnamed;

public class TypedText {
    public final byte kind;

    public String text;
    public boolean isApplink;

    /* Markdown */
    public TypedText(String text, boolean isApplink) {
        // The two-argument constructor always makes kind 0, the Markdown form.
        this.kind = 0;
        this.text = text;
        this.isApplink = isApplink;
    }

    public TypedText(byte kind, String text, boolean isApplink) {
        this.kind = kind;
        this.isApplink = isApplink;
        this.text = text;
    }

    public TypedText(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "Markdown:" + text;
            case 2:
                // String concatenation turns a null text into "null".
                return text + "";
            case 4: {
                String label = isApplink ? "Applink" : "Unclassified";
                // Example: isApplink false with text "x" gives Unclassified(x), and a null text
                // gives just Unclassified.
                return text != null ? label + '(' + text + ')' : label;
            }
        }
        // Kinds without a case fall back to Object's toString.
        return super.toString();
    }
}
