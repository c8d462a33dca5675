// Stand-in for Compose's persistent CompositionLocal map (renamed).
package unnamed;

public interface qw0 extends im {
}
