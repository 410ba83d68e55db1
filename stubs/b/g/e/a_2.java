// Stand-in for the obfuscated runtime's context helper, which this build cannot have: j starts an
// activity with its options.
package b.g.e;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class a_2 {
    public static void j(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
