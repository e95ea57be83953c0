/*
 * The message-card composable: a message (or emptyMessage when there is none) with a retry button.
 * Under the stand-in composer it records the text shown.
 */
package unnamed;

public final class MessageComponents {
    private MessageComponents() {
    }

    public static void messageCard(String text, Transform2 keySelector, String emptyMessage, Modifier modifier,
            Action onRetry, Composer composer, int changed) {
        String shown = text == null || text.isEmpty() ? emptyMessage : text;
        if (shown != null) {
            ShownText.record(composer, shown);
        }
    }
}
