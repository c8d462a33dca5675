// Stand-in for Compose's TextRange constants (renamed): NONE is the empty range.
package unnamed;

public interface TextRanges {
    int NONE = 0;
}
