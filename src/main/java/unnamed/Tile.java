package unnamed;

/** One tile of a CropState's bitmap. */
public final class Tile {
}
