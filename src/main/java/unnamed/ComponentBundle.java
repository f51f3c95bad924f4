package unnamed;

/**
 * Mutable grouping of header, footer and body, and of four components; each may be null.
 */
public final class ComponentBundle {
   public HeaderPart header;
   public FooterPart footer;
   public BodyPart body;
   public PlaybackComponent secondary;
   public MainThreadPoster quaternary;
   public AdResponseHandler tertiary;
   public ContentHolder primary;
}
