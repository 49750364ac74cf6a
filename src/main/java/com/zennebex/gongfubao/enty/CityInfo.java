/*
 * Wraps a city list; getCityList returns the field itself, or null if it was never set.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

public class CityInfo extends BaseEntity {
    private List<String> cityList;

    public List<String> getCityList() {
        return cityList;
    }
}
