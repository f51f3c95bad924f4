/*
 * Stateless chat action with the fixed key summarize_video_from_preview that always asks to open a
 * new chat.
 */
package unnamed;

public final class SummarizeVideoFromPreview implements ChatAction {
   @Override
   public final boolean isOpenNewChat() {
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      // Every instance equals every other, so hashCode returns the one constant
      // Boolean.hashCode(true) to keep the two consistent.
      if (this == other) {
         return true;
      }
      if (!(other instanceof SummarizeVideoFromPreview)) {
         return false;
      }
      return true;
   }

   @Override
   public final String getKey() {
      return "summarize_video_from_preview";
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      return "SummarizeVideoFromPreview(openNewChat=true)";
   }
}
