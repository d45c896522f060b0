package unnamed;

/**
 * Outcome of one load: whether it succeeded and whether more pages remain. Fragments hand these to
 * their refresh layouts.
 */
public class LoadResult {

    public boolean hasMore;
    public boolean success;

    public LoadResult(boolean success, boolean hasMore) {
        this.success = success;
        this.hasMore = hasMore;
    }
}
