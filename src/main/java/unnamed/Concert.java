package unnamed;

/**
 * A concert of an artist, as a concerts block lists them and ShowState is one; it declares no member.
 */
public interface Concert {
}
