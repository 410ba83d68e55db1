// Stand-in for the obfuscated runtime's unit type, which this build cannot have: the one value
// that a function with nothing to return gives back.
package d;

public final class o {
    public static final o a = new o();
}
