/*
 * Callback interface with a single method that receives a ResponseData.
 */
package unnamed;

public interface ResponseCallback3 {
    void onResponse(ResponseData response);
}
