package unnamed;

/** The contract that LoggerHolder marks. It has no member, as none is called. */
public interface ApiContract {
}
