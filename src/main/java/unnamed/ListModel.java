package unnamed;

/** The model of a list that a ListState2 holds. */
public class ListModel {
}
