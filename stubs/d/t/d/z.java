// Stand-in for the obfuscated runtime's reflection factory, which this build cannot have: it gives
// a property's owner, and a property reference back as it is.
package d.t.d;

import d.y.g_2;

public final class z {
    public static Object b(Class<?> owner) {
        return owner;
    }

    public static g_2 c(g_2 property) {
        return property;
    }
}
