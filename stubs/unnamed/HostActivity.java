// Stand-in for the androidx component activity type (renamed); plain marker.
package unnamed;

public interface HostActivity {
}
