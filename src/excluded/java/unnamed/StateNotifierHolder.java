/*
 * Holds one ErrorNotifier. The byte constructor creates it with createNotifier(null) whatever the
 * byte, and the no-argument constructor leaves it null.
 */
package unnamed;

public final class StateNotifierHolder implements ResourceOwner {
    public StateNotifierHolder(byte b) {
        switch (b) {
            case 3:
                this.config = ApplicationUtils.createNotifier(null);
                break;
            default:
                this.config = ApplicationUtils.createNotifier(null);
                break;
        }
    }

    public StateNotifierHolder() {
    }

    public ErrorNotifier config;
}
