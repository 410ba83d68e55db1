// Stand-in for the obfuscated runtime's reference to a property, which this build cannot have:
// it stands for the named property of an owner class. Nothing reads the names back.
package d.t.d;

import d.y.g_2;

public class t implements g_2 {
    public t(Object owner, String name, String signature) {
    }
}
