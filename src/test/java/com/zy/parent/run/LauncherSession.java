package com.zy.parent.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.like.LikeButton;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.AppServer;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.stubserver.StubServer;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The app as its host runs it: the server of stubs/server, the launcher intent handed to the host, the
 * activities the app starts brought up in turn, and what each screen shows printed (with a popup or
 * dialog over it, a permission prompt that waits for an answer, and each toast). It does what a phone
 * does between a person and the app: its screen is 393x851 dp and its time zone Asia/Shanghai (RunApp);
 * a covered screen is paused and stopped, and the one that comes back is resumed, with the result it
 * waits for; media sources have a length; a request for permissions all held is answered at once; an
 * intent for no screen of the app is printed as handed to the system (action, type, address). A
 * person's input comes from standard input, one action a line:
 * <pre>
 *   type &lt;field&gt; [text]   types into the input with that id (as printed in [brackets]); no text empties it
 *   type &lt;field&gt; &lt;n&gt; &lt;text&gt;
 *                        where more than one input has that id, types into the n-th of them (counted as tap's n)
 *   enter &lt;field&gt;        presses the keyboard's action key (search, send, done) on that input
 *   tap &lt;view&gt;           taps the view with that id, or the view showing that text (the one on top:
 *                        of a dialog or popup over the screen, else one nothing drawn over it hides):
 *                        the touch goes to the nearest clickable view holding it, or to the row of a list
 *   tap &lt;view&gt; &lt;n&gt;       taps the n-th of them on the screen, in the order printed (rows repeat ids)
 *   long &lt;view&gt; [n]      presses it long
 *   press &lt;view&gt; [s]     puts a finger on it and lifts it after s seconds (the camera's capture button)
 *   allow | deny         answers the permission prompt; while it waits, it covers the screen: type, enter,
 *                        tap, long, press and scroll reach nothing
 *   pick &lt;n&gt; [video]     chooses n new pictures (or videos) in the gallery or camera the app opened
 *   scan &lt;text&gt;          shows the scanner's camera a code with that text
 *   scroll [up]          swipes the screen: what lies below (or above) comes into view; a list
 *                        already at its top is pulled down, which refreshes it
 *   scroll &lt;view&gt; [up]   swipes the wheel, list or pager holding that view (a wheel named by the
 *                        label it shows) along its own way: a wheel turns to its next label, a pager
 *                        to its next page; up turns back (and pulls a list at its top)
 *   back                 presses back; when the last screen closes, the app has closed and the run ends
 *   wait &lt;seconds&gt;       lets time pass
 *   quit
 * </pre>
 * A wheel prints the label it shows, a switch or check box its state (on, off), a LikeButton liked or
 * not, a web view the address it loaded (or, filled with a page's data, that text without its tags), and
 * a page or row that shows only a picture the id to tap it by.
 * Not a test: RunApp starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class LauncherSession {
    /** How long each song or clip lasts, as a device's decoder would read it from the source. */
    private static final int MEDIA_LENGTH = 180_000;
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    /** The intent each screen was started with for a result, to hand its result back. */
    private final Map<Activity, Intent> forResult = new HashMap<>();
    /** The permission prompts answered: a prompt is answered once, also when its screen comes back on top. */
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    /** The pictures and clips made so far for the gallery, which numbers them. */
    private long shots;
    private String shown = "";
    /** The toasts printed so far. */
    private int toasts;

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("port", 0));
        DataUtils.setHttpUrl(server.url());
        Constants.IMAGE_URL = Constants.PICKUP_URL = Constants.FACE_URL = server.url();
        System.out.println("server: " + server.url());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_LENGTH, 0));
        // As on a phone, the external storage holds the app's own files (a download handed to the installer).
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getApplication().getExternalFilesDir(null).toPath());
        // and a media store, where a camera saves what it shoots.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        start(launcher, false);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty()) continue;
            if (words[0].equals("quit")) break;
            act(words);
            settle();
            if (activities.peek().get().isFinishing()) {
                System.out.println("the app closed");
                break;
            }
        }
        server.stop();
    }

    /** Brings up a started screen over the one it covers, which is paused and then stopped. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, boolean wantsResult) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> covered = activities.peek();
        if (covered != null) covered.pause();
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
        if (covered != null) covered.stop();
        if (wantsResult) forResult.put(started.get(), intent);
        activities.push(started);
    }

    /**
     * Takes away the screens that finished. The one that comes back on top is restarted, handed the
     * result of the one that left if it asked for it, and resumed. Tells whether any screen went.
     */
    private boolean closeFinished() {
        ActivityController<? extends Activity> left = activities.peek();
        boolean closed = false;
        for (ActivityController<? extends Activity> covered : new ArrayList<>(activities)) {
            if (covered != left && covered.get().isFinishing()) {
                activities.remove(covered);
                forResult.remove(covered.get());
                covered.destroy();
                closed = true;
            }
        }
        if (!left.get().isFinishing() || activities.size() == 1) return closed;
        print();
        activities.pop().pause();
        ActivityController<? extends Activity> revealed = activities.peek().restart();
        Intent request = forResult.remove(left.get());
        if (request != null) {
            shadowOf(revealed.get()).receiveResult(request, shadowOf(left.get()).getResultCode(),
                    shadowOf(left.get()).getResultIntent());
        }
        revealed.resume();
        left.stop().destroy();
        return true;
    }

    private void act(String[] words) throws Exception {
        View screen = top();
        ShadowActivity.PermissionsRequest asked = shadowOf(activities.peek().get()).getLastRequestedPermission();
        if (asked != null && !answered.contains(asked) && Arrays.asList("type", "enter", "tap", "long", "press", "scroll").contains(words[0])) {
            // The prompt covers the screen: nothing under it is reached until it is answered.
            System.out.println("the permission prompt waits: allow | deny");
            return;
        }
        switch (words[0]) {
            case "type": {
                // type <id> <n> <text>: where more than one input has that id, the n-th of them, counted as tap's n is.
                String[] rest = words.length > 2 ? words[2].split("\\s+", 2) : new String[0];
                boolean counted = rest.length > 1 && rest[0].matches("[1-9][0-9]*") && nth(screen, words[1], 2) != null;
                View field = counted ? nth(screen, words[1], Integer.parseInt(rest[0])) : words.length > 1 ? find(screen, words[1]) : null;
                if (field instanceof EditText) ((EditText) field).setText(counted ? rest[1] : words.length > 2 ? words[2] : "");
                else System.out.println("no input " + (words.length > 1 ? words[1] : ""));
                break;
            }
            case "enter": {
                // The keyboard's action key is the one the input asks its keyboard for.
                View field = words.length > 1 ? find(screen, words[1]) : null;
                EditorInfo info = new EditorInfo();
                if (field instanceof EditText) {
                    field.onCreateInputConnection(info).performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
                } else {
                    System.out.println("no input " + (words.length > 1 ? words[1] : ""));
                }
                break;
            }
            case "tap":
            case "long": {
                View view = words.length > 1 ? find(screen, line(words)) : null;
                if (view == null && words.length > 2 && words[2].matches("[1-9][0-9]*")) view = nth(screen, words[1], Integer.parseInt(words[2]));
                if (view != null) touch(view, words[0].equals("long"));
                else System.out.println("nothing to tap: " + (words.length > 1 ? line(words) : ""));
                break;
            }
            case "press":
                if (words.length > 1) press(screen, words[1], words.length > 2 ? Double.parseDouble(words[2]) : 0);
                break;
            case "allow":
            case "deny":
                answer(words[0].equals("allow"));
                break;
            case "pick":
                pick(words.length > 1 ? Integer.parseInt(words[1]) : 1, words.length > 2 && words[2].equals("video"));
                break;
            case "scan": {
                QRCodeView scanner = (QRCodeView) shown(screen, QRCodeView.class::isInstance);
                if (scanner != null && words.length > 1) scanner.seeCode(line(words));
                else System.out.println("no scanner");
                break;
            }
            case "scroll": {
                // A swipe over the screen: the largest list or page that can move that way moves by most of its height.
                // A swipe over a named view moves the wheel, list or pager that holds it along its own direction.
                String rest = words.length > 1 ? line(words) : "";
                int direction = rest.equals("up") || rest.endsWith(" up") ? -1 : 1;
                String key = direction < 0 ? rest.substring(0, Math.max(0, rest.length() - 3)) : rest;
                View chosen = key.isEmpty() ? null : shown(screen, view -> view instanceof NumberPicker && key.equals(label((NumberPicker) view)));
                if (chosen == null && !key.isEmpty()) chosen = find(screen, key);
                if (chosen == null && !key.isEmpty()) {
                    System.out.println("nothing to scroll: " + key);
                } else if (chosen instanceof NumberPicker) {
                    // A wheel turns by one label, and tells its listener as when it comes to rest.
                    ReflectionHelpers.callInstanceMethod(chosen, "setValueInternal", ReflectionHelpers.ClassParameter.from(int.class,
                            ((NumberPicker) chosen).getValue() + direction), ReflectionHelpers.ClassParameter.from(boolean.class, true));
                } else {
                    View page = chosen == null ? scrollable(screen, direction) : scroller(chosen);
                    if (page != null && swipe(page, direction)) break;
                    // A list already at its top is pulled down, which refreshes it.
                    View pulled = direction > 0 || page != null && sideways(page) ? null
                            : chosen == null ? shown(screen, SmartRefreshLayout.class::isInstance) : holder(chosen, SmartRefreshLayout.class);
                    if (pulled != null) drag(pulled, 0, screen.getHeight());
                    else System.out.println("nothing to scroll");
                }
                break;
            }
            case "back":
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait":
                pass(Integer.parseInt(words[1]) * 20);
                break;
            default:
                System.out.println("type <field> [text] | enter <field> | tap <view> [n] | long <view> [n] | press <view> [seconds] | allow | deny"
                        + " | pick <n> [video] | scan <text> | scroll [<view>] [up] | back | wait <seconds> | quit");
        }
    }

    /**
     * A touch on the view goes to the nearest view holding it that takes touches, or to the row of a
     * list; a long press that nothing takes ends as a tap. A view that is not enabled takes the touch
     * and does nothing.
     */
    private static void touch(View view, boolean pressLong) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable() || at.isLongClickable()) {
                if (at.isEnabled() && !(pressLong && at.performLongClick())) at.performClick();
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                long id = list.getItemIdAtPosition(position);
                AdapterView.OnItemLongClickListener onLong = list.getOnItemLongClickListener();
                if (!(pressLong && onLong != null && onLong.onItemLongClick(list, at, position, id))) {
                    list.performItemClick(at, position, id);
                }
                return;
            }
        }
    }

    /**
     * A finger put on the view and lifted after that many seconds, as a screen hands a finger's touches to
     * the view under it: the camera's capture button (PictureSelector's) works on touches, not clicks, and a
     * tap takes a picture, a hold records. The view is named as for tap, or by its type, for the camera's
     * buttons, which are drawn with neither id nor words: CaptureButton; TypeButton, TypeButton:2 (the
     * shot's cancel and confirm).
     */
    private void press(View screen, String name, double seconds) {
        String[] typed = name.split(":");
        List<View> found = new ArrayList<>();
        View view = find(screen, name);
        if (view == null) matches(screen, in -> in.getClass().getSimpleName().equals(typed[0]), found);
        int nth = typed.length > 1 ? Integer.parseInt(typed[1]) : 1;
        if (view == null && found.size() >= nth) view = found.get(nth - 1);
        if (view == null) {
            System.out.println("nothing to press: " + name);
            return;
        }
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        pass((int) (seconds * 20));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Answers the top screen's last permission prompt for all that it asked, as the system does. */
    private void answer(boolean allow) {
        Activity screen = activities.peek().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked == null || answered.contains(asked)) {
            System.out.println("no permission prompt");
            return;
        }
        answered.add(asked);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Through the system's own entry, which also ends the pending request, so another may follow.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
    }

    /**
     * The gallery or camera that the app opened (PictureSelector's picker) is handed n new files as the
     * person's choice, as a device has them: made in the app's external files, each served by the
     * media store at a content address. The picker then gives them to the listener the app gave it,
     * as its done button does.
     */
    private void pick(int count, boolean video) throws Exception {
        Activity picker = activities.peek().get();
        if (!(picker instanceof PictureBaseActivity)) {
            System.out.println("no gallery or camera open");
            return;
        }
        File dir = picker.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        List<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long id = ++shots;
            // One still picture of a colour of its own; the host decodes no video, so a clip holds one too.
            File file = new File(dir, (video ? "VID_" : "IMG_") + id + (video ? ".mp4" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap shot = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                shot.eraseColor(Color.HSVToColor(new float[]{id * 67 % 360, 0.6f, 0.9f}));
                shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Uri uri = ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            shadowOf(picker.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            LocalMedia media = new LocalMedia();
            media.setId(id);
            media.setPath(uri.toString());
            media.setRealPath(file.getPath());
            media.setFileName(file.getName());
            media.setMimeType(video ? "video/mp4" : "image/jpeg");
            media.setChooseModel(video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
            media.setDuration(video ? MEDIA_LENGTH : 0);
            media.setWidth(64);
            media.setHeight(64);
            media.setSize(file.length());
            chosen.add(media);
        }
        Method done = PictureBaseActivity.class.getDeclaredMethod("handlerResult", List.class);
        done.setAccessible(true);
        done.invoke(picker, chosen);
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
            ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
            if (asked != null && !answered.contains(asked) && Arrays.stream(asked.requestedPermissions)
                    .allMatch(p -> current.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {
                answer(true); // all held already: the system answers without a prompt
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            ShadowActivity.IntentForResult request = shadowOf(current).getNextStartedActivityForResult();
            if (next != null && next.getComponent() != null) {
                print();
                start(next, request != null && request.requestCode >= 0);
                still = 0;
            } else if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // No screen of the app (a permission prompt is printed with the screen): the system
                // finds the installer, browser or share target.
                print();
                System.out.println("to the system: " + next.getAction() + (next.getType() != null ? " " + next.getType() : "")
                        + (next.getData() != null ? " " + next.getData() : ""));
            } else if (closeFinished()) {
                still = 0;
            }
        }
        print();
    }

    /** Prints the toasts shown since the last print, then the screen if it changed. */
    private void print() {
        List<Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < all.size(); toasts++) {
            View view = all.get(toasts).getView(); // ToastUtil's toasts show a view of their own
            String text = view != null ? String.join(" ", AppServer.texts(view)) : ShadowToast.getTextOfLatestToast();
            System.out.println("toast: " + text);
        }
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

    /** The window on top: a showing popup, else a showing dialog, else the screen. */
    private Object window() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) return popup;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog;
        return activities.peek().get();
    }

    private View top() {
        Object window = window();
        if (window instanceof PopupWindow) return ((PopupWindow) window).getContentView().getRootView();
        if (window instanceof Dialog) return ((Dialog) window).getWindow().getDecorView();
        return ((Activity) window).getWindow().getDecorView();
    }

    private String describe() {
        List<String> lines = new ArrayList<>();
        collect(top(), lines);
        Activity screen = activities.peek().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked != null && !answered.contains(asked)) {
            lines.add("(asks for " + String.join(", ", asked.requestedPermissions) + ": allow | deny)");
        }
        Object window = window();
        String title = screen.getClass().getSimpleName() + (window == screen ? ""
                : " + " + (window instanceof PopupWindow ? "popup" : window.getClass().getSimpleName()));
        return "== " + title + " ==\n  " + String.join("\n  ", lines);
    }

    private static void collect(View view, List<String> lines) {
        // Only what is on the screen: not the pages of a pager that lie beside it. (The host lays a web view out at no size.)
        if (view.getVisibility() != View.VISIBLE || !(view instanceof WebView) && !view.getGlobalVisibleRect(new Rect())) return;
        String id = name(view);
        if (view instanceof NumberPicker || view instanceof WebView) {
            // A wheel shows its label; a web view, the page it loaded.
            lines.add((id.isEmpty() ? "" : "[" + id + "] ") + (view instanceof WebView ? page((WebView) view)
                    : "wheel: " + label((NumberPicker) view)));
            return;
        }
        if (view instanceof EditText) {
            lines.add("[" + id + "] input: " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof CompoundButton) {
            CharSequence text = ((CompoundButton) view).getText();
            lines.add((id.isEmpty() ? "" : "[" + id + "] ") + (text.length() > 0 ? text + ": " : "")
                    + (((CompoundButton) view).isChecked() ? "on" : "off"));
        } else if (view instanceof LikeButton) {
            lines.add("[" + id + "] " + (((LikeButton) view).isLiked() ? "liked" : "not liked"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add((id.isEmpty() ? "" : "[" + id + "] ") + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            lines.add((id.isEmpty() ? "" : "[" + id + "] ") + "(" + ((TextView) view).getHint() + ")");
        } else if (!(view instanceof TextView) && view.isClickable() && !picture(view).isEmpty()) {
            lines.add("[" + picture(view) + "]"); // a button, page or row that shows a picture, not words
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
        }
    }

    /** What a web view shows: the text of the page it was filled with (tags left out), else the address it loaded. */
    private static String page(WebView view) {
        ShadowWebView web = shadowOf(view);
        String data = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                : web.getLastLoadData() != null ? web.getLastLoadData().data : null;
        return data != null && web.getLastLoadedUrl() == null ? data.replaceAll("<[^>]*>", "").trim() : "web page: " + view.getUrl();
    }

    /**
     * The id to tap a view that shows only pictures by: its own, else the first inside it; empty when
     * it shows words, no picture, or views of its own to tap.
     */
    private static String picture(View view) {
        if (view instanceof ViewGroup && (shown(view, in -> in != view && (in instanceof TextView || in.isClickable())) != null
                || shown(view, ImageView.class::isInstance) == null)) {
            return "";
        }
        View named = shown(view, in -> !name(in).isEmpty());
        return named == null ? "" : name(named);
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /** The largest view on the screen that can scroll that way (1 down, -1 up), or null. */
    private static View scrollable(View view, int direction) {
        Rect shown = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown)) return null;
        View best = view.canScrollVertically(direction) ? view : null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i), direction);
                if (found != null && (best == null || area(found) > area(best))) best = found;
            }
        }
        return best;
    }

    private static int area(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        return shown.width() * shown.height();
    }

    /** The view that scrolls nearest the chosen one: the first inside it (or itself), else the nearest that holds it. */
    private static View scroller(View chosen) {
        Predicate<View> moves = view -> sideways(view) || view.canScrollVertically(1) || view.canScrollVertically(-1);
        View found = shown(chosen, moves);
        for (View at = chosen; found == null && at.getParent() instanceof View; at = (View) at.getParent()) {
            if (moves.test((View) at.getParent())) found = (View) at.getParent();
        }
        return found;
    }

    /** Whether the view moves sideways: a pager a finger may turn, or a list that scrolls sideways. */
    private static boolean sideways(View view) {
        if (view instanceof ViewPager2) return ((ViewPager2) view).isUserInputEnabled();
        return view instanceof ViewPager || !(view.getParent() instanceof ViewPager2)
                && (view.canScrollHorizontally(1) || view.canScrollHorizontally(-1));
    }

    /**
     * A swipe along the view's own direction (1 forward, -1 back): a finger turns a pager by a page; a
     * list moves by most of its width or height. Tells whether it moved.
     */
    private static boolean swipe(View view, int direction) {
        if (view.canScrollHorizontally(direction) && (view instanceof ViewPager2 || view instanceof ViewPager)) {
            drag(view, -direction * view.getWidth() * 3 / 4f, 0);
        } else if (view.canScrollHorizontally(direction)) {
            view.scrollBy(direction * view.getWidth() * 3 / 4, 0);
        } else if (view.canScrollVertically(direction)) {
            view.scrollBy(0, direction * view.getHeight() * 3 / 4);
        } else {
            return false;
        }
        return true;
    }

    /**
     * A finger put on the view (across its middle, or near its top to draw it down), drawn by (dx, dy),
     * then lifted: the view that holds it hands the touch on, the screen's outer pages and lists leave
     * it to this one.
     */
    private static void drag(View view, float dx, float dy) {
        View holder = (View) view.getParent();
        int[] at = new int[2];
        int[] from = new int[2];
        view.getLocationInWindow(at);
        holder.getLocationInWindow(from);
        float x = at[0] - from[0] + (view.getWidth() - dx) / 2, y = at[1] - from[1] + view.getHeight() / (dy > 0 ? 8 : 2);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 30, action, x + dx * Math.min(i, 10) / 10, y + dy * Math.min(i, 10) / 10, 0);
            holder.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The nearest view of that type that holds the view, or null. */
    private static <T> T holder(View view, Class<T> type) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (type.isInstance(at)) return type.cast(at);
        }
        return null;
    }

    /** The first view on the screen that passes the test, or null. */
    private static View shown(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The label a wheel shows (its value when it has no labels). */
    private static String label(NumberPicker wheel) {
        String[] labels = wheel.getDisplayedValues();
        return labels != null ? labels[wheel.getValue() - wheel.getMinValue()] : String.valueOf(wheel.getValue());
    }

    /**
     * The view on the screen with that id, or else showing that text, that is on top: the first that a
     * touch at its middle reaches (nothing drawn over it takes the touch), else the one drawn last.
     */
    private static View find(View screen, String key) {
        List<View> found = new ArrayList<>();
        matches(screen, named(key), found);
        for (View view : found) {
            Rect shown = new Rect();
            view.getGlobalVisibleRect(shown);
            View hit = hit(screen, shown.centerX(), shown.centerY());
            if (hit == null || holds(hit, view) || holds(view, hit)) return view;
        }
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The n-th view on the screen with that id, or showing that text, in the order printed; or null. */
    private static View nth(View screen, String key, int n) {
        List<View> found = new ArrayList<>();
        matches(screen, named(key), found);
        // In the order printed: a text that shows nothing (a blank calendar cell) is not printed.
        found.removeIf(in -> in instanceof TextView && !(in instanceof EditText) && ((TextView) in).getText().length() == 0
                && ((TextView) in).getHint() == null);
        return n <= found.size() ? found.get(n - 1) : null;
    }

    /** Whether the view has that id, or shows that text. */
    private static Predicate<View> named(String key) {
        return view -> key.equals(name(view))
                || view instanceof TextView && !(view instanceof EditText) && key.contentEquals(((TextView) view).getText());
    }

    /** The views on the screen that pass the test, in drawing (and reading) order. */
    private static void matches(View view, Predicate<View> test, List<View> found) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (test.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) matches(group.getChildAt(i), test, found);
        }
    }

    /** The view that takes a touch at that point of the screen, handed down as the system does: last drawn first. */
    private static View hit(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                Rect shown = new Rect();
                if (child.getVisibility() != View.VISIBLE || !child.getGlobalVisibleRect(shown)) continue;
                View found = shown.contains(x, y) ? hit(child, x, y) : null;
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Whether the view is the other or holds it. */
    private static boolean holds(View view, View other) {
        for (View at = other; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == view) return true;
        }
        return false;
    }
}
