/*
 * Backs a mutable List with a state cell. Every change copies the current list, edits the copy and
 * stores it, so readers see a new value and a list they already hold never changes. AbstractList
 * builds add, iteration and the other operations on top of these methods.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The back stack: a list of screens kept in a state cell, so every change reruns the UI. */
public final class ScreenList extends AbstractList {
    private final StateCell cell;

    public ScreenList(Screen first) {
        List initial = new ArrayList();
        initial.add(first);
        cell = SqlDumpWriter.stateOf(initial);
    }

    private List items() {
        return (List) cell.getValue();
    }

    @Override
    public Object get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public void add(int index, Object screen) {
        List copy = new ArrayList(items());
        // The cast rejects anything that is not a Screen with a ClassCastException, before the
        // cell changes.
        copy.add(index, (Screen) screen);
        cell.setValue(copy);
    }

    @Override
    public Object set(int index, Object screen) {
        List copy = new ArrayList(items());
        Object old = copy.set(index, (Screen) screen);
        cell.setValue(copy);
        return old;
    }

    @Override
    public Object remove(int index) {
        List copy = new ArrayList(items());
        Object old = copy.remove(index);
        cell.setValue(copy);
        return old;
    }

    @Override
    public void clear() {
        // Clearing leaves an empty stack, without even the first screen.
        cell.setValue(new ArrayList());
    }
}
