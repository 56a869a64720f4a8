package com.solsaria.youthschool.business.bean.base;

import java.io.Serializable;

/**
 * Small option / label-value item. The (int, String) constructor makes numbered options (weekdays,
 * days of month, image lists); the (String, String) constructor makes label-value rows, with the
 * label in title and the value in content. StringBean keeps a list of these, so it is
 * Serializable too.
 */
public class TextBean implements Serializable {

    public int type;
    public String content;
    private String title;
    /**
     * Selection is client state only. It starts false, and neither constructor sets it.
     */
    private boolean select;

    /**
     * Leaves title null, so getTitle() returns null for these options.
     */
    public TextBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Leaves type at 0.
     */
    public TextBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
