/*
 * Wraps shell access for the app: execute picks the root shell or a throwaway one, and readFile
 * and writeFile build cat and printf commands on it, with every argument single-quoted by quote.
 */
package app.tweaks.ui.util;

import android.app.ActivityManager;
import android.content.Context;

import d.d.a.c.k;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs shell commands and reads and writes the app's files. With root everything goes through the
 * cached root shell, otherwise through a shell of its own.
 */
public class SettingsHelper {

    /**
     * Root commands share the shell from d.d.a.b.shell(); others get a fresh k that
     * try-with-resources closes after one command. An IOException returns "", which callers cannot
     * tell from empty output.
     */
    public String execute(String command, boolean root) {
        try {
            if (root) {
                return d.d.a.b.shell().run(command);
            }
            try (k shell = new k()) {
                return shell.run(command);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    // The file's text without its trailing newline; "" when the file is missing.
    public String readFile(String path, boolean root) {
        String text = execute("cat " + quote(path) + " 2>/dev/null", root);
        // Drops only one newline: "a\n\n" becomes "a\n".
        return text.endsWith("\n") ? text.substring(0, text.length() - 1) : text;
    }

    public void writeFile(String path, String text, boolean append, boolean root) {
        // printf '%s' writes the text as is, adding no newline and interpreting no escapes or % in
        // it; append picks >> over >.
        execute("printf '%s' " + quote(text) + (append ? " >> " : " > ") + quote(path), root);
    }

    // Copies the asset into the files directory under the same path, executable, and returns a
    // command line that runs it.
    public String loadAsset(String asset, Context context) {
        File file = new File(context.getFilesDir(), asset);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        file.setExecutable(true);
        // Returned even when the copy failed, in which case the file may be missing or partial.
        return "sh " + quote(file.getAbsolutePath());
    }

    public void extractAssets(File dir) {
        dir.mkdirs();
    }

    // Used RAM in bytes: total less available.
    public long getUsedMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem - info.availMem;
    }

    private static String quote(String text) {
        // Each ' becomes '\'' (close, escaped quote, reopen), so it's turns into 'it'\''s' and the
        // shell sees one literal word.
        return "'" + text.replace("'", "'\\''") + "'";
    }
}
