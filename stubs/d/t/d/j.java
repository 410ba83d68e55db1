// Stand-in for the obfuscated runtime's marker type of masked constructors, which this build cannot
// have. It is only passed, as null, and never read.
package d.t.d;

public final class j {
}
