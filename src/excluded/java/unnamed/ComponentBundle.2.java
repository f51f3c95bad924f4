package unnamed;

/**
 * Plain holder for four components. Each field stays null until assigned.
 */
public final class ComponentBundle {
  public PlaybackComponent secondary;
  public MainThreadPoster quaternary;
  public AdResponseHandler tertiary;

  public ContentHolder primary; }
