package unnamed;

/**
 * The type that Content holds as its tab content. It has no member, as none is called so far.
 */
public class TabContent {
}
