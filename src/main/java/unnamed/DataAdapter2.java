package unnamed;

/**
 * The plain-wrapper shape of DataAdapter: it keeps a delegate for the role that uses it. The role
 * methods stay in DataAdapter.
 */
public class DataAdapter2 {
    public Object delegate;

    public DataAdapter2(Object delegate) {
        this.delegate = delegate;
    }
}
