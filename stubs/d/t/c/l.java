// Stand-in for the obfuscated runtime's function of one argument, which this build cannot have.
package d.t.c;

public interface l<P, R> {
    R c(P p);
}
