// Stand-in for Compose's FontWeight constants under another name: emphasized is d30.i.
package unnamed;

public interface FontWeights {
    d30 emphasized = d30.i;
}
