// Stand-in for Compose's slot writer (renamed); plain.
package unnamed;

public class SlotState {
}
