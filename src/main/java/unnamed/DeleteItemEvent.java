/*
 * Immutable event carrying one integer id, received by subscribing fragments.
 */
package unnamed;

public class DeleteItemEvent {
    public DeleteItemEvent(int id) {
        this.id = id;
    }

    private int id;

    public int getId() {
        return id;
    }
}
