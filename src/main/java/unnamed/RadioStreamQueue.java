package unnamed;

/**
 * The queue of a radio stream, which NextPointerGetter names as the owner of getNextPointer.
 */
public final class RadioStreamQueue {
}
