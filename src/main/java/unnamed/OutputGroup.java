package unnamed;

import java.util.List;

/**
 * An output of a capture session: its main surface and the surfaces that share its stream.
 */
public final class OutputGroup {
    public Object surface;
    public List extraSurfaces;
}
