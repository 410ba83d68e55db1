// Stand-in for the obfuscated runtime's lazy value, which this build cannot have.
package d;

public interface d_2<T> {
    T getValue();
}
