package unnamed;

/**
 * The type that CurvePoints names: CurvePoints holds one. It has no member, as none is called so
 * far.
 */
public interface HitMode {
}
