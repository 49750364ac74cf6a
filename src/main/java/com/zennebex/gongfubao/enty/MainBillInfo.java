/*
 * Carries a single count, paddingNums, for the main page's bill section.
 */
package com.zennebex.gongfubao.enty;

public class MainBillInfo extends BaseEntity {
    private int paddingNums;

    public MainBillInfo(int paddingNums) {
        this.paddingNums = paddingNums;
    }

    /**
     * Leaves paddingNums at 0.
     */
    public MainBillInfo() {
    }

    public int getPaddingNums() {
        return paddingNums;
    }

    public void setPaddingNums(int paddingNums) {
        this.paddingNums = paddingNums;
    }
}
