// Stand-in for the obfuscated runtime's observable property, which this build cannot have: it
// holds a value and, after each write, calls c with the old and the new value.
package d.v;

import d.y.g_2;

public abstract class b_2 implements c_2 {
    private Object value;

    public b_2(Object initialValue) {
        this.value = initialValue;
    }

    public abstract void c(g_2 property, Object oldValue, Object newValue);

    @Override
    public Object b(Object thisRef, g_2 property) {
        return value;
    }

    @Override
    public void a(Object thisRef, g_2 property, Object newValue) {
        Object oldValue = value;
        value = newValue;
        c(property, oldValue, newValue);
    }
}
