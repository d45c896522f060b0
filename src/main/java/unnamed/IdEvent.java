package unnamed;

/**
 * Event object holding a single integer id, fixed at construction.
 */
public class IdEvent {

    public IdEvent(int id) {
        this.id = id;
    }

    private int id;

    public int getId() {
        return id;
    }
}
