package unnamed;

/** A kind of window insets (status bars, IME, display cutout...). */
public interface InsetsType {
    Companion Companion = new Companion();

    final class Companion {
    }
}
