package unnamed;

/** DatabaseHolder's connection under the name the tool code declares it by; all of it is DatabaseDao. */
public final class DatabaseCaller extends DatabaseDao {
}
