/*
 * One message record: id, title, full and short content, image and target URLs, two time strings,
 * and three int codes for type, a second type and status.
 */
package com.zennebex.gongfubao.enty;

/**
 * 消息
 */
public class PushInfo extends BaseEntity {
    private String uuid;
    private String title;
    private String content;
    private String absContent;
    private String imageUrl;
    private String url;
    private String creatTime;
    private String dateTime;
    private int type;
    private int winmsdType;
    /**
     * status is the only field with a setter, so code can change it after the message object
     * exists; every other field is read-only here.
     */
    private int status;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAbsContent() {
        return absContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getType() {
        return type;
    }

    public int getWinmsdType() {
        return winmsdType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
