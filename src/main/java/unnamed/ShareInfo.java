/*
 * Mutable holder for a shared item's id, title and url.
 */
package unnamed;

public final class ShareInfo {
  public String id;
  public String title;
  public String url;
}
