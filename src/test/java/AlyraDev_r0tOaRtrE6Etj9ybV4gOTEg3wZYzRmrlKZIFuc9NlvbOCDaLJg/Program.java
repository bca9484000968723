/*
 * start boots the MIDlet in the headless emulator on the first call only, redirecting System.out
 * into a buffer. Every call then clears the buffer, so a test sees only output from after its own
 * start. The wait helpers poll a condition every 20 ms for up to 15 s. On timeout they fail and
 * include the captured output.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/**
 * Starts the program once in the test's JVM, as the headless start does, and keeps what it prints.
 */
public class Program {
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * Read and written only inside start's lock.
     */
    private static boolean started;

    public static synchronized void start() throws UnsupportedEncodingException {
        if (!started) {
            // Autoflush makes each println reach the buffer at once, which waitFor relies on.
            System.setOut(new PrintStream(output, true, "UTF-8"));
            // With the system class loader, the MIDlet uses the same classes, and so the same
            // statics, that the tests set and read.
            Headless.main(new String[] {"--appclassloader", "system", Game.MainMidlet.class.getName()});
            started = true;
        }
        // Reset on every call, so text from earlier tests can't satisfy a later waitFor.
        output.reset();
    }

    public static String output() {
        try {
            return output.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        // A 15 s deadline; the output in the failure message shows how far the program got.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; the program printed:\n" + output());
            }
            bot.timer.sleep(20);
        }
    }

    public static void waitForTheCanvas() {
        waitUntil("the canvas", () -> display().getCurrent() == Game.Screen.mainCanvas);
    }

    public static void waitFor(final String text) {
        waitUntil(text, () -> output().contains(text));
    }
}
