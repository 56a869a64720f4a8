package com.solsaria.youthschool.business.bean.response;

/**
 * 任务、审批等列表行的共同父类，适配器按界面类型把它转成具体的行类型
 */
public class RenWuFatherBean {
}
