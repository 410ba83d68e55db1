// Stand-in for the obfuscated runtime's intrinsics, which this build cannot have: null-safe
// equality, null checks and the error of a property that was never set.
package d.t.d;

public final class p {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void b(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static <T> T f(T first, T second) {
        return first != null ? first : second;
    }

    public static void j(String name) {
        throw new IllegalStateException("property " + name + " has not been initialized");
    }
}
