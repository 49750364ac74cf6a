/*
 * Keeps ProjectFragment's tab radio buttons in step with its pager: selecting a page checks the
 * radio button at the same index.
 */
package com.zennebex.gongfubao.fragment;

import android.support.v4.view.ViewPager;

class ProjectPageChangeListener implements ViewPager.OnPageChangeListener {

    final ProjectFragment projectFragment;

    ProjectPageChangeListener(ProjectFragment projectFragment) {
        this.projectFragment = projectFragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // The size check skips pages that have no matching button; for example, page index 3 with
        // three buttons does nothing.
        if (projectFragment.radioButtons != null && projectFragment.radioButtons.size() > i) {
            projectFragment.radioButtons.get(i).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
