/*
 * Holds one story entry with title, logo image, content and timestamps; deleted_at stays null when
 * absent.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class StoryDetail implements Serializable {

    public int id;
    public String title;
    public String logo_img;
    public String content;
    public int shop_id;
    public String created_at;
    public String updated_at;
    public String deleted_at;

}
