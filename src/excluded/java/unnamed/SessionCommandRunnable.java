/*
 * Runs one incoming session command for a caller. The command is dropped when the session is
 * released or when the init task's job is not active. Otherwise the caller's controller is checked
 * for permission, and the responder is invoked with the controller only if the command is allowed.
 * A command is identified by a command object or, when that is null, by its numeric code.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionCommandRunnable implements Runnable {
    public CommandResponder responder;
    public SessionRequest request;
    public SessionCommand command;
    public SessionHandler session;
    public char commandId;

    @Override
    public final void run() {
        boolean allowed;
        SessionHandler session = this.session;
        SessionCommand command = this.command;
        char c = this.commandId;
        SessionRequest request = this.request;
        CommandResponder responder = this.responder;
        SessionState state = session.state;
        if (state.isReleased()) {
            return;
        }
        if (!((InitTask) session.initRef.current).job.isActive()) {
            StringBuilder sb = new StringBuilder("Ignore incoming session command before initialization. command=");
            // With no command object the log shows the code as a number: the char 'A' prints as
            // 65.
            Object commandLabel = command == null ? (Object) Integer.valueOf(c) : (Object) command.action;
            sb.append(commandLabel);
            sb.append(", pid=");
            sb.append(request.caller.pid);
            SessionLog.warn(sb.toString());
            return;
        }
        SessionController controller = session.getControllerInfo(request);
        ComponentBridge componentBridge = session.commandBridge;
        // Object commands and numeric custom codes are checked by different bridge methods.
        if (command != null) {
            allowed = componentBridge.containsCommand(controller, command);
        } else {
            allowed = componentBridge.hasCustomCommand(controller, c);
        }
        if (allowed) {
            try {
                // Keeps the checked catch below legal for a callee that does not declare it.
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException from the responder is logged with the controller and not
                // rethrown, so run ends normally.
                responder.respond(controller);
            } catch (RemoteException e) {
                SessionLog.warnWithCause("Exception in " + controller, e);
            }
        }
    }
}
