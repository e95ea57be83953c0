/*
 * Packs many two-argument operations into one ComposeFunction class, chosen by the byte kind given at
 * construction. invoke casts both arguments to the types its case expects, then does one of four
 * things: applies a property to a layout node, folds a modifier or context element into an
 * accumulator, runs a small composable body, or turns a value into something that can be saved.
 * Node setters return VoidResult.INSTANCE and folding cases return the combined value. Callers
 * must pass arguments of the types the chosen case casts to, or a ClassCastException is thrown.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

public final class LayoutNodeSetter implements ComposeFunction, NodeSetter {
   /**
    * Selects the case invoke runs and never changes after construction; any value not listed, such
    * as 29, falls to the default save case.
    */
   public final byte kind;

   public LayoutNodeSetter(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      // Stays null unless a case replaces it, so the unreachable direction branch and the default
      // case with an empty snapshot both return null.
      Object result = null;
      int direction = 0;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         // Maps the ViewDirection ordinal onto an Android layout direction: ordinal 0 keeps
         // direction 0 (left-to-right) and ordinal 1 sets 1 (right-to-left).
         case 0: {
            ComposeNodeFactory node = (ComposeNodeFactory)p1;
            ViewDirection mode = (ViewDirection)p2;
            View view = GeneralUtils.requireView(node);
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  // Any further enum constant is treated as impossible; if Failures.unreachable
                  // returns, null is returned instead of VoidResult.
                  Failures.unreachable();
                  return result;
               }

               direction = 1;
            }

            view.setLayoutDirection(direction);
            result = unit;
            return result;
         }
         // Cases 1 to 6 all resolve the node's hosting View through GeneralUtils.requireView and
         // forward the second argument to one setter: update block, release block, modifier,
         // density, lifecycle owner and saved-state registry owner.
         case 1: {
            ComposeNodeFactory node = (ComposeNodeFactory)p1;
            Transform2 update = (Transform2)p2;
            GeneralUtils.requireView(node).setUpdateBlock(update);
            return unit;
         }
         case 2: {
            ComposeNodeFactory node = (ComposeNodeFactory)p1;
            Transform2 release = (Transform2)p2;
            GeneralUtils.requireView(node).setReleaseBlock(release);
            return unit;
         }
         case 3: {
            ComposeNodeFactory node = (ComposeNodeFactory)p1;
            Modifier modifier = (Modifier)p2;
            GeneralUtils.requireView(node).setModifier(modifier);
            return unit;
         }
         case 4: {
            ComposeNodeFactory node = (ComposeNodeFactory)p1;
            ScreenDensity density = (ScreenDensity)p2;
            GeneralUtils.requireView(node).setDensity(density);
            return unit;
         }
         case 5: {
            ComposeNodeFactory node = (ComposeNodeFactory)p1;
            LifecycleOwner owner = (LifecycleOwner)p2;
            GeneralUtils.requireView(node).setLifecycleOwner(owner);
            return unit;
         }
         case 6: {
            ComposeNodeFactory node = (ComposeNodeFactory)p1;
            SavedStateRegistryOwner owner = (SavedStateRegistryOwner)p2;
            GeneralUtils.requireView(node).setSavedStateRegistryOwner(owner);
            return unit;
         }
         // Folds modifier elements into a comma-separated string: an empty accumulator yields just
         // the element's text, otherwise ", " joins them, so folding A then B gives "A, B".
         case 7: {
            String acc = (String)p1;
            ModifierBase element = (ModifierBase)p2;
            // The getClass calls throw NullPointerException on a null argument before any string
            // is built.
            acc.getClass();
            element.getClass();
            return acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString();
         }
         case 8: {
            StringBuilder builder = (StringBuilder)p1;
            ModifierElement element = (ModifierElement)p2;
            // The separator is added only once the builder holds more than one character, so a
            // builder with a single leading character gets no comma before the first element; the
            // same builder is returned for the next step.
            if (builder.length() > 1) {
               builder.append(", ");
            }

            return builder.append(element);
         }
         // Cases 9 to 11 and 14 to 16 only ask the composer whether to run, passing bit 0 of
         // changed and whether the low two bits differ from 2, and skip the group otherwise; for
         // changed = 2 this passes 0 and false, for changed = 3 it passes 1 and true.
         case 9: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Emits one layout node padded by 8 and 1 with a box measure policy at the default
         // alignment, then renders NavigationTabs inside it.
         case 12: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier padded = PaddingHelpers.padding(IdentityModifier.INSTANCE, 8.0F, 1.0F);
               MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               PersistentMap locals = composer.currentLocals();
               Modifier materialized = ModifierMaterializer.materialize(composer, padded);
               UiNode.COMPANION.getClass();
               // startNode comes before the node is created or reused, and endNode(true) after the
               // children closes it; these calls pair up around the node's content.
               composer.startNode();
               // While inserting, a fresh node is built from ComposeNodeFactory.CONSTRUCTOR; otherwise
               // the node already at this position is reused.
               if (composer.inserting) {
                  composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // Properties are pushed through ComposeNodeApplier.set in a fixed order: measure
               // policy, locals and key hash, then updateKeyHash, and the modifier last.
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, policy);
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
               Integer keyHash = hashCode;
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash);
               ComposeNodeApplier.updateNode(composer);
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
               NavigationTabs.render(18, composer, 6);
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               long weight = ComposeFontWeight.STATUS_WEIGHT;
               // Draws a fixed status string in STATUS_WEIGHT at 18 sp, leaving the other style
               // arguments null or zero.
               ComposeTextRenderer.text("연결하고 있습니다…", null, weight, ComposeTextStyle.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Cases 17, 19 and 20 treat the UiNode as a ComposeNodeFactory and store the modifier,
         // measure policy or compositeKeyHash directly on it.
         case 17: {
            UiNode uiNode = (UiNode)p1;
            Modifier modifier = (Modifier)p2;
            ((ComposeNodeFactory)uiNode).setModifier(modifier);
            return unit;
         }
         // Applies a new set of composition locals to a node: stores them, reads density, layout
         // direction and view configuration from them, and flags nodes that consume locals for a
         // refresh.
         case 18: {
            UiNode uiNode = (UiNode)p1;
            ScopeLocals composition = (ScopeLocals)p2;
            ComposeNodeFactory node = (ComposeNodeFactory)uiNode;
            node.compositionLocals = composition;
            ModifierNodeHolder mod = node.nodes;
            LocalKey densityKey = Styled.LOCAL_DENSITY;
            // The ScopeLocals argument must be a PersistentMap, because readLocal is called on
            // that type.
            PersistentMap locals = (PersistentMap)composition;
            locals.getClass();
            node.setDensity((ScreenDensity)UiHelpers.readLocal(locals, densityKey));
            LocalKey directionKey = Styled.LOCAL_LAYOUT_DIRECTION;
            ViewDirection mode = (ViewDirection)UiHelpers.readLocal(locals, directionKey);
            // Invalidation runs only when the direction really changed. It invalidates
            // measurements first, then the parent's layer, or the owning ComposeHostView for a
            // node with no parent, then the node's own layers, and finally calls
            // onDirectionChanged on each modifier node from head along child links.
            if (node.layoutDirection != mode) {
               node.layoutDirection = mode;
               node.invalidateMeasurements();
               ComposeNodeFactory parent = node.getParent();
               if (parent != null) {
                  parent.invalidateLayer();
               } else {
                  NodeOwner owner = node.owner;
                  if (owner != null) {
                     ((ComposeHostView)owner).invalidate();
                  }
               }

               node.invalidateLayers();
               for (ModifierNode current = (ModifierNode)mod.head; current != null; current = current.child) {
                  current.onDirectionChanged();
               }
            }

            node.setViewConfiguration((TouchConfig)UiHelpers.readLocal(locals, Styled.LOCAL_VIEW_CONFIGURATION));
            ModifierNode head = (ModifierNode)mod.head;
            // Visit every node that consumes locals, including nested delegates, and flag it for a refresh.
            if ((head.aggregateChildKindSet & 0x8000) != 0) {
               // Only chain nodes whose kinds carry bit 0x8000 are walked, each as a depth-first
               // search over its delegates.
               for (; head != null; head = head.child) {
                  if ((head.kindSet & 0x8000) != 0) {
                     ModifierNode current = head;
                     NodeVector vec = null;
                     while (current != null) {
                        if (current instanceof LocalConsumerNode) {
                           ModifierNode self = current.node;
                           // Attached consumers are marked changed at once; detached ones only get
                           // pendingUpdate set.
                           if (self.isAttached) {
                              NodeUpdates.markChanged(self);
                           } else {
                              self.pendingUpdate = true;
                           }
                        } else if ((current.kindSet & 0x8000) != 0 && current instanceof DelegatingModifierNode) {
                           // Of a delegating node's delegates that carry bit 0x8000, the first
                           // becomes current. From the second on, current and each later one are
                           // pushed onto vec, which is created on first need with room for 16, and
                           // current becomes null.
                           ModifierNode delegate = ((DelegatingModifierNode)current).delegate;
                           int count = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kindSet & 0x8000) != 0) {
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (vec == null) {
                                       vec = new NodeVector(new ModifierNode[16]);
                                    }

                                    if (current != null) {
                                       vec.add(current);
                                       current = null;
                                    }

                                    vec.add(delegate);
                                 }
                              }
                           }

                           // With exactly one matching delegate the walk continues straight into
                           // it without using the stack; otherwise the next node is popped from
                           // vec.
                           if (count == 1) {
                              continue;
                           }
                        }

                        current = ChannelUtils.pop(vec);
                     }
                  }

                  // After each chain node is handled, the scan stops as soon as that node's
                  // aggregateKinds lacks bit 0x8000.
                  if ((head.aggregateChildKindSet & 0x8000) == 0) {
                     return unit;
                  }
               }
            }

            return unit;
         }
         case 19: {
            UiNode uiNode = (UiNode)p1;
            MeasurePolicy measure = (MeasurePolicy)p2;
            ((ComposeNodeFactory)uiNode).setMeasurePolicy(measure);
            return unit;
         }
         case 20: {
            UiNode uiNode = (UiNode)p1;
            int depth = (Integer)p2;
            ((ComposeNodeFactory)uiNode).compositeKeyHash = depth;
            return unit;
         }
         // Folds an element into a context chain. Any entry with the element's key is removed
         // first, so the element replaces it, and an interceptor is kept outermost. For acc = [K,
         // I] with interceptor I, adding E gives JoinedContext(I, JoinedContext(E, K)); for acc =
         // [I] alone it gives JoinedContext(I, E); with no interceptor it gives JoinedContext(E,
         // remaining); if nothing remains, E itself is returned.
         case 21: {
            ContextChain acc = (ContextChain)p1;
            ModifierBase element = (ModifierBase)p2;
            ContextChain combined = element;
            acc.getClass();
            combined.getClass();
            kotlin.coroutines.CoroutineContext remaining = acc.minusKey(element.getKey());
            kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            if (remaining != empty) {
               kotlin.coroutines.CoroutineContext.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
               DispatchInterceptor interceptor = (DispatchInterceptor)remaining.get(interceptorKey);
               if (interceptor == null) {
                  combined = new JoinedContext(element, remaining);
               } else {
                  kotlin.coroutines.CoroutineContext rest = remaining.minusKey(interceptorKey);
                  if (rest == empty) {
                     combined = new JoinedContext(interceptor, combined);
                  } else {
                     combined = new JoinedContext(interceptor, new JoinedContext(element, rest));
                  }
               }
            }

            return combined;
         }
         // Returns the boolean accumulator exactly as given.
         case 22: {
            boolean value = (Boolean)p1;
            ModifierBase element = (ModifierBase)p2;
            return value;
         }
         // Both kinds merge the element into the chain through ContextChain.plus.
         case 23:
         case 24:
            return ((ContextChain)p1).plus((ModifierBase)p2);
         // Returns whether the two arguments are equal according to GeneralUtils.areEqual, boxed
         // as the result.
         case 25:
            return GeneralUtils.areEqual(p1, p2);
         // Always yields a PackedValue built from GeneralUtils.toPackedLong(1).
         case 26: {
            SizeScope scope = (SizeScope)p1;
            ((Integer)p2).intValue();
            long packed = GeneralUtils.toPackedLong(1);
            return new PackedValue(packed);
         }
         // Cases 27 and 28 turn a two-int value into a two-element list [first, second] for
         // saving.
         case 27: {
            PersistentMap scope = (PersistentMap)p1;
            return CollectionUtils.listOf((Object[])(new Integer[]{((IntPair)p2).first(), ((IntPair)((IntPair)p2)).second()}));
         }
         case 28: {
            PersistentMap scope = (PersistentMap)p1;
            return CollectionUtils.listOf((Object[])(new Integer[]{((ComposeSpacer)p2).first(), ((ComposeSpacer)((ComposeSpacer)p2)).second()}));
         }
         // Any other kind saves a registry's values; an empty snapshot map gives null instead of
         // an empty map.
         default: {
            PersistentMap scope = (PersistentMap)p1;
            Map map = ((SaveableRegistry)p2).snapshotValues();
            return !map.isEmpty() ? map : result;
         }
      }
   }
}
