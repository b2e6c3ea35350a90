/*
 * Keeps the app's file locations and access to the root shell in static fields; every path stays
 * null until init derives it from one files directory.
 */
package app.common.config;

import d.d.a.c.k;

/**
 * Where the app keeps its files. init sets every path under the app's files directory.
 */
public final class AppConstants {
    public static String DATA_DIR;
    public static String BINARY_DIR;
    public static String SCRIPTS_DIR;
    // The active profile's number, "true"/"false" for apply on boot, and the profile log.
    public static String PROFILE_PATH;
    public static String SWITCH_PATH;
    public static String LOG_PATH;

    /**
     * For a files directory of /files this gives DATA_DIR /files/data and PROFILE_PATH
     * /files/data/profile; calling it again overwrites every path.
     */
    public static void init(String filesDir) {
        DATA_DIR = filesDir + "/data";
        BINARY_DIR = filesDir + "/binary";
        SCRIPTS_DIR = filesDir + "/scripts";
        PROFILE_PATH = DATA_DIR + "/profile";
        SWITCH_PATH = DATA_DIR + "/apply_on_boot";
        // The profile scripts, extracted under BINARY_DIR/tweaks, append to this file.
        LOG_PATH = DATA_DIR + "/profile.log";
    }

    // The root shell in use, or null when none has started.
    public static k cachedShell() {
        return d.d.a.b.cached;
    }
}
