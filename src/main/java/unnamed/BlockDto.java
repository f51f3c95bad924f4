package unnamed;

/**
 * The type that TabsBlockDto, TabDataDto, InStyleBlockDto implement. It has no member, as none is called so far.
 */
public interface BlockDto {
}
