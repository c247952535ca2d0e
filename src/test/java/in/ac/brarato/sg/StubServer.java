package in.ac.brarato.sg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import sgserver.SgServer;

/**
 * Starts a fresh survey server stand-in for a test, on one free port for the whole run, which the
 * system property that utilities.Config reads points at.
 */
public final class StubServer {

    private StubServer() {
    }

    public static SgServer start() throws IOException {
        String url = System.getProperty("sg.server.url");
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://localhost:" + socket.getLocalPort() + "/";
            }
            System.setProperty("sg.server.url", url);
        }
        int port = Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
        return new SgServer(port, Path.of("stubs/server/sgserver/seed.tsv"));
    }

    /** Runs the main looper, where Volley and AsyncTask deliver, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
