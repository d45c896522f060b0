package unnamed;

/**
 * Bus event posted when the user's avatar or profile changed.
 */
public class ImageRefreshEvent {
}
