package unnamed;

/** Gives the part of its content that starts at an offset and has a length. */
public interface RangeSource {
    Object getRange(int offset, int length);
}
