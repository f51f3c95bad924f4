package unnamed;

/**
 * The type that CellViewHolder names: CellViewHolder holds one. It has no member, as none is
 * called so far.
 */
public class CellModel {
}
