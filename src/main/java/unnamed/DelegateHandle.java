package unnamed;

/** The delegate that a DelegateProvider gives. */
public interface DelegateHandle {
}
