// Stand-in for Compose's ImageVector under its short name: the icon that f80.a draws.
package unnamed;

public class j80 {
}
