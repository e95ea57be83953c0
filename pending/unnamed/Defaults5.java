package unnamed;

/**
 * Holds two shared defaults: jc0.f and ExecutorRef.shared.
 */
public abstract class Defaults5 {
  public static final jc0 defaultStyle = jc0.f;
  public static final ExecutorRef defaultShape = ExecutorRef.shared;
}
