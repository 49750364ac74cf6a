/*
 * Orders items by the pinyin name each one carries, with the name "#" placed after all others.
 */
package com.zennebex.gongfubao.view.sortlistview;

import com.zennebex.gongfubao.enty.BankSelectInfo;

import java.util.Comparator;

/**
 * 按拼音首字母排序，"#"排在最后
 */
public class PinyinComparator implements Comparator<BankSelectInfo> {

    @Override
    public int compare(BankSelectInfo a, BankSelectInfo b) {
        String left = a.getPinYinName();
        String right = b.getPinYinName();
        // Equal names, "#" included, compare as 0.
        if (left.equals(right)) {
            return 0;
        }
        if ("#".equals(left)) {
            return 1;
        }
        if ("#".equals(right)) {
            return -1;
        }
        // This is plain String order by char code, so uppercase letters sort before lowercase
        // ones.
        return left.compareTo(right);
    }
}
