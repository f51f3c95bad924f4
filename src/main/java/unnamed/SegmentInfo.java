/*
 * A plain mutable record of a name, a path, an array of sizes and an array of yads Segment
 * objects.
 */
package unnamed;

import yads.Segment;

public final class SegmentInfo
{
  public long[] sizes;
  
  public String name;
  
  public Segment[] segments;
  
  public String path;
}
