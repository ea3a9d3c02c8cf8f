/*
 * Fixed set of idle kinds: three shared constants, each carrying a description text that toString
 * returns.
 */
package app.im.socket;

public class IdleState {

    public static final IdleState READER_IDLE = new IdleState("reader idle");

    public static final IdleState WRITER_IDLE = new IdleState("writer idle");

    public static final IdleState ALL_IDLE = new IdleState("both idle");

    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final String description;

    public IdleState(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
