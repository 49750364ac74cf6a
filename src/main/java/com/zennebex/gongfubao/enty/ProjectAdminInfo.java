/*
 * Mutable holder for a project lead's id, name, nickname, image, type label and type number.
 */
package com.zennebex.gongfubao.enty;

/**
 * 项目负责人，由界面组装
 */
public class ProjectAdminInfo extends BaseEntity {
    private String uuId;
    private String name;
    private String niceName;
    /**
     * img and typeName have setters but no getters, so values stored there cannot be read back
     * through this class.
     */
    private String img;
    private String typeName;
    /**
     * typeNum is a plain int with no range check.
     */
    private int typeNum;

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNiceName() {
        return niceName;
    }

    public void setNiceName(String niceName) {
        this.niceName = niceName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
    }
}
