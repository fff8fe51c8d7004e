/*
 * Runs under Robolectric for a real application context and pins the app's plain rules: version
 * comparison against the installed version, mobile-number validation, the days a date range lists,
 * and how ExceptionHandle maps request failures to error codes. Each test asserts outputs only, so
 * a change to any of these helpers' rules shows up here as a failed equality.
 */
package com.zy.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dranorio.core.network.AppException;
import com.dranorio.core.network.Error;
import com.dranorio.core.network.ExceptionHandle;
import com.zy.parent.bean.DateDayBean;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.RegularUtil;
import com.zy.parent.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CancellationException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules the start and the lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aServerVersionNewerThanTheInstalledOneAsksForAnUpdate() {
        // The installed version is the manifest's 3.0.0100; parts compare as numbers.
        assertEquals(1, Utils.compareVersion(context, "3.0.0101"));
        // A longer version with an extra non-zero part counts as newer than its prefix.
        assertEquals(1, Utils.compareVersion(context, "3.0.0100.1"));
        assertEquals(0, Utils.compareVersion(context, "3.0.0100"));
        // This is equal because 100 and 0100 are the same numeric part.
        assertEquals(0, Utils.compareVersion(context, "3.0.100"));
        // Older: the first part, 2 against 3, decides before 10 against 0 is looked at.
        assertEquals(-1, Utils.compareVersion(context, "2.10.0"));
    }

    @Test
    public void onlyAnElevenDigitNumberStartingWithOneGetsACode() {
        assertTrue(RegularUtil.isMobileNO("13800000001"));
        assertFalse(RegularUtil.isMobileNO("1380000000"));
        assertFalse(RegularUtil.isMobileNO("23800000001"));
        assertFalse(RegularUtil.isMobileNO(""));
    }

    @Test
    public void aTaskListsEveryDayFromItsStartToItsEnd() {
        long start = DateUtils.dateToStamp("2026-12-01 10:00:00", "yyyy-MM-dd HH:mm:ss");
        List<DateDayBean> days = DateUtils.betweenDays(start, DateUtils.dateToStamp("2026-12-03 08:00:00", "yyyy-MM-dd HH:mm:ss"));
        // From 10:00 on the 1st to 08:00 on the 3rd is under 48 hours, yet three days are listed,
        // so days are counted by calendar date, not by elapsed time.
        assertEquals(3, days.size());
        // A range that starts and ends at the same moment still lists its one day.
        assertEquals(1, DateUtils.betweenDays(start, start).size());
        assertEquals(2, DateUtils.getGapCount(new java.util.Date(start), new java.util.Date(start + 2 * 86_400_000L)));
    }

    @Test
    public void requestFailuresMapToTheErrorsTheScreensShow() {
        Response<Object> unauthorized = Response.error(401, ResponseBody.create(MediaType.parse("application/json"), "{}"));
        // A 401 keeps its code, so that the logout event fires.
        assertEquals(401, ExceptionHandle.INSTANCE.handleException(new HttpException(unauthorized)).getErrCode());
        assertEquals(Error.TIMEOUT_ERROR.getKey(), ExceptionHandle.INSTANCE.handleException(new SocketTimeoutException()).getErrCode());
        assertEquals(Error.NETWORK_ERROR.getKey(), ExceptionHandle.INSTANCE.handleException(new UnknownHostException()).getErrCode());
        assertEquals(Error.CANCEL.getKey(), ExceptionHandle.INSTANCE.handleException(new CancellationException("left")).getErrCode());
        AppException unknown = ExceptionHandle.INSTANCE.handleException(new IllegalStateException("x"));
        // An exception with no mapping of its own falls to UNKNOWN, carrying that error's own
        // message.
        assertEquals(Error.UNKNOWN.getKey(), unknown.getErrCode());
        assertEquals(Error.UNKNOWN.getValue(), unknown.getErrorMsg());
    }
}
