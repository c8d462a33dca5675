package unnamed;

/** McpService.Companion; the service is started and stopped through RangeUtils.startMcpService/stopMcpService. */
public final class McpServiceCompanion {
}
