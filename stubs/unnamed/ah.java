/*
 * Stand-in for a shrunk holder used in two roles: Media3's AudioBecomingNoisyManager as its
 * receiver holds it (only stored), and a text field's layout holder that StateMachineAction kind 3
 * fills (a: ready flag, b: source, c: text state, d: layout).
 */
package unnamed;

public class ah {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
