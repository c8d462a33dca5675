// Stand-in for a Compose/coroutine internal (renamed) reached only by ToolHandler's handle cases; plain.
package unnamed;

public class Event {}
