/*
 * Holds one content item for a list, serializable and usable as a multi-type list entry.
 * getItemType returns contentType, which starts at 0 and changes only through setContentType, so
 * contentType, not the type field, selects how the list shows the item. Apart from getDownCount,
 * each accessor just passes its field through unchanged.
 */
package com.lannenex.mianfei.bean;

import android.text.TextUtils;

import app.recycler.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class SkinInfo implements Serializable, MultiItemEntity {
    private String ahthorAvatar;
    private String audioUrl;
    private String authorName;
    private int contentType = 0; // 内容类型，用于列表展示动态类型使用
    private String downCount;
    private String id;
    private String imgUrl;
    private boolean isLike;
    private String movUrl;
    private String remark;
    private String smallUrl;
    private String title;
    private int type;
    private String typeTitle;
    private String visitUrl;

    public String getAhthorAvatar() {
        return this.ahthorAvatar;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    /**
     * Formats the stored count for display. Below 10000 it is shown as the plain integer; from
     * 10000 up it is divided by 10000, given one decimal rounded half-up and suffixed with "w".
     * For example, "9999" gives "9999" and "12345" gives "1.2w". An empty or null count gives "0",
     * and a non-integer string throws NumberFormatException.
     */
    public String getDownCount() {
        int count = TextUtils.isEmpty(this.downCount) ? 0 : Integer.parseInt(this.downCount);
        // A new formatter is built on each call. The "0.0" pattern always prints one digit after
        // the point, so exactly 10000 shows as "1.0w".
        DecimalFormat df = new DecimalFormat("0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);

        return (count >= 10000) ? df.format(count / (double) 10000) + "w" : count + "";
    }

    public String getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    /**
     * Returns contentType, which is 0 unless setContentType was called.
     */
    @Override
    public int getItemType() {
        return contentType;
    }

    public String getMovUrl() {
        return this.movUrl;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSmallUrl() {
        return this.smallUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getTypeTitle() {
        return this.typeTitle;
    }

    public String getVisitUrl() {
        return this.visitUrl;
    }

    public boolean isLike() {
        return this.isLike;
    }

    public void setAhthorAvatar(String ahthorAvatar) {
        this.ahthorAvatar = ahthorAvatar;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDownCount(String downCount) {
        this.downCount = downCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }
}
