/*
 * Resolves an image reference to an alias match with resolvers kept in a shared store's map. The
 * two pattern-group resolvers are built on demand from patterns loaded out of the store's source.
 * The first non-null match from the map's resolvers is returned.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class AliasPatternResolver implements AliasResolver {
   /**
    * Must be set before resolve is called; its resolvers map is filled in place.
    */
   public PatternStore cache;

   // Loads both pattern groups on first use, then asks each resolver in turn.
   @Override
   public final synchronized AliasMatch resolve(ImageRef imageRef) {
      PatternStore store = this.cache;
      Map resolvers = store.resolvers;
      // The key check skips the pattern load once a group is present; computeIfAbsent keeps any
      // existing entry.
      if (!resolvers.containsKey("alias_patterns")) {
         PatternParser parser = new PatternParser((byte)16);
         PatternSource source = store.source;
         PatternLoadTask task = new PatternLoadTask(source, "alias_patterns", null, (byte)8);
         List patterns = (List)Blocking.run(kotlin.coroutines.h.a, task);
         store.resolvers.computeIfAbsent("alias_patterns", new ResolverFactory(parser, patterns));
      }
      if (!resolvers.containsKey("services_alias_patterns")) {
         PatternParser parser = new PatternParser((byte)17);
         PatternSource source = store.source;
         PatternLoadTask task = new PatternLoadTask(source, "services_alias_patterns", null, (byte)8);
         List patterns = (List)Blocking.run(kotlin.coroutines.h.a, task);
         store.resolvers.computeIfAbsent("services_alias_patterns", new ResolverFactory(parser, patterns));
      }
      for (AliasResolver resolver : (Collection<AliasResolver>)resolvers.values()) {
         AliasMatch match = resolver.resolve(imageRef);
         if (match != null) {
            return match;
         }
      }
      return null;
   }
}
