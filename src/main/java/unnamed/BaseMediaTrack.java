/*
 * Abstract ButtonGroup subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseMediaTrack extends ButtonGroup {
}
