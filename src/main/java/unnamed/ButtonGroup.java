package unnamed;

/** The base that BaseMediaTrack extends and ViewHolder2 holds; no member of it is called. */
public abstract class ButtonGroup {
}
