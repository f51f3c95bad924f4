package unnamed;

/** The parameters that a uri is opened with, as a UriOpenListener is told. */
public class OpenUrlParams {
}
