// Stand-in for the obfuscated runtime's JSON object, which this build cannot have: the built pairs,
// read by key.
package e.a.g0;

import java.util.Map;

public final class u {
    private final Map<String, Object> content;

    u(Map<String, Object> content) {
        this.content = content;
    }

    public Object get(String key) {
        return content.get(key);
    }
}
