// Stand-in for the obfuscated runtime's string helpers, which this build cannot have: p replaces
// every oldValue in text with newValue. Bit 4 of mask means ignoreCase takes its default, false;
// the marker is never read.
package d.a0;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class g_2 {
    public static String p(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        int flags = (mask & 4) == 0 && ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
        return Pattern.compile(oldValue, Pattern.LITERAL | flags).matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }
}
