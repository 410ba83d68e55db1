// Stand-in for the obfuscated runtime's JSON object builder, which this build cannot have: d puts a
// key and its string value into the object being built.
package e.a.g0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v {
    final Map<String, Object> content = new LinkedHashMap<>();

    public void d(String key, String value) {
        content.put(key, value);
    }
}
