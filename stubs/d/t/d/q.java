// Stand-in for the obfuscated runtime's base of function objects, which this build cannot have.
// It is given the function's number of arguments; nothing reads it back.
package d.t.d;

public abstract class q {
    public q(int arity) {
    }
}
