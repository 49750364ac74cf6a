/*
 * Checks that a string is a real date in a given SimpleDateFormat pattern, with no characters left
 * over.
 */
package com.zennebex.gongfubao.view.dataselect;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {

    /** date是否是pattern格式的合法日期 */
    public static boolean isValidDate(String date, String pattern) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling them
        // over.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        // Requiring the parse position at the end rejects trailing text that the parser would
        // otherwise ignore.
        return format.parse(date, position) != null && position.getIndex() == date.length();
    }
}
