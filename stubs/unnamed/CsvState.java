// Stand-in for a Compose UI state/parameter holder (renamed) passed to a UI render function; plain.
package unnamed;

public class CsvState {
}
