/*
 * Request carrying a task deadline, a description, a nullable parent task id, attached files, and
 * sub-task entries typed directly on ReceiveQianYueDetailsBean's nested response class.
 */
package com.solsaria.youthschool.business.bean.request;

import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;

import java.util.List;

public class QiYeFenPeiBean {

    public String taskDeadline;
    public String taskDescription;
    public Integer parentTaskId;

    public List<FileBean> fileList;
    public List<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList> taskList;

}
