package unnamed;

/**
 * The type that ComponentSet names: ComponentSet holds one. It has no member, as none is called so
 * far.
 */
public class ComponentEntry {
}
