/*
 * A single no-argument, no-result method, usable as a lambda.
 */
package unnamed;

/**
 * The action a command runs.
 */
public interface BindingAction {
    void call();
}
