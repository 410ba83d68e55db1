// Stand-in for the obfuscated runtime's read/write property delegate, which this build cannot
// have: b reads the property's value and a writes it.
package d.v;

import d.y.g_2;

public interface c_2 {
    Object b(Object thisRef, g_2 property);

    void a(Object thisRef, g_2 property, Object value);
}
