package unnamed;

/** Handles a command given as a string (AppTerminator terminates on any). */
public abstract class CommandHandler {
    public abstract void handle(String command);
}
