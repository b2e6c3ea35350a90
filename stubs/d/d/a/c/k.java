// Stand-in for the root-shell library's shell (shrunk name d.d.a.c.k). The device is not rebuilt:
// this runs a plain sh, in which the device commands the app sends (svc, reboot, am, sysctl) are
// shell functions that only append the call to DEVICE_LOG, so none reaches this machine.
package d.d.a.c;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import d.d.a.b;

public class k implements Closeable {
    /** Where the device commands are recorded. */
    public static final File DEVICE_LOG = new File(System.getProperty("java.io.tmpdir"), "device.log");
    private static final String END = "__end_of_command__";
    private final Process process;
    private final Writer in;
    private final BufferedReader out;

    public k() throws IOException {
        // Standard error is merged into the output here, while libsu keeps it apart unless told to
        // redirect it.
        process = new ProcessBuilder("sh").redirectErrorStream(true).start();
        in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder device = new StringBuilder();
        for (String command : new String[] {"svc", "reboot", "am", "sysctl"}) {
            device.append(command).append("() { echo \"").append(command).append(" $*\" >> '")
                    .append(DEVICE_LOG).append("'; }\n");
        }
        run(device.toString());
    }

    /** Runs a command line and returns what it printed. */
    public synchronized String run(String command) throws IOException {
        in.write(command + "\necho " + END + "\n");
        in.flush();
        StringBuilder output = new StringBuilder();
        for (String line; (line = out.readLine()) != null; ) {
            if (line.endsWith(END)) {
                return output.append(line, 0, line.length() - END.length()).toString();
            }
            output.append(line).append('\n');
        }
        throw new IOException("the shell has ended");
    }

    @Override
    public void close() throws IOException {
        synchronized (b.class) {
            if (b.cached == this) {
                b.cached = null;
            }
        }
        process.destroy();
    }
}
