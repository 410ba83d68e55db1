// Stand-in for the obfuscated runtime's lazy factory, which this build cannot have: the value is
// computed once, by the first getValue(), and kept.
package d;

import d.t.c.a_2;

public final class e_2 {
    public static <T> d_2<T> a(final a_2<T> initializer) {
        return new d_2<T>() {
            private boolean computed;
            private T value;

            @Override
            public T getValue() {
                if (!computed) {
                    value = initializer.l();
                    computed = true;
                }
                return value;
            }
        };
    }
}
