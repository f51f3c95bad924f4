package unnamed;

/** What a NamedAction applies to. It has no member, as none is called. */
public class ActionTarget {
}
