// Stand-in for Compose's ViewConfiguration (renamed).
package unnamed;

public interface ViewConfiguration {
}
