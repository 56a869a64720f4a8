/*
 * Empty Serializable base type that the nested tree levels in DeptAndDutyStudentListBean extend.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class DeptAndDutyStudentChildBean implements Serializable {
}
