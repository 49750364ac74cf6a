package com.zennebex.gongfubao.enty;

import java.util.List;

public class ProvinceInfo extends BaseEntity {
    /**
     * The list stays null until filled, so callers should handle null as well as empty.
     */
    private List<String> provinceList;

    public List<String> getProvinceList() {
        return provinceList;
    }
}
