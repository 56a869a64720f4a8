/*
 * Request with a task deadline, a description, a nullable id, attached files, and assignment
 * entries typed directly on ReceiveZouFangDetailsBean's nested response class.
 */
package com.solsaria.youthschool.business.bean.request;

import com.solsaria.youthschool.business.bean.response.ReceiveZouFangDetailsBean;

import java.util.List;

public class QiYeFenPeiZouFangBean {

    public String taskDeadline;
    public String taskDesc;
    public Integer id;
    public List<FileBean> fileList;
    public List<ReceiveZouFangDetailsBean.Data.AssignInfoList> taskList;

}
