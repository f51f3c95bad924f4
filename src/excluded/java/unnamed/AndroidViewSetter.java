/*
 * Each shared instance of one class acts as its own two-argument function, and the byte kind
 * stored in it picks the branch that `invoke` runs. Kinds 0 to 6 look up the view attached to a
 * layout node and push the second argument onto it. Kinds 7 to 9 skip their group when the
 * composer reports nothing to run, and kinds 11 to 13 configure the layout node itself. The
 * remaining kinds merge two property values, by concatenating lists, returning the first argument
 * or throwing for properties that cannot merge. Apart from the kind, no state is kept, and callers
 * use the static constants built once in the static initializer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndroidViewSetter extends Lambda implements Function2 {
   public static final AndroidViewSetter UPDATE_BLOCK;
   public static final AndroidViewSetter RELEASE_BLOCK;
   public static final AndroidViewSetter MODIFIER;
   public static final AndroidViewSetter DENSITY;
   public static final AndroidViewSetter LIFECYCLE_OWNER;
   public static final AndroidViewSetter SAVED_STATE_REGISTRY_OWNER;
   public static final AndroidViewSetter LAYOUT_DIRECTION;
   public static final AndroidViewSetter CONTENT_A;
   public static final AndroidViewSetter CONTENT_B;
   public static final AndroidViewSetter CONTENT_C;
   public static final AndroidViewSetter NODE_SKIP;
   public static final AndroidViewSetter MEASURE_POLICY;
   public static final AndroidViewSetter MODIFIER_NODE;
   public static final AndroidViewSetter NODE_ATTACH;
   public static final AndroidViewSetter MAP_MERGE;
   public static final AndroidViewSetter MAP_MERGE_ERROR;
   public static final AndroidViewSetter LIST_MERGE;
   public static final AndroidViewSetter PASS_THROUGH_A;
   public static final AndroidViewSetter LIST_CONCAT;
   public static final AndroidViewSetter PASS_THROUGH_B;
   public static final AndroidViewSetter PASS_THROUGH_C;
   public static final AndroidViewSetter UNIT_A;
   public static final AndroidViewSetter UNIT_B;
   public static final AndroidViewSetter DIALOG_MERGE;
   public static final AndroidViewSetter POPUP_MERGE;
   public static final AndroidViewSetter UNIT_C;
   public static final AndroidViewSetter PANE_TITLE_MERGE;
   public static final AndroidViewSetter ROLE_MERGE;
   public static final AndroidViewSetter ROLE_MERGE_B;
   public static final AndroidViewSetter FIRST_STRING;
   /**
    * Selects the branch in `invoke`; the static initializer gives each constant a distinct value
    * from 0 to 29, and any other value falls to the default branch.
    */
   public final byte setterKind;

   /**
    * The arity goes to `Lambda`; every constant passes 2, matching the two parameters of `invoke`.
    */
   public AndroidViewSetter(byte b, int arity) {
      super(arity);
      this.setterKind = b;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument's type depends on the kind (layout node, `Composer` or property value),
      // so a constant must only be called with the pair its branch casts to, or a
      // `ClassCastException` follows.
      switch (this.setterKind) {
         case 0:
            // Kinds 0 to 5 share one pattern: `requireViewHolder` resolves the view for the node
            // in p1, and p2 is stored on it unchanged.
            ViewHolderLookup.requireViewHolder((DensityProvider) p1).setUpdateBlock((Function1) p2);
            return Unit.INSTANCE;

         case 1:
            ViewHolderLookup.requireViewHolder((DensityProvider) p1).setReleaseBlock((Function1) p2);
            return Unit.INSTANCE;

         case 2:
            ViewHolderLookup.requireViewHolder((DensityProvider) p1).setModifier((Modifier) p2);
            return Unit.INSTANCE;

         case 3:
            ViewHolderLookup.requireViewHolder((DensityProvider) p1).setDensity((SyncSource) p2);
            return Unit.INSTANCE;

         case 4:
            ViewHolderLookup.requireViewHolder((DensityProvider) p1).setLifecycleOwner((LifecycleOwner) p2);
            return Unit.INSTANCE;

         case 5:
            ViewHolderLookup.requireViewHolder((DensityProvider) p1).setSavedStateRegistryOwner((LifecycleHost) p2);
            return Unit.INSTANCE;

         case 6: {
            View view = ViewHolderLookup.requireViewHolder((DensityProvider) p1);
            // Maps the direction enum onto the Android view constants: ordinal 0 gives 0 (left to
            // right), ordinal 1 keeps 1 (right to left), and any other ordinal goes to
            // `WhenBranches.noMatch` and returns null without touching the view.
            int ordinal = ((DirectionMode) p2).ordinal();
            int direction = 1;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  WhenBranches.noMatch();
                  return null;
               }
            } else {
               direction = 0;
            }
            view.setLayoutDirection(direction);
            return Unit.INSTANCE;
         }

         case 7: {
            Composer composer = (Composer) p1;
            int changed = ((Number) p2).intValue();
            // From the changed flags, bits 0 and 1 decide the call: for changed = 2, mustRun is
            // false and forced is 0; for changed = 3, mustRun is true and forced is 1. The group
            // is skipped only when `shouldExecute` returns false for that pair.
            boolean mustRun = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerState state = (ComposerState) composer;
            if (!state.shouldExecute(forced, mustRun)) {
               state.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }

         // Same body as kind 7, so all three content kinds behave identically for the same flags.
         case 8: {
            Composer composer = (Composer) p1;
            int changed = ((Number) p2).intValue();
            boolean mustRun = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerState state = (ComposerState) composer;
            if (!state.shouldExecute(forced, mustRun)) {
               state.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }

         case 9: {
            Composer composer = (Composer) p1;
            int changed = ((Number) p2).intValue();
            boolean mustRun = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerState state = (ComposerState) composer;
            if (!state.shouldExecute(forced, mustRun)) {
               state.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }

         case 10:
            // Ignores both arguments and only returns `Unit`.
            return Unit.INSTANCE;

         case 11:
            ((DensityProvider) p1).setMeasureRules((MeasureRules) p2);
            return Unit.INSTANCE;

         case 12:
            ((DensityProvider) p1).setModifier((Modifier) p2);
            return Unit.INSTANCE;

         case 13: {
            DensityProvider node = (DensityProvider) p1;
            CompositionValues values = (CompositionValues) p2;
            // The new composition values are stored first, and the density, layout direction and
            // node config are then read from the same map.
            node.compositionValues = values;
            ModifierChain chain = node.chain;
            LocalKey densityKey = CompositionLocalKeys.DENSITY;
            PersistentValueMap valueMap = (PersistentValueMap) values;
            node.setDensity((SyncSource) CompositionLocals.read(valueMap, densityKey));
            LocalKey directionKey = CompositionLocalKeys.LAYOUT_DIRECTION;
            DirectionMode direction = (DirectionMode) CompositionLocals.read(valueMap, directionKey);
            // Only a real change of direction does the invalidation work; setting the same
            // direction again costs just the comparison.
            if (node.layoutDirection != direction) {
               node.layoutDirection = direction;
               node.onLayoutDirectionChanged();
               DensityProvider parent = node.getParent();
               // A node with a parent asks that parent to relayout; a root node with no parent
               // instead invalidates its owner view, if it has one.
               if (parent != null) {
                  parent.invalidateParentLayout();
               } else {
                  NodeOwner owner = node.owner;
                  if (owner != null) {
                     ((OwnerView) owner).invalidate();
                  }
               }
               node.invalidateLayers();
               // After the layers are invalidated, every entry in the modifier chain, from head
               // through each child, is told about the new direction.
               for (ModifierNodeEntry entry = (ModifierNodeEntry) chain.head; entry != null; entry = entry.child) {
                  entry.onLayoutDirectionChange();
               }
            }
            // The node config is set whether or not the direction changed.
            node.setNodeConfig((NodeConfig) CompositionLocals.read(valueMap, CompositionLocalKeys.NODE_CONFIG));
            // 0x8000 marks nodes that read composition locals; walk them and their delegates
            ModifierNodeEntry head = (ModifierNodeEntry) chain.head;
            // `head` is read without a null check, so the chain must always have a head entry. If
            // the head's `aggregateKindSet` lacks the bit, the whole walk is skipped.
            if ((head.aggregateKindSet & 0x8000) != 0) {
               for (; head != null; head = head.child) {
                  if ((head.kindSet & 0x8000) != 0) {
                     ModifierNodeEntry current = head;
                     NodeVector stack = null;
                     // This is a depth-first walk without recursion: `current` is the entry being
                     // visited, and `stack` holds the pending entries once a holder has more than
                     // one matching delegate.
                     while (current != null) {
                        if (current instanceof LocalConsumerNode) {
                           ModifierNodeEntry target = ((ModifierNodeEntry) (LocalConsumerNode) current).node;
                           // An attached consumer is invalidated now; a detached one only gets
                           // `pendingUpdate` set, so it can be handled later.
                           if (target.attached) {
                              NodeInvalidation.invalidate(target);
                           } else {
                              target.pendingUpdate = true;
                           }
                        } else if ((current.kindSet & 0x8000) != 0 && current instanceof DelegateHolderNode) {
                           ModifierNodeEntry delegate = ((DelegateHolderNode) current).delegate;
                           int count = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kindSet & 0x8000) != 0) {
                                 // The first matching delegate becomes `current`. A second one
                                 // creates the stack (capacity 16) if needed, pushes the first
                                 // delegate out of `current`, and then pushes itself. With
                                 // delegates A, B and C all matching, the stack ends as [A, B, C]
                                 // and `current` is null.
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new NodeVector(new ModifierNodeEntry[16], 0);
                                    }
                                    if (current != null) {
                                       stack.add(current);
                                       current = null;
                                    }
                                    stack.add(delegate);
                                 }
                              }
                           }
                           // With exactly one matching delegate, the walk continues straight into
                           // it without using the stack; otherwise it pops the next pending entry.
                           if (count == 1) {
                              continue;
                           }
                        }
                        current = NodeVectors.popLast(stack);
                     }
                  }
                  // The outer loop stops at the first head entry whose `aggregateKindSet` lacks
                  // the bit, rather than running to the end of the chain.
                  if ((head.aggregateKindSet & 0x8000) == 0) {
                     break;
                  }
               }
            }
            return Unit.INSTANCE;
         }

         // Kinds 14 and 15 ignore both arguments and return `Unit`.
         case 14:
            return Unit.INSTANCE;

         case 15:
            return Unit.INSTANCE;

         case 16: {
            List first = (List) p1;
            List second = (List) p2;
            // A null first list is treated as `EmptyListHolder.INSTANCE`, so the second list is
            // always combined with a non-null base.
            Collection base = (Collection) (first == null ? EmptyListHolder.INSTANCE : first);
            return CollectionsKt.n0((Iterable) second, base);
         }

         case 17:
            // Kinds 17, 19 to 22, 25 and 27 to 29 keep the first value and ignore the second; only
            // the cast differs.
            return (PropertyValue) p1;

         case 18: {
            List first = (List) p1;
            List result = (List) p2;
            // A null first list returns the second list itself, not a copy. Otherwise a new list
            // holds the first list's items followed by the second's, e.g. [a] and [b, c] give [a,
            // b, c], and neither input is changed. A null second list with a non-null first throws
            // from `addAll`.
            if (first != null) {
               ArrayList combined = new ArrayList<>((Collection) first);
               combined.addAll((Collection) result);
               result = combined;
            }
            return result;
         }

         case 19:
            return (ItemProperty) p1;

         case 20:
            return (RegionProperty) p1;

         case 21:
            return (Unit) p1;

         case 22:
            return (Unit) p1;

         case 23:
            // Kinds 23, 24 and 26 mark properties that must never merge, so reaching them always
            // throws.
            throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");

         case 24:
            throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");

         case 25:
            return (Unit) p1;

         case 26:
            throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");

         case 27:
            return (RoleProperty) p1;

         case 28:
            return (StateProperty) p1;

         default:
            // The default branch serves kind 29 and any unlisted kind, returning the first
            // argument cast to `String`.
            return (String) p1;
      }
   }

   static {
      // Each constant's kind matches its position in this list, which is the value `invoke`
      // switches on, so reordering these lines changes what each constant does.
      UPDATE_BLOCK = new AndroidViewSetter((byte)0, 2);
      RELEASE_BLOCK = new AndroidViewSetter((byte)1, 2);
      MODIFIER = new AndroidViewSetter((byte)2, 2);
      DENSITY = new AndroidViewSetter((byte)3, 2);
      LIFECYCLE_OWNER = new AndroidViewSetter((byte)4, 2);
      SAVED_STATE_REGISTRY_OWNER = new AndroidViewSetter((byte)5, 2);
      LAYOUT_DIRECTION = new AndroidViewSetter((byte)6, 2);
      CONTENT_A = new AndroidViewSetter((byte)7, 2);
      CONTENT_B = new AndroidViewSetter((byte)8, 2);
      CONTENT_C = new AndroidViewSetter((byte)9, 2);
      NODE_SKIP = new AndroidViewSetter((byte)10, 2);
      MEASURE_POLICY = new AndroidViewSetter((byte)11, 2);
      MODIFIER_NODE = new AndroidViewSetter((byte)12, 2);
      NODE_ATTACH = new AndroidViewSetter((byte)13, 2);
      MAP_MERGE = new AndroidViewSetter((byte)14, 2);
      MAP_MERGE_ERROR = new AndroidViewSetter((byte)15, 2);
      LIST_MERGE = new AndroidViewSetter((byte)16, 2);
      PASS_THROUGH_A = new AndroidViewSetter((byte)17, 2);
      LIST_CONCAT = new AndroidViewSetter((byte)18, 2);
      PASS_THROUGH_B = new AndroidViewSetter((byte)19, 2);
      PASS_THROUGH_C = new AndroidViewSetter((byte)20, 2);
      UNIT_A = new AndroidViewSetter((byte)21, 2);
      UNIT_B = new AndroidViewSetter((byte)22, 2);
      DIALOG_MERGE = new AndroidViewSetter((byte)23, 2);
      POPUP_MERGE = new AndroidViewSetter((byte)24, 2);
      UNIT_C = new AndroidViewSetter((byte)25, 2);
      PANE_TITLE_MERGE = new AndroidViewSetter((byte)26, 2);
      ROLE_MERGE = new AndroidViewSetter((byte)27, 2);
      ROLE_MERGE_B = new AndroidViewSetter((byte)28, 2);
      FIRST_STRING = new AndroidViewSetter((byte)29, 2);
   }
}
