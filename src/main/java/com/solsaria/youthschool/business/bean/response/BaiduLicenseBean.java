/*
 * Two fields named with Chinese identifiers, each wrapping one words String.
 */
package com.solsaria.youthschool.business.bean.response;

public class BaiduLicenseBean {

    public Code 社会信用代码;
    public Code 单位名称;

    public static class Code {
        public String words;
    }
}
