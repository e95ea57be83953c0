/*
 * Stand-in for the options ContentWrapper hands to Renderers.render: no caller in the first commit
 * builds one, so it holds nothing.
 */
package unnamed;

public class RenderOptions {
}
