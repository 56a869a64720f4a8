/*
 * Serializable holder for one file, pairing a local File with its path, URLs, type, size, remark,
 * creation time, hidden flag, and paths for a compressed or cropped variant.
 */
package com.solsaria.youthschool.business.bean.request;

import java.io.File;
import java.io.Serializable;

public class FileBean implements Serializable {

    public String fileName;

    public File file;

    public int id;

    /**
     * 图片路径
     */
    public String path;
    public String url;
    public String previewUrl;
    public String type;
    public String fileSize;
    public String remark;
    public String createTime;
    public Integer isHidden;

    /**
     * 视频压缩路径
     */
    public String videoCompressPath;
    /**
     * 裁剪图片路径
     */
    public String picCutLocationPath;
}
