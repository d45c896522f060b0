package unnamed;

/**
 * Bus event posted once the user has logged out.
 */
public class LoginOutEvent {
}
