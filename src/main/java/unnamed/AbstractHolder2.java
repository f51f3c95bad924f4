/*
 * Abstract subtype of ListItemBase that adds no members.
 */
package unnamed;

public abstract class AbstractHolder2 extends ListItemBase {}
