package unnamed;

/** The service type that ServiceLoaderAction loads. */
public interface usw {
}
