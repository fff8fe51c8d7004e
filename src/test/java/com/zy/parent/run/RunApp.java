package com.zy.parent.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import java.util.TimeZone;

/** Starts the app under its host, Robolectric, in the time zone of the phones it is made for: see LauncherSession. */
public final class RunApp {
    private RunApp() {
    }

    public static void main(String[] args) {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Result result = JUnitCore.runClasses(LauncherSession.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
