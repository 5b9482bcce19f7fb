/*
 * Serializable description of a media item. It holds an image URL, an id, a name, a type string, a
 * view count, a category name, a numeric media type and a VIP flag string. Three constructors fill
 * progressively more fields, from none up to image URL, name, category and views, and setters
 * supply the rest. The cover image path is computed from the image URL on every read.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

/**
 * 媒体详细信息
 */
public class MediaDetailsInfo implements Serializable {
    private String imgUrl;
    private String id;
    private String name;
    private String type;
    private int views;
    private String categoryName;
    private int mediaType = 0;// 类型 0 未知 1 书籍 2视频 3音乐 4 游戏
    private String coverImagePath;
    private String isVip;// 0 可以观看，1 会员限定

    public MediaDetailsInfo() {

    }

    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public MediaDetailsInfo(String imgUrl, String name, String categoryName, int views) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.categoryName = categoryName;
        this.views = views;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverImagePath() {
        // Appends a fixed video-snapshot processing query to imgUrl, so "a.mp4" becomes
        // "a.mp4?x-oss-process=video/snapshot,t_1000,m_fast". A null imgUrl yields a string
        // starting with "null". An imgUrl that already carries a query gets a second "?".
        return imgUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
