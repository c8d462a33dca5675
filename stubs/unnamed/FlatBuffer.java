// Stand-in for the emoji metadata FlatBuffers root table (renamed).
package unnamed;

public class FlatBuffer extends FlatTableReader {
}
