package in.ac.brarato.sg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import sgserver.SgServer;

/**
 * A rule that runs a fresh survey server stand-in for each test at the address that the system
 * property read by utilities.Config names (the build sets it to a free port).
 */
public final class StubServer extends ExternalResource {

    public SgServer server;

    @Override
    protected void before() throws IOException {
        String url = System.getProperty("sg.server.url");
        int port = Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
        server = new SgServer(port, Path.of("stubs/server/sgserver/seed.tsv"));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Posts a form to the stub, as the app would, and returns its reply. */
    public static String post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("sg.server.url") + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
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
