package unnamed;

/** A base that AbstractBaseNode and BaseAdapterHolder share; they call no member of it. */
public abstract class UtilHelpers {
}
