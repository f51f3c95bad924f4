package unnamed;

/**
 * The type that ConfigDataState names: ConfigDataState is one. It has no member, as none is called
 * so far.
 */
public class DataState {
}
