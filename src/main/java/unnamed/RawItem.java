package unnamed;

/**
 * One question of the help (FAQ) with its answer, as SupportRepository reads it from the server.
 */
public final class RawItem {
    public final String question;
    public final String answer;

    public RawItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
