/*
 * Reports an operation's outcome through one method for a success value and one for an error
 * value.
 */
package unnamed;

public interface ResultCallback23 {
   void onSuccess(Object value);

   void onError2(Object value);
}
