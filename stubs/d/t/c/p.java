// Stand-in for the obfuscated runtime's function of two arguments, which this build cannot have.
package d.t.c;

public interface p<P1, P2, R> {
    R b(P1 p1, P2 p2);
}
