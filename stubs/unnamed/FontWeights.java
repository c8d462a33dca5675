// Stand-in for Compose's FontWeight constants under another name: emphasized is FontWeight.SEMI_BOLD.
package unnamed;

public interface FontWeights {
    FontWeight emphasized = FontWeight.SEMI_BOLD;
}
