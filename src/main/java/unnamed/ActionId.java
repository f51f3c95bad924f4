package unnamed;

/** Identifies the action a signal stands for. */
public enum ActionId {
    ACTION_ID_NULL,
    ACTION_ID_STUDY_WITH_ALICE
}
