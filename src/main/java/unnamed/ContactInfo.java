package unnamed;

/** The contact that BecomeContactWithChannels pairs with its channels; no member of it is called. */
public final class ContactInfo {
}
