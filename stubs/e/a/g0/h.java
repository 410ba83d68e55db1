// Stand-in for the obfuscated runtime's JSON object factory, which this build cannot have: a runs
// the block on a new builder and gives the object it built.
package e.a.g0;

import d.o;
import d.t.c.l;

public final class h {
    public static u a(l<v, o> block) {
        v builder = new v();
        block.c(builder);
        return new u(builder.content);
    }
}
