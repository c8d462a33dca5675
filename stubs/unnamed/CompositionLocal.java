// Stand-in for Compose's CompositionLocal (renamed): the base type of every local key read through UiComposer.consume.
package unnamed;

public class CompositionLocal {
}
