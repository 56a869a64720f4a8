package com.solsaria.youthschool.business.bean.response;

/**
 * 营业执照识别结果，data 是百度识别返回的 JSON 文本（见 BaiduLicenseBean）
 */
public class LicenseBean {

    public int code;
    public String msg;
    /**
     * Raw JSON text, which needs a second parse before any field can be read.
     */
    public String data;
}
