package unnamed;

/**
 * Maps a position in one text to the matching position in another, and back.
 */
public interface PositionMapper {
    int adjustForward(int position);

    int adjustBackward(int position);
}
