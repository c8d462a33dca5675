// Stand-in for Compose's CompositionLocal: the base type of every local key read through UiComposer.consume.
package unnamed;

public class CompositionLocal {
}
