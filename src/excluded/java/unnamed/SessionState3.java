/*
 * Bare holder of session objects set after construction; released is volatile so other threads see
 * changes to it.
 */
package unnamed;

public final class SessionState3 {
   public ResultWrapper2 config;
   public Flow2 logger;
   public Wrapper clock;
   public CloudTracker network;
   public CloudFlow storage;
   public CloudUiState auth;
   public volatile boolean released;

   public SessionState3() {
   }
}
