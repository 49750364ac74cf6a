/*
 * Pager adapter that serves ProjectFragment's fragment list by index.
 */
package com.zennebex.gongfubao.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ProjectPagerAdapter extends FragmentPagerAdapter {
    final ProjectFragment projectFragment;

    ProjectPagerAdapter(ProjectFragment projectFragment, FragmentManager fm) {
        super(fm);
        this.projectFragment = projectFragment;
    }

    @Override
    public int getCount() {
        // A null fragments list counts as zero pages, so the pager asks getItem for no position
        // until the list is set.
        return projectFragment.fragments != null ? projectFragment.fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return projectFragment.fragments.get(i);
    }
}
