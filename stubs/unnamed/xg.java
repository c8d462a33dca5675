// Stand-in for the Kotlin runtime's Charsets under its short renamed name: xg.a is UTF-8.
package unnamed;

import java.nio.charset.Charset;

public interface xg {
    Charset a = TextEncodings.UTF_8;
}
