package unnamed;

/**
 * Bus event posted once the user has logged in.
 */
public class LoginEvent {
}
