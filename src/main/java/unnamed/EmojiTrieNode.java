/*
 * Builds a codepoint prefix tree in which each path spells a table's codepoints and the node
 * ending that path holds the table.
 */
package unnamed;

import android.util.SparseArray;

public final class EmojiTrieNode {
    public final SparseArray children;
    public CodepointTable entry;

    public EmojiTrieNode(int i) {
        this.children = new SparseArray(i);
    }

    /**
     * Recurses one codepoint per level from i to i2 inclusive, e.g. i=0, i2=2 reuses or creates
     * three nested nodes and sets entry on the third.
     */
    public final void insert(CodepointTable codepointTable, int i, int i2) {
        int codepoint = codepointTable.getCodepoint(i);
        SparseArray sparseArray = this.children;
        EmojiTrieNode tableNode = (EmojiTrieNode) sparseArray.get(codepoint);
        if (tableNode == null) {
            tableNode = new EmojiTrieNode(1);
            sparseArray.put(codepointTable.getCodepoint(i), tableNode);
        }
        if (i2 > i) {
            tableNode.insert(codepointTable, i + 1, i2);
        } else {
            tableNode.entry = codepointTable;
        }
    }
}
