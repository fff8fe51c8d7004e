/*
 * Opens screens whose rows come from their own code and checks each one by counting a label that
 * repeats once per row. setUp still starts the stub server and signs a user in before each test.
 * The preview screens get their list and the tapped position through the Intent, and they show a
 * one-based counter.
 */
package com.zy.parent.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zy.parent.AppServer;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.model.childattendance.ClassAttendanceActivity;
import com.zy.parent.model.childmanagement.ChildInfoActivity;
import com.zy.parent.model.childmanagement.ChildListActivity;
import com.zy.parent.model.employeemanagement.EmployeeManagementActivity;
import com.zy.parent.model.morningreport.ChildListCheckActivity;
import com.zy.parent.model.morningreport.ExaminationListActivity;
import com.zy.parent.model.myattendance.MyAttendanceHomeActivity;
import com.zy.parent.model.staffattendance.StaffAttendanceActivity;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.model.tool.ReleasePreviewActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The management, class/staff attendance and morning-report lists (which fill from the demo rows
 * in their code, calling no server), and the media previews.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {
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

    private static List<String> shown(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Half a second of clock lets posted work and list layout finish before the window's texts
        // are collected.
        AppServer.pass(Duration.ofMillis(500));
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    private static int count(List<String> texts, String text) {
        // frequency counts exact matches only, so a label inside a longer text is not counted.
        // With one label per row, the counts below equal the row counts.
        return Collections.frequency(texts, text);
    }

    @Test
    public void managementListsShowTheirRows() {
        // The child list takes the class name as a String extra.
        List<String> children = shown(ChildListActivity.class, new Intent().putExtra("className", "大一班"));
        assertEquals(4, count(children, "宝宝"));
        List<String> child = shown(ChildInfoActivity.class, new Intent().putExtra("type", 1));
        assertEquals(3, count(child, "家长"));
        List<String> staff = shown(EmployeeManagementActivity.class, new Intent());
        // The full list of texts serves as the failure message.
        assertTrue(staff.toString(), staff.contains("在职员工") && count(staff, "职务") == 4);
    }

    @Test
    public void attendanceAndMorningCheckListsShowTheirRows() {
        assertEquals(4, count(shown(ClassAttendanceActivity.class, new Intent()), "出勤"));
        assertEquals(4, count(shown(StaffAttendanceActivity.class, new Intent()), "打卡时间"));
        List<String> mine = shown(MyAttendanceHomeActivity.class, new Intent());
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("日考勤", "月考勤", "入园", "离园")));
        assertEquals(4, count(shown(ChildListCheckActivity.class, new Intent()), "晨检状态"));
        assertEquals(4, count(shown(ExaminationListActivity.class, new Intent()), "检查时间"));
    }

    @Test
    public void previewsOpenAtTheTappedPicture() {
        Intent pictures = new Intent().putExtra("position", 1)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.mp4")));
        // Position 1 is zero-based, so the counter shows entry 2 of the 3.
        assertTrue(shown(PreviewActivity.class, pictures).contains("2/3"));
        ArrayList<SelectImageBean> picked = new ArrayList<>();
        picked.add(new SelectImageBean(1, "/sdcard/a.jpg", null));
        picked.add(new SelectImageBean(1, "/sdcard/b.jpg", null));
        // The third entry is built with no arguments, and the expected counter 1/2 counts only the
        // two entries that have paths.
        picked.add(new SelectImageBean());
        Intent release = new Intent().putExtra("position", 0).putExtra("list", picked);
        // The failure message comes from one launch and the check from a second launch with the
        // same Intent.
        assertTrue(shown(ReleasePreviewActivity.class, release).toString(), shown(ReleasePreviewActivity.class, release).contains("1/2"));
    }
}
