package unnamed;

/**
 * The type that LocalNotification names: LocalNotification holds one. It has no member, as none is called so far.
 */
public class NotificationType {
}
