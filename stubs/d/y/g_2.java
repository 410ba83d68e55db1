// Stand-in for the obfuscated runtime's property type, which this build cannot have.
package d.y;

public interface g_2 {
}
