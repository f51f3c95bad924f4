package unnamed;

/**
 * Mutable grouping of header, footer and body; each may be null.
 */
public final class ComponentBundle {
   public HeaderPart header;
   public FooterPart footer;
   public BodyPart body;
}
