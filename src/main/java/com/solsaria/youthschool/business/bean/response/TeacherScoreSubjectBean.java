package com.solsaria.youthschool.business.bean.response;

/**
 * One item of the scoring template. It is not Serializable, unlike TeacherScoreListBean.RowsBean.
 */
public class TeacherScoreSubjectBean {

    public String id;
    public String name;//考核项目名称
    /**
     * The full score is held as text, not a number. Any arithmetic needs an explicit conversion.
     */
    public String score;//满分
    public String content;//考核内容
    public String criteria;//考核标准
    public int rejectFlag;//0不可退回，1可退回
    public int submitFlag;//0不可以关联考核项目5提交，1可以
    public int num;//顺序号


}
