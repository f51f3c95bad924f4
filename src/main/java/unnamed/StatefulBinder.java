package unnamed;

/**
 * A colour binder whose views also change with their state: the colour-state list and the
 * state background resource ids (BindingAction casts its binder to it for the state text view).
 */
public interface StatefulBinder {
    int getTextColorStateRes();

    int getStateBackgroundRes();
}
