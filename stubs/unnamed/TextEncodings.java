// Stand-in for the Kotlin runtime's Charsets object (renamed): UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public interface TextEncodings {
    Charset UTF_8 = StandardCharsets.UTF_8;
}
