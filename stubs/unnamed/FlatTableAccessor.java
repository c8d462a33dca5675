// Stand-in for a FlatBuffers table accessor of the emoji metadata (renamed).
package unnamed;

public class FlatTableAccessor extends FlatTableReader {
}
