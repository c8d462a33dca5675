// Stand-in for Material's divider / card colour holder (renamed): c is the divider colour.
package unnamed;

public class mn {
    public long c;
}
