// Stand-in for the Kotlin runtime's Charsets object under a third name: UTF8 is TextEncodings.UTF_8.
package unnamed;

import java.nio.charset.Charset;

public interface TextCharsets {
    Charset UTF8 = TextEncodings.UTF_8;
}
