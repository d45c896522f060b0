/*
 * Holds one app-wide constant, the service phone number text, typed as CharSequence.
 */
package unnamed;

public class AppConstants {
    public static final CharSequence servicePhone = "10000000000";
}
