/*
 * Small record of id, name and icon: id can only be read, icon can only be written, and name can
 * be both read and written.
 */
package com.zennebex.gongfubao.enty;

public class MinEntity extends BaseEntity {
    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
