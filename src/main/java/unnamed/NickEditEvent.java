/*
 * Immutable pair of the dialog type and the entered text, read through its public final fields
 * once posted.
 */
package unnamed;

/**
 * Bus event posted by NicknameDialog on confirm: the dialog type and the text entered.
 */
public class NickEditEvent {

    public final int type;
    public final String content;

    public NickEditEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
