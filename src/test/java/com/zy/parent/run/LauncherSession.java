package com.zy.parent.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The app as its host runs it: the server of stubs/server, the launcher intent handed to the host, the
 * activities the app starts brought up in turn, and what each screen shows printed. A person's
 * input comes from standard input, one action a line:
 * <pre>
 *   type &lt;field&gt; &lt;text&gt;   types into the input with that id (as printed in [brackets])
 *   tap &lt;view&gt;           taps the view with that id, or the view showing that text
 *   back                 presses back
 *   wait &lt;seconds&gt;       lets time pass
 *   quit
 * </pre>
 * Not a test: RunApp starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherSession {
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private String shown = "";

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("port", 0));
        DataUtils.setHttpUrl(server.url());
        Constants.IMAGE_URL = Constants.PICKUP_URL = Constants.FACE_URL = server.url();
        System.out.println("server: " + server.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        start(launcher);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty()) continue;
            if (words[0].equals("quit")) break;
            act(words);
            settle();
        }
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        activities.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void act(String[] words) {
        View screen = top();
        switch (words[0]) {
            case "type": {
                View field = words.length > 2 ? find(screen, words[1]) : null;
                if (field instanceof EditText) ((EditText) field).setText(words[2]);
                else System.out.println("no input " + (words.length > 1 ? words[1] : ""));
                break;
            }
            case "tap": {
                View view = words.length > 1 ? find(screen, line(words)) : null;
                if (view != null) view.performClick();
                else System.out.println("nothing to tap: " + line(words));
                break;
            }
            case "back":
                activities.peek().get().onBackPressed();
                break;
            case "wait":
                pass(Integer.parseInt(words[1]) * 20);
                break;
            default:
                System.out.println("type <field> <text> | tap <view> | back | wait <seconds> | quit");
        }
    }

    private static String line(String[] words) {
        return words.length > 2 ? words[1] + " " + words[2] : words[1];
    }

    /**
     * Lets the app run (replies arrive, screens start and finish) until no screen has come or gone
     * for three seconds of the app's time, then prints the screen; a screen that is left is
     * printed as it was last seen.
     */
    private void settle() throws ClassNotFoundException {
        for (int still = 0, ticks = 0; still < 60 && ticks < 1200; still++, ticks++) {
            pass(1);
            Activity current = activities.peek().get();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                print();
                start(next);
                still = 0;
            } else if (current.isFinishing() && activities.size() > 1) {
                print();
                activities.pop().pause().stop().destroy();
                still = 0;
            }
        }
        print();
    }

    private void print() {
        String now = describe();
        if (!now.equals(shown)) System.out.println(now);
        shown = now;
    }

    private static void pass(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activities.peek().get().getWindow().getDecorView();
    }

    private String describe() {
        List<String> lines = new ArrayList<>();
        collect(top(), lines);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = activities.peek().get().getClass().getSimpleName()
                + (dialog != null && dialog.isShowing() ? " + " + dialog.getClass().getSimpleName() : "");
        return "== " + title + " ==\n  " + String.join("\n  ", lines);
    }

    private static void collect(View view, List<String> lines) {
        // Only what is on the screen: not the pages of a pager that lie beside it.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        String id = name(view);
        if (view instanceof EditText) {
            lines.add("[" + id + "] input: " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add((id.isEmpty() ? "" : "[" + id + "] ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
        }
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /** The visible view with that id, or else showing that text. */
    private static View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (key.equals(name(view))) return view;
        if (view instanceof TextView && !(view instanceof EditText) && key.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }
}
