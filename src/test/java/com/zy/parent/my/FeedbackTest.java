/*
 * Checks the feedback screen against a signed-in stub server. Non-blank text updates the character
 * counter, is sent on release, and closes the screen with a thank-you toast. Whitespace-only text
 * is refused before anything is sent.
 */
package com.zy.parent.my;

import static com.zy.parent.AppServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.my.FeedbackActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppServer.signIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackIsSentAndThanked() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.ed_content)).setText("希望增加夜间模式");
        // The counter shows the typed length over a limit of 300, so the eight-character text
        // gives 8/300.
        assertEquals("8/300", ((TextView) feedback.findViewById(R.id.tv_number)).getText().toString());
        feedback.findViewById(R.id.tv_release).performClick();
        // Sending is asynchronous, so the test waits for the activity to finish instead of
        // checking right after the click.
        AppServer.await(feedback::isFinishing);
        assertEquals("感谢你的反馈", toast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.ed_content)).setText("   ");
        feedback.findViewById(R.id.tv_release).performClick();
        // Blank-only text counts as empty, and the refusal toast appears during the click itself,
        // so no wait is needed.
        assertEquals("请输入反馈建议", toast());
        assertFalse(feedback.isFinishing());
    }
}
