/*
 * Stand-in for the image loader's request disposable (short name fh0): what a started
 * request returns; f50 (view targets) and ok1 (other targets) are its forms.
 */
package unnamed;

public class fh0 {
}
