/*
 * Mutable holder pairing a text string with a boolean enabled flag, both public.
 */
package unnamed;

public class FlaggedText {
    public String text;
    public boolean enabled;

    public FlaggedText(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
