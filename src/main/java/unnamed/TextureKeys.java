/*
 * Lists four texture types and builds a texture file name from a type and a state through
 * StringFormat.concat.
 */
package unnamed;

import java.util.List;

public abstract class TextureKeys {
   public static final List TEXTURE_TYPES = kotlin.collections.CollectionsKt.listOf(new String[]{"plain", "functional", "spacebar", "action"});

   public static String textureFileName(String textureType, String state) {
      return StringFormat.concat("key_texture_", textureType, "_", state, ".png");
   }
}
