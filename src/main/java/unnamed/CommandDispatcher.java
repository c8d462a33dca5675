package unnamed;

import java.util.Map;

/**
 * Behaviour is fixed by the byte given at construction. g switches on it, and any value not
 * listed, including 29, falls to the default branch.
 */
public final class CommandDispatcher implements a40 {
	public final byte field;

	public CommandDispatcher(byte field) {
		this.field = field;
	}

	@Override
	public final Object g(Object first, Object second) {
		// Cases 0 to 8 take a UiComposer and an Integer flag word. Other cases cast both arguments to
		// the types they name, so a mismatched pair throws ClassCastException.
		switch (this.field) {
			case 0:
				UiComposer composer = (UiComposer) first;
				int intValue = (Integer) second;
				// shouldExecute gets the low bit, and whether the two low bits are anything but 2. When it
				// returns false, skipToGroupEnd is called and nothing is emitted.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					Texts.text("\u5220\u9664\u8868", null, ((ThemeColors) composer.consume(ColorLocals.local)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
				} else {
					composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 1:
				UiComposer composer2 = (UiComposer) first;
				int intValue2 = (Integer) second;
				if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
					f80.a(gh.v(), null, null, ((ThemeColors) composer2.consume(ColorLocals.local)).w, composer2, 48, 4);
				} else {
					composer2.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			case 2:
				UiComposer composer3 = (UiComposer) first;
				int intValue3 = (Integer) second;
				if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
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
					j80 icon = ci.v();
					long tint = ((ThemeColors) composer6.consume(ColorLocals.local)).s;
					f80.a(icon, "删除列", ya1.f(ModifierRoot.INSTANCE, 18.0f), tint, composer6, 432, 0);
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
				((ge0) ((ql) first)).e0((um0) second);
				return UnitValue.INSTANCE;
			case 10:
				ql receiver = (ql) first;
				im localMap = (im) second;
				ge0 node = (ge0) receiver;
				// E is stored before any lookup.
				node.E = localMap;
				iq0 chain = node.I;
				node.a0((tt) lg.N((qw0) localMap, lm.h));
				hy localKey = lm.n;
				qw0 localValues = (qw0) localMap;
				qd0 value = (qd0) lg.N(localValues, localKey);
				// The refresh steps below run only when the looked-up value differs by reference,
				// not by equals.
				if (node.C != value) {
					node.C = value;
					node.F();
					ge0 parent = node.u();
					if (parent != null) {
						parent.D();
					} else {
						// Without a parent, invalidation goes to the owner. If that is null too,
						// nothing is invalidated.
						mu0 owner = node.r;
						if (owner != null) {
							((h4) owner).invalidate();
						}
					}
					node.E();
					for (tm0 entry = chain.f; entry != null; entry = entry.j) {
						entry.y0();
					}
				}
				node.f0((ap1) lg.N(localValues, lm.t));
				// Visit every node flagged with 0x8000, expanding delegating nodes into their children
				tm0 current = chain.f;
				// The walk runs only while the current node's h has bit 0x8000. It stops at the
				// first node without it.
				if ((current.h & 32768) != 0) {
					while (current != null) {
						if ((current.g & 32768) != 0) {
							tm0 item = current;
							bp0 pending = null;
							while (item != null) {
								if (item instanceof gm) {
									tm0 inner = ((tm0) (gm) item).e;
									// If the delegate's inner node has r set, oq0.c is applied;
									// otherwise n is set for later.
									if (inner.r) {
										oq0.c(inner);
									} else {
										inner.n = true;
									}
								} else if ((item.g & 32768) != 0 && (item instanceof ht)) {
									// The first flagged child becomes the next item without using
									// the stack. From the second on, the held item and each child
									// are pushed.
									int count = 0;
									for (tm0 child = ((ht) item).t; child != null; child = child.j) {
										if ((child.g & 32768) != 0) {
											count++;
											if (count == 1) {
												item = child;
											} else {
												if (pending == null) {
													pending = new bp0(new tm0[16]);
												}
												if (item != null) {
													pending.b(item);
													item = null;
												}
												pending.b(child);
											}
										}
									}
									// With exactly one flagged child the loop continues directly;
									// otherwise the next item comes from pending.
									if (count == 1) {
										continue;
									}
								}
								item = di.M(pending);
							}
						}
						if ((current.h & 32768) == 0) {
							break;
						}
						current = current.j;
					}
				}
				return UnitValue.INSTANCE;
			case 11:
				((ge0) ((ql) first)).d0((wl0) second);
				return UnitValue.INSTANCE;
			case 12:
				((Integer) second).getClass();
				((ge0) ((ql) first)).getClass();
				return UnitValue.INSTANCE;
			case 13:
				so context = (so) first;
				qo element = (qo) second;
				so result = element;
				context.getClass();
				result.getClass();
				// If nothing remains after removing the element's key, the element alone is
				// returned.
				so removed = context.s(element.getKey());
				if (removed != rz.e) {
					y2 interceptorKey = y2.H;
					uo interceptor = (uo) removed.k(interceptorKey);
					if (interceptor == null) {
						result = new rj(element, removed);
					} else {
						so rest = removed.s(interceptorKey);
						if (rest == rz.e) {
							result = new rj(interceptor, result);
						} else {
							result = new rj(interceptor, new rj(element, rest));
						}
					}
				}
				return result;
			case 14:
				return ((so) first).i((qo) second);
			case 15:
				return ((so) first).i((qo) second);
			case 16:
				boolean booleanValue = (Boolean) first;
				qo unusedElement = (qo) second;
				// Returns the flag unchanged, whatever the element.
				return booleanValue;
			case 17:
				return CoreUtils.areEqual(first, second);
			case 18:
				ng0 range = (ng0) second;
				return gh.E(new Integer[]{((iv0) range.e.b).g(), ((iv0) range.e.c).g()});
			case 19:
				Map map = ((qg0) second).e();
				// An empty map becomes null, not an empty map.
				return !map.isEmpty() ? map : null;
			case 20:
				return ((rl0) first).Y((Integer) second);
			case 21:
				return ((rl0) first).W((Integer) second);
			case 22:
				return ((rl0) first).f((Integer) second);
			case 23:
				return ((rl0) first).R((Integer) second);
			case 24:
				int intValue10 = (Integer) first;
				qo unusedElement2 = (qo) second;
				// Adds one per element, so a fold starting at 0 counts elements.
				return intValue10 + 1;
			case 25:
				u41 state = (u41) second;
				Map entriesMap = state.e;
				to0 table = state.f;
				Object[] keys = table.b;
				Object[] values = table.c;
				long[] metadata = table.a;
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
								if ((255 & word) < 128) {
									// For group 2, slot 3, the index is 19.
									int index = (group << 3) + slot;
									Object key = keys[index];
									Map map2 = ((v41) values[index]).e();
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
				return second;
			case 27:
				s41 scope = (s41) first;
				ga annotated = (ga) second;
				return gh.g(new Object[]{annotated.f, p51.a(annotated.e, p51.a, scope)});
			case 28:
				return ((ch1) second).a;
			default:
				yi1 point = (yi1) second;
				return gh.g(new Float[]{point.a, point.b});
		}
	}
}
