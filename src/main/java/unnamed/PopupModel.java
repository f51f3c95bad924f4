package unnamed;

/** The popup that a PopupHost shows. */
public interface PopupModel {
}
