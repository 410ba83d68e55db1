// Stand-in for the obfuscated runtime's function of no arguments, which this build cannot have.
package d.t.c;

public interface a_2<R> {
    R l();
}
