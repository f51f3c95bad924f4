package unnamed;

/** Makes configured objects: create makes one as configured, createDefault one with defaults. */
public interface ObjectProvider {
    Trampoline create();

    Trampoline createDefault();
}
