/*
 * Runs a queued controller request against a legacy media session, but only after three checks
 * pass. The session must not be released, the legacy session must be active, and the caller's
 * controller must be permitted the command. Only then does the callback run, and a RemoteException
 * it throws is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionCommandTask implements Runnable {

    public final SessionLegacyStub owner;

    public final CustomCommand command;

    /**
     * Stored as a char, so the int passed in keeps only its low 16 bits; for example, 65537
     * becomes 1.
     */
    public final char keyCode;

    public final RemoteCallerInfo callingInfo;

    public final ControllerTask callback;

    public SessionCommandTask(
            SessionLegacyStub mediaSessionLegacyStub,
            CustomCommand command,
            int keyCode,
            RemoteCallerInfo callingInfo,
            ControllerTask callback) {
        owner = mediaSessionLegacyStub;
        this.command = command;
        this.keyCode = (char) keyCode;
        this.callingInfo = callingInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ControllerTask callback = this.callback;
        SessionLegacyStub mediaSessionLegacyStub = owner;
        if (mediaSessionLegacyStub.sessionImpl.isReleased()) {
            return;
        }
        boolean isPlayerInitialized = ((LegacySessionImpl) mediaSessionLegacyStub.legacySession.impl)
                .session.isActive();
        CustomCommand command = this.command;
        char keyCode = this.keyCode;
        RemoteCallerInfo senderInfo = this.callingInfo;
        if (!isPlayerInitialized) {
            // The log names the custom command's action, or the numeric code when no custom
            // command was given.
            CollectionArrays.warn("MediaSessionLegacyStub", "Ignore incoming session command before initialization. command=" + (command == null ? Integer.valueOf(keyCode) : command.action) + ", pid=" + senderInfo.remoteUser.pid);
            return;
        }

        ControllerRecord session = mediaSessionLegacyStub.getController(senderInfo);

        MultiRoleHolder multiRoleHolder = mediaSessionLegacyStub.roleHolder;
        // A custom command is checked by itself, otherwise the command code is checked.
        if ((command != null)
                ? !multiRoleHolder.isPermitted(session, command)
                : !multiRoleHolder.supportsFeature(session, keyCode)) {
            return;
        }

        try {
            callback.run(session);
        } catch (RemoteException e) {
            CollectionArrays.warnWithError("MediaSessionLegacyStub", "Exception in " + session, e);
        }
    }
}
