/*
 * Holds one material item: a title, content, approval and material type codes, an upload mode, an
 * attachment type and its files. It is Serializable, so it can be passed as a single object.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.List;

/**
 * 实习材料上传列表的一项（本地组装，随 Intent 传给上传/签署页面）
 */
public class MaterialBean implements Serializable {

    public int id;
    public String title;
    public String content;
    public int approveStatus;
    public int materialType;
    /**
     * 1 上传文件，2 电子签署
     */
    public int uploadType;
    public int attachmentType;
    public List<FileBean> fileList;
}
