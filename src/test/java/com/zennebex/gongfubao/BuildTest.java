/*
 * Checks values the build must keep: the generated resource ids, the app name, and
 * NumberUtils.formatMoney's output with two decimals, half-up rounding and thousands separators.
 */
package com.zennebex.gongfubao;

import static org.junit.Assert.assertEquals;

import com.zennebex.gongfubao.util.NumberUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void idsWrittenInOnClickKeepTheirValues() {
        // The ids are compared with fixed literals, so any resource change that renumbers them
        // fails this test.
        assertEquals(2131362017, R.id.rightTv1);
        assertEquals(2131361823, R.id.bt_submit);
        assertEquals("工付宝", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void moneyIsRoundedHalfUpWithThousandsSeparators() {
        assertEquals("1,234.57", NumberUtils.formatMoney(1234.567));
        assertEquals("0.50", NumberUtils.formatMoney(0.5));
        assertEquals("-0.25", NumberUtils.formatMoney(-0.25));
    }
}
