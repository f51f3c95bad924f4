/*
 * Holds three mutable XmlSource references and calls the AttachmentRequest constructor with 0.
 */
package unnamed;

public final class XmlSourceState extends AttachmentRequest {
    public XmlSource active;
    public XmlSource provider;
    public XmlSource storedString;

    public XmlSourceState() {
        super(0);
    }
}
