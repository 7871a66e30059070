/*
 * Test side: makes a user's account on the local chat server (Debian's ejabberd, set up by
 * stubs/chat-server/setup.sh) the way the real backend does: XMPP user = uid, password = x_token,
 * at the domain the app logs in to. Without a chat server on the machine it does nothing.
 */
package chat;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ChatAccounts {
    public static final String DOMAIN = "chat.host.example";

    private ChatAccounts() {
    }

    /** Registers uid with password xToken; an existing account gets xToken as its new password. */
    public static synchronized boolean register(String uid, String xToken) {
        return run("register", uid, DOMAIN, xToken) || run("change_password", uid, DOMAIN, xToken);
    }

    private static boolean run(String... args) {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "ejabberdctl";
        System.arraycopy(args, 0, cmd, 1, args.length);
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            return p.waitFor(30, TimeUnit.SECONDS) && p.exitValue() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
