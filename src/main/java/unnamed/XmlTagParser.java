/*
 * Adds nothing to AttachmentRequest beyond passing its four constructor arguments straight
 * through.
 */
package unnamed;

public final class XmlTagParser extends AttachmentRequest {

  public XmlTagParser(ProtectPanel sidePanel, XmlInput xml, ResourceSource contentResolver, String uri) {
    super(sidePanel, xml, contentResolver, uri);
  }
}
