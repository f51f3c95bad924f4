package unnamed;

/**
 * The type that ComponentProvider2 names: ComponentProvider2 holds one. It has no member, as none
 * is called so far.
 */
public interface ScreenComponent {
}
