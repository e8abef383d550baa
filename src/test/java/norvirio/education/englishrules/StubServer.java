package norvirio.education.englishrules;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

/**
 * Starts stubs/proxy.py, which answers the app's feed and YouTube hosts, once for the test JVM,
 * unless one already listens on the stub port. pom.xml points the JVM's proxy settings at it.
 */
public final class StubServer {

    private static final int PORT = Integer.getInteger("stub.port", 18080);

    private StubServer() {
    }

    public static synchronized void start() throws Exception {
        if (listening()) {
            return;
        }
        final Process process = new ProcessBuilder("python3", "stubs/proxy.py", "--port", String.valueOf(PORT))
                .redirectErrorStream(true)
                .redirectOutput(new File("target/stub.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 200 && !listening(); i++) {
            Thread.sleep(50);
        }
        if (!listening()) {
            throw new IllegalStateException("stubs/proxy.py did not start; see target/stub.log");
        }
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
