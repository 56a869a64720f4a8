/*
 * Turns a message or notification code into the screen that handles it. The single static method
 * reads the stored user type, lowercases the code, and walks one long else-if chain. The first
 * matching branch fills a shared Intent with the target activity and its extras, then starts it.
 * Many branches choose a screen from the user type, and from whether an id was given. A few
 * branches build a web address from fixed base URLs, and the internship branches read plan data
 * from the JSON string in infoData. Some codes are matched only so that they start nothing, one
 * branch may show a toast instead, and unmatched codes end in a toast.
 */
package com.solsaria.youthschool.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.CheckTimeManagementStudentActivity;
import com.solsaria.youthschool.business.activity.main.CheckTimeManagementTeacherActivity;
import com.solsaria.youthschool.business.activity.main.CourseEvaluateActivity;
import com.solsaria.youthschool.business.activity.main.DormitoryManagementStudentActivity;
import com.solsaria.youthschool.business.activity.main.DormitoryManagementTeacherActivity;
import com.solsaria.youthschool.business.activity.main.ExamineListActivity;
import com.solsaria.youthschool.business.activity.main.ExamineUploadActivity;
import com.solsaria.youthschool.business.activity.main.ExecuteScanActivity;
import com.solsaria.youthschool.business.activity.main.H5DetailActivity;
import com.solsaria.youthschool.business.activity.main.InfoCollectDetailActivity;
import com.solsaria.youthschool.business.activity.main.InfoCollectListActivity;
import com.solsaria.youthschool.business.activity.main.LeaveApplyActivity;
import com.solsaria.youthschool.business.activity.main.LeaveDetailTeacherActivity;
import com.solsaria.youthschool.business.activity.main.LeaveManagementActivity;
import com.solsaria.youthschool.business.activity.main.LeaveManagementTeacherActivity;
import com.solsaria.youthschool.business.activity.main.LeaveReturnSchoolActivity;
import com.solsaria.youthschool.business.activity.main.MainNoticeDetailActivity;
import com.solsaria.youthschool.business.activity.main.MessageDocumentDetailActivity;
import com.solsaria.youthschool.business.activity.main.PsychologyConsultActivity;
import com.solsaria.youthschool.business.activity.main.SecondClassApproveDetailActivity;
import com.solsaria.youthschool.business.activity.main.SecondClassDetailActivity;
import com.solsaria.youthschool.business.activity.main.ToDoItemActivity;
import com.solsaria.youthschool.business.activity.main.VolunteerServiceActivity;
import com.solsaria.youthschool.business.activity.main.WorkLogTeacherActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceOrderDetailsActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenancePersonOrderListActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.PeiFuPayActivity;
import com.solsaria.youthschool.business.activity.main.reservation.MainSeatReservationActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationDetailActivity;
import com.solsaria.youthschool.business.activity.main.visitor.AddPermitActivity;
import com.solsaria.youthschool.business.activity.main.visitor.CarPermitDetailActivity;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.AddWorkReportActivity;
import com.solsaria.youthschool.business.activity.main.work.JobDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.SelfSelectionJobDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkGangWeiDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkGangWeiManegeActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkJiuYeManageActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkMaterialsListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkMaterialsTeacherDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkPingJiaActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkPlanTeacherDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkProblemFeedbackDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkQiYeLuRuDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiQianYueDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiZouFangDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuManageActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkSelfSelectDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkShiXiBaoMingActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkSignUpActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkTeacherEvaluateDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkXieYiXuQianDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkZouFangDetailsActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state, so each call depends only on its arguments and on the stored user type.
 */
public class MessageUtil {
    /**
     * Each matching branch sets the target class on the same Intent, adds only the extras that
     * screen reads, and starts it. id and taskId arrive as strings. Most branches turn id into an
     * int extra with Integer.valueOf, so a non-numeric id such as "abc" throws
     * NumberFormatException out of this method before any screen opens. viewType is read by one
     * branch, action by another, and infoData only by the internship branches.
     */
    public static void goActivity(Context context, String code, String id, int viewType, String action,String taskId,String infoData) {
        // user_type splits several branches into a user-type-1 path and a path for every other
        // value. When nothing is stored, the default 1 sends the caller down the same path as a
        // stored 1.
        int userType = SPUtils.getInt("user_type", 1);
        // Lowercasing lets mixed-case codes match the lowercase literals below: "QJSP" becomes
        // "qjsp" and reaches the leave branch. A null or empty code is left unchanged, matches no
        // literal, and ends in the final toast.
        if (!TextUtils.isEmpty(code)) {
            code = code.toLowerCase();
        }
        // One Intent serves whichever branch matches. Branches that start nothing leave it unused.
        Intent intent = new Intent();
        if ("1".equals(code) ||"2".equals(code) || "3".equals(code)|| "9".equals(code)|| "21".equals(code)|| "qj".equals(code)|| "qjsp".equals(code)|| "31".equals(code)) {
            // Inside the leave branch, two facts pick one of four screens: whether the user type
            // is 1, and whether an id was given.
            if (userType == 1) {
                if (!TextUtils.isEmpty(id)) {
                    intent.setClass(context, LeaveApplyActivity.class);
                    // The id goes as a number, and businessType carries the lowercased code, so
                    // the receiving screen can tell which of the eight leave codes led here.
                    intent.putExtra("id", Integer.valueOf(id));
                    intent.putExtra("businessType", code);
                    context.startActivity(intent);
                } else {
                    // With no id there is no single record to show, so the list screen opens with
                    // no extras.
                    intent.setClass(context, LeaveManagementActivity.class);
                    context.startActivity(intent);
                }
            } else {
                if (!TextUtils.isEmpty(id)) {
                    // Same split as above, using the other detail and list screens for user types
                    // other than 1.
                    intent.setClass(context, LeaveDetailTeacherActivity.class);
                    intent.putExtra("id", Integer.valueOf(id));
                    intent.putExtra("businessType", code);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, LeaveManagementTeacherActivity.class);
                    context.startActivity(intent);
                }
            }
        } else if ("4".equals(code)) {
            // id and the other arguments are ignored, and the screen opens with no extras.
            intent.setClass(context, VolunteerServiceActivity.class);
            context.startActivity(intent);
        } else if ("5".equals(code) || "6".equals(code)||"14".equals(code)||"15".equals(code)||"cq".equals(code)) {
            if (userType == 1) {
                // The dormitory codes ignore id; only the user type picks the screen.
                intent.setClass(context, DormitoryManagementStudentActivity.class);
                context.startActivity(intent);
            } else {
                intent.setClass(context, DormitoryManagementTeacherActivity.class);
                context.startActivity(intent);
            }
        } else if ("7".equals(code) || "12".equals(code) || "kq".equals(code)) {
            if (userType == 1) {
                // The attendance codes follow the same pattern, and id is not passed on.
                intent.setClass(context, CheckTimeManagementStudentActivity.class);
                context.startActivity(intent);
            } else {
                intent.setClass(context, CheckTimeManagementTeacherActivity.class);
                context.startActivity(intent);
            }
        } else if ("8".equals(code) || "gzrz".equals(code)) {
            intent.setClass(context, WorkLogTeacherActivity.class);
            context.startActivity(intent);
        } else if ("10".equals(code) || "17".equals(code) || "xxsj".equals(code)) {
            intent.setClass(context, InfoCollectListActivity.class);
            context.startActivity(intent);
        } else if ("11".equals(code) || "18".equals(code) || "sjbs".equals(code)) {
            // viewType 3 picks the detail address and any other value picks the other address. For
            // example, viewType 3 with id "42" gives questionnaireDetail_url + "?id=42". The id is
            // appended as text and is not parsed here.
            String url = (viewType == 3 ? ServicePro.questionnaireDetail_url : ServicePro.questionnaire_url) + "?id=" + id;
            intent.setClass(context, InfoCollectDetailActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "数据报送");
            context.startActivity(intent);
        }  else if ("13".equals(code)) {   //心理消息
            intent.setClass(context, PsychologyConsultActivity.class);
            context.startActivity(intent);
        } else if ("16".equals(code)) {   //公文提醒
            intent.setClass(context, MessageDocumentDetailActivity.class);
            // Unlike most branches, id goes as a String extra, so the receiving screen reads it as
            // a string. Changing it to an int would change the extra's type.
            intent.putExtra("id", id);
            context.startActivity(intent);
        } else if ("19".equals(code) || "xslfx_dj".equals(code) || "xslfx_dk".equals(code)) {   //离返校
            intent.setClass(context, LeaveReturnSchoolActivity.class);
            context.startActivity(intent);
        } else if ("20".equals(code)) {   //待办事宜
            intent.setClass(context, ToDoItemActivity.class);
            context.startActivity(intent);
        } else if ("bzrpy".equals(code)) {   //班主任批语
            if (userType == 1) {
                intent.setClass(context, ExamineUploadActivity.class);
                // Both user-type paths pass the raw id string under examineTaskId; only the target
                // screen differs.
                intent.putExtra("examineTaskId", id);
                context.startActivity(intent);
            } else {
                intent.setClass(context, ExamineListActivity.class);
                intent.putExtra("examineTaskId", id);
                context.startActivity(intent);
            }

        } else if ("hykqqd".equals(code)) {
            intent.setClass(context, ExecuteScanActivity.class);
            // Both meeting codes open the same scanner and differ only in qrType: 4 here and 5 in
            // the next branch.
            intent.putExtra("qrType", 4);
            context.startActivity(intent);
        } else if ("hykqqt".equals(code)) {
            intent.setClass(context, ExecuteScanActivity.class);
            intent.putExtra("qrType", 5);
            context.startActivity(intent);
        } else if ("pf".equals(code)) {   //物业陪付定单
            intent.setClass(context, PeiFuPayActivity.class);
            // The id is passed as a String here, not parsed.
            intent.putExtra("id", id);
            context.startActivity(intent);
        } else if ("dys".equals(code)) {   //维修定单
            intent.setClass(context, MaintenanceOrderDetailsActivity.class);
            // As in most branches, id is parsed only when present, so a null or empty id opens
            // the screen without an id.
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.parseInt(id));
            }
            context.startActivity(intent);
        }else if ("pj".equals(code)) {   //课程评价
            intent.setClass(context, CourseEvaluateActivity.class);
            // The id is forwarded as a String under the key courseId.
            intent.putExtra("courseId", id);
            context.startActivity(intent);
        }else if ("txzsp".equals(code)) {   //临时车审批
            intent.setClass(context, CarPermitDetailActivity.class);
            if (!TextUtils.isEmpty(id)) {
                // An empty or null id opens the permit screen with no id extra. A numeric id such
                // as "12" is sent as 12.
                intent.putExtra("id", Integer.valueOf(id));
            }
            context.startActivity(intent);
        }else if ("23".equals(code)) {   //通行证过期点击跳转
            intent.setClass(context, AddPermitActivity.class);
            // Opens the permit form with no extras; id is not used.
            context.startActivity(intent);
        }else if ("fksp".equals(code)||"22".equals(code)) {   //访客申请
            intent.setClass(context, VisitorDetailActivity.class);
            if (!TextUtils.isEmpty(id)) {
                // Two codes share the visitor detail screen, and the id extra is added only when
                // present.
                intent.putExtra("id", Integer.valueOf(id));
            }
            context.startActivity(intent);
        }else if ("25".equals(code)) {   //待派发 订单
            intent.setClass(context, MaintenancePersonOrderListActivity.class);
            // status 0 is sent only for code 25. Code 26 opens the same list without a status
            // extra.
            intent.putExtra("status", 0);
            context.startActivity(intent);
        } else if ("26".equals(code)) {   //(管理员)维修定单到期提醒
            intent.setClass(context, MaintenancePersonOrderListActivity.class);
            context.startActivity(intent);
        }else if ("activityapproval".equals(code)||"1006".equals(code)) {   //社团活动申请
            // Objects.equals handles null, so a null action goes to the approval screen. Only an
            // action equal to the fixed string shows a toast and opens nothing.
            if (Objects.equals(action, "发起人")) {
                ToastUtil.showMessage("请前往PC端处理");
            } else {
                intent.setClass(context, SecondClassApproveDetailActivity.class);
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("id", Integer.valueOf(id));
                }
                // taskId is forwarded exactly as given, including null, alongside the optional int
                // id.
                intent.putExtra("taskId",taskId);
                context.startActivity(intent);
            }
        }else if ("29".equals(code)) {   //活动审批
            // Only the optional id is passed here, with no taskId, unlike the approval branch
            // above.
            intent.setClass(context, SecondClassDetailActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            context.startActivity(intent);
        } else if ("dzbnoticeapproval".equals(code)) {   //公告审批
            // The page receives id, taskId and a fixed isNotice_meet=notice parameter in its
            // query. Both values are concatenated as plain text, without encoding.
            String url = ServicePro.approval_detail_url + "?id=" + id + "&taskId=" + taskId + "&isNotice_meet=notice";
            intent.setClass(context, InfoCollectDetailActivity.class);
            intent.putExtra("url", url);
            // An empty title is passed, whereas the data-report branch above sets a fixed one.
            intent.putExtra("title", "");
            context.startActivity(intent);  //跳转h5
        } else if ("201".equals(code) || "202".equals(code) || "204".equals(code) || "205".equals(code) || "206".equals(code) || "207".equals(code) || "208".equals(code) || "209".equals(code)
                || "210".equals(code) || "211".equals(code) || "212".equals(code) || "213".equals(code) || "214".equals(code)|| "215".equals(code) || "216".equals(code) || "217".equals(code)|| "218".equals(code) || "223".equals(code) ||
        "224".equals(code)||"226".equals(code)) {   //预约
            // For all twenty reservation codes, the id alone picks the screen. An id of "7" opens
            // the detail screen with int 7. A null or empty id opens the general reservation
            // screen with no extras.
            if (!TextUtils.isEmpty(id)) {
                intent.setClass(context, ReservationDetailActivity.class);
                intent.putExtra("id", Integer.valueOf(id));
            } else {
                intent.setClass(context, MainSeatReservationActivity.class);
            }
            context.startActivity(intent);
        } else if ("200".equals(code) || "203".equals(code) || "219".equals(code) || "220".equals(code) || "221".equals(code) || "222".equals(code)|| "225".equals(code)) {
            //不跳转
        } else if ("30".equals(code)) {   //公告
            // The seven codes in the branch just above start nothing. Because they are caught
            // before the final else, they also show no toast.
            intent.setClass(context, MainNoticeDetailActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            context.startActivity(intent);
        }else if ("33".equals(code) || "wjdc".equals(code)) {   //问卷调查
            // The id goes into the query together with a fixed quitout=1 parameter, and the page
            // opens in the generic web screen.
            String url = ServicePro.wjh5_detail_url + "?id=" + id + "&quitout=1";
            intent.setClass(context, H5DetailActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        } else if ("internshipinvitation".equals(code) || "310".equals(code) || "311".equals(code) || "312".equals(code)) {   //实习邀约
            // For user type 7, only codes 311 and 312 open a screen. Code 310 and the named
            // invitation code do nothing for that user type and show no toast. Every other user
            // type gets the sign-up screen with no extras, whichever of the four codes arrived.
            if (userType == 7) {
                if ("312".equals(code) || "311".equals(code)) {
                    int planId = 0;
                    String planName = "";
                    // planId and planName keep their defaults of 0 and "" unless the JSON supplies
                    // them. The reads run in order, so {"planId":5} sets planId to 5 and then
                    // throws on the missing planName, leaving it "". A JSON error is swallowed,
                    // and the screen still opens.
                    if (!TextUtils.isEmpty(infoData)) {
                        try {
                            JSONObject obj = new JSONObject(infoData);
                            planId = obj.getInt("planId");
                            planName = obj.getString("planName");
                        } catch (JSONException e) {
                        }
                    }
                    intent.setClass(context, WorkShiXiBaoMingActivity.class);
                    // Index 2 and the two plan extras match what the registration branch further
                    // down sends to this same screen.
                    intent.putExtra("index", 2);
                    intent.putExtra("planId", planId);
                    intent.putExtra("planName", planName);
                    context.startActivity(intent);
                }
            } else {
                intent.setClass(context, WorkSignUpActivity.class);
                context.startActivity(intent);
            }
        } else if ("teacherguidance".equals(code)) {   //教师指导  实习反馈
            intent.setClass(context, WorkProblemFeedbackDetailActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            // Both feedback codes share this screen and differ only in type (2 here, 1 below) and
            // in the fixed title.
            intent.putExtra("type", 2);
            intent.putExtra("title", "教师指导");
            context.startActivity(intent);
        } else if ("studentfeedback".equals(code)) {   //学生反馈  实习反馈
            intent.setClass(context, WorkProblemFeedbackDetailActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("type", 1);
            intent.putExtra("title", "学生反馈");
            context.startActivity(intent);
        }else if ("1013".equals(code)||"sxjy_self_selection".equals(code)) {   //自选岗位
            if (userType == 1) {
                intent.setClass(context, SelfSelectionJobDetailActivity.class);
                if (!TextUtils.isEmpty(id)) {
                    // The key differs by user type: user type 1 receives the id as recordId,
                    // others receive it as id. taskId is added after the inner choice, so both
                    // paths get it.
                    intent.putExtra("recordId", Integer.valueOf(id));
                }
            } else {
                intent.setClass(context, WorkSelfSelectDetailActivity.class);
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("id", Integer.valueOf(id));
                }
            }
            intent.putExtra("taskId",taskId);
            context.startActivity(intent);
        }else if ("1014".equals(code)||"sxjy_internship_material".equals(code) || "internshipmaterialsubmit".equals(code)) {        //教学材料和实习材料
            if (!TextUtils.isEmpty(infoData)) {
                try {
                    // All four values are read before any extra is set. One missing or mistyped
                    // field therefore throws before the extras are touched, and none of the four
                    // is sent. The error is printed and the screen opens anyway.
                    JSONObject obj = new JSONObject(infoData);
                    String planStartDate = obj.getString("planStartDate");
                    String planEndDate = obj.getString("planEndDate");
                    String planName = obj.getString("planName");
                    int planId = obj.getInt("planId");

                    intent.putExtra("planName", planName);
                    intent.putExtra("planId", planId);
                    intent.putExtra("planStartDate", planStartDate);
                    intent.putExtra("planEndDate", planEndDate);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (userType == 1) {
                // User type 1 gets the list screen with only the plan extras. Other user types get
                // the detail screen, which also receives the optional id and taskId.
                intent.setClass(context, WorkMaterialsListActivity.class);
            } else {
                intent.setClass(context, WorkMaterialsTeacherDetailActivity.class);
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("id", Integer.valueOf(id));
                }
                intent.putExtra("taskId", taskId);
            }
            context.startActivity(intent);

        } else if ("301".equals(code) || "internshipreport".equals(code)) {   //实习报告
            intent.setClass(context, AddWorkReportActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            context.startActivity(intent);
        } else if ("315".equals(code) || "316".equals(code)) {   //实习计划反馈-教师
            intent.setClass(context, WorkPlanTeacherDetailActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            context.startActivity(intent);
        } else if ("309".equals(code)) {   //实习报名
            // Only JSON fields reach this screen, and id is ignored. As in the materials branch,
            // every field is read before any extra is set, including the fixed title, so a failed
            // parse sends no extras at all.
            intent.setClass(context, JobDetailActivity.class);
            if (!TextUtils.isEmpty(infoData)) {
                try {
                    JSONObject obj = new JSONObject(infoData);
                    String planStartDate = obj.getString("planStartDate");
                    String planEndDate = obj.getString("planEndDate");
                    int positionId = obj.getInt("positionId");
                    int planId = obj.getInt("planId");

                    intent.putExtra("positionId", positionId);
                    intent.putExtra("planId", planId);
                    intent.putExtra("planStartDate", planStartDate);
                    intent.putExtra("planEndDate", planEndDate);
                    intent.putExtra("title", "实习报名");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            context.startActivity(intent);
        } else if ("313".equals(code) || "professionteacherreview".equals(code) || "314".equals(code) || "taketeacherreview".equals(code)) {   //专业教师评价   借岗教师评价

            // Two numeric and two named codes share one evaluation detail screen, which receives
            // only the optional id.
            intent.setClass(context, WorkTeacherEvaluateDetailActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            context.startActivity(intent);

        } else if ("302".equals(code)) {   //企业评价材料提交
            intent.setClass(context, WorkGangWeiManegeActivity.class);
            // The same management screen opens with index 4 here and index 3 in the position
            // branch below; only the index separates the two.
            intent.putExtra("index", 4);
            context.startActivity(intent);
        }else if ("1009".equals(code)) {   //总结发放
            // The id is optional, and taskId is forwarded as given.
            intent.setClass(context, WorkGangWeiDetailsActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("taskId",taskId);
            context.startActivity(intent);
        } else if ("internshipregistration".equals(code)) {   //学生报名
            // Same defaults and partial-read behaviour as the invitation branch: planId stays 0
            // and planName stays "" unless read before a JSON error.
            int planId = 0;
            String planName = "";
            if (!TextUtils.isEmpty(infoData)) {//报名
                try {
                    JSONObject obj = new JSONObject(infoData);
                    planId = obj.getInt("planId");
                    planName = obj.getString("planName");
                } catch (JSONException e) {
                }
            }
            intent.setClass(context, WorkShiXiBaoMingActivity.class);
            intent.putExtra("index", 2);
            intent.putExtra("planId", planId);
            intent.putExtra("planName", planName);
            context.startActivity(intent);
        }else if ("sxjy_position_info".equals(code)) {   //岗位回溯
            intent.setClass(context, WorkGangWeiManegeActivity.class);
            intent.putExtra("index", 3);
            context.startActivity(intent);
        }else if ("internshipreview".equals(code)) {   //学生评价
            intent.setClass(context, WorkPingJiaActivity.class);
            //评价需要传递的参数
            int planId = 0;
            String planName = "";
            // As in the registration branch, a JSON error is swallowed and the defaults stay.
            // Unlike that branch, the id is also passed when present.
            if (!TextUtils.isEmpty(infoData)) {
                try {
                    JSONObject obj = new JSONObject(infoData);
                    planId = obj.getInt("planId");
                    planName = obj.getString("planName");
                } catch (JSONException e) {
                }
            }
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("planId", planId);
            intent.putExtra("planName", planName);
            context.startActivity(intent);
        } else if ("sxjy_signing_company".equals(code) || "1010".equals(code)) {   //企业录入
            // The three company codes below share one shape, an optional int id plus the raw
            // taskId, and differ only in the target screen.
            intent.setClass(context, WorkQiYeLuRuDetailsActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("taskId", taskId);
            context.startActivity(intent);
        } else if ("sxjy_renewal_company".equals(code) || "1011".equals(code)) {   //企业续约
            intent.setClass(context, WorkXieYiXuQianDetailsActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("taskId",taskId);
            context.startActivity(intent);
        } else if ("sxjy_visit_company".equals(code) || "1012".equals(code)) {   //实习走访
            intent.setClass(context, WorkZouFangDetailsActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("taskId", taskId);
            context.startActivity(intent);
        } else if ("303".equals(code) || "304".equals(code)) {   //走访记录-第一次
            // Codes 303/304 and 317/318 share the visit-record screen, with type 2 here and type 1
            // in the next branch.
            intent.setClass(context, WorkRenWuFenPeiZouFangDetailsActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("type", 2);
            context.startActivity(intent);
        } else if ("317".equals(code) || "318".equals(code)  ) {   //走访记录
            intent.setClass(context, WorkRenWuFenPeiZouFangDetailsActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else if ("305".equals(code) || "307".equals(code)) {   //任务管理
            // Opens with no extras; id, taskId and infoData are dropped.
            intent.setClass(context, WorkRenWuManageActivity.class);
            context.startActivity(intent);
        } else if ("319".equals(code) || "331".equals(code)) {   //任务分配
            intent.setClass(context, WorkRenWuFenPeiActivity.class);
            context.startActivity(intent);
        } else if ("306".equals(code) || "308".equals(code)) {   //缺岗补报名审核 跳转补报名审核 页面
            // Both sign-off branches send type 1. jumpType 2 is added only for codes 306 and 308,
            // so codes 330 and 332 arrive without it.
            intent.setClass(context, WorkRenWuFenPeiQianYueDetailsActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("type", 1);
            intent.putExtra("jumpType", 2);
            context.startActivity(intent);
        } else if ("330".equals(code) || "332".equals(code)) {   //跳转分配协议签订审核页面
            intent.setClass(context, WorkRenWuFenPeiQianYueDetailsActivity.class);
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("id", Integer.valueOf(id));
            }
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else if ("stuemploymentaccept".equalsIgnoreCase(code) ) {   //就业管理
            // equalsIgnoreCase gives the same result as equals here, because a non-empty code was
            // already lowercased. A null code does not match.
            intent.setClass(context, WorkJiuYeManageActivity.class);
            context.startActivity(intent);
        } else {
            // Reached for null, empty or unlisted codes: it shows a fixed toast and starts
            // nothing. A new code therefore needs its own branch above this else.
            ToastUtil.showMessage("请前往电脑端进行处理~");
        }
    }
}
