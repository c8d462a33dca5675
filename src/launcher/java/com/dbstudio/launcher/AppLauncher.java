/*
 * Runs the AppRun test class through JUnit as the program's entry point, prints each failure's
 * stack trace to standard error and turns the outcome into the exit status.
 */
package com.dbstudio.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The app's start: runs AppRun (MainActivity under Robolectric) until the process is stopped. */
public final class AppLauncher {
    public static void main(String[] args) {
        // A value given on the command line is kept; otherwise it is set to false.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(AppRun.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
