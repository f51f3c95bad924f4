/*
 * Groups a document with its context, flags, tab state and an untyped attribute map.
 */
package unnamed;

import java.util.Map;

public final class DocumentBundle {
  public Document document;
  public DocumentContext context;
  public DocumentFlags state;
  public TabState tab;
  public Map attributes;
}
