// Stand-in for Compose's ripple animation (renamed); plain.
package unnamed;

public class RippleEffect {
}
