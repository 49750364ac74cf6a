/*
 * Reacts to a tab check in ProjectFragment's radio group by recoloring every button and moving the
 * pager to the checked tab's index.
 */
package com.zennebex.gongfubao.fragment;

import android.graphics.Color;
import android.widget.RadioGroup;

class ProjectTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ProjectFragment projectFragment;

    ProjectTabCheckedListener(ProjectFragment projectFragment) {
        this.projectFragment = projectFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        for (int n = 0; n < projectFragment.radioButtons.size(); n++) {
            // The checked id is matched against each button's id; the matching button gets the
            // highlight color and moves the pager, and the others get the plain color.
            if (projectFragment.radioButtons.get(n).getId() == i) {
                projectFragment.radioButtons.get(n).setTextColor(Color.parseColor("#008cd6"));
                projectFragment.viewPager.setCurrentItem(n);
            } else {
                projectFragment.radioButtons.get(n).setTextColor(Color.parseColor("#323232"));
            }
        }
    }
}
