// Stand-in for the Kotlin runtime's String.trimIndent (renamed): drops blank first/last lines and the common indent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndentTrimmer {
    private IndentTrimmer() {
    }

    public static String normalize(String text) {
        List<String> lines = new ArrayList<>(List.of(text.split("\r\n|\n|\r", -1)));
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (StringUtils.isBlank(line)) continue;
            // Indent counts only Character.isWhitespace characters, so a no-break space ends it
            // here, unlike Kotlin's trimIndent, which counts it as indent.
            int i = 0;
            while (i < line.length() && Character.isWhitespace(line.charAt(i))) i++;
            indent = Math.min(indent, i);
        }
        if (indent == Integer.MAX_VALUE) indent = 0;
        if (lines.size() > 1 && StringUtils.isBlank(lines.get(lines.size() - 1))) lines.remove(lines.size() - 1);
        if (!lines.isEmpty() && StringUtils.isBlank(lines.get(0))) lines.remove(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (i > 0) sb.append('\n');
            sb.append(line.length() > indent ? line.substring(indent) : StringUtils.isBlank(line) ? "" : line);
        }
        return sb.toString();
    }
}
