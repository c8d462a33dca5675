/*
 * Dispatches invoke on the byte fixed at construction, so one class serves many unrelated
 * two-argument callbacks. Cases 0 to 8 are UI content slots that emit a text or an icon only when
 * the composer says the group must run. Cases 9 to 12 act on a LayoutNode. Cases 13 to 16 and 24
 * combine or fold coroutine contexts. Cases 17 to 29 cover equality, calls on an
 * IntrinsicMeasurable, and saving or restoring state. Apart from field, no state is kept between
 * calls.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * Behaviour is fixed by the byte given at construction. g switches on it, and any value not
 * listed, including 29, falls to the default branch.
 */
public final class TwoArgLambdaSwitch implements Function2 {
	/**
	 * Chooses the branch of invoke. Because it is final, an instance keeps one behaviour for its
	 * whole life.
	 */
	public final byte field;

	public TwoArgLambdaSwitch(byte field) {
		this.field = field;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		// Cases 0 to 8 take a UiComposer and an Integer flag word. Other cases cast both arguments to
		// the types they name, so a mismatched pair throws ClassCastException.
		switch (this.field) {
			case 0:
				UiComposer composer = (UiComposer) first;
				int intValue = (Integer) second;
				// shouldExecute gets the low bit, and whether the two low bits are anything but 2. When it
				// returns false, skipToGroupEnd is called and nothing is emitted.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					// The colour is the theme's error entry, read through the composer. The
					// remaining arguments go to Texts.text unchanged.
					Texts.text("\u5220\u9664\u8868", null, ((ThemeColors) composer.consume(ColorLocals.local)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
				} else {
					composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 1:
				UiComposer composer2 = (UiComposer) first;
				int intValue2 = (Integer) second;
				if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
					// Same guard as case 0; the icon is tinted with the theme's error colour.
					Icons.icon(AppIcons.delete(), null, null, ((ThemeColors) composer2.consume(ColorLocals.local)).error, composer2, 48, 4);
				} else {
					composer2.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 2:
				UiComposer composer3 = (UiComposer) first;
				int intValue3 = (Integer) second;
				if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
					// Same guarded text emission as case 0, but the colour is left at 0L instead
					// of being read from the theme.
					Texts.text("\u91cd\u547d\u540d\u8868", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
				} else {
					composer3.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 3:
				UiComposer composer4 = (UiComposer) first;
				int intValue4 = (Integer) second;
				if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
					Texts.text("\u65b0\u8868\u540d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
				} else {
					composer4.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 4:
				UiComposer composer5 = (UiComposer) first;
				int intValue5 = (Integer) second;
				if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
					Texts.text("\u63d0\u793a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
				} else {
					composer5.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 5:
				UiComposer composer6 = (UiComposer) first;
				int intValue6 = (Integer) second;
				if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
					VectorIcon icon = AppIcons.remove();
					long tint = ((ThemeColors) composer6.consume(ColorLocals.local)).secondaryText;
					// The only case here that passes a content description and a size modifier (18
					// on each side).
					Icons.icon(icon, "删除列", SizeModifiers.size(ModifierRoot.INSTANCE, 18.0f), tint, composer6, 432, 0);
				} else {
					composer6.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 6:
				UiComposer composer7 = (UiComposer) first;
				int intValue7 = (Integer) second;
				if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
					Texts.text("\u6dfb\u52a0\u5217", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
				} else {
					composer7.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 7:
				UiComposer composer8 = (UiComposer) first;
				int intValue8 = (Integer) second;
				if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
					Texts.text("\u5217\u540d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
				} else {
					composer8.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 8:
				UiComposer composer9 = (UiComposer) first;
				int intValue9 = (Integer) second;
				// This case emits nothing; it only calls skipToGroupEnd when shouldExecute returns false.
				if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
					composer9.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 9:
				((LayoutNode) first).setModifier((Modifier) second);
				return UnitValue.INSTANCE;
			case 10:
				ComposeUiNode receiver = (ComposeUiNode) first;
				CompositionLocalMap localMap = (CompositionLocalMap) second;
				// The receiver must in fact be a LayoutNode; any other ComposeUiNode makes this
				// cast throw.
				LayoutNode node = (LayoutNode) receiver;
				// The map is stored before any lookup.
				node.compositionLocalMap = localMap;
				NodeChain chain = node.nodes;
				// Density, layout direction and view configuration are all read from the same map
				// through TextFieldCore.readLocal.
				node.setDensity((Density) TextFieldCore.readLocal((PersistentCompositionLocalMap) localMap, LayoutLocals.DENSITY));
				CompositionLocal localKey = LayoutLocals.LAYOUT_DIRECTION;
				PersistentCompositionLocalMap localValues = (PersistentCompositionLocalMap) localMap;
				LayoutDirection value = (LayoutDirection) TextFieldCore.readLocal(localValues, localKey);
				// The refresh steps below run only when the looked-up value differs by reference,
				// not by equals.
				if (node.layoutDirection != value) {
					node.layoutDirection = value;
					// A new direction invalidates measurement, then the parent's layer, or the
					// owner view at the root. It then invalidates the node's own layers and
					// finally notifies every chain node, head to tail.
					node.invalidateMeasurements();
					LayoutNode parent = node.getParent();
					if (parent != null) {
						parent.invalidateLayer();
					} else {
						// Without a parent, invalidation goes to the owner. If that is null too,
						// nothing is invalidated.
						Owner owner = node.owner;
						if (owner != null) {
							((AndroidComposeView) owner).invalidate();
						}
					}
					node.invalidateLayers();
					for (LinkedModifierNode entry = chain.head; entry != null; entry = entry.child) {
						entry.onLayoutDirectionChange();
					}
				}
				node.setViewConfiguration((ViewConfiguration) TextFieldCore.readLocal(localValues, LayoutLocals.VIEW_CONFIGURATION));
				// Visit every node flagged with 0x8000, expanding delegating nodes into their children
				LinkedModifierNode current = chain.head;
				// The walk runs only while the current node's aggregateChildKindSet has bit 0x8000. It
				// stops at the first node without it.
				if ((current.aggregateChildKindSet & 32768) != 0) {
					while (current != null) {
						// Only nodes whose own kindSet has bit 0x8000 are expanded; the rest are
						// passed over while the outer walk continues.
						if ((current.kindSet & 32768) != 0) {
							LinkedModifierNode item = current;
							MutableVector pending = null;
							while (item != null) {
								// A consumer node ends its branch of the expansion: only its inner
								// node is invalidated, and its children are not visited.
								if (item instanceof CompositionLocalConsumerModifierNode) {
									LinkedModifierNode inner = item.node;
									// If the delegate's inner node is attached, it is invalidated now;
									// otherwise it is flagged for when it attaches.
									if (inner.isAttached) {
										NodeInvalidation.autoInvalidateUpdatedNode(inner);
									} else {
										inner.updatedNodeAwaitingAttachForInvalidation = true;
									}
								} else if ((item.kindSet & 32768) != 0 && (item instanceof DelegatingNode)) {
									// The first flagged child becomes the next item without using
									// the stack. From the second on, the held item and each child
									// are pushed.
									int count = 0;
									// Example: a delegating item whose flagged children are A, B
									// and C. A becomes item. At B, A is pushed and then B, and C
									// is pushed after that. count ends at 3, so the next item is
									// popped from pending.
									for (LinkedModifierNode child = ((DelegatingNode) item).delegate; child != null; child = child.child) {
										if ((child.kindSet & 32768) != 0) {
											count++;
											if (count == 1) {
												item = child;
											} else {
												if (pending == null) {
													pending = new MutableVector(new LinkedModifierNode[16]);
												}
												if (item != null) {
													pending.add(item);
													item = null;
												}
												pending.add(child);
											}
										}
									}
									// With exactly one flagged child the loop continues directly;
									// otherwise the next item comes from pending.
									if (count == 1) {
										continue;
									}
								}
								// Reached after a consumer node, an unflagged node, or a
								// multi-child push. The inner loop ends once pop yields null.
								item = DelegatableNodes.pop(pending);
							}
						}
						// Ends the walk once nothing below the current node carries the flag, so
						// the rest of the chain is not visited.
						if ((current.aggregateChildKindSet & 32768) == 0) {
							break;
						}
						current = current.child;
					}
				}
				return UnitValue.INSTANCE;
			case 11:
				((LayoutNode) first).setMeasurePolicy((MeasurePolicy) second);
				return UnitValue.INSTANCE;
			// Case 12 touches its arguments only through casts and getClass. Its only effect is an
			// exception: NullPointerException when either argument is null, or ClassCastException
			// for a wrong type.
			case 12:
				((Integer) second).getClass();
				((LayoutNode) first).getClass();
				return UnitValue.INSTANCE;
			case 13:
				CoroutineContext context = (CoroutineContext) first;
				CoroutineContextElement element = (CoroutineContextElement) second;
				// result starts as the element itself. It is returned unchanged when the context
				// held nothing but the element's key.
				CoroutineContext result = element;
				context.getClass();
				result.getClass();
				// If nothing remains after removing the element's key, the element alone is
				// returned.
				CoroutineContext removed = context.minusKey(element.getKey());
				if (removed != EmptyCoroutineContext.INSTANCE) {
					// A present interceptor is lifted out and placed outermost. Example: context
					// {Job, Interceptor} with element E gives rest {Job} and result
					// Combined(Interceptor, Combined(E, Job)).
					ContinuationInterceptorKey interceptorKey = ContinuationInterceptorKey.INSTANCE;
					ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(interceptorKey);
					if (interceptor == null) {
						result = new CombinedContext(element, removed);
					} else {
						CoroutineContext rest = removed.minusKey(interceptorKey);
						if (rest == EmptyCoroutineContext.INSTANCE) {
							// Only the interceptor remained, so it wraps the element directly.
							result = new CombinedContext(interceptor, result);
						} else {
							result = new CombinedContext(interceptor, new CombinedContext(element, rest));
						}
					}
				}
				return result;
			case 14:
				// Cases 14 and 15 are identical: the context plus the element.
				return ((CoroutineContext) first).plus((CoroutineContextElement) second);
			case 15:
				return ((CoroutineContext) first).plus((CoroutineContextElement) second);
			case 16:
				boolean booleanValue = (Boolean) first;
				CoroutineContextElement unusedElement = (CoroutineContextElement) second;
				// Returns the flag unchanged, whatever the element.
				return booleanValue;
			case 17:
				return CoreUtils.areEqual(first, second);
			case 18:
				IntRangeState range = (IntRangeState) second;
				// Saves a range as the two-element list [start, end] of the current int values;
				// first is ignored.
				return Arrays.asList(((MutableIntState) range.value.start).getIntValue(), ((MutableIntState) range.value.end).getIntValue());
			case 19:
				Map map = ((SaveableStateRegistry) second).performSave();
				// An empty map becomes null, not an empty map.
				return !map.isEmpty() ? map : null;
			case 20:
				// Cases 20 to 23 pass the Integer to the measurable's Y, W, f and R in turn and
				// return the result.
				return ((IntrinsicMeasurable) first).Y((Integer) second);
			case 21:
				return ((IntrinsicMeasurable) first).W((Integer) second);
			case 22:
				return ((IntrinsicMeasurable) first).f((Integer) second);
			case 23:
				return ((IntrinsicMeasurable) first).R((Integer) second);
			case 24:
				int intValue10 = (Integer) first;
				CoroutineContextElement unusedElement2 = (CoroutineContextElement) second;
				// Adds one per element, so a fold starting at 0 counts elements.
				return intValue10 + 1;
			case 25:
				SaveableStateHolder state = (SaveableStateHolder) second;
				// savedStates is changed in place and returned. Keys that are absent from
				// registries keep whatever entry they already had.
				Map entriesMap = state.savedStates;
				ScatterMap table = state.registries;
				Object[] keys = table.keys;
				Object[] values = table.values;
				long[] metadata = table.metadata;
				// Groups 0 through metadata.length - 2 are scanned. An array shorter than 2 skips
				// the scan, and only the existing entries decide the result.
				int length = metadata.length - 2;
				// Scan the occupied slots of the table, eight control bytes per word
				if (length >= 0) {
					int group = 0;
					while (true) {
						long word = metadata[group];
						// The group is skipped when every control byte has its high bit set and
						// its low bit clear, meaning no slot in it is full.
						if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
							// Groups before the last scan 8 slots, and the last scans 7. With
							// length 1, group 0 scans 8 and group 1 scans 7, which also ends the
							// loop.
							int slots = 8 - ((~(group - length)) >>> 31);
							for (int slot = 0; slot < slots; slot++) {
								// A control byte below 128 (high bit clear) marks a full slot.
								// Shifting word right by 8 brings the next slot's byte down.
								if ((255 & word) < 128) {
									// For group 2, slot 3, the index is 19.
									int index = (group << 3) + slot;
									Object key = keys[index];
									Map map2 = ((RegistryHolder) values[index]).performSave();
									// An empty map from a slot removes that key instead of storing
									// an empty map.
									if (map2.isEmpty()) {
										entriesMap.remove(key);
									} else {
										entriesMap.put(key, map2);
									}
								}
								word >>= 8;
							}
							if (slots != 8) {
								break;
							}
						}
						if (group == length) {
							break;
						}
						group++;
					}
				}
				// As above, an empty result becomes null.
				return !entriesMap.isEmpty() ? entriesMap : null;
			case 26:
				// Returns the second argument as is; first is ignored.
				return second;
			case 27:
				SaverScope scope = (SaverScope) first;
				AnnotatedRange annotated = (AnnotatedRange) second;
				// Saves a tagged item as the list [tag, saved item], with the item saved through
				// AUTO_SAVER in the given scope.
				return Arrays.asList(annotated.tag, Savers.save(annotated.item, Savers.AUTO_SAVER, scope));
			case 28:
				// Returns the payload of the saved value; first is ignored.
				return ((SavedValue) second).value;
			default:
				// Reached by 29 and by every unlisted byte, negatives included. Saves the pair as
				// the list [first, second], and a non-FloatPair second throws ClassCastException.
				FloatPair point = (FloatPair) second;
				return Arrays.asList(point.first, point.second);
		}
	}
}
