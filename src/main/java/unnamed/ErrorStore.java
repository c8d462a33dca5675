package unnamed;

/** RecentErrors as an object (RecentErrors.store); its members are RecentErrors'. */
public final class ErrorStore extends RecentErrors {
}
