/*
 * Decides whether a resource's response applies, then selects items from it.
 */
package unnamed;

import java.util.List;

public interface RequestInterceptor2 {

   boolean accepts(Resource2 resource, Response2 response);

   List selectItems(Response2 response, KeyboardPool pool, CallContext2 context);
}
