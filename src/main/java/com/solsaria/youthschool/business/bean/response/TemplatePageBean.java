/*
 * Holds one page of template files: code, total, page index and size, message, and for each file
 * its id, name and the URLs for the file, cover, cover view and download.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class TemplatePageBean {

    public int code;
    public int total;
    public int currentPageIndex;
    public int pageSize;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String fileName;
        public String fileUrl;
        public String coverViewUrl;
        public String coverUrl;
        public String downloadUrl;
    }
}
