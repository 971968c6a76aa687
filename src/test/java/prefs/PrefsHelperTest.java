/*
 * Tests that values stored through PrefsHelper and CheckInStore come back with the same type and
 * value. It covers every primitive kind, a string, a missing key, and a list of CompletedBean.
 */
package prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.my.luckyapp.model.CheckTaskBean;
import com.my.luckyapp.model.CompletedBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.CheckInStore;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {
    @Test
    public void checkInStoreKeepsWhatItIsGiven() {
        assertNull(CheckInStore.getCheckTaskBean());
        CheckTaskBean task = new CheckTaskBean(1234L);
        task.setPlayGameTimes(2);
        CheckInStore.setCheckTaskBean(task);
        // The stored count goes from 2 to 3, and playTime 1234 is kept.
        CheckInStore.addPlayGameTimes();
        assertEquals(3, CheckInStore.getCheckTaskBean().getPlayGameTimes());
        assertEquals(1234L, CheckInStore.getCheckTaskBean().getPlayTime());

        // With nothing stored, the result is seven zeros.
        assertArrayEquals(new long[7], CheckInStore.getNewUserCheckTime());
        CheckInStore.setNewUserCheckTime(new long[]{5L, 6L});
        // A two-element array comes back with two elements, not filled out to seven.
        assertArrayEquals(new long[]{5L, 6L}, CheckInStore.getNewUserCheckTime());

        // The first call answers true and the next false, so reading this value also records that
        // the app has been used.
        assertTrue(CheckInStore.isFirstUse());
        assertFalse(CheckInStore.isFirstUse());
    }

    @Test
    public void eachKindOfValueComesBackAsStored() {
        PrefsHelper.put("int", 7);
        // 1L << 40 = 1099511627776, which does not fit in an int, so any cut to 32 bits would
        // show.
        PrefsHelper.put("long", 1L << 40);
        PrefsHelper.put("float", 2.5f);
        PrefsHelper.put("double", 0.1);
        PrefsHelper.put("string", "text");
        assertEquals(7, (int) PrefsHelper.get("int", 0));
        assertEquals(1L << 40, (long) PrefsHelper.get("long", 0L));
        assertEquals(2.5f, PrefsHelper.get("float", 0f), 0f);
        // A delta of 0.0 requires the exact same double, so storing 0.1 as a float and reading it
        // back would fail.
        assertEquals(0.1, PrefsHelper.get("double", 0.0), 0.0);
        assertEquals("text", PrefsHelper.get("string", ""));
        // A key never stored gives back the default that was passed in.
        assertEquals("none", PrefsHelper.get("missing", "none"));
    }

    @Test
    public void listsOfBeansComeBackAsBeans() {
        CompletedBean bean = new CompletedBean();
        bean.setItemTitle("title");
        bean.setItemPriceNow(3);
        PrefsHelper.put("list", Arrays.asList(bean));
        // The ArrayList default sets the target type. Because of erasure, if the elements came
        // back as some other type, the getItemTitle call would throw ClassCastException.
        List<CompletedBean> list = PrefsHelper.get("list", new ArrayList<>());
        assertEquals(1, list.size());
        assertEquals("title", list.get(0).getItemTitle());
        assertEquals(3, list.get(0).getItemPriceNow());
    }
}
