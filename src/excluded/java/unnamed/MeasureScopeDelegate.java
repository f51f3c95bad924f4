/*
 * A measure scope that forwards density, unit conversion, layout direction and measure-result
 * calls to a wrapped measure node. It also implements subcompose for the approach pass, using a
 * shared state holder. subcompose reuses a node already active for the slot. Otherwise it records
 * the slot at the current approach index, then either composes a new node or takes over a
 * precomposed one. It recomposes the node if flagged and returns its child delegates with their
 * owners marked dirty. Each call advances state.currentApproachIndex, so the order of calls
 * decides which slot takes which approach position.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasureScopeDelegate implements DensityScope, MeasureScope {
   public MeasureNode delegate;
   public MeasureStateHolder state;

   @Override
   public final float B0(long value) {
      return this.delegate.B0(value);
   }

   @Override
   public final MeasureResult I0(int width, int height, Map alignmentLines, Function1 placementBlock) {
      // This three-argument form passes null rulers to the five-argument T0.
      return this.delegate.T0(width, height, alignmentLines, null, (Function1)placementBlock);
   }

   @Override
   public final float N0() {
      return this.delegate.fontScale;
   }

   @Override
   public final float O0(float value) {
      // O0 multiplies by density and a0 divides by it. For example, at density 2, O0(8) gives 16
      // and a0(16) gives 8.
      return this.delegate.getDensity() * value;
   }

   @Override
   public final int S0(long value) {
      return this.delegate.S0(value);
   }

   @Override
   public final MeasureResult T0(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
      return this.delegate.T0(width, height, alignmentLines, (Function1)rulers, (Function1)placementBlock);
   }

   @Override
   public final float Y(int value) {
      return this.delegate.Y(value);
   }

   @Override
   public final float a0(float value) {
      return value / this.delegate.getDensity();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.delegate.layoutDirection;
   }

   @Override
   public final float getDensity() {
      return this.delegate.density;
   }

   @Override
   public final long k0(long value) {
      return this.delegate.k0(value);
   }

   @Override
   public final boolean x0() {
      return this.delegate.x0();
   }

   @Override
   public final long q0(float value) {
      return this.delegate.q0(value);
   }

   @Override
   public final long r(long value) {
      return this.delegate.r(value);
   }

   @Override
   public final float s(long value) {
      return this.delegate.s(value);
   }

   @Override
   public final long x(int value) {
      return this.delegate.x(value);
   }

   @Override
   public final long y(float value) {
      return this.delegate.y(value);
   }

   @Override
   public final int z0(float value) {
      return this.delegate.z0(value);
   }

   @Override
   public final List subcompose(Object slotId, Function2 content) {
      MeasureStateHolder state = this.state;
      ComposeViewNode root = state.caseId;
      ObjectMap slotIdToNode = state.slotIdToNode;
      ComposeViewNode node = (ComposeViewNode) slotIdToNode.g(slotId);
      // A slot whose node sits before activeCount among the root's children is already active in
      // the main pass, so its measurables are returned as they are.
      if (node != null && ((NodeTree) root.getChildren()).nodes.indexOf(node) < state.activeCount) {
         return node.getMeasurables();
      }

      ObjectMap approachHandles = state.approachHandles;
      ObjectMap approachNodes = state.approachNodes;
      NodeList approachSlotIds = state.approachSlotIds;
      int count = approachSlotIds.count;
      int index = state.currentApproachIndex;
      // The approach index may equal the list size, which means append, but it may never exceed
      // it.
      if (count < index) {
         Assertions3.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
         throw null;
      }

      ComposeViewNode precomposed = (ComposeViewNode) slotIdToNode.g(slotId);
      int currentCount = approachSlotIds.count;
      int currentIndex = state.currentApproachIndex;
      // At the end of the list the slot id is appended. Otherwise it overwrites the id recorded at
      // this position earlier; with index 1 over [a, b, c], b is replaced by the new slot.
      if (currentCount == currentIndex) {
         approachSlotIds.add(slotId);
      } else {
         Object[] slots = approachSlotIds.slots;
         Object previous = slots[currentIndex];
         slots[currentIndex] = slotId;
      }

      state.currentApproachIndex++;
      boolean approached = approachNodes.b(slotId);
      int i = 0;
      // There is neither an approach node nor a precomposed node, so a new node is composed for
      // the slot and its handle is stored.
      if (!approached && precomposed == null) {
         state.composeSlot(slotId, content, false);
         approachHandles.m(slotId, state.handleFor(slotId));
      } else {
         // A precomposed node is moved to the end of the root's children and removed from the slot
         // map. It is then counted as precomposed and registered as the slot's approach node.
         if (!approached && precomposed != null) {
            state.moveNode(((NodeTree) root.getChildren()).nodes.indexOf(precomposed), ((NodeTree) root.getChildren()).nodes.size);
            ++state.precomposedCount;
            slotIdToNode.k(slotId);
            approachNodes.m(slotId, precomposed);
            approachHandles.m(slotId, state.handleFor(slotId));
            // Pending changes are applied only while the root is attached.
            if (root.isAttached()) {
               state.applyChanges();
            }
         }

         ComposeViewNode approachNode = (ComposeViewNode) approachNodes.g(slotId);
         NodeState nodeState;
         if (approachNode != null) {
            nodeState = (NodeState) state.nodeStates.g(approachNode);
         } else {
            nodeState = null;
         }

         // A node flagged for recomposition is subcomposed again with the new content before its
         // composition is applied.
         if (nodeState != null && nodeState.needsRecompose) {
            state.subcomposeNode(approachNode, slotId, false, content);
         }

         if ((nodeState != null ? nodeState.composition : null) != null) {
            state.applyComposition(nodeState, true);
         }
      }

      ComposeViewNode result = (ComposeViewNode) approachNodes.g(slotId);
      if (result != null) {
         List list = result.layoutDelegate.measurePassDelegate.getChildDelegates();
         int size = list.size();

         // Each child delegate's owner gets its dirty flag set before the list is returned.
         while (i < size) {
            ((LayoutInfo) ((NodeTree) list).get(i)).owner.dirty = true;
            ++i;
         }

         return list;
      }

      // When the slot has no approach node, the shared empty list is returned.
      return EmptyList.a;
   }
}
