package unnamed;

/**
 * The type that TabsBlockDto, TabDataDto, InStyleBlock2 implement. It has no member, as none is called so far.
 */
public interface BlockDto {
}
