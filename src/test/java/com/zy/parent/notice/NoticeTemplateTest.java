/*
 * Covers the notice release screen and the template chooser, signed in as a second account,
 * "13800000002". Before each test, Glide's loader for GlideUrl models is replaced with one that
 * takes no URL, so template pictures given as web addresses are never fetched; tearDown resets
 * Glide, so every test starts from a new Glide instance. The release test checks only that tapping
 * the template entry starts the chooser. The chooser test steps a ViewPager2 through its three
 * tabs and reads each tab's fragment list, because a page only fills once it is first shown.
 */
package com.zy.parent.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.notice.NoticeTemplateActivity;
import com.zy.parent.model.notice.NoticeTemplateFragment;
import com.zy.parent.model.notice.ReleaseNoticeActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.List;

/** The notice release screen (an early version: it only offers the templates) and the template chooser. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTemplateTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppServer.signIn(server, "13800000002");
        keepImagesOffline();
    }

    @After
    public void tearDown() {
        // Glide.tearDown drops the Glide singleton together with the loader swapped in by setUp;
        // it runs before the server stops.
        Glide.tearDown();
        server.stop();
    }

    /** The templates' pictures are web addresses: Glide is kept from fetching them (no network in tests). */
    private static void keepImagesOffline() {
        // replace removes the loaders registered for GlideUrl to InputStream and puts in only the
        // one this factory builds.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                                // Returning no LoadData means no fetch is ever started for a URL.
                                return null;
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                // Answering false for every URL leaves Glide with no loader that
                                // takes a GlideUrl, so no network request is made.
                                return false;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    @Test
    public void theReleaseScreenOpensTheTemplateChooser() {
        ReleaseNoticeActivity release = Robolectric.buildActivity(ReleaseNoticeActivity.class).setup().get();
        assertTrue(AppServer.texts(release.getWindow().getDecorView()).containsAll(List.of("发布通知", "选择模板")));
        release.findViewById(R.id.layout_template).performClick();
        Intent next = shadowOf(release).getNextStartedActivity();
        assertEquals(NoticeTemplateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theChooserShowsThreeTabsOfTemplates() {
        NoticeTemplateActivity activity = Robolectric.buildActivity(NoticeTemplateActivity.class).setup().get();
        List<String> shown = AppServer.texts(activity.findViewById(R.id.tb_layout));
        assertTrue(shown.toString(), shown.containsAll(List.of("推荐模板", "节日模板", "常用模板")));
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.vw_pager);
        for (int tab = 0; tab < 3; tab++) {
            // Passing false jumps straight to the page without the smooth scroll, so that page's
            // fragment is attached at once.
            pager.setCurrentItem(tab, false);
            // Copied into an effectively final local so the lambda below can use the loop index.
            int index = tab;
            // Each tab must settle at 10 templates; templates gives -1 until the page's view and
            // adapter exist, so a page that has not loaded keeps the wait going.
            AppServer.await(() -> templates(activity, index) == 10);
        }
    }

    /** How many templates the tab's page lists (a page loads when it is first shown), or -1. */
    private static int templates(NoticeTemplateActivity activity, int index) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "index" argument and not by place in the manager's
            // list, since pages are added as they are first shown; a fragment whose view is not
            // yet created is passed over.
            if (f instanceof NoticeTemplateFragment && f.getArguments().getInt("index") == index && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.re_view);
                // -1 tells a list with no adapter apart from one with an empty adapter, which
                // gives 0.
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }
}
