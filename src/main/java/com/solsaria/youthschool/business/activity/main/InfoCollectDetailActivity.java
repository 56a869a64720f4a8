package com.solsaria.youthschool.business.activity.main;

/**
 * 信息填写、数据报送、个人档案、公告审批的H5页面：与H5DetailActivity相同，标题由title传入。
 */
public class InfoCollectDetailActivity extends H5DetailActivity {
}
