/*
 * Callback contract for attach, bind, update and detach events, each tied to an Attachment.
 */
package unnamed;

public interface EventListener4 {
    void onAttach(Attachment attachment);

    void onBind(Attachment attachment, Binding binding);

    void onDetach(Attachment attachment);

    void onUpdate(Attachment attachment);
}
