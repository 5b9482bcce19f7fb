/*
 * Room entity for the "cardInfo" table, describing one saved card. A card has a name and a number,
 * a free-form data string, a numeric type with its type name, an image resource id and a creation
 * time. All fields are private with plain getters and setters, which Room uses for column mapping.
 * The class has only the implicit no-argument constructor.
 */
package com.lannenex.mianfei.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 卡片信息
 */
@Entity(tableName ="cardInfo")
public class CardInfo implements Serializable {
    /**
     * With autoGenerate set, an id of 0 lets Room assign the id on insert, so new cards are
     * inserted with the default id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;
    @ColumnInfo(name = "data")
    private String data;
    @ColumnInfo(name = "cardName")
    private String cardName;
    @ColumnInfo(name = "cardNo")
    private String cardNo;
    /**
     * A plain long; nothing in this class sets it automatically.
     */
    @ColumnInfo(name = "createTime")
    private long createTime;
    @ColumnInfo(name = "type")
    private int type;
    @ColumnInfo(name = "typeName")
    private String typeName;
    @ColumnInfo(name = "imageResourceId")
    private int imageResourceId;

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getData() {
        return data;
    }

    public long getId() {
        return id;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
