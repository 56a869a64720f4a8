/*
 * General row model built from many overloaded constructors. Each constructor sets a different
 * subset of fields and leaves the rest at Java defaults (0, false, null). The class serves three
 * roles at once: a Serializable value, a multi-type list item whose type comes from the public
 * fieldType field, and a picker entry labelled by title. Accessors use generic names, so getNum1
 * and getNum2 read type and count, and getStr1 through getStr4 read title, subtitle, content and
 * extra.
 */
package com.solsaria.youthschool.business.bean.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;
import com.solsaria.youthschool.business.bean.response.UploadFileBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.List;

public class StringBean implements Serializable, MultiItemEntity, IPickerViewData {
    public static final int ITEM_1 = 1;
    public static final int ITEM_2 = 2;
    public static final int ITEM_3 = 3;

    /**
     * This is the value getItemType reports. No constructor assigns it, so it is 0 unless it is
     * set directly after construction.
     */
    public int fieldType;
    /**
     * Kept separate from fieldType; most constructors set it and getNum1 reads it, but it has no
     * effect on getItemType.
     */
    private int type;
    private int status;
    private String title;
    private int count;
    private String subtitle;
    private List<String> tips;
    private SHARE_MEDIA shareMedia;
    private boolean select;
    private double decimal;
    private boolean isCut;
    public LocalMedia localMedia;
    private String content;
    private float floatValue;
    private String extra;

    private List<TextBean> textBeans;
    public UploadFileBean.DataBean.CloudUrl cloud_url;


    public StringBean(int type) {
        this.type = type;
    }

    public StringBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Passing a bare null as the third argument fails to compile. It matches this overload and the
     * String, SHARE_MEDIA and List<TextBean> overloads equally, so cast the null to pick one.
     */
    public StringBean(int type, String title, UploadFileBean.DataBean.CloudUrl cloudUrl) {
        this.type = type;
        this.title = title;
        this.cloud_url = cloudUrl;
    }

    /**
     * A call such as new StringBean(1, "x", true) lands here by widening 1 to 1.0f. It therefore
     * sets floatValue, not type, and type stays 0.
     */
    public StringBean(float floatValue, String title, boolean select) {
        this.floatValue = floatValue;
        this.title = title;
        this.select = select;
    }

    public StringBean(int type, int count, String title, boolean select) {
        this.type = type;
        this.count = count;
        this.title = title;
        this.select = select;
    }

    public StringBean(int type, int count, String title) {
        this.type = type;
        this.count = count;
        this.title = title;
    }

    public StringBean(int type, int count, String title, String subtitle) {
        this.type = type;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * type stays 0 here and in every other constructor that does not take it as the first
     * argument.
     */
    public StringBean(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public StringBean(String title, String subtitle, String content) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }
    public StringBean(String title, String subtitle, String content,String extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.extra = extra;
    }
    public StringBean(int type, String title, String subtitle, String content) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    public StringBean(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public StringBean(String title, String subtitle, boolean select) {
        this.title = title;
        this.subtitle = subtitle;
        this.select = select;
    }

    public StringBean(int type, String title, String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    public StringBean(int type, String title, SHARE_MEDIA shareMedia) {
        this.type = type;
        this.title = title;
        this.shareMedia = shareMedia;
    }

    public StringBean(int type, String title, List<TextBean> textBeans) {
        this.type = type;
        this.title = title;
        this.textBeans = textBeans;
    }


    /**
     * Argument order differs from (int, int, String): a LocalMedia second argument picks this
     * overload, while an int picks the count form.
     */
    public StringBean(int type, LocalMedia localMedia, String title) {
        this.type = type;
        this.localMedia = localMedia;
        this.title = title;
    }


    public StringBean(int type, LocalMedia localMedia, String title, UploadFileBean.DataBean.CloudUrl cloudUrl) {
        this.type = type;
        this.localMedia = localMedia;
        this.title = title;
        this.cloud_url = cloudUrl;
    }


    /**
     * Reads type despite the generic name, and setNum1 writes the same field.
     */
    public int getNum1() {
        return type;
    }

    public void setNum1(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStr1() {
        return title;
    }

    public void setStr1(String title) {
        this.title = title;
    }

    public String getStr2() {
        return subtitle;
    }

    public void setStr2(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }

    public void setShareMedia(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


    public List<TextBean> getTextBeans() {
        return textBeans;
    }

    public void setTextBeans(List<TextBean> textBeans) {
        this.textBeans = textBeans;
    }

    public double getDecimal() {
        return decimal;
    }

    public void setDecimal(double decimal) {
        this.decimal = decimal;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    /**
     * Reads count, the second integer field, which the (int, int, String...) constructors set.
     */
    public int getNum2() {
        return count;
    }

    public void setNum2(int count) {
        this.count = count;
    }

    /**
     * Reads content, which only the constructors taking three or four strings and setStr3 set.
     */
    public String getStr3() {
        return content;
    }

    public void setStr3(String content) {
        this.content = content;
    }

    /**
     * Reads floatValue, which only the (float, String, boolean) constructor and setaFloat set.
     */
    public float getaFloat() {
        return floatValue;
    }

    public void setaFloat(float floatValue) {
        this.floatValue = floatValue;
    }

    public String getStr4() {
        return extra;
    }

    public void setStr4(String extra) {
        this.extra = extra;
    }

    /**
     * Reports fieldType rather than type, so a multi-type adapter sees 0 for every bean whose
     * fieldType was never assigned.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }

    /**
     * Returns the same title as getStr1, which is null when the bean is built with the type-only
     * constructor.
     */
    @Override
    public String getPickerViewText() {
        return this.title;
    }
}
