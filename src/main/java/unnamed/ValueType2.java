package unnamed;

/**
 * The types of the values that expression functions take and return.
 */
public enum ValueType2 {
    INTEGER,
    NUMBER,
    BOOLEAN,
    STRING,
    DATETIME,
    COLOR,
    URL,
    DICT,
    ARRAY
}
