package unnamed;

/** The host that a controller's dialog is shown in. */
public class DialogHost {
}
