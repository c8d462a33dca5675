// Stand-in for Compose's saved-value wrapper.
package unnamed;

public class SavedValue {
    public Object value;
}
