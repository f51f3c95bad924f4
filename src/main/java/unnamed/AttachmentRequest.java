package unnamed;

/**
 * A request to attach content to a side panel: the panel, the XML it is parsed from, the resources it
 * uses and its URI; or only a kind, for a request whose sources are set later.
 */
public class AttachmentRequest {
    public final int kind;
    public ProtectPanel panel;
    public XmlInput xml;
    public ResourceSource resources;
    public String uri;

    public AttachmentRequest(int kind) {
        this.kind = kind;
    }

    public AttachmentRequest(ProtectPanel panel, XmlInput xml, ResourceSource resources, String uri) {
        this(0);
        this.panel = panel;
        this.xml = xml;
        this.resources = resources;
        this.uri = uri;
    }
}
