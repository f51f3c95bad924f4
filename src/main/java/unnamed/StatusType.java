/*
 * Lists four status types, from unknown through info and warning to error.
 */
package unnamed;

public enum StatusType {
    CT_UNKNOWN, CT_INFO, CT_WARNING, CT_ERROR
}
