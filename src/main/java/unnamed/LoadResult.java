package unnamed;

/**
 * Outcome of one load: whether it succeeded and whether no more pages remain (a short or empty page).
 * Fragments hand these to their refresh layouts.
 */
public class LoadResult {

    public boolean noMoreData;
    public boolean success;

    public LoadResult(boolean success, boolean noMoreData) {
        this.success = success;
        this.noMoreData = noMoreData;
    }
}
