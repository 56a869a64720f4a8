/*
 * Gathers almost every server call the app makes into one lazily created singleton, with one
 * method per endpoint. Each method builds an OkGo request through the MyOkGo or MyOkGo2 wrapper,
 * then hands it to execute with the caller's typed JsonCallback, so results come back only through
 * that callback and no method returns data. A request carries its input in one of three ways:
 * HttpParams (a query string on GET, form fields on POST), a ready-made JSON string through
 * upJson, or ids concatenated into the path. Endpoints are grouped by host field: app, kmSso, xg,
 * km, bx, fk and login. Those host fields are read from Configuration once, when get() first
 * builds the instance, beside static H5 page URLs that are fixed at class load.
 */
package com.solsaria.youthschool.base.net;

import android.text.TextUtils;

import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.SimpleBooleanBean;
import com.solsaria.youthschool.business.bean.base.SimpleNumBean;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.business.bean.response.AccessToken;
import com.solsaria.youthschool.business.bean.response.AccountListBean;
import com.solsaria.youthschool.business.bean.response.ActivityDetailBean;
import com.solsaria.youthschool.business.bean.response.ActivityJoinUserPageBean;
import com.solsaria.youthschool.business.bean.response.ActivityPointDetailBean;
import com.solsaria.youthschool.business.bean.response.ActivityStudentListBean;
import com.solsaria.youthschool.business.bean.response.AdListBean;
import com.solsaria.youthschool.business.bean.response.AppGetTransitAndApproveInfoBean;
import com.solsaria.youthschool.business.bean.response.AppGetTransitApplyIndexInfoBean;
import com.solsaria.youthschool.business.bean.response.AppGetUserInfoBean;
import com.solsaria.youthschool.business.bean.response.AppGetVisitDetailsInfoBean;
import com.solsaria.youthschool.business.bean.response.ApprovalDetailByIdBean;
import com.solsaria.youthschool.business.bean.response.ApprovalPageListBean;
import com.solsaria.youthschool.business.bean.response.AreaTreeBean;
import com.solsaria.youthschool.business.bean.response.ArticlesDetailBean;
import com.solsaria.youthschool.business.bean.response.AssignedTaskDetailOfMineBean;
import com.solsaria.youthschool.business.bean.response.AuthInfoBean;
import com.solsaria.youthschool.business.bean.response.BannerImgBean;
import com.solsaria.youthschool.business.bean.response.CardRecordTeacherFbBean;
import com.solsaria.youthschool.business.bean.response.CardRecordTeacherListBean;
import com.solsaria.youthschool.business.bean.response.CategoryListBean;
import com.solsaria.youthschool.business.bean.response.CheckStudentConfigBean;
import com.solsaria.youthschool.business.bean.response.CheckTaskFbBean;
import com.solsaria.youthschool.business.bean.response.CheckTaskListBean;
import com.solsaria.youthschool.business.bean.response.CheckVersionBean;
import com.solsaria.youthschool.business.bean.response.ClassListBean;
import com.solsaria.youthschool.business.bean.response.ClassReportDetailBean;
import com.solsaria.youthschool.business.bean.response.ClassReportListBean;
import com.solsaria.youthschool.business.bean.response.CollageListBean;
import com.solsaria.youthschool.business.bean.response.CollegeListBean;
import com.solsaria.youthschool.business.bean.response.CommonClassListBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.CompanyChangeDetailBean;
import com.solsaria.youthschool.business.bean.response.CompanyChangeTeacherListBean;
import com.solsaria.youthschool.business.bean.response.CompanyInfoBean;
import com.solsaria.youthschool.business.bean.response.CompareCooperationAgreementsBean;
import com.solsaria.youthschool.business.bean.response.ConfigDetailBean;
import com.solsaria.youthschool.business.bean.response.ConsultDossierMyBindRecordBean;
import com.solsaria.youthschool.business.bean.response.ConsultReservationMyListBean;
import com.solsaria.youthschool.business.bean.response.ConsultantListBean;
import com.solsaria.youthschool.business.bean.response.ConsultantMyBindBean;
import com.solsaria.youthschool.business.bean.response.ConsultantScheduleListBean;
import com.solsaria.youthschool.business.bean.response.CountryListBean;
import com.solsaria.youthschool.business.bean.response.CourseAttendanceBean;
import com.solsaria.youthschool.business.bean.response.CourseStudentListBean;
import com.solsaria.youthschool.business.bean.response.CourseStudentTurnBean;
import com.solsaria.youthschool.business.bean.response.CourseTeacherInfoBean;
import com.solsaria.youthschool.business.bean.response.CourseTeacherListBean;
import com.solsaria.youthschool.business.bean.response.DataAnalyzeBean;
import com.solsaria.youthschool.business.bean.response.DataAnalyzeDetailBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.DateListByMonthBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyStudentListBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.business.bean.response.DetailByUserIdBean;
import com.solsaria.youthschool.business.bean.response.DocumentDetailBean;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyInfoBean;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyListBean;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyPageBean;
import com.solsaria.youthschool.business.bean.response.EmploymentGradeListBean;
import com.solsaria.youthschool.business.bean.response.FlowGetCurrentNodeBean;
import com.solsaria.youthschool.business.bean.response.FlowGetFlowRecordBean;
import com.solsaria.youthschool.business.bean.response.GangWeiListBean;
import com.solsaria.youthschool.business.bean.response.GetAllDepartmentBean;
import com.solsaria.youthschool.business.bean.response.GetAllEnableTypeBean;
import com.solsaria.youthschool.business.bean.response.GetAppIndexTimeBean;
import com.solsaria.youthschool.business.bean.response.GetContractRenewalInfoBean;
import com.solsaria.youthschool.business.bean.response.GetCourseBean;
import com.solsaria.youthschool.business.bean.response.GetCurrentUserDepBean;
import com.solsaria.youthschool.business.bean.response.GetDepartmentUserMsgVoBean;
import com.solsaria.youthschool.business.bean.response.GetFencePosition;
import com.solsaria.youthschool.business.bean.response.GetRankByTypeBean;
import com.solsaria.youthschool.business.bean.response.GetReservationConfigBean;
import com.solsaria.youthschool.business.bean.response.GetRunConfigBean;
import com.solsaria.youthschool.business.bean.response.GetSeatOpenInfoByDateAndTimeBean;
import com.solsaria.youthschool.business.bean.response.GetStudentListBean;
import com.solsaria.youthschool.business.bean.response.GetStudyDurationRankBean;
import com.solsaria.youthschool.business.bean.response.GetTransitUserRoleBean;
import com.solsaria.youthschool.business.bean.response.GetTypeFieldBean;
import com.solsaria.youthschool.business.bean.response.GetUserInfoByDepIdBean;
import com.solsaria.youthschool.business.bean.response.GetViolationReasonBean;
import com.solsaria.youthschool.business.bean.response.GetVisitCarGroupBean;
import com.solsaria.youthschool.business.bean.response.GetVisitEntranceBean;
import com.solsaria.youthschool.business.bean.response.GetVisitInfoBean;
import com.solsaria.youthschool.business.bean.response.HeZuoTypeListBean;
import com.solsaria.youthschool.business.bean.response.HikvisionStatusBean;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;
import com.solsaria.youthschool.business.bean.response.InfoManageListBean;
import com.solsaria.youthschool.business.bean.response.InternshipAchievementDetailBean;
import com.solsaria.youthschool.business.bean.response.InternshipAchievementListBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialHomeStudentBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialInfoBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialInfoPageListBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialStuInfoBean;
import com.solsaria.youthschool.business.bean.response.InternshipPlanDetailBean;
import com.solsaria.youthschool.business.bean.response.InternshipPlanInvitationsBean;
import com.solsaria.youthschool.business.bean.response.InternshipPlanListBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewInfoBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewListBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewStudentListBean;
import com.solsaria.youthschool.business.bean.response.JobCompanyListBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoListBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoTeacherListBean;
import com.solsaria.youthschool.business.bean.response.LeaveStulistBean;
import com.solsaria.youthschool.business.bean.response.LeaveTextListBean;
import com.solsaria.youthschool.business.bean.response.LicenseBean;
import com.solsaria.youthschool.business.bean.response.ListOfMineDetailBean;
import com.solsaria.youthschool.business.bean.response.ListOfMineListBean;
import com.solsaria.youthschool.business.bean.response.ListOfTeacherListBean;
import com.solsaria.youthschool.business.bean.response.LoginBean;
import com.solsaria.youthschool.business.bean.response.MaintenanceLiuChengDetailsBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.business.bean.response.MessageListBean;
import com.solsaria.youthschool.business.bean.response.MonthDataBean;
import com.solsaria.youthschool.business.bean.response.MonthDataBean2;
import com.solsaria.youthschool.business.bean.response.MyApprovalCountBean;
import com.solsaria.youthschool.business.bean.response.MyApprovalCountOneBean;
import com.solsaria.youthschool.business.bean.response.MyClassBean;
import com.solsaria.youthschool.business.bean.response.MyCompanyListBean;
import com.solsaria.youthschool.business.bean.response.MyInfoBean;
import com.solsaria.youthschool.business.bean.response.MySchoolRecordBean;
import com.solsaria.youthschool.business.bean.response.MyStudentBean;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneBean;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneFatherBean;
import com.solsaria.youthschool.business.bean.response.NatureListBean;
import com.solsaria.youthschool.business.bean.response.NavigateContentBean;
import com.solsaria.youthschool.business.bean.response.NavigateDetailBean;
import com.solsaria.youthschool.business.bean.response.NewsInfoStudentListBean;
import com.solsaria.youthschool.business.bean.response.NoticeDetailBean;
import com.solsaria.youthschool.business.bean.response.NoticeListBean;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.business.bean.response.NumGroupByModulesCodeBean;
import com.solsaria.youthschool.business.bean.response.OptionListBean;
import com.solsaria.youthschool.business.bean.response.OrderNumBean;
import com.solsaria.youthschool.business.bean.response.PageListByFilterBean;
import com.solsaria.youthschool.business.bean.response.PageListOfCompanyListBean;
import com.solsaria.youthschool.business.bean.response.PageRegistrationListBean;
import com.solsaria.youthschool.business.bean.response.PageStudentListBean;
import com.solsaria.youthschool.business.bean.response.PayBean;
import com.solsaria.youthschool.business.bean.response.PersonPageListBean;
import com.solsaria.youthschool.business.bean.response.PlanAllocationDetailBean;
import com.solsaria.youthschool.business.bean.response.PlanAllocationPageListBean;
import com.solsaria.youthschool.business.bean.response.PlanAllocationStudentBean;
import com.solsaria.youthschool.business.bean.response.PlanListBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoListBean;
import com.solsaria.youthschool.business.bean.response.PreciseSearchDetailByNameBean;
import com.solsaria.youthschool.business.bean.response.ProblemDetailBean;
import com.solsaria.youthschool.business.bean.response.ProblemPageListBean;
import com.solsaria.youthschool.business.bean.response.ProfessionalListBean;
import com.solsaria.youthschool.business.bean.response.QryDetailByIdBean;
import com.solsaria.youthschool.business.bean.response.QrySportClassAndTeacherBean;
import com.solsaria.youthschool.business.bean.response.QueryDataOverviewBean;
import com.solsaria.youthschool.business.bean.response.QueryReservationStatBean;
import com.solsaria.youthschool.business.bean.response.QuerySeatStatisticsListBean;
import com.solsaria.youthschool.business.bean.response.QuerySeatUseTimeStatBean;
import com.solsaria.youthschool.business.bean.response.QuerySeatVacantStatBean;
import com.solsaria.youthschool.business.bean.response.QueryUserInfoBean;
import com.solsaria.youthschool.business.bean.response.QueryUserSexStatBean;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.business.bean.response.RankListBean;
import com.solsaria.youthschool.business.bean.response.RankingListBean;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueListBean;
import com.solsaria.youthschool.business.bean.response.ReceiveZouFangDetailsBean;
import com.solsaria.youthschool.business.bean.response.ReceiveZouFangListBean;
import com.solsaria.youthschool.business.bean.response.RecordByInsIdAscListBean;
import com.solsaria.youthschool.business.bean.response.RecordDetailBean;
import com.solsaria.youthschool.business.bean.response.RecordShareBean;
import com.solsaria.youthschool.business.bean.response.ReferTypeListBean;
import com.solsaria.youthschool.business.bean.response.RegistrationGetDetailByIdBean;
import com.solsaria.youthschool.business.bean.response.RegistrationGetSelfInfoBean;
import com.solsaria.youthschool.business.bean.response.RegistrationPageListBean;
import com.solsaria.youthschool.business.bean.response.RepairAreaListBean;
import com.solsaria.youthschool.business.bean.response.RepairerListBean;
import com.solsaria.youthschool.business.bean.response.ReplacementDetailBean;
import com.solsaria.youthschool.business.bean.response.ReplacementListBean;
import com.solsaria.youthschool.business.bean.response.ReplacementTeacherListBean;
import com.solsaria.youthschool.business.bean.response.ReportDetailBean;
import com.solsaria.youthschool.business.bean.response.ReportMyListBean;
import com.solsaria.youthschool.business.bean.response.ReservationDetailBean;
import com.solsaria.youthschool.business.bean.response.ReservationRecordBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetDateListBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetLibraryOpenInfoBean;
import com.solsaria.youthschool.business.bean.response.ReservePermissionBean;
import com.solsaria.youthschool.business.bean.response.RunFaceCompareBean;
import com.solsaria.youthschool.business.bean.response.RunPersonBean;
import com.solsaria.youthschool.business.bean.response.RunResultBean;
import com.solsaria.youthschool.business.bean.response.RunningRecordBean;
import com.solsaria.youthschool.business.bean.response.SchoolRecordDetailBean;
import com.solsaria.youthschool.business.bean.response.SchoolRecordHistoryBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean2;
import com.solsaria.youthschool.business.bean.response.SeatQrCodeInfoBean;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;
import com.solsaria.youthschool.business.bean.response.SeatUseListBean;
import com.solsaria.youthschool.business.bean.response.SelectAppTransitListByPageBean;
import com.solsaria.youthschool.business.bean.response.SelectSignBean;
import com.solsaria.youthschool.business.bean.response.SelectTeachersListBean;
import com.solsaria.youthschool.business.bean.response.SexAttainmentRateBean;
import com.solsaria.youthschool.business.bean.response.ShareDataBean;
import com.solsaria.youthschool.business.bean.response.ShareDataSm4Bean;
import com.solsaria.youthschool.business.bean.response.ShareQryAllBean;
import com.solsaria.youthschool.business.bean.response.SignDateListBean;
import com.solsaria.youthschool.business.bean.response.SignInfoCalendarBean;
import com.solsaria.youthschool.business.bean.response.SignInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.SignInfoDetailListBean;
import com.solsaria.youthschool.business.bean.response.SignPersonListBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyApprovalPageListBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.business.bean.response.SigningSchemeListBean;
import com.solsaria.youthschool.business.bean.response.SportResultBean;
import com.solsaria.youthschool.business.bean.response.SportsDataBean;
import com.solsaria.youthschool.business.bean.response.SportsInfoListBean;
import com.solsaria.youthschool.business.bean.response.StartRunBean;
import com.solsaria.youthschool.business.bean.response.StartSportBean;
import com.solsaria.youthschool.business.bean.response.StockListBean;
import com.solsaria.youthschool.business.bean.response.StudentEmploymentApplyInfoBean;
import com.solsaria.youthschool.business.bean.response.StudentHiddenInfoBean;
import com.solsaria.youthschool.business.bean.response.StudentInfoBean;
import com.solsaria.youthschool.business.bean.response.StudentProfileListListBean;
import com.solsaria.youthschool.business.bean.response.StudentRecordTaskBean;
import com.solsaria.youthschool.business.bean.response.StudentTerTeacherReviewInfoBean;
import com.solsaria.youthschool.business.bean.response.StudentTerTeacherReviewListBean;
import com.solsaria.youthschool.business.bean.response.StudentTypeList;
import com.solsaria.youthschool.business.bean.response.SysConfigInvModePageListBean;
import com.solsaria.youthschool.business.bean.response.SystemNoticeDetailBean;
import com.solsaria.youthschool.business.bean.response.SystemNoticeListBean;
import com.solsaria.youthschool.business.bean.response.TeacherDataCenterBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderListBean;
import com.solsaria.youthschool.business.bean.response.TeacherReceiveZouFangDetailsBean;
import com.solsaria.youthschool.business.bean.response.TeacherReviewInfoBean;
import com.solsaria.youthschool.business.bean.response.TeacherReviewPageListBean;
import com.solsaria.youthschool.business.bean.response.TeacherScoreDetailBean;
import com.solsaria.youthschool.business.bean.response.TeacherScoreListBean;
import com.solsaria.youthschool.business.bean.response.TemplatePageBean;
import com.solsaria.youthschool.business.bean.response.TermListBean;
import com.solsaria.youthschool.business.bean.response.TodoItemsListBean;
import com.solsaria.youthschool.business.bean.response.UploadFileBean;
import com.solsaria.youthschool.business.bean.response.VolunteerDetailBean;
import com.solsaria.youthschool.business.bean.response.VolunteerStudentListBean;
import com.solsaria.youthschool.business.bean.response.WorkNoteRecordBean;
import com.solsaria.youthschool.business.bean.response.WorkNoteRecordDetailBean;
import com.solsaria.youthschool.business.bean.response.WorkNoteTaskBean;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;
import com.solsaria.youthschool.business.bean.response.XuQianDetailByIdBean;
import com.solsaria.youthschool.business.bean.response.XuQianShenHeListBean;
import com.solsaria.youthschool.business.bean.response.ZiXuanCompanyApprovalPageListBean;
import com.solsaria.youthschool.business.bean.response.ZouFangDaKaBean;
import com.solsaria.youthschool.business.bean.response.ZouFangDetailsBean;
import com.solsaria.youthschool.business.bean.response.ZouFangWaitShenHeListBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.utils.SPUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class ServicePro {
    /**
     * Built once, when the class is first loaded, by concatenating a path onto the H5 host. These
     * are plain public static fields, so a later host change in Configuration does not reach them
     * unless someone reassigns them; for a host H the value is H + "/questionnaireDetail".
     */
    public static String questionnaireDetail_url = Configuration.getHost().getH5Host() + "/questionnaireDetail";
    /**
     * No trailing slash, so a caller adding a query must start it with "?" and a caller adding a
     * path segment must start it with "/".
     */
    public static String questionnaire_url = Configuration.getHost().getH5Host() + "/questionnaire";

    /**
     * Like the other page URLs, the archives pages sit on getH5Host(); only wjh5 and the
     * internship evaluation page below use getH5Host2().
     */
    public static String archives_write_url = Configuration.getHost().getH5Host() + "/archives/write";
    public static String archives_detail_url = Configuration.getHost().getH5Host() + "/archives/detail";

    /**
     * Base page for approval screens; callers that need a record shown must add its id or query
     * themselves.
     */
    public static String approval_detail_url = Configuration.getHost().getH5Host() + "/approval";

    /**
     * The only page URL that ends in "/", so appending "x" gives ".../wjh5/x" while appending "/x"
     * gives ".../wjh5//x"; the detail URL on the next line has no trailing slash.
     */
    public static String wjh5_url = Configuration.getHost().getH5Host2() + "/wjh5/";
    public static String wjh5_detail_url = Configuration.getHost().getH5Host2() + "/wjh5/questionnaireDetail";
    /**
     * Deep path on the second H5 host, fixed at class load like the other static URLs.
     */
    public static String sxjy_evaluate_url = Configuration.getHost().getH5Host2() + "/sxjyh5/internshipManagement/internshipEvaluation/evaluate";
    /**
     * Taken from the host configuration exactly as returned, with no path appended.
     */
    public static String yzm_url = Configuration.getHost().getYzmUrl();

    /**
     * A one-time snapshot of the stored "token" value, taken when the singleton is built. It is
     * public and never refreshed, so a token saved after that moment does not show up in this
     * field.
     */
    public String token = SPUtils.getString("token");

    /**
     * Host roots read once per instance. Since get() only ever returns one instance, these roots
     * stay fixed for the life of the process, and changing Configuration's host afterwards does
     * not redirect any call in this class.
     */
    private String baseUrl = Configuration.getHost().getAppHost();
    /**
     * Root for every spaceReserve path in the "yd" group further down.
     */
    private String kmSsoUrl = Configuration.getHost().getKmSso();

    /**
     * Root for the "xg" group: dictionary, learn, leave, school record, room, consult, course,
     * work note, exam, notice and activity paths.
     */
    private String xgBaseUrl = Configuration.getHost().getXgHost();
    private String kmBaseUrl = Configuration.getHost().getKmHost();
    /**
     * Root for the order, stock, category and payment calls, which all post JSON except
     * uploadFileTwo.
     */
    private String bxBaseUrl = Configuration.getHost().getBxHost();
    /**
     * Root for OAuth login and logout, message centre, system, flow and all internshipJob paths.
     */
    private String loginHost = Configuration.getHost().getLoginHost();
    /**
     * Root for the appVisit, appTransit and visitType paths and for commonTempurl2's file upload
     * URL request.
     */
    private String fkApiUrl = Configuration.getHost().getFkHost();

    /**
     * Returns the single shared instance. The holder class is only initialized on the first call,
     * so the Configuration and SPUtils reads in the field initializers run at that moment rather
     * than at app start. The JVM's class initialization rules make that one-time creation
     * thread-safe without locking.
     */
    public static ServicePro get() {
        return ServicePro.InstanceHolder.sProtocol;
    }

    /**
     * Private, so get() is the only way to obtain an instance and the host fields are read exactly
     * once.
     */
    private ServicePro() {

    }

    /**
     * Nested holder: it is not loaded until get() touches sProtocol, which gives lazy creation for
     * free.
     */
    private static class InstanceHolder {
        private static final ServicePro sProtocol = new ServicePro();
    }

    /**
     * Posts HttpParams as form data to the app host. OkGo switches the body to multipart when the
     * params hold a file, which lets an image or document travel in this call; the parsed result
     * is an UploadFileBean.
     */
    public void uploadFile(HttpParams params, JsonCallback<UploadFileBean> callback) {
        MyOkGo.<UploadFileBean>post(baseUrl + "/api/student/upload_file")
                .params(params)
                .execute(callback);
    }

    /**
     * Despite the parameter name, this sends a JSON string body, not form fields, to the upload
     * policy path, and no file bytes travel in it. The reply is parsed as CommonTempBean.
     */
    public void uploadFile2(String params, JsonCallback<CommonTempBean> callback) {
        MyOkGo2.<CommonTempBean>post(baseUrl + "/api/upload/policy")
                .upJson(params)
                .execute(callback);
    }

    /**
     * The caller supplies the endpoint path in type and it is appended to baseUrl as is, so it
     * must begin with "/"; for example "/api/x" gives baseUrl + "/api/x".
     */
    public void navigateContent(String type, HttpParams params, JsonCallback<NavigateContentBean> callback) {
        MyOkGo.<NavigateContentBean>post(baseUrl + type)
                .params(params)
                .execute(callback);
    }

    /**
     * Same caller-chosen path pattern as navigateContent; the form params are parsed into a
     * NoticeListBean.
     */
    public void noticeList(String type, HttpParams params, JsonCallback<NoticeListBean> callback) {
        MyOkGo.<NoticeListBean>post(baseUrl + type)
                .params(params)
                .execute(callback);
    }

    /**
     * Caller-chosen path under baseUrl; the reply is read as a NoticeDetailBean, so the path must
     * point at an endpoint returning that shape.
     */
    public void noticeDetail(String type, HttpParams params, JsonCallback<NoticeDetailBean> callback) {
        MyOkGo.<NoticeDetailBean>post(baseUrl + type)
                .params(params)
                .execute(callback);
    }

    /**
     * Caller-chosen path like noticeList, and its reply is parsed into the same NoticeListBean.
     */
    public void unForceReadNotice(String type, HttpParams params, JsonCallback<NoticeListBean> callback) {
        MyOkGo.<NoticeListBean>post(baseUrl + type)
                .params(params)
                .execute(callback);
    }

    /**
     * Fixed app-host path that takes form params and returns the GetRunConfigBean.
     */
    public void getRunConfig(HttpParams params, JsonCallback<GetRunConfigBean> callback) {
        MyOkGo.<GetRunConfigBean>post(baseUrl + "/api/student/get_run_config")
                .params(params)
                .execute(callback);
    }

    /**
     * Overload that takes a caller path and form params and returns RankingListBean; the
     * HttpParams-only ranking further down is a GET on a fixed sunRun path returning RankListBean.
     */
    public void ranking(String type, HttpParams params, JsonCallback<RankingListBean> callback) {
        MyOkGo.<RankingListBean>post(baseUrl + type)
                .params(params)
                .execute(callback);
    }

    /**
     * Posts form params to before_sport; the reply is only the generic SimpleBean.
     */
    public void beforeSport(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo.<SimpleBean>post(baseUrl + "/api/student/before_sport")
                .params(params)
                .execute(callback);
    }

    /**
     * Form params, so any image content must already be inside params, as a file or an encoded
     * field, before this is called.
     */
    public void imageMatch(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo.<SimpleBean>post(baseUrl + "/api/student/image_match")
                .params(params)
                .execute(callback);
    }

    /**
     * Form POST to the "student" path. The matching finishSport on the next method sends JSON to a
     * "new_student" path, so the two calls take differently shaped inputs.
     */
    public void startSport(HttpParams params, JsonCallback<StartSportBean> callback) {
        MyOkGo.<StartSportBean>post(baseUrl + "/api/student/start_sport")
                .params(params)
                .execute(callback);
    }

    /**
     * The params argument is a JSON string sent as the request body; callers must serialize the
     * sport result themselves before calling.
     */
    public void finishSport(String params, JsonCallback<SportResultBean> callback) {
        MyOkGo2.<SportResultBean>post(baseUrl + "/api/new_student/finish_sport")
                .upJson(params)
                .execute(callback);
    }

    /**
     * Form POST returning a GetFencePosition bean rather than a ...Bean type.
     */
    public void getFencePosition(HttpParams params, JsonCallback<GetFencePosition> callback) {
        MyOkGo.<GetFencePosition>post(baseUrl + "/api/student/get_fence_position")
                .params(params)
                .execute(callback);
    }

    /**
     * Form-params overload on the app host returning AccessToken; the no-argument getVerifyToken
     * further down posts to a sunRun path and returns a SimpleStrBean instead.
     */
    public void getVerifyToken(HttpParams params, JsonCallback<AccessToken> callback) {
        MyOkGo.<AccessToken>post(baseUrl + "/api/baidubce/verify_token")
                .params(params)
                .execute(callback);
    }

    /**
     * Form params to the new_student face comparison path; the reply is the generic SimpleBean.
     */
    public void runCompareFace(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo.<SimpleBean>post(baseUrl + "/api/new_student/run_compare_face")
                .params(params)
                .execute(callback);
    }

    /**
     * Form-params overload parsed into RunningRecordBean; the callback-only runningRecord further
     * down is a GET on sunRun returning StartRunBean.
     */
    public void runningRecord(HttpParams params, JsonCallback<RunningRecordBean> callback) {
        MyOkGo.<RunningRecordBean>post(baseUrl + "/api/new_student/running_record")
                .params(params)
                .execute(callback);
    }

    /**
     * Form POST returning MonthDataBean; the sunRun recordCalendar further down returns a separate
     * MonthDataBean2.
     */
    public void monthData(HttpParams params, JsonCallback<MonthDataBean> callback) {
        MyOkGo.<MonthDataBean>post(baseUrl + "/api/student/month_data")
                .params(params)
                .execute(callback);
    }

    /**
     * Form params to the app host's ad list; the JSON-body ad method on the login host parses its
     * reply into the same AdListBean.
     */
    public void adList(HttpParams params, JsonCallback<AdListBean> callback) {
        MyOkGo.<AdListBean>post(baseUrl + "/api/student/ad_list")
                .params(params)
                .execute(callback);
    }

    /**
     * HttpParams overload on the app host. The String overload on the login host goes to another
     * path and returns ShareDataSm4Bean, so which endpoint is hit depends only on the argument
     * type.
     */
    public void shareData(HttpParams params, JsonCallback<ShareDataBean> callback) {
        MyOkGo.<ShareDataBean>post(baseUrl + "/api/student/share_data")
                .params(params)
                .execute(callback);
    }


    //xg
    public void dataType(String type, JsonCallback<DataTypeBean> callback) {
        // type is a single path segment, not a full path: "x" becomes xgBaseUrl +
        // "/system/dict/data/type/x". A null type becomes the text "null" through string
        // concatenation.
        MyOkGo.<DataTypeBean>get(xgBaseUrl + "/system/dict/data/type/" + type)
                .execute(callback);
    }

    /**
     * GET, so OkGo appends params to the URL as a query string. It uses the MyOkGo builder,
     * whereas learnInfoList below uses MyOkGo2.
     */
    public void learnInfoApiList(HttpParams params, JsonCallback<LearnInfoListBean> callback) {
        MyOkGo.<LearnInfoListBean>get(xgBaseUrl + "/business/learn/info/api/list")
                .params(params)
                .execute(callback);
    }

    /**
     * The caller passes the xg-relative path in url and a JSON body, letting one method serve
     * several learn-info write endpoints that all reply with SimpleBean.
     */
    public void learnInfo(String url, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + url)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Teacher-side list read with query params through MyOkGo2, parsed into
     * LearnInfoTeacherListBean.
     */
    public void learnInfoList(HttpParams params, JsonCallback<LearnInfoTeacherListBean> callback) {
        MyOkGo2.<LearnInfoTeacherListBean>get(xgBaseUrl + "/business/learn/info/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Posts a JSON body to the progression endpoint; only success or failure comes back, as a
     * SimpleBean.
     */
    public void progressionInfo(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/business/learn/info/progression")
                .upJson(body)
                .execute(callback);
    }

    /**
     * The int id is rendered in decimal into the path: 42 gives ".../business/learn/info/42".
     * There are no query params.
     */
    public void learnInfoDetail(int id, JsonCallback<LearnInfoDetailBean> callback) {
        MyOkGo.<LearnInfoDetailBean>get(xgBaseUrl + "/business/learn/info/" + id)
                .execute(callback);
    }

    /**
     * GET with query params; paging or filter fields must be inside params.
     */
    public void leaveStulist(HttpParams params, JsonCallback<LeaveStulistBean> callback) {
        MyOkGo.<LeaveStulistBean>get(xgBaseUrl + "/business/leave/busi/app/stulist")
                .params(params)
                .execute(callback);
    }

    /**
     * Posts a JSON body to the xg temp URL endpoint and parses a CommonTempBean; commonTempurl2
     * asks the fk host for the same bean type.
     */
    public void commonTempurl(String body, JsonCallback<CommonTempBean> callback) {
        MyOkGo2.<CommonTempBean>post(xgBaseUrl + "/common/minio/tempurl")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Puts a local file, as the raw request body, to a fully formed URL, and replies through
     * JsonCallback2 rather than JsonCallback.
     */
    public void commonTempurlFile(String url, File file, JsonCallback2<SimpleBean> callback) {
        // TextUtils.isEmpty is true for both null and "", and either way the method returns
        // without sending anything or calling the callback, so a caller waiting on the callback
        // hears nothing.
        if (TextUtils.isEmpty(url)) return;
        // url is used whole, with no host prefix, so it must already be absolute; the file is sent
        // through upFile as the PUT body.
        MyOkGo2.<SimpleBean>put(url)
                .upFile(file)
                .execute(callback);
    }

    //fk
    public void commonTempurl2(String body, JsonCallback<CommonTempBean> callback) {
        // Same request shape as commonTempurl, but on the fk host and its tempUploadUrl path.
        MyOkGo2.<CommonTempBean>post(fkApiUrl + "/file/tempUploadUrl")
                .upJson(body)
                .execute(callback);
    }


    /**
     * JSON body to the learnCancel info endpoint on xg; the reply is a SimpleBean.
     */
    public void learnCancelInfo(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/business/learnCancel/info")
                .upJson(body)
                .execute(callback);
    }

    /**
     * GET with query params through the MyOkGo builder; its sibling analyzeDetail uses MyOkGo2.
     */
    public void dataAnalyze(HttpParams params, JsonCallback<DataAnalyzeBean> callback) {
        MyOkGo.<DataAnalyzeBean>get(xgBaseUrl + "/business/learn/info/api/data/analyze")
                .params(params)
                .execute(callback);
    }

    /**
     * Detail counterpart of dataAnalyze, reading query params and returning DataAnalyzeDetailBean.
     */
    public void analyzeDetail(HttpParams params, JsonCallback<DataAnalyzeDetailBean> callback) {
        MyOkGo2.<DataAnalyzeDetailBean>get(xgBaseUrl + "/business/learn/info/api/data/analyze/detail")
                .params(params)
                .execute(callback);
    }

    /**
     * The caller picks the xg path in type and sends a JSON body, so several reject endpoints can
     * share this single method.
     */
    public void rejectTask(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Fixed flow path on xg; the JSON body must carry whatever task fields the server expects.
     */
    public void executeTask(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/flow/executeTask")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Plain GET with no params, returning the full leave text list.
     */
    public void leaveTextList(JsonCallback<LeaveTextListBean> callback) {
        MyOkGo2.<LeaveTextListBean>get(xgBaseUrl + "/business/leave/text/list")
                .execute(callback);
    }

    /**
     * Student news list read with paging or filter values from params as a query string.
     */
    public void newsInfoStudentList(HttpParams params, JsonCallback<NewsInfoStudentListBean> callback) {
        MyOkGo2.<NewsInfoStudentListBean>get(xgBaseUrl + "/news/info/student/list")
                .params(params)
                .execute(callback);
    }




    /**
     * The current user's school records, queried with the params given.
     */
    public void mySchoolRecord(HttpParams params, JsonCallback<MySchoolRecordBean> callback) {
        MyOkGo2.<MySchoolRecordBean>get(xgBaseUrl + "/system/school/record/my")
                .params(params)
                .execute(callback);
    }

    /**
     * Submits a school record as a JSON body; the reply is a SimpleBean.
     */
    public void schoolRecordSubmit(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/system/school/record/submit")
                .upJson(body)
                .execute(callback);
    }


    /**
     * The id is placed mid-path: "7" gives ".../record/7/detail", and a null id gives
     * ".../record/null/detail".
     */
    public void schoolRecordDetail(String id, JsonCallback<SchoolRecordDetailBean> callback) {
        MyOkGo2.<SchoolRecordDetailBean>get(xgBaseUrl + "/system/school/record/" + id + "/detail")
                .execute(callback);
    }


    /**
     * The clock action on school records, sent as JSON.
     */
    public void schoolRecordClock(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/system/school/record/clock")
                .upJson(body)
                .execute(callback);
    }



    /**
     * GET with neither params nor body, so the server decides whose history to return.
     */
    public void schoolRecordHistory(JsonCallback<SchoolRecordHistoryBean> callback) {
        MyOkGo2.<SchoolRecordHistoryBean>get(xgBaseUrl + "/system/school/record/history")
                .execute(callback);
    }



    /**
     * Posts the school confirm JSON body; only success or failure comes back.
     */
    public void schoolRecordConfirm(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/system/school/record/school/confirm")
                .upJson(body)
                .execute(callback);
    }



    /**
     * On the km host, not xg. The caller supplies the path, which needs a leading "/", and the
     * reply is parsed as InfoManageListBean.
     */
    public void InfoManageList(String url, HttpParams params, JsonCallback<InfoManageListBean> callback) {
        MyOkGo2.<InfoManageListBean>get(kmBaseUrl + url)
                .params(params)
                .execute(callback);
    }


    /**
     * Detail read on the km host with a caller path, parsed into ArticlesDetailBean.
     */
    public void InfoManageDetail(String url, HttpParams params, JsonCallback<ArticlesDetailBean> callback) {
        MyOkGo2.<ArticlesDetailBean>get(kmBaseUrl + url)
                .params(params)
                .execute(callback);
    }

    /**
     * Room checkTask teacher feedback list, using query params.
     */
    public void checkTaskTeacherFb(HttpParams params, JsonCallback<CheckTaskFbBean> callback) {
        MyOkGo2.<CheckTaskFbBean>get(xgBaseUrl + "/room/checkTask/teacher/fb")
                .params(params)
                .execute(callback);
    }

    /**
     * Teacher-side checkTask list; paging values travel in params.
     */
    public void checkTaskTeacherList(HttpParams params, JsonCallback<CheckTaskListBean> callback) {
        MyOkGo2.<CheckTaskListBean>get(xgBaseUrl + "/room/checkTask/teacher/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Teacher-side punch card record list, using query params.
     */
    public void cardRecordTeacherList(HttpParams params, JsonCallback<CardRecordTeacherListBean> callback) {
        MyOkGo2.<CardRecordTeacherListBean>get(xgBaseUrl + "/room/punch/card/record/teacher/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Card record feedback; recordYczt below parses its reply into the same
     * CardRecordTeacherFbBean.
     */
    public void cardRecordTeacherFb(HttpParams params, JsonCallback<CardRecordTeacherFbBean> callback) {
        MyOkGo2.<CardRecordTeacherFbBean>get(xgBaseUrl + "/room/punch/card/record/teacher/fb")
                .params(params)
                .execute(callback);
    }

    /**
     * Fixed checkTask QR path returning a SimpleStrBean; getQr below covers other QR paths chosen
     * by the caller.
     */
    public void checkTaskQr(HttpParams params, JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>get(xgBaseUrl + "/room/checkTask/qr")
                .params(params)
                .execute(callback);
    }

    /**
     * type is an xg-relative path beginning with "/", and the reply is read as SimpleStrBean like
     * checkTaskQr.
     */
    public void getQr(String type, HttpParams params, JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>get(xgBaseUrl + type)
                .params(params)
                .execute(callback);
    }

    /**
     * Hits the bare "/qr" path on xg and returns the generic SimpleBean, unlike the two QR calls
     * above.
     */
    public void qr(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>get(xgBaseUrl + "/qr")
                .params(params)
                .execute(callback);
    }

    /**
     * Access exception "yczt" query, reusing the card record feedback bean for its reply.
     */
    public void recordYczt(HttpParams params, JsonCallback<CardRecordTeacherFbBean> callback) {
        MyOkGo2.<CardRecordTeacherFbBean>get(xgBaseUrl + "/room/access/exception/record/yczt")
                .params(params)
                .execute(callback);
    }

    /**
     * Access exception "ycfb" query, reusing CheckTaskFbBean, the bean checkTaskTeacherFb also
     * parses.
     */
    public void recordYcfb(HttpParams params, JsonCallback<CheckTaskFbBean> callback) {
        MyOkGo2.<CheckTaskFbBean>get(xgBaseUrl + "/room/access/exception/record/ycfb")
                .params(params)
                .execute(callback);
    }

    /**
     * Term list on xg via GET; schoolTermList further down posts JSON to a sunRun path and returns
     * a SchoolTermListBean.
     */
    public void schoolTermList2(HttpParams params, JsonCallback<SchoolTermListBean2> callback) {
        MyOkGo2.<SchoolTermListBean2>get(xgBaseUrl + "/school/terms/list")
                .params(params)
                .execute(callback);
    }

    /**
     * The student's access exception tasks, queried with params.
     */
    public void recordStudentTask(HttpParams params, JsonCallback<StudentRecordTaskBean> callback) {
        MyOkGo2.<StudentRecordTaskBean>get(xgBaseUrl + "/room/access/exception/record/studentTask")
                .params(params)
                .execute(callback);
    }

    /**
     * Class list read from an sso path on the xg host.
     */
    public void classList(HttpParams params, JsonCallback<ClassListBean> callback) {
        MyOkGo2.<ClassListBean>get(xgBaseUrl + "/sso/class/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Posts an access appeal as a JSON body.
     */
    public void accessAppeal(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/room/access/appeal")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Posts the punch card "pz" JSON body to the card record path.
     */
    public void cardRecordPz(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/room/punch/card/record/pz")
                .upJson(body)
                .execute(callback);
    }

    /**
     * The caller passes the xg path in url; the reply is parsed as VolunteerStudentListBean.
     */
    public void volunteerStudentList(String url, HttpParams params, JsonCallback<VolunteerStudentListBean> callback) {
        MyOkGo2.<VolunteerStudentListBean>get(xgBaseUrl + url)
                .params(params)
                .execute(callback);
    }

    /**
     * Adds a volunteer application from a JSON body.
     */
    public void learnWorkVolunteerApplyAdd(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/business/sign/learnWorkVolunteerApply/add")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Cancels a volunteer application; the JSON body must identify which one.
     */
    public void learnWorkVolunteerApplyCancelApply(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/business/sign/learnWorkVolunteerApply/cancelApply")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Caller path plus query params, parsed into VolunteerDetailBean.
     */
    public void volunteerInfoDetail(String type, HttpParams params, JsonCallback<VolunteerDetailBean> callback) {
        MyOkGo2.<VolunteerDetailBean>get(xgBaseUrl + type)
                .params(params)
                .execute(callback);
    }

    /**
     * Caller path plus query params, parsed into SelectSignBean.
     */
    public void selectSignList(String type, HttpParams params, JsonCallback<SelectSignBean> callback) {
        MyOkGo2.<SelectSignBean>get(xgBaseUrl + type)
                .params(params)
                .execute(callback);
    }


    /**
     * Consultant list read with filter or paging values from params.
     */
    public void consultantInfoList(HttpParams params, JsonCallback<ConsultantListBean> callback) {
        MyOkGo2.<ConsultantListBean>get(xgBaseUrl + "/consult/consultant/info/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Consultant schedule slots, queried with params.
     */
    public void consultantScheduleList(HttpParams params, JsonCallback<ConsultantScheduleListBean> callback) {
        MyOkGo2.<ConsultantScheduleListBean>get(xgBaseUrl + "/consult/consultant/schedule/list")
                .params(params)
                .execute(callback);
    }

    /**
     * POST with neither body nor params; the id in the path is the only input, and the reply is a
     * SimpleStrBean. For example id 5 gives ".../consult/reservation/5".
     */
    public void consultReservation(int id, JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>post(xgBaseUrl + "/consult/reservation/" + id)
                .execute(callback);
    }

    /**
     * Cancel counterpart of consultReservation: the same id position, followed by "/cancel".
     */
    public void consultReservationCancel(int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/consult/reservation/" + id + "/cancel")
                .execute(callback);
    }

    /**
     * The current user's reservation list, with paging from params.
     */
    public void consultReservationMyList(HttpParams params, JsonCallback<ConsultReservationMyListBean> callback) {
        MyOkGo2.<ConsultReservationMyListBean>get(xgBaseUrl + "/consult/reservation/my/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Bodiless POST whose only input is the id path segment, giving ".../unbind/" followed by the
     * id.
     */
    public void consultDossierUnbind(int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/consult/dossier/student/unbind/" + id)
                .execute(callback);
    }

    /**
     * Bind record list of the current user.
     */
    public void consultDossierMyBindRecord(HttpParams params, JsonCallback<ConsultDossierMyBindRecordBean> callback) {
        MyOkGo2.<ConsultDossierMyBindRecordBean>get(xgBaseUrl + "/consult/dossier/my/bind/record")
                .params(params)
                .execute(callback);
    }

    /**
     * The current binding, parsed into ConsultantMyBindBean.
     */
    public void consultMyBind(HttpParams params, JsonCallback<ConsultantMyBindBean> callback) {
        MyOkGo2.<ConsultantMyBindBean>get(xgBaseUrl + "/consult/dossier/my/bind")
                .params(params)
                .execute(callback);
    }


    /**
     * Class report list for a class, with filters in params.
     */
    public void classReportList(HttpParams params, JsonCallback<ClassReportListBean> callback) {
        MyOkGo2.<ClassReportListBean>get(xgBaseUrl + "/consult/class/report/class/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Submits a class report as a JSON body.
     */
    public void consultClassReport(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/consult/class/report")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Reads one class report, with the int id as the last path segment.
     */
    public void consultClassReportDetail(int id, JsonCallback<ClassReportDetailBean> callback) {
        MyOkGo2.<ClassReportDetailBean>get(xgBaseUrl + "/consult/class/report/" + id)
                .execute(callback);
    }


    /**
     * Teacher order list on the bx host; the manager and repairer lists below parse into the same
     * bean type, so one list model serves all three roles.
     */
    public void teacherMaintenanceOrderList(String body, JsonCallback<TeacherMaintenanceOrderListBean> callback) {
        MyOkGo2.<TeacherMaintenanceOrderListBean>post(bxBaseUrl + "/api/teacher/order/list")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Manager variant of the order list, differing only by path.
     */
    public void managerMaintenanceOrderList(String body, JsonCallback<TeacherMaintenanceOrderListBean> callback) {
        MyOkGo2.<TeacherMaintenanceOrderListBean>post(bxBaseUrl + "/api/manager/order/list")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Repairer variant of the order list, differing only by path.
     */
    public void maintenancePersonOrderList(String body, JsonCallback<TeacherMaintenanceOrderListBean> callback) {
        MyOkGo2.<TeacherMaintenanceOrderListBean>post(bxBaseUrl + "/api/repairer/order/list")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Places an order from a JSON body and parses the reply into the same details bean that the
     * detail calls use.
     */
    public void teacherMaintenanceAdd(String body, JsonCallback<TeacherMaintenanceOrderDetailsBean> callback) {
        MyOkGo2.<TeacherMaintenanceOrderDetailsBean>post(bxBaseUrl + "/api/teacher/order/put_order")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Cancels an order; the JSON body must identify it.
     */
    public void teacherMaintenanceOrderCancel(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/teacher/order/cancel")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Posts an order comment as a JSON body.
     */
    public void teacherMaintenanceOrderComment(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/teacher/order/comment")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Teacher-side "refer" action on an order; revokeRefer below undoes it on a sibling path.
     */
    public void teacherMaintenanceOrderRefer(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/teacher/order/refer")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Repairer-side not_repair action, sent as JSON.
     */
    public void notRepair(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/repairer/order/not_repair")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Repairer accepts an order; the JSON body names it.
     */
    public void receiveOrder(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/repairer/order/receive")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Teacher-side order detail; the repairer and manager detail calls return the same bean from
     * their own paths.
     */
    public void teacherMaintenanceDetails(String body, JsonCallback<TeacherMaintenanceOrderDetailsBean> callback) {
        MyOkGo2.<TeacherMaintenanceOrderDetailsBean>post(bxBaseUrl + "/api/teacher/order/detail")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Repairer stock list, requested with a JSON body.
     */
    public void stockList(String body, JsonCallback<StockListBean> callback) {
        MyOkGo2.<StockListBean>post(bxBaseUrl + "/api/repairer/stock/list")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Stock config reuses StockListBean for its reply.
     */
    public void stockConfig(String body, JsonCallback<StockListBean> callback) {
        MyOkGo2.<StockListBean>post(bxBaseUrl + "/api/repairer/stock/config")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Repairer submits an order result.
     */
    public void orderSubmit(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/repairer/order/submit")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Repairer launches a check on an order.
     */
    public void orderLaunchCheck(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/repairer/order/launch_check")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Repairer-side order detail, parsed into TeacherMaintenanceOrderDetailsBean.
     */
    public void maintenancePersonDetails(String body, JsonCallback<TeacherMaintenanceOrderDetailsBean> callback) {
        MyOkGo2.<TeacherMaintenanceOrderDetailsBean>post(bxBaseUrl + "/api/repairer/order/detail")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Picks the flow_detail path from flowType, then posts the same JSON body to it. Types 1 and 2
     * reach the teacher path, 3 the repairer path and 4 the manager path.
     */
    public void flowDetail(String body, int flowType, JsonCallback<MaintenanceLiuChengDetailsBean> callback) {
        // This empty default remains for any other flowType, for example 0 or 5, and the request
        // then goes to bxBaseUrl with nothing appended.
        String flowTypeUrl = "";
        // flowType 1 and flowType 2 fill in the identical teacher path.
        if (flowType == 1) {
            flowTypeUrl = "/api/teacher/order/flow_detail";
        } else if (flowType == 2) {
            flowTypeUrl = "/api/teacher/order/flow_detail";
        } else if (flowType == 3) {
            // flowType 3 is the only value that selects the repairer path.
            flowTypeUrl = "/api/repairer/order/flow_detail";
        } else if (flowType == 4) {
            // flowType 4 selects the manager path; no further values are matched.
            flowTypeUrl = "/api/manager/order/flow_detail";
        }
        MyOkGo2.<MaintenanceLiuChengDetailsBean>post(bxBaseUrl + flowTypeUrl)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Posts the payment JSON body to the bx host and parses the reply into PayBean.
     */
    public void aliPay(String body, JsonCallback<PayBean> callback) {
        MyOkGo2.<PayBean>post(bxBaseUrl + "/api/ali_pay")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Manager-side order detail, reusing the teacher details bean.
     */
    public void maintenanceManagerDetails(String body, JsonCallback<TeacherMaintenanceOrderDetailsBean> callback) {
        MyOkGo2.<TeacherMaintenanceOrderDetailsBean>post(bxBaseUrl + "/api/manager/order/detail")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Category list on the bx host, requested with a JSON body even for a plain list read.
     */
    public void categoryList(String body, JsonCallback<CategoryListBean> callback) {
        MyOkGo2.<CategoryListBean>post(bxBaseUrl + "/api/teacher/order/category_list")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Repair area list, requested with a JSON body.
     */
    public void repairAreaList(String body, JsonCallback<RepairAreaListBean> callback) {
        MyOkGo2.<RepairAreaListBean>post(bxBaseUrl + "/api/teacher/order/repair_area_list")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Refer types used by the refer action above.
     */
    public void referType(String body, JsonCallback<ReferTypeListBean> callback) {
        MyOkGo2.<ReferTypeListBean>post(bxBaseUrl + "/api/teacher/order/refer_type")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Posts a check record for an order.
     */
    public void checkRecord(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/teacher/order/check_record")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Undoes a prior refer on an order.
     */
    public void revokeRefer(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/teacher/order/revoke_refer")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Form or multipart upload like uploadFile, but on the bx host's upload path.
     */
    public void uploadFileTwo(HttpParams params, JsonCallback<UploadFileBean> callback) {
        MyOkGo.<UploadFileBean>post(bxBaseUrl + "/api/upload_file")
                .params(params)
                .execute(callback);
    }

    /**
     * Repairer order counts; managerOrderNum below returns the same OrderNumBean from the manager
     * path.
     */
    public void orderNum(String body, JsonCallback<OrderNumBean> callback) {
        MyOkGo2.<OrderNumBean>post(bxBaseUrl + "/api/repairer/order/order_num")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Manager counterpart of orderNum, using the count_order path.
     */
    public void managerOrderNum(String body, JsonCallback<OrderNumBean> callback) {
        MyOkGo2.<OrderNumBean>post(bxBaseUrl + "/api/manager/order/count_order")
                .upJson(body)
                .execute(callback);
    }

    /**
     * The repairer list a manager chooses from before calling orderDispatch.
     */
    public void repairerList(String body, JsonCallback<RepairerListBean> callback) {
        MyOkGo2.<RepairerListBean>post(bxBaseUrl + "/api/manager/order/repairer_list")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Manager dispatches an order; the JSON body carries the order and the chosen repairer.
     */
    public void orderDispatch(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/manager/order/dispatch")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Teacher-side wait_check_order action.
     */
    public void waitCheckOrder(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(bxBaseUrl + "/api/teacher/order/wait_check_order")
                .upJson(body)
                .execute(callback);
    }

    /**
     * GET with no params returning only a SimpleBean, so callers can learn success or failure but
     * no fields.
     */
    public void consultDossierMy(JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>get(xgBaseUrl + "/consult/dossier/my")
                .execute(callback);
    }

    /**
     * Course turn data for a student, from query params.
     */
    public void courseStudentTurn(HttpParams params, JsonCallback<CourseStudentTurnBean> callback) {
        MyOkGo2.<CourseStudentTurnBean>get(xgBaseUrl + "/course/student/turn")
                .params(params)
                .execute(callback);
    }

    /**
     * Abnormal course days, parsed into CheckTaskFbBean as the room feedback calls are.
     */
    public void courseAbnormalDays(HttpParams params, JsonCallback<CheckTaskFbBean> callback) {
        MyOkGo2.<CheckTaskFbBean>get(xgBaseUrl + "/course/abnormal/days")
                .params(params)
                .execute(callback);
    }

    /**
     * Course student list, queried with params.
     */
    public void courseStudentList(HttpParams params, JsonCallback<CourseStudentListBean> callback) {
        MyOkGo2.<CourseStudentListBean>get(xgBaseUrl + "/course/student/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Course teacher list, queried with params.
     */
    public void courseTeacherList(HttpParams params, JsonCallback<CourseTeacherListBean> callback) {
        MyOkGo2.<CourseTeacherListBean>get(xgBaseUrl + "/course/teacher/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Course teacher info, queried with params.
     */
    public void courseTeacherInfo(HttpParams params, JsonCallback<CourseTeacherInfoBean> callback) {
        MyOkGo2.<CourseTeacherInfoBean>get(xgBaseUrl + "/course/teacher/info")
                .params(params)
                .execute(callback);
    }

    /**
     * Course attendance records, queried with params.
     */
    public void courseAttendanceRecord(HttpParams params, JsonCallback<CourseAttendanceBean> callback) {
        MyOkGo2.<CourseAttendanceBean>get(xgBaseUrl + "/attendance/record/course")
                .params(params)
                .execute(callback);
    }

    /**
     * path is xg-relative and caller-chosen, so record lists for different scopes share this
     * method and its WorkNoteRecordBean.
     */
    public void teacherWorkNoteRecord(String path, HttpParams params, JsonCallback<WorkNoteRecordBean> callback) {
        MyOkGo2.<WorkNoteRecordBean>get(xgBaseUrl + path)
                .params(params)
                .execute(callback);
    }

    /**
     * Same caller-path pattern, returning WorkNoteTaskBean.
     */
    public void teacherWorkNoteTask(String path, HttpParams params, JsonCallback<WorkNoteTaskBean> callback) {
        MyOkGo2.<WorkNoteTaskBean>get(xgBaseUrl + path)
                .params(params)
                .execute(callback);
    }

    /**
     * Teacher picker list for scope selection.
     */
    public void selectTeachersList(HttpParams params, JsonCallback<SelectTeachersListBean> callback) {
        MyOkGo2.<SelectTeachersListBean>get(xgBaseUrl + "/system/scope/selectTeachersList")
                .params(params)
                .execute(callback);
    }

    /**
     * Reads one work note record by int id in the path.
     */
    public void teacherWorkNoteRecordDetail(int id, JsonCallback<WorkNoteRecordDetailBean> callback) {
        MyOkGo2.<WorkNoteRecordDetailBean>get(xgBaseUrl + "/teacher/work/note/record/" + id)
                .execute(callback);
    }

    /**
     * Posts a new work note record as a JSON body; the GET with an id above reads one back.
     */
    public void teacherWorkNoteRecordUpload(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/teacher/work/note/record")
                .upJson(body)
                .execute(callback);
    }

    /**
     * id is a String appended after "/list/" and the params add a query string, so both the path
     * and the query narrow the result.
     */
    public void teacherScoreList(String id, HttpParams params, JsonCallback<TeacherScoreListBean> callback) {
        MyOkGo2.<TeacherScoreListBean>get(xgBaseUrl + "/examine/task/app/teacher/score/list/" + id)
                .params(params)
                .execute(callback);
    }

    /**
     * Caller path plus query params, parsed into TeacherScoreDetailBean.
     */
    public void teacherScoreDetail(String url, HttpParams params, JsonCallback<TeacherScoreDetailBean> callback) {
        MyOkGo2.<TeacherScoreDetailBean>get(xgBaseUrl + url)
                .params(params)
                .execute(callback);
    }

    /**
     * Submits scores as a JSON body; note the doubled "app/app" in the fixed path.
     */
    public void taskSubmitScore(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/examine/task/app/app/submitScore")
                .upJson(body)
                .execute(callback);
    }

    /**
     * App notice list, with paging in params.
     */
    public void systemNoticeList(HttpParams params, JsonCallback<SystemNoticeListBean> callback) {
        MyOkGo2.<SystemNoticeListBean>get(xgBaseUrl + "/system/notice/appNoticeList")
                .params(params)
                .execute(callback);
    }

    /**
     * Notice detail by int id; noticePersonalDetail on the login host parses into the same bean.
     */
    public void systemNoticeDetail(int id, JsonCallback<SystemNoticeDetailBean> callback) {
        MyOkGo2.<SystemNoticeDetailBean>get(xgBaseUrl + "/system/notice/app/getInfo/" + id)
                .execute(callback);
    }

    /**
     * Document detail with a String id in the path; a null id becomes "null".
     */
    public void documentDetail(String id, JsonCallback<DocumentDetailBean> callback) {
        MyOkGo2.<DocumentDetailBean>get(xgBaseUrl + "/document/base/app/detail/" + id)
                .execute(callback);
    }

    /**
     * Face status query posted as JSON on the xg host.
     */
    public void hikvisionStatus(String body, JsonCallback<HikvisionStatusBean> callback) {
        MyOkGo2.<HikvisionStatusBean>post(xgBaseUrl + "/hikvision/face/get/status")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Course evaluation for one course, with the course id expected in params.
     */
    public void getByCourseId(HttpParams params, JsonCallback<GetCourseBean> callback) {
        MyOkGo2.<GetCourseBean>get(xgBaseUrl + "/course/eval/getByCourseId")
                .params(params)
                .execute(callback);
    }

    /**
     * Adds a course evaluation from a JSON body.
     */
    public void courseAdd(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/course/eval/add")
                .upJson(body)
                .execute(callback);
    }





    /**
     * Bodiless GET whose answer arrives as the boolean inside SimpleBooleanBean.
     */
    public void isOrganizer(JsonCallback<SimpleBooleanBean> callback) {
        MyOkGo2.<SimpleBooleanBean>get(xgBaseUrl + "/activity/app/isOrganizer")
                .execute(callback);
    }

    /**
     * Caller-chosen xg path for activity student lists.
     */
    public void activityStudentList(String url, HttpParams params, JsonCallback<ActivityStudentListBean> callback) {
        MyOkGo2.<ActivityStudentListBean>get(xgBaseUrl + url)
                .params(params)
                .execute(callback);
    }

    /**
     * Activity detail, with the activity chosen by params.
     */
    public void activityDetail(HttpParams params, JsonCallback<ActivityDetailBean> callback) {
        MyOkGo2.<ActivityDetailBean>get(xgBaseUrl + "/activity/app/detail")
                .params(params)
                .execute(callback);
    }

    /**
     * Point details for an activity.
     */
    public void activityPointDetails(HttpParams params, JsonCallback<ActivityPointDetailBean> callback) {
        MyOkGo2.<ActivityPointDetailBean>get(xgBaseUrl + "/activity/app/pointDetails")
                .params(params)
                .execute(callback);
    }

    /**
     * Paged list of users who joined an activity.
     */
    public void activityJoinUserPage(HttpParams params, JsonCallback<ActivityJoinUserPageBean> callback) {
        MyOkGo2.<ActivityJoinUserPageBean>get(xgBaseUrl + "/activity/joinUserPage")
                .params(params)
                .execute(callback);
    }

    /**
     * Joins an activity; learnAppUnJoin below undoes it.
     */
    public void learnAppJoin(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/activity/app/join")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Leaves an activity, using the same JSON body style as join.
     */
    public void learnAppUnJoin(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/activity/app/unJoin")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Activity approval action, posted as JSON.
     */
    public void activityApproval(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(xgBaseUrl + "/activity/app/approval")
                .upJson(body)
                .execute(callback);
    }



    /**
     * Transit and approval info from the fk host, with the selection in params.
     */
    public void appGetTransitAndApproveInfo(HttpParams params, JsonCallback<AppGetTransitAndApproveInfoBean> callback) {
        MyOkGo2.<AppGetTransitAndApproveInfoBean>get(fkApiUrl + "/api/v1/appTransit/appGetTransitAndApproveInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Caller path on the fk host with a JSON body, so different transit list endpoints can parse
     * into one bean type.
     */
    public void selectAppTransitListByPage(String type, String body, JsonCallback<SelectAppTransitListByPageBean> callback) {
        MyOkGo2.<SelectAppTransitListByPageBean>post(fkApiUrl + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Transit approval action on the fk host.
     */
    public void appTransitApproval(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(fkApiUrl + "/api/v1/appTransit/appTransitApproval")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Visit entrance list, fetched with no params.
     */
    public void getVisitEntrance(JsonCallback<GetVisitEntranceBean> callback) {
        MyOkGo2.<GetVisitEntranceBean>get(fkApiUrl + "/api/v1/appVisit/getVisitEntrance")
                .execute(callback);
    }

    /**
     * The current user's department, fetched with no params.
     */
    public void getCurrentUserDep(JsonCallback<GetCurrentUserDepBean> callback) {
        MyOkGo2.<GetCurrentUserDepBean>get(fkApiUrl + "/api/v1/appTransit/getCurrentUserDep")
                .execute(callback);
    }

    /**
     * Caller-chosen fk path with a JSON body. appAddTransit below has the identical shape, so only
     * the path the caller passes decides the endpoint.
     */
    public void appAddVisit(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(fkApiUrl + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Identical in mechanics to appAddVisit; kept as a separate name for transit callers.
     */
    public void appAddTransit(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(fkApiUrl + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Transit apply index info, with no params.
     */
    public void appGetTransitApplyIndexInfo(JsonCallback<AppGetTransitApplyIndexInfoBean> callback) {
        MyOkGo2.<AppGetTransitApplyIndexInfoBean>get(fkApiUrl + "/api/v1/appTransit/appGetTransitApplyIndexInfo")
                .execute(callback);
    }

    /**
     * User info from the fk transit paths.
     */
    public void appGetUserInfo(JsonCallback<AppGetUserInfoBean> callback) {
        MyOkGo2.<AppGetUserInfoBean>get(fkApiUrl + "/api/v1/appTransit/appGetUserInfo")
                .execute(callback);
    }



    /**
     * Enabled visit types, requested with a JSON body.
     */
    public void getAllEnableType(String body, JsonCallback<GetAllEnableTypeBean> callback) {
        MyOkGo2.<GetAllEnableTypeBean>post(fkApiUrl + "/api/v1/visitType/getAllEnableType")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Caller path plus query params on the fk host, parsed into GetTypeFieldBean.
     */
    public void getTypeField(String type, HttpParams params, JsonCallback<GetTypeFieldBean> callback) {
        MyOkGo2.<GetTypeFieldBean>get(fkApiUrl + type)
                .params(params)
                .execute(callback);
    }

    /**
     * Visit car groups, queried with params.
     */
    public void getVisitCarGroup(HttpParams params, JsonCallback<GetVisitCarGroupBean> callback) {
        MyOkGo2.<GetVisitCarGroupBean>get(fkApiUrl + "/api/v1/appVisit/getVisitCarGroup")
                .params(params)
                .execute(callback);
    }

    /**
     * Department list for visit forms.
     */
    public void getAllDepartment(HttpParams params, JsonCallback<GetAllDepartmentBean> callback) {
        MyOkGo2.<GetAllDepartmentBean>get(fkApiUrl + "/api/v1/appVisit/getAllDepartment")
                .params(params)
                .execute(callback);
    }

    /**
     * Users in a department, with the department id expected in params.
     */
    public void getUserInfoByDepId(HttpParams params, JsonCallback<GetUserInfoByDepIdBean> callback) {
        MyOkGo2.<GetUserInfoByDepIdBean>get(fkApiUrl + "/api/v1/appVisit/getUserInfoByDepId")
                .params(params)
                .execute(callback);
    }

    /**
     * Department user messages, queried with params.
     */
    public void getDepartmentUserMsgVo(HttpParams params, JsonCallback<GetDepartmentUserMsgVoBean> callback) {
        MyOkGo2.<GetDepartmentUserMsgVoBean>get(fkApiUrl + "/api/v1/appVisit/getDepartmentUserMsgVo")
                .params(params)
                .execute(callback);
    }

    /**
     * Visit details, with the visit chosen by params.
     */
    public void appGetVisitDetailsInfo(HttpParams params, JsonCallback<AppGetVisitDetailsInfoBean> callback) {
        MyOkGo2.<AppGetVisitDetailsInfoBean>get(fkApiUrl + "/api/v1/appVisit/appGetVisitDetailsInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Visit info with the int id as the last path segment.
     */
    public void getVisitInfo(int id, JsonCallback<GetVisitInfoBean> callback) {
        MyOkGo2.<GetVisitInfoBean>get(fkApiUrl + "/api/v1/visit/getVisitInfo/" + id)
                .execute(callback);
    }

    /**
     * Visit approval action, posted as JSON.
     */
    public void appApproval(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(fkApiUrl + "/api/v1/appVisit/appApproval")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Asks the fk host to send a face update message.
     */
    public void sendUpdateFaceMsg(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(fkApiUrl + "/api/v1/appVisit/sendUpdateFaceMsg")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Transit role of the current user.
     */
    public void getTransitUserRole(JsonCallback<GetTransitUserRoleBean> callback) {
        MyOkGo2.<GetTransitUserRoleBean>get(fkApiUrl + "/api/v1/appTransit/getTransitUserRole")
                .execute(callback);
    }

    /**
     * Returns the wrapper bean MyVisitListOneFatherBean, while the next three list calls return
     * MyVisitListOneBean directly.
     */
    public void myVisitListOne(String body, JsonCallback<MyVisitListOneFatherBean> callback) {
        MyOkGo2.<MyVisitListOneFatherBean>post(fkApiUrl + "/api/v1/appVisit/myVisitListOne")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Pending approvals list, parsed into MyVisitListOneBean.
     */
    public void getAppMyWaitApprovalList(String body, JsonCallback<MyVisitListOneBean> callback) {
        MyOkGo2.<MyVisitListOneBean>post(fkApiUrl + "/api/v1/appVisit/getAppMyWaitApprovalList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * The user's own visit list.
     */
    public void myVisitList(String body, JsonCallback<MyVisitListOneBean> callback) {
        MyOkGo2.<MyVisitListOneBean>post(fkApiUrl + "/api/v1/appVisit/myVisitList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Visit approval list, sharing the same bean as the calls above.
     */
    public void getVisitApprovalList(String body, JsonCallback<MyVisitListOneBean> callback) {
        MyOkGo2.<MyVisitListOneBean>post(fkApiUrl + "/api/v1/appVisit/getVisitApprovalList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Approval counts, returned as MyApprovalCountOneBean.
     */
    public void myApprovalCountOne(String body, JsonCallback<MyApprovalCountOneBean> callback) {
        MyOkGo2.<MyApprovalCountOneBean>post(fkApiUrl + "/api/v1/appVisit/myApprovalCountOne")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Overload of myApprovalCountOne that goes to the eliminateLiegeVisitor path with the id
     * appended and returns a SimpleBean. Only the extra int argument selects it over the count
     * call above.
     */
    public void myApprovalCountOne(String body, int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(fkApiUrl + "/api/v1/appVisit/eliminateLiegeVisitor/" + id)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Posts a JSON body to the status path with the int id appended.
     */
    public void updateVisitStatus(String body, int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(fkApiUrl + "/api/v1/appVisit/updateVisitStatus/" + id)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Approval counts, queried through params.
     */
    public void myApprovalCount(HttpParams params, JsonCallback<MyApprovalCountBean> callback) {
        MyOkGo2.<MyApprovalCountBean>get(fkApiUrl + "/api/v1/appVisit/myApprovalCount")
                .params(params)
                .execute(callback);
    }

    /**
     * Banner images for the visit module.
     */
    public void getBannerImg(HttpParams params, JsonCallback<BannerImgBean> callback) {
        MyOkGo2.<BannerImgBean>get(fkApiUrl + "/api/v1/appVisit/getBannerImg")
                .params(params)
                .execute(callback);
    }

    /**
     * DELETE request carrying params; the server picks the overdue visits from them.
     */
    public void deleteOverdueVisit(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>delete(fkApiUrl + "/api/v1/appVisit/deleteOverdueVisit")
                .params(params)
                .execute(callback);
    }

    /**
     * Index time settings for the visit app.
     */
    public void getAppIndexTime(HttpParams params, JsonCallback<GetAppIndexTimeBean> callback) {
        MyOkGo2.<GetAppIndexTimeBean>get(fkApiUrl + "/api/v1/appVisit/getAppIndexTime")
                .params(params)
                .execute(callback);
    }


    /**
     * Personal notice list on the login host, paged through the JSON body.
     */
    public void noticePersonalList(String body, JsonCallback<NoticePersonalListBean> callback) {
        MyOkGo2.<NoticePersonalListBean>post(loginHost + "/api/message/v1/notice/personal/list")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Personal notice detail by int id, parsed into the same bean as systemNoticeDetail.
     */
    public void noticePersonalDetail(int id, JsonCallback<SystemNoticeDetailBean> callback) {
        MyOkGo2.<SystemNoticeDetailBean>get(loginHost + "/api/message/v1/notice/personal/detail/" + id)
                .execute(callback);
    }

    /**
     * Marks a notice read; bodiless POST with only the id in the path.
     */
    public void noticeRead(int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/api/message/v1/notice/read/" + id)
                .execute(callback);
    }

    /**
     * The to-do count comes back as a string inside SimpleStrBean, not as a number.
     */
    public void todoItemsNum(HttpParams params, JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>get(loginHost + "/api/message/v1/todoItems/num")
                .params(params)
                .execute(callback);
    }

    /**
     * To-do items for the app, with paging in params.
     */
    public void todoItemsList(HttpParams params, JsonCallback<TodoItemsListBean> callback) {
        MyOkGo2.<TodoItemsListBean>get(loginHost + "/api/message/v1/todoItems/listOfApp")
                .params(params)
                .execute(callback);
    }

    /**
     * Message centre list, paged through the JSON body.
     */
    public void messageList(String body, JsonCallback<MessageListBean> callback) {
        MyOkGo2.<MessageListBean>post(loginHost + "/api/message/v1/message/center/myListWithPage")
                .upJson(body)
                .execute(callback);
    }

    public void messageAppCount(HttpParams params, JsonCallback<SimpleNumBean> callback) {
        MyOkGo2.<SimpleNumBean>get(loginHost + "/api/message/v1/message/center/myCount")
                .params(params)
                .execute(callback);
    }

    /**
     * To-do counts grouped by module code.
     */
    public void numGroupByModulesCode(String body, JsonCallback<NumGroupByModulesCodeBean> callback) {
        MyOkGo2.<NumGroupByModulesCodeBean>post(loginHost + "/api/message/v1/todoItems/numGroupByModulesCode")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Marks one message read; the id is a String path segment.
     */
    public void messageAppRead(String id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/api/message/v1/message/center/read/" + id)
                .execute(callback);
    }

    /**
     * Posts form params to the OAuth token path through MyOkGo2; login below posts to a
     * caller-chosen path through MyOkGo, and both parse a LoginBean.
     */
    public void loginCenter(HttpParams params, JsonCallback<LoginBean> callback) {
        MyOkGo2.<LoginBean>post(loginHost + "/oauth2/token")
                .params(params)
                .execute(callback);
    }

    /**
     * Caller-chosen login-host path with a JSON body; sendCode2 does the same on the kmSso host.
     */
    public void sendCode(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Password reset for the user, posted as JSON.
     */
    public void changePassword(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/api/system/v1/reset/password/user")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Caller-chosen path for binding a phone number.
     */
    public void bindPhone(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }



    /**
     * Form POST to loginHost plus a caller path that must begin with "/".
     */
    public void login(String type, HttpParams params, JsonCallback<LoginBean> callback) {
        MyOkGo.<LoginBean>post(loginHost + type)
                .params(params)
                .execute(callback);
    }

    /**
     * The token parameter hides the token field and is concatenated into the query exactly as
     * given, so a null token sends "token=null". The call has no body.
     */
    public void loginOut(String token, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/oauth2/revoke?token=" + token)
                .execute(callback);
    }

    /**
     * Ad list by value on the login host, sharing AdListBean with adList.
     */
    public void ad(String body, JsonCallback<AdListBean> callback) {
        MyOkGo2.<AdListBean>post(loginHost + "/api/system/v1/ads/listByValue")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Uploads a crash log as a JSON body.
     */
    public void crashLog(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/api/system/v1/crashLogs")
                .upJson(body)
                .execute(callback);
    }

    /**
     * String overload of shareData: posts JSON to the login host's sm4 path and returns
     * ShareDataSm4Bean.
     */
    public void shareData(String body, JsonCallback<ShareDataSm4Bean> callback) {
        MyOkGo2.<ShareDataSm4Bean>post(loginHost + "/api/openapi/v1/sm4/share/data")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Version check; the JSON body carries whatever the server compares against.
     */
    public void checkVersion(String body, JsonCallback<CheckVersionBean> callback) {
        MyOkGo2.<CheckVersionBean>post(loginHost + "/api/system/v1/app/isOut")
                .upJson(body)
                .execute(callback);
    }

    /**
     * File import request, parsed into CommonTempBean.
     */
    public void fileImport(String body, JsonCallback<CommonTempBean> callback) {
        MyOkGo2.<CommonTempBean>post(loginHost + "/api/system/v1/file/imports")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Upload URL request, parsed into CommonTemp2Bean rather than CommonTempBean.
     */
    public void uploadUrl(String body, JsonCallback<CommonTemp2Bean> callback) {
        MyOkGo2.<CommonTemp2Bean>post(loginHost + "/api/openapi/v1/oss/uploadUrl")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Avatar update, posted as JSON.
     */
    public void updateAvatarTwo(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/api/system/v1/user/avatar")
                .upJson(body)
                .execute(callback);
    }





    /**
     * User info by type; the type travels inside the JSON body.
     */
    public void me(String body, JsonCallback<MeBean> callback) {
        MyOkGo2.<MeBean>post(loginHost + "/api/system/v1/user/info/byType")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Posts to the verify token path and returns the result as a string in SimpleStrBean.
     */
    public void realName(String body, JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>post(loginHost + "/api/system/v1/baidu/verify/token")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Real-name auth check read with query params; only a SimpleBean comes back.
     */
    public void realNameAuth(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>get(loginHost + "/api/system/v1/baidu/real/auth")
                .params(params)
                .execute(callback);
    }

    /**
     * Role and account list for the app.
     */
    public void accountList(HttpParams params, JsonCallback<AccountListBean> callback) {
        MyOkGo2.<AccountListBean>get(loginHost + "/api/system/v1/auth/app/role")
                .params(params)
                .execute(callback);
    }

    /**
     * Posts the JSON body to the password verify path and returns a string.
     */
    public void checkDeviceToken(String body, JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>post(loginHost + "/oauth2/password/verify")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Face login collection, posted as JSON on the login host.
     */
    public void hikvisionLoginCollection(String body, JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>post(loginHost + "/api/system/hikvision/face/loginCollection")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Current node of a flow instance, chosen by params.
     */
    public void flowGetCurrentNode(HttpParams params, JsonCallback<FlowGetCurrentNodeBean> callback) {
        MyOkGo2.<FlowGetCurrentNodeBean>get(loginHost + "/api/flow/v1/flow/query/getCurrentNode")
                .params(params)
                .execute(callback);
    }

    /**
     * Flow record history, chosen by params.
     */
    public void flowGetFlowRecord(HttpParams params, JsonCallback<FlowGetFlowRecordBean> callback) {
        MyOkGo2.<FlowGetFlowRecordBean>get(loginHost + "/api/flow/v1/flow/query/getFlowRecord")
                .params(params)
                .execute(callback);
    }

    /**
     * Area tree, fetched with no params.
     */
    public void areaTree(JsonCallback<AreaTreeBean> callback) {
        MyOkGo2.<AreaTreeBean>get(loginHost + "/api/system/v1/area/tree")
                .execute(callback);
    }

    /**
     * Bodiless GET returning a URL string.
     */
    public void elmUrl(JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>get(loginHost + "/oauth2/elm/url")
                .execute(callback);
    }












    //main
    public void sportsInfoList(String body, JsonCallback<SportsInfoListBean> callback) {
        // sunRun paths live under the app host, baseUrl, not a separate host; the paging filter
        // goes in the JSON body.
        MyOkGo2.<SportsInfoListBean>post(baseUrl + "/sunRun/sports/info/qryByPageFilter")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Sports info detail by params, parsed into NavigateDetailBean.
     */
    public void sportsInfoById(HttpParams params, JsonCallback<NavigateDetailBean> callback) {
        MyOkGo2.<NavigateDetailBean>get(baseUrl + "/sunRun/sports/info/app/qryDetailById")
                .params(params)
                .execute(callback);
    }

    /**
     * All share posters, requested with a JSON body.
     */
    public void shareQryAll(String body, JsonCallback<ShareQryAllBean> callback) {
        MyOkGo2.<ShareQryAllBean>post(baseUrl + "/sunRun/poster/share/qryAll")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Despite its name, type is sent as the JSON body, not as a path, so it must hold valid JSON.
     */
    public void schoolTermList(String type, JsonCallback<SchoolTermListBean> callback) {
        MyOkGo2.<SchoolTermListBean>post(baseUrl + "/sunRun/term/tree")
                .upJson(type)
                .execute(callback);
    }

    /**
     * College list for statistics, with no params.
     */
    public void collegeList(JsonCallback<CollegeListBean> callback) {
        MyOkGo2.<CollegeListBean>get(baseUrl + "/sunRun/statistics/college/list")
                .execute(callback);
    }

    /**
     * Term performance detail of the current user.
     */
    public void myInfo(HttpParams params, JsonCallback<MyInfoBean> callback) {
        MyOkGo2.<MyInfoBean>get(baseUrl + "/sunRun/performance/term/detail")
                .params(params)
                .execute(callback);
    }

    /**
     * Calendar of run records, parsed into MonthDataBean2.
     */
    public void recordCalendar(HttpParams params, JsonCallback<MonthDataBean2> callback) {
        MyOkGo2.<MonthDataBean2>get(baseUrl + "/sunRun/performance/record/calendar")
                .params(params)
                .execute(callback);
    }

    /**
     * Paged run records through the JSON body.
     */
    public void recordList(String body, JsonCallback<RecordDetailBean> callback) {
        MyOkGo2.<RecordDetailBean>post(baseUrl + "/sunRun/performance/records/list")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Current count of people running.
     */
    public void runPersonNum(JsonCallback<RunPersonBean> callback) {
        MyOkGo2.<RunPersonBean>get(baseUrl + "/sunRun/running/personNum")
                .execute(callback);
    }

    /**
     * Run configuration, fetched with no params.
     */
    public void configDetail(JsonCallback<ConfigDetailBean> callback) {
        MyOkGo2.<ConfigDetailBean>get(baseUrl + "/sunRun/config/detail")
                .execute(callback);
    }




    /**
     * Base sports data statistics.
     */
    public void sportsDataInfo(String body, JsonCallback<SportsDataBean> callback) {
        MyOkGo2.<SportsDataBean>post(baseUrl + "/sunRun/statistics/sportsData/baseInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Line chart data, parsed into TeacherDataCenterBean.
     */
    public void sportsDataLineChart(String body, JsonCallback<TeacherDataCenterBean> callback) {
        MyOkGo2.<TeacherDataCenterBean>post(baseUrl + "/sunRun/statistics/sportsData/app/lineChart")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Attainment rate split by sex.
     */
    public void sportsDataSexAttainmentRate(String body, JsonCallback<SexAttainmentRateBean> callback) {
        MyOkGo2.<SexAttainmentRateBean>post(baseUrl + "/sunRun/statistics/sportsData/sexAttainmentRate")
                .upJson(body)
                .execute(callback);
    }

    /**
     * GET overload of ranking on a fixed sunRun path returning RankListBean.
     */
    public void ranking(HttpParams params, JsonCallback<RankListBean> callback) {
        MyOkGo2.<RankListBean>get(baseUrl + "/sunRun/statistics/app/ranking")
                .params(params)
                .execute(callback);
    }

    /**
     * The teacher's classes for statistics.
     */
    public void myClass(HttpParams params, JsonCallback<MyClassBean> callback) {
        MyOkGo2.<MyClassBean>get(baseUrl + "/sunRun/statistics/app/myClass")
                .params(params)
                .execute(callback);
    }

    /**
     * Detail of one class; the class travels in the JSON body.
     */
    public void myStudent(String body, JsonCallback<MyStudentBean> callback) {
        MyOkGo2.<MyStudentBean>post(baseUrl + "/sunRun/statistics/app/myClassDetail")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Student list by type, with the type expected in params.
     */
    public void studentTypeList(HttpParams params, JsonCallback<StudentTypeList> callback) {
        MyOkGo2.<StudentTypeList>get(baseUrl + "/sunRun/student/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Bodiless POST that starts a run; the reply StartRunBean is the same type runningRecord()
     * returns.
     */
    public void startRun(JsonCallback<StartRunBean> callback) {
        MyOkGo2.<StartRunBean>post(baseUrl + "/sunRun/running/start")
                .execute(callback);
    }

    /**
     * Sport class and teacher for a term.
     */
    public void qrySportClassAndTeacher(HttpParams params, JsonCallback<QrySportClassAndTeacherBean> callback) {
        MyOkGo2.<QrySportClassAndTeacherBean>get(baseUrl + "/sunRun/term/qrySportClassAndTeacher")
                .params(params)
                .execute(callback);
    }

    /**
     * Bodiless POST returning the verify token as a string, distinct from the form-params overload
     * on the api path.
     */
    public void getVerifyToken(JsonCallback<SimpleStrBean> callback) {
        MyOkGo2.<SimpleStrBean>post(baseUrl + "/sunRun/running/verify-token")
                .execute(callback);
    }

    /**
     * GET of the current run info, parsed into the same bean as startRun so both can feed one run
     * screen.
     */
    public void runningRecord(JsonCallback<StartRunBean> callback) {
        MyOkGo2.<StartRunBean>get(baseUrl + "/sunRun/running/running-info")
                .execute(callback);
    }

    /**
     * Stops a run; the JSON body carries the run data and RunResultBean comes back.
     */
    public void stopRun(String body, JsonCallback<RunResultBean> callback) {
        MyOkGo2.<RunResultBean>post(baseUrl + "/sunRun/running/stop")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Face comparison during a run.
     */
    public void runFaceCompare(String body, JsonCallback<RunFaceCompareBean> callback) {
        MyOkGo2.<RunFaceCompareBean>post(baseUrl + "/sunRun/running/face-compare")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Same request shape as runFaceCompare, sent to the "/hik" sub-path.
     */
    public void runFaceCompareHik(String body, JsonCallback<RunFaceCompareBean> callback) {
        MyOkGo2.<RunFaceCompareBean>post(baseUrl + "/sunRun/running/face-compare/hik")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Share info for one run record, with the int id in the path.
     */
    public void recordShare(int id, JsonCallback<RecordShareBean> callback) {
        MyOkGo2.<RecordShareBean>get(baseUrl + "/sunRun/performance/record/share/" + id)
                .execute(callback);
    }

    //yd
    public void getReservationConfig(JsonCallback<GetReservationConfigBean> callback) {
        // kmSso host group; reservation config fetched with no params.
        MyOkGo2.<GetReservationConfigBean>get(kmSsoUrl + "/spaceReserve/index/getReservationConfig")
                .execute(callback);
    }

    /**
     * Paged person list through the JSON body.
     */
    public void personPageList(String body, JsonCallback<PersonPageListBean> callback) {
        MyOkGo2.<PersonPageListBean>post(kmSsoUrl + "/spaceReserve/mobile/person/pageList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Adds a person from a JSON body.
     */
    public void personAdd(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + "/spaceReserve/mobile/person/add")
                .upJson(body)
                .execute(callback);
    }

    /**
     * User info lookup, chosen by params.
     */
    public void queryUserInfo(HttpParams params, JsonCallback<QueryUserInfoBean> callback) {
        MyOkGo2.<QueryUserInfoBean>get(kmSsoUrl + "/spaceReserve/mobile/person/queryUserInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Caller-chosen path on the kmSso host with a JSON body, like sendCode on the login host.
     */
    public void sendCode2(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * DELETE with the String id as the last path segment and no body.
     */
    public void personDelete(String id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>delete(kmSsoUrl + "/spaceReserve/mobile/person/delete/" + id)
                .execute(callback);
    }

    /**
     * Paged index list; reservationList below parses into the same IndexPageListBean.
     */
    public void indexPageList(String body, JsonCallback<IndexPageListBean> callback) {
        MyOkGo2.<IndexPageListBean>post(kmSsoUrl + "/spaceReserve/index/pageList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * V1 date list; reserveGetDateListV2 takes the same body and bean on a "V2" path.
     */
    public void reserveGetDateList(String body, JsonCallback<ReserveGetDateListBean> callback) {
        MyOkGo2.<ReserveGetDateListBean>post(kmSsoUrl + "/spaceReserve/reserve/getDateList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * V2 counterpart; only the path differs from reserveGetDateList.
     */
    public void reserveGetDateListV2(String body, JsonCallback<ReserveGetDateListBean> callback) {
        MyOkGo2.<ReserveGetDateListBean>post(kmSsoUrl + "/spaceReserve/reserve/getDateListV2")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Seat open info for the date and time given in the body.
     */
    public void getSeatOpenInfoByDateAndTime(String body, JsonCallback<GetSeatOpenInfoByDateAndTimeBean> callback) {
        MyOkGo2.<GetSeatOpenInfoByDateAndTimeBean>post(kmSsoUrl + "/spaceReserve/reserve/getSeatOpenInfoByDateAndTime")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Library open info, fetched with no params.
     */
    public void getLibraryOpenInfo(JsonCallback<ReserveGetLibraryOpenInfoBean> callback) {
        MyOkGo2.<ReserveGetLibraryOpenInfoBean>get(kmSsoUrl + "/spaceReserve/reserve/getLibraryOpenInfo")
                .execute(callback);
    }

    /**
     * Quick seat match; the V2 call below takes the same body and bean.
     */
    public void quickMatchSeat(String body, JsonCallback<QuickMatchSeatBean> callback) {
        MyOkGo2.<QuickMatchSeatBean>post(kmSsoUrl + "/spaceReserve/reserve/quickMatchSeat")
                .upJson(body)
                .execute(callback);
    }

    /**
     * V2 counterpart of quickMatchSeat.
     */
    public void quickMatchSeatV2(String body, JsonCallback<QuickMatchSeatBean> callback) {
        MyOkGo2.<QuickMatchSeatBean>post(kmSsoUrl + "/spaceReserve/reserve/quickMatchSeatV2")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Reserves a seat and reuses QuickMatchSeatBean for the reply.
     */
    public void appSeatReserve(String body, JsonCallback<QuickMatchSeatBean> callback) {
        MyOkGo2.<QuickMatchSeatBean>post(kmSsoUrl + "/spaceReserve/reserve/appSeatReserve")
                .upJson(body)
                .execute(callback);
    }

    /**
     * V2 counterpart of appSeatReserve, differing only by path.
     */
    public void appSeatReserveV2(String body, JsonCallback<QuickMatchSeatBean> callback) {
        MyOkGo2.<QuickMatchSeatBean>post(kmSsoUrl + "/spaceReserve/reserve/appSeatReserveV2")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Quick reserve, also parsed into QuickMatchSeatBean.
     */
    public void quickReserve(String body, JsonCallback<QuickMatchSeatBean> callback) {
        MyOkGo2.<QuickMatchSeatBean>post(kmSsoUrl + "/spaceReserve/reserve/quickReserve")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Cancels a reservation named in the JSON body.
     */
    public void reserveCancel(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + "/spaceReserve/reserve/cancel")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Bodiless POST to the record "stat" path, returning ReservationRecordBean.
     */
    public void recordStart(JsonCallback<ReservationRecordBean> callback) {
        MyOkGo2.<ReservationRecordBean>post(kmSsoUrl + "/spaceReserve/mobile/reservation/record/stat")
                .execute(callback);
    }

    /**
     * Seat use list; getSeatsByTime below shares its bean.
     */
    public void getSeatUseList(String body, JsonCallback<SeatUseListBean> callback) {
        MyOkGo2.<SeatUseListBean>post(kmSsoUrl + "/spaceReserve/reserve/getSeatUseList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Seats for a time range, parsed like getSeatUseList.
     */
    public void getSeatsByTime(String body, JsonCallback<SeatUseListBean> callback) {
        MyOkGo2.<SeatUseListBean>post(kmSsoUrl + "/spaceReserve/reserve/getSeatsByTime")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Seat use by serial and time.
     */
    public void getSeatUseBySerialAndTime(String body, JsonCallback<SeatUseBySerialAndTimeListBean> callback) {
        MyOkGo2.<SeatUseBySerialAndTimeListBean>post(kmSsoUrl + "/spaceReserve/reserve/getSeatUseBySerialAndTime")
                .upJson(body)
                .execute(callback);
    }

    /**
     * The user's reservations, sharing IndexPageListBean with indexPageList.
     */
    public void reservationList(String body, JsonCallback<IndexPageListBean> callback) {
        MyOkGo2.<IndexPageListBean>post(kmSsoUrl + "/spaceReserve/mobile/reservation/pageList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Bodiless POST with the int id in the path; learningReserve below returns the same bean
     * through a GET.
     */
    public void reservationDetail(int id, JsonCallback<ReservationDetailBean> callback) {
        MyOkGo2.<ReservationDetailBean>post(kmSsoUrl + "/spaceReserve/mobile/reservation/record/detail/" + id)
                .execute(callback);
    }

    /**
     * Current learning reservation, fetched with no params.
     */
    public void learningReserve(JsonCallback<ReservationDetailBean> callback) {
        MyOkGo2.<ReservationDetailBean>get(kmSsoUrl + "/spaceReserve/index/learning/reserve")
                .execute(callback);
    }

    /**
     * Posts a reservation appeal.
     */
    public void reservationAppeal(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + "/spaceReserve/mobile/reservation/appeal")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Data overview statistics.
     */
    public void queryDataOverview(String body, JsonCallback<QueryDataOverviewBean> callback) {
        MyOkGo2.<QueryDataOverviewBean>post(kmSsoUrl + "/spaceReserve/dataStat/queryDataOverview")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Seat vacancy statistics.
     */
    public void querySeatVacantStat(String body, JsonCallback<QuerySeatVacantStatBean> callback) {
        MyOkGo2.<QuerySeatVacantStatBean>post(kmSsoUrl + "/spaceReserve/dataStat/querySeatVacantStat")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Performance stats, parsed into the same QuerySeatVacantStatBean as querySeatVacantStat.
     */
    public void queryPerformanceStat(String body, JsonCallback<QuerySeatVacantStatBean> callback) {
        MyOkGo2.<QuerySeatVacantStatBean>post(kmSsoUrl + "/spaceReserve/dataStat/queryPerformanceStat")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Seat use time statistics.
     */
    public void querySeatUseTimeStat(String body, JsonCallback<QuerySeatUseTimeStatBean> callback) {
        MyOkGo2.<QuerySeatUseTimeStatBean>post(kmSsoUrl + "/spaceReserve/dataStat/querySeatUseTimeStat")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Reservation statistics.
     */
    public void queryReservationStat(String body, JsonCallback<QueryReservationStatBean> callback) {
        MyOkGo2.<QueryReservationStatBean>post(kmSsoUrl + "/spaceReserve/dataStat/queryReservationStat")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Study duration ranking.
     */
    public void getStudyDurationRank(String body, JsonCallback<GetStudyDurationRankBean> callback) {
        MyOkGo2.<GetStudyDurationRankBean>post(kmSsoUrl + "/spaceReserve/dataStat/getStudyDurationRank")
                .upJson(body)
                .execute(callback);
    }

    /**
     * User statistics split by sex.
     */
    public void queryUserSexStat(String body, JsonCallback<QueryUserSexStatBean> callback) {
        MyOkGo2.<QueryUserSexStatBean>post(kmSsoUrl + "/spaceReserve/dataStat/queryUserSexStat")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Violation reason statistics.
     */
    public void getViolationReason(String body, JsonCallback<GetViolationReasonBean> callback) {
        MyOkGo2.<GetViolationReasonBean>post(kmSsoUrl + "/spaceReserve/dataStat/getViolationReason")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Ranking by the type given in the body.
     */
    public void getRankByType(String body, JsonCallback<GetRankByTypeBean> callback) {
        MyOkGo2.<GetRankByTypeBean>post(kmSsoUrl + "/spaceReserve/dataStat/getRankByType")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Class list on the kmSso host; jobCommonClassList on the login host shares the bean.
     */
    public void commonClassList(String body, JsonCallback<CommonClassListBean> callback) {
        MyOkGo2.<CommonClassListBean>post(kmSsoUrl + "/spaceReserve/common/classList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Bodiless POST with the String id in the path.
     */
    public void seatQrCodeInfo(String id, JsonCallback<SeatQrCodeInfoBean> callback) {
        MyOkGo2.<SeatQrCodeInfoBean>post(kmSsoUrl + "/spaceReserve/seat/qrCodeInfo/" + id)
                .execute(callback);
    }

    /**
     * Paged supervision records.
     */
    public void pageListByFilter(String body, JsonCallback<PageListByFilterBean> callback) {
        MyOkGo2.<PageListByFilterBean>post(kmSsoUrl + "/spaceReserve/supervise/record/app/pageListByFilter")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Supervision record detail, chosen by params.
     */
    public void qryDetailById(HttpParams params, JsonCallback<QryDetailByIdBean> callback) {
        MyOkGo2.<QryDetailByIdBean>get(kmSsoUrl + "/spaceReserve/supervise/record/qryDetailById")
                .params(params)
                .execute(callback);
    }

    /**
     * Seat sign-in.
     */
    public void reserveSignIn(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + "/spaceReserve/reserve/signIn")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Submits a supervision record.
     */
    public void superviseRecordSubmit(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + "/spaceReserve/supervise/record/app/submit")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Frees a seat.
     */
    public void reserveFreeSeat(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + "/spaceReserve/reserve/freeSeat")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Bodiless POST with the String id in the path.
     */
    public void awaySeat(String id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + "/spaceReserve/index/away/seat/" + id)
                .execute(callback);
    }

    /**
     * Renewal info, chosen by params.
     */
    public void getContractRenewalInfo(HttpParams params, JsonCallback<GetContractRenewalInfoBean> callback) {
        MyOkGo2.<GetContractRenewalInfoBean>get(kmSsoUrl + "/spaceReserve/reserve/getContractRenewalInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Renews a reservation.
     */
    public void contractRenewal(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(kmSsoUrl + "/spaceReserve/reserve/contractRenewal")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Seat statistics list, fetched with no params.
     */
    public void querySeatStatisticsList(JsonCallback<QuerySeatStatisticsListBean> callback) {
        MyOkGo2.<QuerySeatStatisticsListBean>get(kmSsoUrl + "/spaceReserve/reserve/querySeatStatisticsList")
                .execute(callback);
    }

    /**
     * Reservation permission of the current user.
     */
    public void reservePermission(JsonCallback<ReservePermissionBean> callback) {
        MyOkGo2.<ReservePermissionBean>get(kmSsoUrl + "/spaceReserve/reserve/permission")
                .execute(callback);
    }

    //bij
    public void faceTimeout(int id, JsonCallback<SimpleBean> callback) {
        // Bodiless POST to the face comparison timeout path with the int id appended, under the
        // app host.
        MyOkGo2.<SimpleBean>post(baseUrl + "/sunRun/running/face-compare/timeout/" + id)
                .execute(callback);
    }






    //实习就业
    public void studentProfileList(String body, JsonCallback<StudentProfileListListBean> callback) {
        // The internshipJob group below is all on the login host; this call is the student profile
        // list, requested with a JSON body.
        MyOkGo2.<StudentProfileListListBean>post(loginHost + "/internshipJob/student/studentInfo/studentProfileList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Uploads a student profile.
     */
    public void studentProfileUpload(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/student/studentInfo/studentProfileUpload")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Deletes a student profile named in the JSON body, via POST rather than DELETE.
     */
    public void studentProfileDelete(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/student/studentInfo/studentProfileDelete")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Hidden info settings for a student.
     */
    public void studentHiddenInfo(String body, JsonCallback<StudentHiddenInfoBean> callback) {
        MyOkGo2.<StudentHiddenInfoBean>post(loginHost + "/internshipJob/student/studentInfo/studentHiddenInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Caller-chosen login-host path for saving hidden info.
     */
    public void saveStudentHidden(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged resume templates.
     */
    public void templatePage(String body, JsonCallback<TemplatePageBean> callback) {
        MyOkGo2.<TemplatePageBean>post(loginHost + "/internshipJob/config/resume/template/page")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Student config check.
     */
    public void checkStudentConfig(String body, JsonCallback<CheckStudentConfigBean> callback) {
        MyOkGo2.<CheckStudentConfigBean>post(loginHost + "/internshipJob/student/studentInfo/checkStudentConfig")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Internship plan list, with no params.
     */
    public void internshipPlanList(JsonCallback<InternshipPlanListBean> callback) {
        MyOkGo2.<InternshipPlanListBean>get(loginHost + "/internshipJob/student/internshipPlan/list")
                .execute(callback);
    }

    /**
     * Paged plan allocations.
     */
    public void planAllocationPageList(String body, JsonCallback<PlanAllocationPageListBean> callback) {
        MyOkGo2.<PlanAllocationPageListBean>post(loginHost + "/internshipJob/internship/planAllocation/page")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Plan allocation detail by int id.
     */
    public void planAllocationDetail(int id, JsonCallback<PlanAllocationDetailBean> callback) {
        MyOkGo2.<PlanAllocationDetailBean>get(loginHost + "/internshipJob/internship/planAllocation/detail/" + id)
                .execute(callback);
    }

    /**
     * Updates a plan allocation from the app.
     */
    public void planAllocationUpdateApp(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/internship/planAllocation/updateApp")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Students of a plan allocation.
     */
    public void planAllocationStudent(String body, JsonCallback<PlanAllocationStudentBean> callback) {
        MyOkGo2.<PlanAllocationStudentBean>post(loginHost + "/internshipJob/internship/planAllocation/detail/students")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Plan list, with no params.
     */
    public void planList(JsonCallback<PlanListBean> callback) {
        MyOkGo2.<PlanListBean>get(loginHost + "/internshipJob/internship/planAllocation/planList")
                .execute(callback);
    }


    /**
     * Internship plan detail by int id.
     */
    public void internshipPlanDetail(int id, JsonCallback<InternshipPlanDetailBean> callback) {
        MyOkGo2.<InternshipPlanDetailBean>get(loginHost + "/internshipJob/student/internshipPlan/detail/" + id)
                .execute(callback);
    }

    /**
     * Plan invitations.
     */
    public void internshipPlanInvitations(String body, JsonCallback<InternshipPlanInvitationsBean> callback) {
        MyOkGo2.<InternshipPlanInvitationsBean>post(loginHost + "/internshipJob/student/internshipPlan/invitations")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Bodiless POST returning the nature list.
     */
    public void natureList(JsonCallback<NatureListBean> callback) {
        MyOkGo2.<NatureListBean>post(loginHost + "/internshipJob/config/erp/nature/natureList")
                .execute(callback);
    }

    /**
     * Caller-chosen path for self-selection registration.
     */
    public void selfSelectionRegister(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * The student's own registration info.
     */
    public void registrationGetSelfInfo(HttpParams params, JsonCallback<RegistrationGetSelfInfoBean> callback) {
        MyOkGo2.<RegistrationGetSelfInfoBean>get(loginHost + "/internshipJob/student/mobile/registration/getSelfInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Position detail, chosen by params.
     */
    public void getDetailById(HttpParams params, JsonCallback<PositionInfoDetailBean> callback) {
        MyOkGo2.<PositionInfoDetailBean>get(loginHost + "/internshipJob/positionInfo/getDetailById")
                .params(params)
                .execute(callback);
    }

    /**
     * More positions for a student; positionInfoList below shares PositionInfoListBean.
     */
    public void positionMoreOfStudent(String body, JsonCallback<PositionInfoListBean> callback) {
        MyOkGo2.<PositionInfoListBean>post(loginHost + "/internshipJob/positionInfo/moreOfStudent")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Registers for a position.
     */
    public void positionRegister(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/student/internshipPlan/position/register")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged registration list.
     */
    public void pageRegistrationList(String body, JsonCallback<PageRegistrationListBean> callback) {
        MyOkGo2.<PageRegistrationListBean>post(loginHost + "/internshipJob/student/mobile/registration/pageRegistrationList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Same path as qianYueManageList further down; only the body the caller builds separates the
     * two uses.
     */
    public void receiveQiYueList(String body, JsonCallback<ReceiveQianYueListBean> callback) {
        MyOkGo2.<ReceiveQianYueListBean>post(loginHost + "/internshipJob/signing/company/task/page")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Assign page of signing company tasks.
     */
    public void qianYueFenPeiList(String body, JsonCallback<ReceiveQianYueListBean> callback) {
        MyOkGo2.<ReceiveQianYueListBean>post(loginHost + "/internshipJob/signing/company/task/assignPage")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Identical path and bean to receiveQiYueList.
     */
    public void qianYueManageList(String body, JsonCallback<ReceiveQianYueListBean> callback) {
        MyOkGo2.<ReceiveQianYueListBean>post(loginHost + "/internshipJob/signing/company/task/page")
                .upJson(body)
                .execute(callback);
    }



    /**
     * Assign page of visit company tasks.
     */
    public void zouFangFenPeiList(String body, JsonCallback<ReceiveZouFangListBean> callback) {
        MyOkGo2.<ReceiveZouFangListBean>post(loginHost + "/internshipJob/visitCompanyTask/assignPage")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Same path and bean as receiveZouFangList further down.
     */
    public void zouFangManageList(String body, JsonCallback<ReceiveZouFangListBean> callback) {
        MyOkGo2.<ReceiveZouFangListBean>post(loginHost + "/internshipJob/visitCompanyTask/pageList")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Signing tasks assigned to the current user.
     */
    public void assignedTaskPageOfMine(String body, JsonCallback<ReceiveQianYueListBean> callback) {
        MyOkGo2.<ReceiveQianYueListBean>post(loginHost + "/internshipJob/signing/company/task/assignedTaskPageOfMine")
                .upJson(body)
                .execute(callback);
    }

    /**
     * The next three calls all parse into WorkPageListByFilterListBean, although they hit
     * different paths.
     */
    public void pageListByFilterWork(String body, JsonCallback<WorkPageListByFilterListBean> callback) {
        MyOkGo2.<WorkPageListByFilterListBean>post(loginHost + "/internshipJob/intentional/company/pageListByFilter")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Signing company parent page.
     */
    public void pageListByFilterWorkZouFang(String body, JsonCallback<WorkPageListByFilterListBean> callback) {
        MyOkGo2.<WorkPageListByFilterListBean>post(loginHost + "/internshipJob/signing/company/parent/page")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Signed company list.
     */
    public void signedCompanyList(String body, JsonCallback<WorkPageListByFilterListBean> callback) {
        MyOkGo2.<WorkPageListByFilterListBean>post(loginHost + "/internshipJob/signing/company/task/signedCompanyList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Assigned signing task detail by int id.
     */
    public void assignedTaskDetailOfMine(int id, JsonCallback<AssignedTaskDetailOfMineBean> callback) {
        MyOkGo2.<AssignedTaskDetailOfMineBean>get(loginHost + "/internshipJob/signing/company/task/assignedTaskDetailOfMine/" + id)
                .execute(callback);

    }

    /**
     * Signing task detail, chosen by params.
     */
    public void receiveQiYueDetails(HttpParams params, JsonCallback<ReceiveQianYueDetailsBean> callback) {
        MyOkGo2.<ReceiveQianYueDetailsBean>get(loginHost + "/internshipJob/signing/company/task/detail")
                .params(params)
                .execute(callback);
    }

    /**
     * Dept and duty teachers from the common path; the next call gives the same bean from the
     * planAllocation path.
     */
    public void deptAndDutyTeacher(String body, JsonCallback<DeptAndDutyTeacherListBean> callback) {
        MyOkGo2.<DeptAndDutyTeacherListBean>post(loginHost + "/internshipJob/common/deptAndDutyTeacher")
                .upJson(body)
                .execute(callback);
    }

    /**
     * planAllocation variant of deptAndDutyTeacher.
     */
    public void deptAndDutyTeacher2(String body, JsonCallback<DeptAndDutyTeacherListBean> callback) {
        MyOkGo2.<DeptAndDutyTeacherListBean>post(loginHost + "/internshipJob/internship/planAllocation/deptAndDutyTeacher")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Students of a grade.
     */
    public void gradeStudents(String body, JsonCallback<DeptAndDutyStudentListBean> callback) {
        MyOkGo2.<DeptAndDutyStudentListBean>post(loginHost + "/internshipJob/common/grade/students")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Invite select action.
     */
    public void inviteSelect(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/student/mobile/registration/inviteSelect")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Replacement list, chosen by params.
     */
    public void replacementList(HttpParams params, JsonCallback<ReplacementListBean> callback) {
        MyOkGo2.<ReplacementListBean>get(loginHost + "/internshipJob/student/mobile/registration/replacement/list")
                .params(params)
                .execute(callback);
    }

    /**
     * Replacement detail by int id.
     */
    public void replacementDetail(int id, JsonCallback<ReplacementDetailBean> callback) {
        MyOkGo2.<ReplacementDetailBean>get(loginHost + "/internshipJob/registration/replacement/detail/" + id)
                .execute(callback);
    }

    /**
     * Paged replacement list for teachers.
     */
    public void replacementTeacherList(String body, JsonCallback<ReplacementTeacherListBean> callback) {
        MyOkGo2.<ReplacementTeacherListBean>post(loginHost + "/internshipJob/registration/replacement/page")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Company change detail by int id.
     */
    public void companyChangeDetail(int id, JsonCallback<CompanyChangeDetailBean> callback) {
        MyOkGo2.<CompanyChangeDetailBean>get(loginHost + "/internshipJob/registration/companyChange/detail/" + id)
                .execute(callback);
    }

    /**
     * Company change list; it reuses ReplacementListBean.
     */
    public void companyChangeList(HttpParams params, JsonCallback<ReplacementListBean> callback) {
        MyOkGo2.<ReplacementListBean>get(loginHost + "/internshipJob/student/mobile/registration/companyChange/list")
                .params(params)
                .execute(callback);

    }


    /**
     * Paged company change list for teachers.
     */
    public void companyChange(String body, JsonCallback<CompanyChangeTeacherListBean> callback) {
        MyOkGo2.<CompanyChangeTeacherListBean>post(loginHost + "/internshipJob/registration/companyChange/page")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Salary report, posted as JSON.
     */
    public void salaryReport(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/student/internshipPlan/salary/report")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Caller-chosen path for replacement actions.
     */
    public void internshipPlanReplacement(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Sign info detail.
     */
    public void signInfoDetail(String body, JsonCallback<SignInfoDetailBean> callback) {
        MyOkGo2.<SignInfoDetailBean>post(loginHost + "/internshipJob/student/signInfo/app/detail")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Sign-in action for internship attendance.
     */
    public void signInfoSignIn(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/student/signInfo/signIn")
                .upJson(body)
                .execute(callback);

    }

    /**
     * Sign-in calendar.
     */
    public void signInfoCalendar(String body, JsonCallback<SignInfoCalendarBean> callback) {
        MyOkGo2.<SignInfoCalendarBean>post(loginHost + "/internshipJob/student/signInfo/app/calendar")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Sign info detail list.
     */
    public void signInfoDetailList(String body, JsonCallback<SignInfoDetailListBean> callback) {
        MyOkGo2.<SignInfoDetailListBean>post(loginHost + "/internshipJob/student/signInfo/detailList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Class list on the login host, sharing CommonClassListBean with commonClassList.
     */
    public void jobCommonClassList(String body, JsonCallback<CommonClassListBean> callback) {
        MyOkGo2.<CommonClassListBean>post(loginHost + "/internshipJob/common/classList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Employment grade list, with no params.
     */
    public void employmentGradeList(JsonCallback<EmploymentGradeListBean> callback) {
        MyOkGo2.<EmploymentGradeListBean>get(loginHost + "/internshipJob/common/employment/gradeList")
                .execute(callback);
    }

    /**
     * Sign dates.
     */
    public void dateList(String body, JsonCallback<SignDateListBean> callback) {
        MyOkGo2.<SignDateListBean>post(loginHost + "/internshipJob/student/signInfo/app/dateList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Sign persons list.
     */
    public void personList(String body, JsonCallback<SignPersonListBean> callback) {
        MyOkGo2.<SignPersonListBean>post(loginHost + "/internshipJob/student/signInfo/app/personList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Dates for a month, chosen by params.
     */
    public void dateListByMonth(HttpParams params, JsonCallback<DateListByMonthBean> callback) {
        MyOkGo2.<DateListByMonthBean>get(loginHost + "/internshipJob/common/dateListByMonth")
                .params(params)
                .execute(callback);
    }

    /**
     * Caller-chosen path for report lists.
     */
    public void reportMyList(String type, String body, JsonCallback<ReportMyListBean> callback) {
        MyOkGo2.<ReportMyListBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Submits a report.
     */
    public void report(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/internship/report")
                .upJson(body)
                .execute(callback);

    }

    /**
     * Marks a report.
     */
    public void reportMarking(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/internship/report/marking")
                .upJson(body)
                .execute(callback);

    }

    /**
     * Report detail by int id.
     */
    public void reportDetail(int id, JsonCallback<ReportDetailBean> callback) {
        MyOkGo2.<ReportDetailBean>get(loginHost + "/internshipJob/internship/report/" + id)
                .execute(callback);
    }

    /**
     * Caller-chosen path for monthly attendance lists.
     */
    public void listOfMine(String type, String body, JsonCallback<ListOfMineListBean> callback) {
        MyOkGo2.<ListOfMineListBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Submits monthly attendance.
     */
    public void listOfMineSubmit(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/student/monthlyAttendance/submit")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Monthly attendance detail, chosen by params.
     */
    public void listOfMineGetDetailById(HttpParams params, JsonCallback<ListOfMineDetailBean> callback) {
        MyOkGo2.<ListOfMineDetailBean>get(loginHost + "/internshipJob/student/monthlyAttendance/getDetailById")
                .params(params)
                .execute(callback);
    }

    /**
     * Caller-chosen path for achievement lists.
     */
    public void internshipAchievementList(String type, String body, JsonCallback<InternshipAchievementListBean> callback) {
        MyOkGo2.<InternshipAchievementListBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Achievement info.
     */
    public void internshipAchievementInfo(String body, JsonCallback<InternshipAchievementDetailBean> callback) {
        MyOkGo2.<InternshipAchievementDetailBean>post(loginHost + "/internshipJob/internship/internshipAchievement/internshipAchievementInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Saves an achievement.
     */
    public void saveInternshipAchievement(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/internship/internshipAchievement/saveInternshipAchievement")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Student material home; internshipMaterialHome below shares the bean.
     */
    public void internshipMaterialHomeStudent(String body, JsonCallback<InternshipMaterialHomeStudentBean> callback) {
        MyOkGo2.<InternshipMaterialHomeStudentBean>post(loginHost + "/internshipJob/internship/internshipMaterial/internshipMaterialHomeStudent")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Material info.
     */
    public void internshipMaterialInfo(String body, JsonCallback<InternshipMaterialInfoBean> callback) {
        MyOkGo2.<InternshipMaterialInfoBean>post(loginHost + "/internshipJob/internship/internshipMaterial/internshipMaterialInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Student material info.
     */
    public void internshipMaterialStuInfo(String body, JsonCallback<InternshipMaterialStuInfoBean> callback) {
        MyOkGo2.<InternshipMaterialStuInfoBean>post(loginHost + "/internshipJob/internship/internshipMaterial/internshipMaterialStuInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Uploads material data as JSON; any file must already have been uploaded and referenced in
     * the body.
     */
    public void internshipMaterialUpload(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/internship/internshipMaterial/internshipMaterialUpload")
                .upJson(body)
                .execute(callback);
    }




    /**
     * Submits materials.
     */
    public void internshipMaterialSubmit(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/internship/internshipMaterial/submit")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Caller-chosen path for creating a material contract.
     */
    public void createMaterialContract(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Material home, reusing the student bean.
     */
    public void internshipMaterialHome(String body, JsonCallback<InternshipMaterialHomeStudentBean> callback) {
        MyOkGo2.<InternshipMaterialHomeStudentBean>post(loginHost + "/internshipJob/internship/internshipMaterial/internshipMaterialHome")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged material approvals.
     */
    public void internshipMaterialApprovePage(String body, JsonCallback<InternshipMaterialInfoPageListBean> callback) {
        MyOkGo2.<InternshipMaterialInfoPageListBean>post(loginHost + "/internshipJob/internship/internshipMaterial/internshipMaterialApprovePage")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Approves material.
     */
    public void approveMaterial(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/internship/internshipMaterial/approveMaterial")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Protocol template looked up by the name in params.
     */
    public void preciseSearchDetailByName(HttpParams params, JsonCallback<PreciseSearchDetailByNameBean> callback) {
        MyOkGo2.<PreciseSearchDetailByNameBean>get(loginHost + "/internshipJob/config/protocol/template/preciseSearchDetailByName")
                .params(params)
                .execute(callback);
    }

    /**
     * Paged problem list.
     */
    public void problemPageList(String body, JsonCallback<ProblemPageListBean> callback) {
        MyOkGo2.<ProblemPageListBean>post(loginHost + "/internshipJob/mobile/problem/pageList")
                .upJson(body)
                .execute(callback);

    }

    /**
     * Caller-chosen path for submitting a problem.
     */
    public void problemSubmit(String type, String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + type)
                .upJson(body)
                .execute(callback);
    }



    /**
     * Problem detail, chosen by params.
     */
    public void problemDetail(HttpParams params, JsonCallback<ProblemDetailBean> callback) {
        MyOkGo2.<ProblemDetailBean>get(loginHost + "/internshipJob/mobile/problem/getDetailById")
                .params(params)
                .execute(callback);
    }

    /**
     * Student list for problems.
     */
    public void getStudentList(String body, JsonCallback<GetStudentListBean> callback) {
        MyOkGo2.<GetStudentListBean>post(loginHost + "/internshipJob/mobile/problem/studentList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * DELETE with the int id in the path and no body.
     */
    public void problemRemove(int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>delete(loginHost + "/internshipJob/mobile/problem/remove/" + id)
                .execute(callback);
    }

    /**
     * Replies to a problem.
     */
    public void problemReply(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/mobile/problem/reply")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Review student list.
     */
    public void internshipReviewStudentList(String body, JsonCallback<InternshipReviewStudentListBean> callback) {
        MyOkGo2.<InternshipReviewStudentListBean>post(loginHost + "/internshipJob/internship/internshipReview/internshipReviewStudentList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Review info.
     */
    public void internshipReviewInfo(String body, JsonCallback<InternshipReviewInfoBean> callback) {
        MyOkGo2.<InternshipReviewInfoBean>post(loginHost + "/internshipJob/internship/internshipReview/internshipReviewInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Material approve status, returned as a boolean.
     */
    public void queryMaterialApproveStatus(String body, JsonCallback<SimpleBooleanBean> callback) {
        MyOkGo2.<SimpleBooleanBean>post(loginHost + "/internshipJob/internship/internshipMaterial/queryMaterialApproveStatus")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Term list.
     */
    public void termList(String body, JsonCallback<TermListBean> callback) {
        MyOkGo2.<TermListBean>post(loginHost + "/internshipJob/common/termList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged teacher reviews.
     */
    public void teacherReviewPage(String body, JsonCallback<TeacherReviewPageListBean> callback) {
        MyOkGo2.<TeacherReviewPageListBean>post(loginHost + "/internshipJob/teacher/teacherReview/teacherReviewPage")
                .upJson(body)
                .execute(callback);
    }



    /**
     * Teacher review info.
     */
    public void teacherReviewInfo(String body, JsonCallback<TeacherReviewInfoBean> callback) {
        MyOkGo2.<TeacherReviewInfoBean>post(loginHost + "/internshipJob/teacher/teacherReview/teacherReviewInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * The current user's teacher reviews, with no params.
     */
    public void studentTerTeacherReview(JsonCallback<StudentTerTeacherReviewListBean> callback) {
        MyOkGo2.<StudentTerTeacherReviewListBean>get(loginHost + "/internshipJob/teacher/teacherReview/app/listOfMine")
                .execute(callback);
    }

    /**
     * Student teacher review info, chosen by params.
     */
    public void studentTerTeacherReviewInfo(HttpParams params, JsonCallback<StudentTerTeacherReviewInfoBean> callback) {
        MyOkGo2.<StudentTerTeacherReviewInfoBean>get(loginHost + "/internshipJob/teacher/teacherReview/studentTerTeacherReviewInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Posts a teacher review.
     */
    public void teacherReview(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/teacher/teacherReview/review")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Student employment apply info, with no params.
     */
    public void studentEmploymentApplyInfo(JsonCallback<StudentEmploymentApplyInfoBean> callback) {
        MyOkGo2.<StudentEmploymentApplyInfoBean>get(loginHost + "/internshipJob/employment/employmentApply/studentEmploymentApplyInfo")
                .execute(callback);
    }

    /**
     * Internship company list, with no params.
     */
    public void internshipCompany(JsonCallback<JobCompanyListBean> callback) {
        MyOkGo2.<JobCompanyListBean>get(loginHost + "/internshipJob/employment/employmentApply/internshipCompany")
                .execute(callback);
    }

    /**
     * Saves an employment application.
     */
    public void saveEmploymentApply(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/employment/employmentApply/saveEmploymentApply")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged positions by filter.
     */
    public void positionInfoList(String body, JsonCallback<PositionInfoListBean> callback) {
        MyOkGo2.<PositionInfoListBean>post(loginHost + "/internshipJob/positionInfo/pageListByFilter")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged self-select approvals.
     */
    public void approvalPage(String body, JsonCallback<ApprovalPageListBean> callback) {
        MyOkGo2.<ApprovalPageListBean>post(loginHost + "/internshipJob/selfSelect/company/approval/page")
                .upJson(body)
                .execute(callback);

    }

    /**
     * Paged teacher registrations.
     */
    public void registrationPage(String body, JsonCallback<RegistrationPageListBean> callback) {
        MyOkGo2.<RegistrationPageListBean>post(loginHost + "/internshipJob/teacher/mobile/registration/pageList")
                .upJson(body)
                .execute(callback);

    }

    /**
     * Registration detail, chosen by params.
     */
    public void registrationGetDetailById(HttpParams params, JsonCallback<RegistrationGetDetailByIdBean> callback) {
        MyOkGo2.<RegistrationGetDetailByIdBean>get(loginHost + "/internshipJob/teacher/mobile/registration/getDetailById")
                .params(params)
                .execute(callback);
    }



    /**
     * Self-select approval detail by int id.
     */
    public void approvalDetailById(int id, JsonCallback<ApprovalDetailByIdBean> callback) {
        MyOkGo2.<ApprovalDetailByIdBean>get(loginHost + "/internshipJob/selfSelect/company/approval/detail/" + id)
                .execute(callback);
    }

    /**
     * Approves a self-select company.
     */
    public void approvalSelfSelect(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/selfSelect/company/approval")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Assigns a signing task.
     */
    public void assignTask(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/signing/company/task/assignTask")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Updates a signing task.
     */
    public void updateTask(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/signing/company/task/assign/updateTask")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Same path as zouFangManageList.
     */
    public void receiveZouFangList(String body, JsonCallback<ReceiveZouFangListBean> callback) {
        MyOkGo2.<ReceiveZouFangListBean>post(loginHost + "/internshipJob/visitCompanyTask/pageList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Visit tasks assigned to the current user.
     */
    public void assignedTaskPageOfMineZouFang(String body, JsonCallback<ReceiveZouFangListBean> callback) {
        MyOkGo2.<ReceiveZouFangListBean>post(loginHost + "/internshipJob/visitCompanyTask/assignedTaskPageOfMine")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Assigns a visit task.
     */
    public void assignTaskZouFang(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/visitCompanyTask/assignTask")
                .upJson(body)
                .execute(callback);

    }

    /**
     * Edits visit assignment info.
     */
    public void editAssignInfoZouFang(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/visitCompanyTask/editAssignInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * "detailForYz" by int id, parsed into ReceiveZouFangDetailsBean.
     */
    public void detailForYz(int id, JsonCallback<ReceiveZouFangDetailsBean> callback) {
        MyOkGo2.<ReceiveZouFangDetailsBean>get(loginHost + "/internshipJob/visitCompanyTask/detailForYz/" + id)
                .execute(callback);
    }

    /**
     * "detailForJs" by int id, parsed into TeacherReceiveZouFangDetailsBean.
     */
    public void detailForJs(int id, JsonCallback<TeacherReceiveZouFangDetailsBean> callback) {
        MyOkGo2.<TeacherReceiveZouFangDetailsBean>get(loginHost + "/internshipJob/visitCompanyTask/detailForJs/" + id)
                .execute(callback);
    }

    /**
     * Assigned visit task detail by int id, sharing the teacher bean.
     */
    public void assignedTaskDetailOfMineZouFang(int id, JsonCallback<TeacherReceiveZouFangDetailsBean> callback) {
        MyOkGo2.<TeacherReceiveZouFangDetailsBean>get(loginHost + "/internshipJob/visitCompanyTask/assignedTaskDetailOfMine/" + id)
                .execute(callback);
    }

    /**
     * JSON body plus the int id as a path segment.
     */
    public void signingCompanyDetail(String body, int id, JsonCallback<SigningCompanyDetailsBean> callback) {
        MyOkGo2.<SigningCompanyDetailsBean>post(loginHost + "/internshipJob/signing/company/detail/" + id)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Parent variant of signingCompanyDetail, sharing its bean.
     */
    public void signingCompanyDetailParent(String body, int id, JsonCallback<SigningCompanyDetailsBean> callback) {
        MyOkGo2.<SigningCompanyDetailsBean>post(loginHost + "/internshipJob/signing/company/parent/detail/" + id)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Signing approval page; companyApprovalPage below shares the bean.
     */
    public void signingCompanyApprovalPage(String body, JsonCallback<SigningCompanyApprovalPageListBean> callback) {
        MyOkGo2.<SigningCompanyApprovalPageListBean>post(loginHost + "/internshipJob/signing/company/approval/page")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Signing company page.
     */
    public void companyApprovalPage(String body, JsonCallback<SigningCompanyApprovalPageListBean> callback) {
        MyOkGo2.<SigningCompanyApprovalPageListBean>post(loginHost + "/internshipJob/signing/company/page")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Self-select company page.
     */
    public void ziXuanCompanyApprovalPage(String body, JsonCallback<ZiXuanCompanyApprovalPageListBean> callback) {
        MyOkGo2.<ZiXuanCompanyApprovalPageListBean>post(loginHost + "/internshipJob/selfSelect/company/pageForPc")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Posts the JSON body to the business License path and parses LicenseBean.
     */
    public void license(String body, JsonCallback<LicenseBean> callback) {
        MyOkGo2.<LicenseBean>post(loginHost + "/internshipJob/baidu/business/License")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Investment mode list, with no params.
     */
    public void sysConfigInvModePage(JsonCallback<SysConfigInvModePageListBean> callback) {
        MyOkGo2.<SysConfigInvModePageListBean>get(loginHost + "/internshipJob/sys/sysConfigInvestmentMode/queryInvestModeList")
                .execute(callback);
    }

    /**
     * Signing scheme list, with no params.
     */
    public void signingSchemeList(JsonCallback<SigningSchemeListBean> callback) {
        MyOkGo2.<SigningSchemeListBean>get(loginHost + "/internshipJob/signing/scheme/list")
                .execute(callback);
    }

    /**
     * Visit schema options, with no params.
     */
    public void optionList(JsonCallback<OptionListBean> callback) {
        MyOkGo2.<OptionListBean>get(loginHost + "/internshipJob/visitCompanySchema/optionList")
                .execute(callback);
    }

    /**
     * Company info, chosen by params; getCompanyRiskInfo below parses into the same
     * CompanyInfoBean.
     */
    public void getCompanyInfo(HttpParams params, JsonCallback<CompanyInfoBean> callback) {
        MyOkGo2.<CompanyInfoBean>get(loginHost + "/internshipJob/qcc/getCompanyInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Risk info, parsed into the same bean as getCompanyInfo.
     */
    public void getCompanyRiskInfo(HttpParams params, JsonCallback<CompanyInfoBean> callback) {
        MyOkGo2.<CompanyInfoBean>get(loginHost + "/internshipJob/qcc/getCompanyRiskInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Position type tree by name, chosen by params.
     */
    public void gangWeiList(HttpParams params, JsonCallback<GangWeiListBean> callback) {
        MyOkGo2.<GangWeiListBean>get(loginHost + "/internshipJob/common/positionType/treeByName")
                .params(params)
                .execute(callback);
    }

    /**
     * Student info, chosen by params.
     */
    public void getStudentInfo(HttpParams params, JsonCallback<StudentInfoBean> callback) {
        MyOkGo2.<StudentInfoBean>get(loginHost + "/internshipJob/erp/mobile/registration/getStudentInfo")
                .params(params)
                .execute(callback);
    }

    /**
     * Signing company by user id, chosen by params.
     */
    public void detailByUserId(HttpParams params, JsonCallback<DetailByUserIdBean> callback) {
        MyOkGo2.<DetailByUserIdBean>get(loginHost + "/internshipJob/signing/company/detailByUserId")
                .params(params)
                .execute(callback);
    }

    /**
     * The user's company list, with no params.
     */
    public void myCompanyList(JsonCallback<MyCompanyListBean> callback) {
        MyOkGo2.<MyCompanyListBean>get(loginHost + "/internshipJob/internship/sysFirmAccountController/app/myCompanyList")
                .execute(callback);
    }

    /**
     * Adds a signing company.
     */
    public void companyAdd(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/signing/company/add")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Updates a signing company.
     */
    public void companyUpdate(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/signing/company/update")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged positions of a company.
     */
    public void pageListOfCompany(String body, JsonCallback<PageListOfCompanyListBean> callback) {
        MyOkGo2.<PageListOfCompanyListBean>post(loginHost + "/internshipJob/positionInfo/pageListOfCompany")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged students; pageInviteList below shares PageStudentListBean.
     */
    public void pageStudentList(String body, JsonCallback<PageStudentListBean> callback) {
        MyOkGo2.<PageStudentListBean>post(loginHost + "/internshipJob/erp/mobile/registration/pageStudentList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Review list.
     */
    public void internshipReviewList(String body, JsonCallback<InternshipReviewListBean> callback) {
        MyOkGo2.<InternshipReviewListBean>post(loginHost + "/internshipJob/internship/internshipReview/internshipReviewList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Paged invite list.
     */
    public void pageInviteList(String body, JsonCallback<PageStudentListBean> callback) {
        MyOkGo2.<PageStudentListBean>post(loginHost + "/internshipJob/erp/mobile/registration/pageInviteList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Company employment apply page.
     */
    public void employmentApplyList(String body, JsonCallback<EmploymentApplyListBean> callback) {
        MyOkGo2.<EmploymentApplyListBean>post(loginHost + "/internshipJob/employment/employmentApply/company/applyPage")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Employment apply page.
     */
    public void employmentApplyPage(String body, JsonCallback<EmploymentApplyPageBean> callback) {
        MyOkGo2.<EmploymentApplyPageBean>post(loginHost + "/internshipJob/employment/employmentApply/employmentApplyPage")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Major relation update, answered as a boolean.
     */
    public void empApplyMajorRelUpdate(String body, JsonCallback<SimpleBooleanBean> callback) {
        MyOkGo2.<SimpleBooleanBean>post(loginHost + "/internshipJob/employment/employmentApply/empApplyMajorRelUpdate")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Adds a position.
     */
    public void gangWeiAdd(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/positionInfo/add")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Edits a position.
     */
    public void gangWeiEdit(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/positionInfo/edit")
                .upJson(body)
                .execute(callback);
    }

    /**
     * JSON body plus the int id in the path; offTheShelf below mirrors it.
     */
    public void putOnTheShelf(String body, int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/positionInfo/putOnTheShelf/" + id)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Mirror of putOnTheShelf on the offTheShelf path.
     */
    public void offTheShelf(String body, int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/positionInfo/offTheShelf/" + id)
                .upJson(body)
                .execute(callback);
    }

    /**
     * Recruits a student.
     */
    public void recruitStudent(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/erp/mobile/registration/recruitStudent")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Posts a review.
     */
    public void internshipReviewPut(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/internship/internshipReview/review")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Updates the employment apply type.
     */
    public void employmentApplyUpdateType(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/employment/employmentApply/employmentApplyUpdateType")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Employment apply info.
     */
    public void employmentApplyInfo(String body, JsonCallback<EmploymentApplyInfoBean> callback) {
        MyOkGo2.<EmploymentApplyInfoBean>post(loginHost + "/internshipJob/employment/employmentApply/employmentApplyInfo")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Report list for a teacher.
     */
    public void listOfTeacher(String body, JsonCallback<ListOfTeacherListBean> callback) {
        MyOkGo2.<ListOfTeacherListBean>post(loginHost + "/internshipJob/internship/report/listOfTeacher")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Invites a student.
     */
    public void inviteStudent(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/erp/mobile/registration/inviteStudent")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Professional list.
     */
    public void professionalList(String body, JsonCallback<ProfessionalListBean> callback) {
        MyOkGo2.<ProfessionalListBean>post(loginHost + "/internshipJob/config/professional/professionalList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Cooperation type page.
     */
    public void heZuoTypeList(String body, JsonCallback<HeZuoTypeListBean> callback) {
        MyOkGo2.<HeZuoTypeListBean>post(loginHost + "/internshipJob/config/cooperateType/page")
                .upJson(body)
                .execute(callback);
    }

    /**
     * College list, chosen by params.
     */
    public void collageList(HttpParams params, JsonCallback<CollageListBean> callback) {
        MyOkGo2.<CollageListBean>get(loginHost + "/internshipJob/common/collageList")
                .params(params)
                .execute(callback);
    }

    /**
     * Same path as startYzjFlowQianYue below; only the params the caller builds differ.
     */
    public void startYzjFlowXuQian(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>get(loginHost + "/internshipJob/renewalCompany/startYzjFlow")
                .params(params)
                .execute(callback);
    }

    /**
     * Identical request to startYzjFlowXuQian.
     */
    public void startYzjFlowQianYue(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>get(loginHost + "/internshipJob/renewalCompany/startYzjFlow")
                .params(params)
                .execute(callback);
    }

    /**
     * XuQian detail, chosen by params.
     */
    public void getXuQianDetailById(HttpParams params, JsonCallback<XuQianDetailByIdBean> callback) {
        MyOkGo2.<XuQianDetailByIdBean>get(loginHost + "/internshipJob/renewalCompany/getDetailById")
                .params(params)
                .execute(callback);
    }

    /**
     * Phone existence check, chosen by params.
     */
    public void phoneExistSystem(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>get(loginHost + "/internshipJob/signing/company/phoneExistSystem")
                .params(params)
                .execute(callback);
    }

    /**
     * Cooperation agreement comparison, chosen by params.
     */
    public void compareCooperationAgreements(HttpParams params, JsonCallback<CompareCooperationAgreementsBean> callback) {
        MyOkGo2.<CompareCooperationAgreementsBean>get(loginHost + "/internshipJob/common/compareCooperationAgreements")
                .params(params)
                .execute(callback);
    }

    /**
     * The int id in the path plus query params.
     */
    public void getZouFangDetails(HttpParams params, int id, JsonCallback<ZouFangDetailsBean> callback) {
        MyOkGo2.<ZouFangDetailsBean>get(loginHost + "/internshipJob/visitCompanyTaskDetail/detail/" + id)
                .params(params)
                .execute(callback);
    }

    /**
     * Punch details of the current user, with the int id in the path.
     */
    public void zouFangDaKaList(HttpParams params, int id, JsonCallback<ZouFangDaKaBean> callback) {
        MyOkGo2.<ZouFangDaKaBean>get(loginHost + "/internshipJob/visitCompanyTaskPunch/detailOfMine/" + id)
                .params(params)
                .execute(callback);
    }

    /**
     * Country dict data, sent to the app host (baseUrl) rather than loginHost.
     */
    public void countryList(HttpParams params, JsonCallback<CountryListBean> callback) {
        MyOkGo2.<CountryListBean>get(baseUrl + "/api/system/v1/dict/data/COUNTRY_AREA")
                .params(params)
                .execute(callback);
    }

    /**
     * Flow records in ascending order, also on baseUrl.
     */
    public void getRecordByInsIdAsc(HttpParams params, JsonCallback<RecordByInsIdAscListBean> callback) {
        MyOkGo2.<RecordByInsIdAscListBean>get(baseUrl + "/api/flow/v1/flow/query/getRecordByInsIdAsc")
                .params(params)
                .execute(callback);
    }

    /**
     * Signing company approval.
     */
    public void qiYeLuRuShenHe(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/signing/company/approval")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Visit punch.
     */
    public void visitPunch(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/visitCompanyTaskPunch/visitPunch")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Visit task approval.
     */
    public void zouFangShenHe(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/visitCompanyTaskDetail/approval")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Renewal approval.
     */
    public void xuQianShenHe(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/renewalCompany/approval")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Uploads a stamped contract on the signing path.
     */
    public void uploadStampedContractQianYue(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/signing/company/uploadStampedContract")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Uploads a stamped contract on the renewal path.
     */
    public void uploadStampedContractXuQian(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/renewalCompany/uploadStampedContract")
                .upJson(body)
                .execute(callback);
    }

    /**
     * The next three list calls all return XuQianShenHeListBean.
     */
    public void xuQianShenHeList(String body, JsonCallback<XuQianShenHeListBean> callback) {
        MyOkGo2.<XuQianShenHeListBean>post(loginHost + "/internshipJob/renewalCompany/approve/pageList")
                .upJson(body)
                .execute(callback);
    }


    /**
     * To-be-renewed page.
     */
    public void waitXuQianList(String body, JsonCallback<XuQianShenHeListBean> callback) {
        MyOkGo2.<XuQianShenHeListBean>post(loginHost + "/internshipJob/signing/company/toBeRenewal/page")
                .upJson(body)
                .execute(callback);
    }


    /**
     * Renewal page.
     */
    public void xuQianList(String body, JsonCallback<XuQianShenHeListBean> callback) {
        MyOkGo2.<XuQianShenHeListBean>post(loginHost + "/internshipJob/renewalCompany/pageList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Adds a renewal.
     */
    public void addXuQian(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/renewalCompany/renewal")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Edits a renewal.
     */
    public void updateXuQian(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/renewalCompany/renewalEdit")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Visit approvals waiting on the user; zouFangList below shares the bean.
     */
    public void zouFangWaitMeList(String body, JsonCallback<ZouFangWaitShenHeListBean> callback) {
        MyOkGo2.<ZouFangWaitShenHeListBean>post(loginHost + "/internshipJob/visitCompanyTaskDetail/approve/pageList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Visit detail page.
     */
    public void zouFangList(String body, JsonCallback<ZouFangWaitShenHeListBean> callback) {
        MyOkGo2.<ZouFangWaitShenHeListBean>post(loginHost + "/internshipJob/visitCompanyTaskDetail/pageList")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Inputs a visit result.
     */
    public void inputVisitResult(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/visitCompanyTaskDetail/inputVisitResult")
                .upJson(body)
                .execute(callback);
    }

    /**
     * Edits a visit result.
     */
    public void editVisitResult(String body, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>post(loginHost + "/internshipJob/visitCompanyTaskDetail/editVisitResult")
                .upJson(body)
                .execute(callback);
    }


    /**
     * DELETE with params; the position to remove comes from them.
     */
    public void gangWeiDelete(HttpParams params, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>delete(loginHost + "/internshipJob/positionInfo/remove")
                .params(params)
                .execute(callback);
    }

    /**
     * DELETE with the int id in the path plus params.
     */
    public void deleteQianYue(HttpParams params, int id, JsonCallback<SimpleBean> callback) {
        MyOkGo2.<SimpleBean>delete(loginHost + "/internshipJob/signing/company/" + id)
                .params(params)
                .execute(callback);
    }


    /**
     * Auth info, chosen by params and sent to baseUrl.
     */
    public void authInfo(HttpParams params, JsonCallback<AuthInfoBean> callback) {
        MyOkGo2.<AuthInfoBean>get(baseUrl + "/api/system/v1/auth/info")
                .params(params)
                .execute(callback);
    }
}
