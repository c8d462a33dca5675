// Stand-in for Compose UI's view-translation callback owner (renamed); plain.
package unnamed;

public interface TranslationHost {
}
