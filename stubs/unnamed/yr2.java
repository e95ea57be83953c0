/*
 * Stand-in for the layout cache a substituted text keeps (TextAnnotatedStringNode's
 * MultiParagraphLayoutCache, short name yr2). Texts are not laid out here, so it holds nothing;
 * TextSubstitution only stores and compares it.
 */
package unnamed;

public final class yr2 {
}
