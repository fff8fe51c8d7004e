/*
 * Drives the resource library against a stub server: searching, the audio bar at the bottom of
 * list pages, the full audio player, collecting songs with the heart, and full-screen video. The
 * audio player is the single player held by AudioUtils. The test reads its state and data source
 * through ShadowMediaPlayer, and that player lives on across every screen opened within one test.
 * setUp registers the two songs with the shadow player so it can prepare them. The collection
 * tests change the server either through app hearts or directly over HTTP, then check that the bar
 * follows the playing song.
 */
package com.zy.parent.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.meeting.MeetingTabTest;
import com.zy.parent.model.resourcelibrary.AudioPalyActivity;
import com.zy.parent.model.resourcelibrary.ResourceCollectActivity;
import com.zy.parent.model.resourcelibrary.ResourceLibraryActivity;
import com.zy.parent.model.resourcelibrary.SearchResourceLibraryActivity;
import com.zy.parent.model.resourcelibrary.VideoActivity;
import com.zy.parent.utils.AudioUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.view.JzvdStdSharFullscreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.Jzvd;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Searching the library, and playing its audio and video. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPlayTest {
    /**
     * Public so other tests can use it. song() turns this relative path into the address the
     * player is given.
     */
    public static final String STAR = "yoyo_project/resource/audio/little-star.mp3";
    private static final String TIGERS = "yoyo_project/resource/audio/two-tigers.mp3";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppServer.signIn(server, "13800000001");
        // the songs on the file server, as the device's player finds them
        ShadowMediaPlayer.addMediaInfo(song(STAR), new ShadowMediaPlayer.MediaInfo(150_000, 0));
        ShadowMediaPlayer.addMediaInfo(song(TIGERS), new ShadowMediaPlayer.MediaInfo(110_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the innermost view with a click listener that shows the text (a row, or the part of it that opens). */
    private static void tap(View root, String text) {
        // Lets 50 ms of pending work run first, so rows are bound before their texts are searched.
        AppServer.pass(Duration.ofMillis(50));
        // The error lists every text shown under the root, so a failure shows what was on screen
        // instead of the song.
        if (!clickOn(root, text)) throw new AssertionError("nothing to tap for " + text + " in " + AppServer.texts(root));
    }

    private static boolean clickOn(View view, String text) {
        // A subtree that does not show the text is skipped whole, so the search only descends
        // along views that contain it.
        if (!AppServer.texts(view).contains(text)) return false;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried before their parent, so the innermost clickable view showing the
            // text wins. In a row whose title part has its own listener, that part is clicked
            // rather than the row.
            for (int i = 0; i < group.getChildCount(); i++) if (clickOn(group.getChildAt(i), text)) return true;
        }
        // Reached only when no child took the tap. performClick returns true when a listener ran.
        return view.hasOnClickListeners() && view.performClick();
    }

    /** The audio bar shown at the bottom of a library page. */
    private static View shownBar(View view) {
        // A view that is not VISIBLE ends the search in its subtree, so a bar on a hidden page, or
        // inside a hidden parent, is never returned.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == R.id.layout_bottom_audio_bg) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View bar = shownBar(group.getChildAt(i));
                if (bar != null) return bar;
            }
        }
        return null;
    }

    /** A song's address on the file server, where the player looks it up. */
    public static DataSource song(String path) {
        // The prefix has to match the address the app gives the player. Otherwise the setUp
        // registrations and the playing() comparisons refer to different sources.
        return DataSource.toDataSource(Constants.IMAGE_URL + path);
    }

    private static ShadowMediaPlayer.State playerState() {
        // AudioUtils hands out one player, so this state reflects whatever screen last played, not
        // only the current activity.
        return shadowOf(AudioUtils.getInstance().getMediaPlayer()).getState();
    }

    private static DataSource playing() {
        return shadowOf(AudioUtils.getInstance().getMediaPlayer()).getDataSource();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_base_title)).getText().toString();
    }

    /** The library, once its first column shows. */
    private static ResourceLibraryActivity library() {
        // Ready once both song titles show in the pager's first column.
        ResourceLibraryActivity library = Robolectric.buildActivity(ResourceLibraryActivity.class).setup().get();
        View page = library.findViewById(R.id.vw_pager);
        AppServer.await(() -> AppServer.texts(page).containsAll(Arrays.asList("小星星", "两只老虎")));
        return library;
    }

    @Test
    public void searchFindsTheSongAndPlaysItInTheBar() {
        ResourceLibraryActivity library = library();
        // The search icon only starts SearchResourceLibraryActivity. The test builds that activity
        // itself from the captured intent.
        library.findViewById(R.id.iv_item1).performClick();
        Intent next = shadowOf(library).getNextStartedActivity();
        assertEquals(SearchResourceLibraryActivity.class.getName(), next.getComponent().getClassName());

        SearchResourceLibraryActivity search = Robolectric.buildActivity(SearchResourceLibraryActivity.class, next).setup().get();
        EditText input = search.findViewById(R.id.ed_content);
        input.setText("老虎");
        // Sends the keyboard's search action, the same way a user submits the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rc_view);
        AppServer.await(() -> list.getAdapter().getItemCount() > 0);
        // After the first result arrives, another 50 ms passes, so an extra late result would be
        // counted before asserting exactly one.
        AppServer.pass(Duration.ofMillis(50));
        assertEquals(1, list.getAdapter().getItemCount());
        // The list's texts are the assertion message, so a failure shows what was found.
        assertTrue(AppServer.texts(list).toString(), AppServer.texts(list).containsAll(Arrays.asList("两只老虎", "儿歌")));

        list.getChildAt(0).performClick();
        View bar = search.findViewById(R.id.layout_bottom_audio_bg);
        // The bar appears as soon as the row is clicked. Only the player reaching STARTED has to
        // be awaited.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("两只老虎", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        AppServer.await(() -> playerState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(song(TIGERS), playing());
        // A positive height shows the bar was laid out, not just marked visible.
        assertTrue(bar.getHeight() > 0);
        // the same row again stops it
        list.getChildAt(0).performClick();
        // A second click on the row already playing hides the bar at once.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void thePlayerPlaysPausesGoesOnAndBackAndLikes() {
        ResourceLibraryActivity library = library();
        View page = library.findViewById(R.id.vw_pager);
        tap(page, "小星星");
        AppServer.await(() -> playerState() == ShadowMediaPlayer.State.STARTED);
        // shownBar is used instead of findViewById, because findViewById returns the first view
        // with the id, which can be on a page of the pager that is not shown.
        View bar = shownBar(page);
        assertEquals("小星星", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        bar.performClick();
        // A click on the bar opens the full player for the song in it.
        Intent next = shadowOf(library).getNextStartedActivity();
        assertEquals(AudioPalyActivity.class.getName(), next.getComponent().getClassName());

        AudioPalyActivity player = Robolectric.buildActivity(AudioPalyActivity.class, next).setup().get();
        assertEquals("小星星", title(player));
        // The player screen starts the song itself, so STARTED is awaited again before its source
        // is checked.
        AppServer.await(() -> playerState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(song(STAR), playing());

        // iv_play toggles between pause and play without delay, so both states are asserted right
        // away.
        player.findViewById(R.id.iv_play).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, playerState());
        player.findViewById(R.id.iv_play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, playerState());

        // The next button follows the library's order: 小星星, then 两只老虎. On the last song, a second
        // press only shows the "already the last song" toast and plays nothing new.
        player.findViewById(R.id.iv_right).performClick();
        assertEquals("两只老虎", title(player));
        AppServer.await(() -> playerState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(song(TIGERS), playing());
        player.findViewById(R.id.iv_right).performClick();
        assertEquals("已经是第最后一首了", AppServer.toast());
        player.findViewById(R.id.iv_left).performClick();
        assertEquals("小星星", title(player));
        AppServer.await(() -> playerState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(song(STAR), playing());

        // The heart collects the current song on the server. A newly opened collection then has
        // two rows: 小星星 and 小熊过生日, which is collected already.
        player.findViewById(R.id.iv_like).performClick();
        ResourceCollectActivity collection = Robolectric.buildActivity(ResourceCollectActivity.class).setup().get();
        RecyclerView collected = collection.findViewById(R.id.rc_view);
        AppServer.await(() -> collected.getChildCount() == 2);
        assertTrue(AppServer.texts(collected).toString(), AppServer.texts(collected).containsAll(Arrays.asList("小星星", "小熊过生日")));

        // played there and un-hearted in the player: back in the collection, nothing plays
        tap(collected, "小星星");
        View collectionBar = collection.findViewById(R.id.layout_bottom_audio_bg);
        AppServer.await(() -> playerState() == ShadowMediaPlayer.State.STARTED);
        collectionBar.performClick();
        ActivityController<AudioPalyActivity> again = Robolectric.buildActivity(AudioPalyActivity.class,
                shadowOf(collection).getNextStartedActivity()).setup();
        again.get().findViewById(R.id.iv_like).performClick();
        // Un-hearting does not stop the song while the player screen is open.
        assertEquals(ShadowMediaPlayer.State.STARTED, playerState());
        // Only after the player is torn down and 100 ms pass does the collection hide its bar,
        // since its song is no longer collected.
        again.pause().stop().destroy();
        AppServer.pass(Duration.ofMillis(100));
        assertEquals(View.GONE, collectionBar.getVisibility());
    }

    /** Taps a song's heart in a list of the library (the collection's, or a search's). */
    private static void heart(RecyclerView list, String song) {
        // Clicks the heart inside the row MeetingTabTest.row returns for the song, then lets 100
        // ms pass for the request and the list update.
        MeetingTabTest.row(list, song).findViewById(R.id.iv_collection).performClick();
        AppServer.pass(Duration.ofMillis(100));
    }

    /** Collects (1) or un-collects (0) a resource on the server, as the app's heart does. */
    private void setCollection(long resourceId, int isCollection) throws Exception {
        // Calls the server directly with OkHttp, using the token the stub issues for the signed-in
        // number, so the change lands on the same account without the app's UI. close() releases
        // the response.
        new OkHttpClient().newCall(new Request.Builder().header("Authorization", server.tokenFor("13800000001"))
                .url(server.url() + "growth/app/resourceInfo/setCollection?resourceId=" + resourceId + "&isCollection=" + isCollection)
                .build()).execute().close();
    }

    /** The collection, 两只老虎 joined to 小熊过生日 below it and playing in the bar. */
    private ResourceCollectActivity collectionPlayingTigers() throws Exception {
        // Resource 4 is 两只老虎, per the comment above. Later tests expect 4 as the player's
        // currentPosition extra.
        setCollection(4, 1);
        ResourceCollectActivity collection = Robolectric.buildActivity(ResourceCollectActivity.class).setup().get();
        RecyclerView collected = collection.findViewById(R.id.rc_view);
        AppServer.await(() -> AppServer.texts(collected).containsAll(Arrays.asList("小熊过生日", "两只老虎")));
        tap(collected, "两只老虎");
        return collection;
    }

    @Test
    public void aRowHeartInTheCollectionMovesTheBarWithItsSong() throws Exception {
        ResourceCollectActivity collection = collectionPlayingTigers();
        RecyclerView collected = collection.findViewById(R.id.rc_view);
        View bar = collection.findViewById(R.id.layout_bottom_audio_bg);
        // a row above the playing one goes: the bar, and the player it opens, stay on the song
        heart(collected, "小熊过生日");
        assertEquals("两只老虎", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        bar.performClick();
        assertEquals(4L, shadowOf(collection).getNextStartedActivity().getLongExtra("currentPosition", 0));
        // the playing row goes: the bar hides
        heart(collected, "两只老虎");
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** Pulls the collection down to reload it, and waits for the reload to end. */
    private static void pullToRefresh(ResourceCollectActivity collection) {
        SmartRefreshLayout layout = collection.findViewById(R.id.refreshLayout);
        // SmartRefreshLayout's autoRefresh returns false when it does not start a refresh. Waiting
        // for the idle state first means assertTrue checks a refresh that really began.
        AppServer.await(() -> layout.getState() == RefreshState.None);
        assertTrue(layout.autoRefresh());
        // Waits for the layout to settle back to idle after the reload.
        AppServer.await(() -> layout.getState() == RefreshState.None);
    }

    @Test
    public void aRefreshKeepsTheBarOnItsSongAndClosesItOnceTheSongIsUncollected() throws Exception {
        ResourceCollectActivity collection = collectionPlayingTigers();
        RecyclerView collected = collection.findViewById(R.id.rc_view);
        View bar = collection.findViewById(R.id.layout_bottom_audio_bg);
        pullToRefresh(collection);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("两只老虎", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        // un-collected on another device: the next refresh drops the row and closes the bar
        setCollection(4, 0);
        pullToRefresh(collection);
        // Gives the reloaded list and the bar 50 ms to apply the change before reading them.
        AppServer.pass(Duration.ofMillis(50));
        assertFalse(AppServer.texts(collected).contains("两只老虎"));
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** The search opened by a page's search icon, once it has found the song. */
    private static ActivityController<SearchResourceLibraryActivity> search(Activity from, int icon, String word, String song) {
        // The search icon id is different on each page: iv_item1 on the library, item1 on the
        // collection.
        from.findViewById(icon).performClick();
        ActivityController<SearchResourceLibraryActivity> search = Robolectric.buildActivity(SearchResourceLibraryActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        EditText input = search.get().findViewById(R.id.ed_content);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.get().findViewById(R.id.rc_view);
        // Returns only once the song is among the results, so the caller can heart its row.
        AppServer.await(() -> AppServer.texts(found).contains(song));
        return search;
    }

    /** Un-hearts a row in a search opened from the collection, then closes the search. */
    private static void unheartInSearch(ResourceCollectActivity collection, String word, String song) {
        ActivityController<SearchResourceLibraryActivity> search = search(collection, R.id.item1, word, song);
        heart(search.get().findViewById(R.id.rc_view), song);
        // The search is taken through pause, stop and destroy, then 100 ms pass, before the
        // collection behind it is checked.
        search.pause().stop().destroy();
        AppServer.pass(Duration.ofMillis(100));
    }

    /** The titles in a collection opened now. */
    private static List<String> collected() {
        // Opens a new collection each time, so the titles reflect the server's current state
        // rather than a list already on screen.
        ActivityController<ResourceCollectActivity> collection = Robolectric.buildActivity(ResourceCollectActivity.class).setup();
        RecyclerView rows = collection.get().findViewById(R.id.rc_view);
        // 小熊过生日 stays collected in these tests, so its appearance marks the list as loaded.
        AppServer.await(() -> AppServer.texts(rows).contains("小熊过生日"));
        List<String> titles = AppServer.texts(rows);
        // Tears the collection down so it does not stay alive into the next call.
        collection.pause().stop().destroy();
        return titles;
    }

    @Test
    public void aHeartInTheLibrarysSearchCollectsAndItsSecondTapUncollects() {
        // Searches from the library, where 小星星 starts out uncollected.
        RecyclerView found = search(library(), R.id.iv_item1, "星", "小星星").get().findViewById(R.id.rc_view);
        heart(found, "小星星");
        assertTrue(collected().contains("小星星"));
        // A second tap on the same heart undoes the first.
        heart(found, "小星星");
        assertFalse(collected().contains("小星星"));
    }

    @Test
    public void anUnheartInTheSearchMovesTheCollectionsBarWithItsSong() throws Exception {
        ResourceCollectActivity collection = collectionPlayingTigers();
        View bar = collection.findViewById(R.id.layout_bottom_audio_bg);
        // a row above the playing one goes: the bar, and the player it opens, stay on the song
        unheartInSearch(collection, "小熊", "小熊过生日");
        assertEquals("两只老虎", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        bar.performClick();
        assertEquals(4L, shadowOf(collection).getNextStartedActivity().getLongExtra("currentPosition", 0));
        // the playing row goes: the bar hides
        unheartInSearch(collection, "老虎", "两只老虎");
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void aVideoPlaysFullScreenAndItsEndClosesThePlayer() {
        ResourceLibraryActivity library = library();
        library.findViewById(R.id.iv_item1).performClick();
        SearchResourceLibraryActivity search = Robolectric.buildActivity(SearchResourceLibraryActivity.class,
                shadowOf(library).getNextStartedActivity()).setup().get();
        EditText input = search.findViewById(R.id.ed_content);
        input.setText("种子");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rc_view);
        AppServer.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());

        // Only created here, so the data source, title and full-screen mode can be checked before
        // start and resume begin playback.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, next).create();
        JzvdStdSharFullscreen video = controller.get().findViewById(R.id.jz_video);
        assertEquals(Constants.IMAGE_URL + "yoyo_project/resource/video/seed.mp4", video.jzDataSource.url);
        assertEquals("种子是怎么发芽的", video.jzDataSource.title);
        assertEquals(Jzvd.SCREEN_FULLSCREEN, video.screen);
        controller.start().resume();
        // the clip plays its three minutes, a pause holding what is left, and only its end closes the screen
        View pause = controller.get().findViewById(R.id.layout_status_bg);
        AppServer.pass(Duration.ofSeconds(100));
        pause.performClick();
        AppServer.pass(Duration.ofSeconds(100));
        assertFalse(controller.get().isFinishing());
        pause.performClick();
        AppServer.pass(Duration.ofSeconds(70));
        assertEquals(Jzvd.STATE_PLAYING, video.state);
        assertFalse(controller.get().isFinishing());
        AppServer.pass(Duration.ofSeconds(20));
        assertTrue(controller.get().isFinishing());
    }
}
