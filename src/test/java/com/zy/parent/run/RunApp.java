package com.zy.parent.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app under its host, Robolectric: see LauncherSession. */
public final class RunApp {
    private RunApp() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LauncherSession.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
