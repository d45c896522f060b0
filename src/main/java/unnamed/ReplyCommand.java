/*
 * Wraps a BindingAction; execute calls it and does nothing when the action given was null.
 */
package unnamed;

/**
 * A command bound to a view event; it runs its action when executed.
 */
public class ReplyCommand<T> {
    private final BindingAction execute;

    public ReplyCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
