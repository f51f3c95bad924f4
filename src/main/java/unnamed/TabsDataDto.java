package unnamed;

/**
 * The type that TabsBlockDto holds. It has no member, as none is called so far.
 */
public class TabsDataDto {
}
