/*
 * Robolectric tests that drive the teacher screens of the internship area by tapping shown text,
 * as a user would. Replies are registered per request path on the server from StandIn.server(),
 * and the tests then read back the JSON bodies or parameters that the screens sent. Every test
 * starts from workHome, which builds the tab host and opens WorkHomeTeacherActivity; later screens
 * are built by open from the intent that the previous screen started. The controllers go into the
 * static OPEN list so that tearDown can close them. Results between screens are passed by hand
 * with receiveResult, using the intent the picker was started with.
 */
package com.solsaria.youthschool.work;

import static com.solsaria.youthschool.testing.StandIn.LOGIN;
import static com.solsaria.youthschool.testing.Ui.applyStartAfterEnd;
import static com.solsaria.youthschool.testing.Ui.choosePlanClearedBeforeItArrives;
import static com.solsaria.youthschool.testing.Ui.enc;
import static com.solsaria.youthschool.testing.Ui.next;
import static com.solsaria.youthschool.testing.Ui.ok;
import static com.solsaria.youthschool.testing.Ui.pull;
import static com.solsaria.youthschool.testing.Ui.text;
import static com.solsaria.youthschool.testing.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.activity.main.MainActivity;
import com.solsaria.youthschool.business.activity.main.work.AddWorkProblemFeedbackActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkCheckInTeacherActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkHeZuoOrZiXuanDanWeiActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkHeZuoOrZiXuanDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkHomeTeacherActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkMaterialsTeacherDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkMaterialsTeacherExamineActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkMaterialsTeacherListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkPlanTeacherDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkPlanTeacherListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkProblemFeedbackActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkProblemStudentListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkQiYeLuRuActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkQiYeZouFangListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiQianYueFenPeiActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiQianYueSonFenPeiActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiReceivePeopleActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiReceivePeopleSingleActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiReceiveStudentActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiZouFangFenPeiActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuManageActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkUploadHeTongActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkXiaoQiQianYueListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkXiaoQiXuQianListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkXieYiXuQianDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkZouFangLuRuActivity;
import com.solsaria.youthschool.business.fragment.main.work.WorkMaterialsTeacherDetailFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.RealTabs;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.testing.Ui;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.RejectReasonDialog2;
import com.solsaria.youthschool.view.dialog.RenWuFenPeiSelectDialog;
import com.solsaria.youthschool.view.dialog.SchemeListDialog;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * J54-J57, the teacher side of the internship area: from the home grid's 实习就业 tile to the
 * teacher's internship home and on, against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class, RealTabs.TabChildren.class})
public class InternTeacherJobsTest {
    // Base path of the internship endpoints that every test registers replies for and reads
    // requests from.
    private static final String JOB = LOGIN + "/internshipJob";
    // The list is static, so it outlives each test instance; closeAll empties it in tearDown so
    // that one test's screens are not closed again by the next test.
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    // A fresh server comes from setUp for each test, so replies registered in one test do not
    // carry over to another.
    private SchoolServer server;

    @Before
    public void setUp() {
        // The server is taken before any screen starts, because workHome and the screens after it
        // send requests as soon as they are created.
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // Pending work is let finish before the screens are torn down, so replies still queued are
        // handled while their screens exist.
        StandIn.idle();
        // Closing newest first takes the child screens down before the screens that opened them.
        closeAll();
    }

    @Test
    public void j45_checkIn_studentsFollowThePlanChosen() throws Exception {
        // Two plans are offered; the assertions below expect the first one, planId 5, to be used
        // before any choice is made.
        server.answer(JOB + "/internship/planAllocation/planList", ok("[{\"planId\":5,\"planName\":\"2024届实习\",\"planStartDate\":\"2024-03-01\","
                + "\"planEndDate\":\"2024-06-30\"},{\"planId\":6,\"planName\":\"2025届实习\",\"planStartDate\":\"2025-03-01\",\"planEndDate\":\"2025-06-30\"}]"));
        // The same path is answered again later with another student, so the path is kept in a
        // variable for both the reply and the request checks.
        String persons = JOB + "/student/signInfo/app/personList";
        server.answer(persons, rows("[{\"userId\":31,\"nickname\":\"" + enc("张三") + "\",\"username\":\"" + enc("S31") + "\",\"attendanceDays\":20}]"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_shixiqiandao));
        WorkCheckInTeacherActivity checkIn = open(WorkCheckInTeacherActivity.class);
        tap(checkIn, "按学生");
        // Opening the by-student tab sends a personList request whose body carries the plan id; 5
        // shows that the first plan was taken.
        assertEquals(5, new JSONObject(server.last(persons).text()).getInt("internshipPlanId"));
        assertNotNull(Ui.find(checkIn.getWindow().getDecorView(), "姓名：张三"));

        // another plan is chosen while the days are shown
        tap(checkIn, "按日期");
        // The new reply is registered before the plan changes, so any personList load from now on
        // returns 李四 and not 张三.
        server.answer(persons, rows("[{\"userId\":41,\"nickname\":\"" + enc("李四") + "\",\"username\":\"" + enc("S41") + "\",\"attendanceDays\":3}]"));
        // The current plan's name is the control that opens SelectPlanDialog.
        tap(checkIn, "2024届实习");
        SelectPlanDialog plans = shown(SelectPlanDialog.class);
        tap(plans.getWindow().getDecorView(), "2025届实习");
        // The choice only takes effect on submit; StandIn.idle then lets the dateList request go
        // out.
        plans.findViewById(R.id.submit).performClick();
        StandIn.idle();
        // The change is made while the date tab is shown, so the date list is the one asked again,
        // now with planId 6.
        assertEquals(6, new JSONObject(server.last(JOB + "/student/signInfo/app/dateList").text()).getInt("internshipPlanId"));

        tap(checkIn, "按学生");
        // Going back to the student tab must reuse plan 6 rather than the first plan it loaded
        // with.
        assertEquals(6, new JSONObject(server.last(persons).text()).getInt("internshipPlanId"));
        assertNotNull(Ui.find(checkIn.getWindow().getDecorView(), "姓名：李四"));
        // The old student is gone, so the list was replaced, not appended to.
        assertEquals(null, Ui.find(checkIn.getWindow().getDecorView(), "姓名：张三"));
    }

    @Test
    public void j48_materialReview_agreementWithoutOtherForms_refreshedAndApproved() throws Exception {
        String material = JOB + "/internship/internshipMaterial";
        // One material kind with one pending item; the material home reply is a bare list, not a
        // paged envelope.
        server.answer(material + "/internshipMaterialHome", ok("[{\"id\":1,\"materialType\":1,\"pendingApprovalTotal\":1}]"));
        server.answer(material + "/internshipMaterialApprovePage", rows("[{\"id\":71,\"flowId\":\"f-71\",\"planName\":\"2024届实习\",\"studentName\":\""
                + enc("张三") + "\",\"studentNumber\":\"" + enc("S31") + "\",\"approveStatus\":1,\"approveStatusName\":\"待审核\"}]"));
        // the student handed in the agreement; the safety and parents' forms are not there
        server.answer(material + "/internshipMaterialInfo", ok("{\"id\":71,\"flowId\":\"f-71\",\"planName\":\"2024届实习\",\"studentName\":\""
                + enc("张三") + "\",\"materialType\":1,\"approveStatus\":1,\"sxxyList\":[{\"fileName\":\"实习协议.pdf\",\"url\":\"m/71.pdf\",\"type\":\"pdf\"}]}"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_shixicailiao));
        WorkMaterialsTeacherListActivity kinds = open(WorkMaterialsTeacherListActivity.class);
        // The tile's text is matched exactly, embedded line breaks included.
        tap(kinds, "1.实习协议书\n2.安全告知书\n3.家长知情书");
        WorkMaterialsTeacherExamineActivity students = open(WorkMaterialsTeacherExamineActivity.class);
        tap(students, "2024届实习");
        WorkMaterialsTeacherDetailActivity detail = open(WorkMaterialsTeacherDetailActivity.class);
        // The detail screen asks for the row that was tapped, id 71.
        assertEquals(71, new JSONObject(server.last(material + "/internshipMaterialInfo").text()).getInt("id"));
        View page = null;
        // The file list lives in WorkMaterialsTeacherDetailFragment; the loop keeps the last
        // fragment of that class, and page stays null if none is attached.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkMaterialsTeacherDetailFragment) {
                page = fragment.getView();
            }
        }
        // Only the agreement list has a file, so the detail must render without the other two form
        // lists.
        assertNotNull(findText(page, "实习协议.pdf"));

        // a pull to refresh shows the files once
        pull(page.findViewById(R.id.smartRefreshLayout), 300);
        // Two info requests: the first load and the refresh. One child in fl_file shows the
        // refresh replaced the files instead of adding a second copy.
        assertEquals(2, server.requests(material + "/internshipMaterialInfo").size());
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.fl_file)).getChildCount());

        // btn_2 is the approval button; it opens RejectReasonDialog2, the same dialog class that
        // takes a rejection reason.
        page.findViewById(R.id.btn_2).performClick();
        RejectReasonDialog2 approve = shown(RejectReasonDialog2.class);
        ((EditText) approve.findViewById(R.id.et_reason)).setText("材料齐全");
        approve.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // type 1 marks an approval here, and the id and flowId come from the info reply for row
        // 71.
        JSONObject sent = new JSONObject(server.last(material + "/approveMaterial").text());
        assertEquals(1, sent.getInt("type"));
        assertEquals(71, sent.getInt("internshipMaterialId"));
        assertEquals("f-71", sent.getString("flowId"));
        assertEquals("材料齐全", sent.getString("comment"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void j51_teacherGuidance_studentsPickedAcrossSearches() throws Exception {
        // The student list path is answered twice: first with three students, then with the two
        // found by the search.
        String students = JOB + "/mobile/problem/studentList";
        server.answer(students, ok("[" + student(31, "张三") + "," + student(32, "李四") + "," + student(33, "李明") + "]"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_wentifankui));
        WorkProblemFeedbackActivity problems = open(WorkProblemFeedbackActivity.class);
        // The 教师指导 tab holds the button that starts a new conversation.
        tap(problems, "教师指导");
        tap(problems, "发起沟通");
        AddWorkProblemFeedbackActivity add = open(AddWorkProblemFeedbackActivity.class);
        add.findViewById(R.id.ll_add).performClick();
        // The picker is built from the intent the add screen started, which is kept so the result
        // can be delivered back with it.
        Intent pick = next(WorkProblemStudentListActivity.class);
        WorkProblemStudentListActivity list = open(pick);
        // The earlier pick is made before the search, to check that it survives the later list
        // change.
        tap(list, "张三(S31)");

        // a search shows only the 李 students; all of them are added to the earlier pick
        server.answer(students, ok("[" + student(32, "李四") + "," + student(33, "李明") + "]"));
        EditText search = list.findViewById(R.id.et_search);
        search.setText("李");
        // The search is triggered by the keyboard's search action, not by a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.idle();
        // The request body carries the typed text as keywords.
        assertEquals("李", new JSONObject(server.last(students).text()).getString("keywords"));
        tap(list, "全选");
        // Select-all adds the two shown students to 张三: 1 + 2 = 3.
        assertEquals("3", text(list.findViewById(R.id.person_num)));
        // and taken off again, the earlier pick staying
        tap(list, "取消全选");
        // Clearing the selection removes only the students now shown, so 张三 remains and the count
        // returns to 1.
        assertEquals("1", text(list.findViewById(R.id.person_num)));
        tap(list, "全选");
        assertEquals("3", text(list.findViewById(R.id.person_num)));
        list.findViewById(R.id.btn_commit).performClick();
        // The result code and intent set by the picker are handed to the add screen by hand, then
        // idle lets its result handling run.
        shadowOf(add).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();

        ((EditText) add.findViewById(R.id.edit_title)).setText("实习周记未提交");
        ((EditText) add.findViewById(R.id.edit_description)).setText("请本周五前补交实习周记。");
        add.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/mobile/problem/teacherSubmit").text());
        // The submitted ids keep the pick order: 31 from before the search, then 32 and 33.
        assertEquals("[31,32,33]", sent.getJSONArray("studentIdList").toString());
        assertTrue(add.isFinishing());
    }

    @Test
    public void j54_planAllocation_teacherAndStudentsPicked() throws Exception {
        // One allocation row, id 11, in department 3; the detail reply below gives plan 5 and no
        // rows yet.
        server.answer(JOB + "/internship/planAllocation/page", rows("[{\"id\":11,\"planName\":\"2024届实习\",\"deptId\":3,\"deptName\":\"计算机学院\",\"canEdit\":true}]"));
        server.answer(JOB + "/internship/planAllocation/detail/11", ok("{\"planId\":5,\"deptId\":3,\"planName\":\"2024届实习\",\"details\":[]}"));
        // The teacher picker's reply is a tree of colleges, each with child teachers.
        server.answer(JOB + "/internship/planAllocation/deptAndDutyTeacher", ok("[{\"name\":\"计算机学院\",\"count\":1,\"child\":[{\"id\":21,\"name\":\""
                + enc("李老师") + "\",\"code\":\"" + enc("T21") + "\"}]}]"));
        // The student tree has five levels: grade, major, class, group, students. Two students sit
        // under 软件技术.
        server.answer(JOB + "/common/grade/students", ok("[{\"id\":1,\"name\":\"2021级\",\"child\":[{\"id\":2,\"name\":\"软件技术\",\"child\":[{\"id\":3,"
                + "\"name\":\"软件1班\",\"child\":[{\"id\":4,\"name\":\"第一组\",\"child\":[{\"id\":31,\"name\":\"" + enc("张三") + "\",\"code\":\""
                + enc("S31") + "\"},{\"id\":32,\"name\":\"" + enc("李四") + "\",\"code\":\"" + enc("S32") + "\"}]}]}]}]}]"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_shixijihua));
        WorkPlanTeacherListActivity plans = open(WorkPlanTeacherListActivity.class);
        tap(plans, "实习分配");
        WorkPlanTeacherDetailActivity detail = open(WorkPlanTeacherDetailActivity.class);

        // a new row without a teacher is refused
        detail.findViewById(R.id.ll_add).performClick();
        // idle lets the new row lay out before commit is tried.
        idle();
        detail.findViewById(R.id.btn_commit).performClick();
        // With a row but no teacher, commit stops with this toast before any request.
        assertEquals("请选择专业指导老师", toast());

        detail.findViewById(R.id.select_teacher).performClick();
        Intent pickTeacher = next(WorkRenWuFenPeiReceivePeopleSingleActivity.class);
        WorkRenWuFenPeiReceivePeopleSingleActivity teachers = open(pickTeacher);
        // The teacher request is filtered: filterCounselor is true and deptIdList holds the
        // allocation's department 3.
        JSONObject asked = new JSONObject(server.last(JOB + "/internship/planAllocation/deptAndDutyTeacher").text());
        // Together with the next assertion, this shows the picker takes the department from the
        // allocation detail.
        assertTrue(asked.getBoolean("filterCounselor"));
        assertEquals(3, asked.getJSONArray("deptIdList").getInt(0));
        tap(teachers, "计算机学院");
        tap(teachers, "李老师(T21)");
        teachers.findViewById(R.id.btn_2).performClick();
        // The picker's result goes back to the detail screen by hand, with the intent that started
        // it.
        shadowOf(detail).receiveResult(pickTeacher, shadowOf(teachers).getResultCode(), shadowOf(teachers).getResultIntent());
        idle();
        // The field shows only the teacher's name, without the code that the picker list displays.
        assertEquals("李老师", text(detail.findViewById(R.id.select_teacher)));

        detail.findViewById(R.id.select_student).performClick();
        Intent pickStudents = next(WorkRenWuFenPeiReceiveStudentActivity.class);
        WorkRenWuFenPeiReceiveStudentActivity students = open(pickStudents);
        // The student tree is asked for the allocation's department, 3.
        assertEquals(3, new JSONObject(server.last(JOB + "/common/grade/students").text()).getInt("deptId"));
        tap(students, "软件技术");
        // Tapping the major selects every student beneath it: two students, so tv_num reads 2.
        assertEquals("2", text(students.findViewById(R.id.tv_num)));
        students.findViewById(R.id.btn_2).performClick();
        shadowOf(detail).receiveResult(pickStudents, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        idle();

        detail.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // updateApp receives the allocation id 11 and the plan id 5 from the detail reply, not
        // from the list.
        JSONObject sent = new JSONObject(server.last(JOB + "/internship/planAllocation/updateApp").text());
        assertEquals(11, sent.getInt("id"));
        assertEquals(5, sent.getInt("planId"));
        JSONObject row = sent.getJSONArray("details").getJSONObject(0);
        assertEquals(21, row.getInt("teacherId"));
        // The selected students are sent as a list of ids in tree order.
        assertEquals("[31,32]", row.getJSONArray("stuList").toString());
        assertEquals("提交成功", toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void j54_planList_failedPageAskedAgain_andReloadedAfterAllocation() throws Exception {
        String page = JOB + "/internship/planAllocation/page";
        // A one-row first page; the controller is built directly so the test can pause and resume
        // this screen itself.
        server.answer(page, rows("[{\"id\":11,\"planName\":\"2024届实习\",\"canEdit\":true}]"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_shixijihua));
        ActivityController<WorkPlanTeacherListActivity> screen = Robolectric.buildActivity(WorkPlanTeacherListActivity.class, next(WorkPlanTeacherListActivity.class));
        WorkPlanTeacherListActivity plans = start(screen);
        RecyclerView list = plans.findViewById(R.id.recycler);

        // the second page fails once and is asked for again on the next pull
        server.answer(page, "{\"code\":500,\"msg\":\"网络异常\",\"data\":null}");
        // The error reply is registered before the pull, so the second page fails with code 500
        // and its msg is shown.
        pullUp(plans.findViewById(R.id.smartRefreshLayout));
        assertEquals("网络异常", toast());
        server.answer(page, rows("[{\"id\":12,\"planName\":\"2024届第二批\",\"canEdit\":true}]"));
        // The retry asks again for page 2, not page 3, so the failed page did not advance the page
        // counter.
        pullUp(plans.findViewById(R.id.smartRefreshLayout));
        assertEquals(2, new JSONObject(server.last(page).text()).getInt("pageNum"));
        // One row from page 1 plus one from the retried page 2 gives 2.
        assertEquals(2, list.getAdapter().getItemCount());

        // back from allocating a plan, the list is loaded again from its first page
        server.answer(page, rows("[{\"id\":11,\"planName\":\"2024届实习\",\"canEdit\":true},{\"id\":12,\"planName\":\"2024届第二批\",\"canEdit\":true}]"));
        // Tapping 实习分配 starts the detail screen.
        tap(plans, "实习分配");
        // The detail intent is taken off the start queue without opening the screen.
        next(WorkPlanTeacherDetailActivity.class);
        // Pause and resume stand for coming back to the list; resuming triggers the reload.
        screen.pause().resume();
        StandIn.idle();
        // The reload starts from page 1 again.
        assertEquals(1, new JSONObject(server.last(page).text()).getInt("pageNum"));
        // The two rows of the fresh reply replace the list rather than being added to the two
        // already there, which would make 4.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void j55_principalAssignsSigningTask() throws Exception {
        // One signing task, id 51, not yet assigned.
        server.answer(JOB + "/signing/company/task/assignPage", rows("[{\"id\":51,\"schemeName\":\"2024签约计划\",\"companyTotalCount\":5,"
                + "\"taskDeadline\":\"2024-12-31\",\"timeStatus\":1,\"completionStatus\":0,\"source\":\"教务处\",\"assigned\":false}]"));
        // The detail has one regional entry, id 61, for 5 companies; baseInfo carries department
        // 3, which is used by the receiver picker.
        server.answer(JOB + "/signing/company/task/detail", ok("{\"baseInfo\":{\"deptId\":3,\"schemeName\":\"2024签约计划\",\"source\":\"教务处\","
                + "\"companyTotalCount\":5,\"taskDeadline\":\"2024-12-31\"},\"assignInfo\":{\"taskDetailList\":[{\"id\":61,\"provinceName\":\"浙江省\","
                + "\"cityName\":\"杭州市\",\"natureName\":\"民营企业\",\"companyTotalCount\":5,\"interestedCompanyIdList\":[81]}]}}"));
        // Receiver picker reply: one college with one teacher, id 21.
        server.answer(JOB + "/common/deptAndDutyTeacher", ok("[{\"name\":\"计算机学院\",\"count\":1,\"child\":[{\"id\":21,\"name\":\""
                + enc("李老师") + "\",\"code\":\"" + enc("T21") + "\"}]}]"));
        // ROLE_EJXYYZ is the role that makes the task-assignment tile appear, as
        // homeTiles_followRolesAndCounts also checks.
        WorkHomeTeacherActivity home = workHome("ROLE_EJXYYZ,");
        tap(home, home.getString(R.string.work_rwfp));
        WorkRenWuFenPeiActivity tasks = open(WorkRenWuFenPeiActivity.class);
        tap(tasks, "分配任务");
        WorkRenWuFenPeiQianYueFenPeiActivity assign = open(WorkRenWuFenPeiQianYueFenPeiActivity.class);
        // The detail is asked with the list row's id as a query parameter.
        assertEquals("51", server.last(JOB + "/signing/company/task/detail").param("id"));

        // nothing assigned yet, no deadline chosen
        assign.findViewById(R.id.btn_2).performClick();
        // Submission is checked in order: the deadline comes before the assignment.
        assertEquals("请选择任务截止时间", toast());
        // Opening the time picker and confirming at once keeps its default value; the text it
        // writes is read back as the expected deadline.
        assign.findViewById(R.id.ll_time).performClick();
        assign.findViewById(R.id.tv_finish).performClick();
        String deadline = text(assign.findViewById(R.id.tv_time));
        // With a deadline but no regional assignment, submission stops at the next check.
        assign.findViewById(R.id.btn_2).performClick();
        assertEquals("请分配任务", toast());

        // the region's task goes to a teacher of the college
        tap(assign, "分配任务");
        // The split screen's intent is kept so that its result can be returned to assign.
        Intent split = next(WorkRenWuFenPeiQianYueSonFenPeiActivity.class);
        WorkRenWuFenPeiQianYueSonFenPeiActivity son = open(split);
        View receivers = son.findViewById(R.id.rl_user);
        // The receivers' row must have been laid out with a height, or a user could not tap it.
        assertTrue("the receivers' field has no room to tap", receivers.getHeight() > 0);
        receivers.performClick();
        Intent pick = next(WorkRenWuFenPeiReceivePeopleActivity.class);
        WorkRenWuFenPeiReceivePeopleActivity people = open(pick);
        // The receivers are filtered by the task's department 3 from baseInfo.
        assertEquals(3, new JSONObject(server.last(JOB + "/common/deptAndDutyTeacher").text()).getJSONArray("deptIdList").getInt(0));
        // Tapping the college and confirming picks its teacher, id 21, as the sent userIdList
        // shows.
        tap(people, "计算机学院");
        people.findViewById(R.id.btn_2).performClick();
        // The picked receivers go back to the split screen; once it is confirmed, the split goes
        // back to assign with the kept intent.
        shadowOf(son).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        idle();
        ((EditText) son.findViewById(R.id.et)).setText("5");
        // The 5 entered in et is the number of companies given to the receivers.
        son.findViewById(R.id.btn_2).performClick();
        // The split's result is delivered to assign by hand with the intent that started it.
        shadowOf(assign).receiveResult(split, shadowOf(son).getResultCode(), shadowOf(son).getResultIntent());
        idle();

        assign.findViewById(R.id.btn_2).performClick();
        StandIn.idle();
        // assignTask nests the split: detailList holds the parent entry 61, whose sonTaskList
        // holds the count and the receivers.
        JSONObject sent = new JSONObject(server.last(JOB + "/signing/company/task/assignTask").text());
        assertEquals(51, sent.getInt("id"));
        assertEquals(deadline, sent.getString("taskDeadline"));
        JSONObject detail = sent.getJSONArray("detailList").getJSONObject(0);
        assertEquals(61, detail.getInt("parentTaskDetailId"));
        JSONObject task = detail.getJSONArray("sonTaskList").getJSONObject(0);
        assertEquals(5, task.getInt("companyTotalCount"));
        // The receivers are sent as their user ids.
        assertEquals("[21]", task.getJSONArray("userIdList").toString());
        // The assign screen sets this result code when the task is sent.
        assertEquals(10089, shadowOf(assign).getResultCode());
        // the lists of signing tasks reload
        assertTrue(server.requests(JOB + "/signing/company/task/assignPage").size() > 2);
    }

    @Test
    public void j55_teacherEntersCompanyOfTask_asDraft() throws Exception {
        // Task 55 belongs to scheme 8; the draft must carry that scheme id.
        server.answer(JOB + "/signing/company/task/page", rows("[{\"id\":55,\"schemeId\":8,\"schemeName\":\"2024签约计划\",\"companyTotalCount\":3,"
                + "\"taskDeadline\":\"2024-12-31\",\"timeStatus\":1,\"completionStatus\":0,\"owner\":true}]"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_rwgl));
        WorkRenWuManageActivity tasks = open(WorkRenWuManageActivity.class);
        tap(tasks, "录入签约企业");
        WorkQiYeLuRuActivity entry = open(WorkQiYeLuRuActivity.class);

        // a draft needs at least the company's name
        tap(entry, "保存草稿");
        // Saving a draft without the company name sends no add request.
        assertTrue(server.requests(JOB + "/signing/company/add").isEmpty());

        ((EditText) entry.findViewById(R.id.et_name)).setText("星河科技有限公司");
        // With the name filled, the same button sends the draft at once, without an extra
        // StandIn.idle.
        tap(entry, "保存草稿");
        JSONObject sent = new JSONObject(server.last(JOB + "/signing/company/add").text());
        assertEquals("星河科技有限公司", sent.getString("companyName"));
        // The scheme id is taken from the task row that opened the entry screen.
        assertEquals(8, sent.getInt("schemeId"));
        // Status 0 marks the record sent as a draft.
        assertEquals(0, sent.getInt("status"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void j56_renewalApproval() throws Exception {
        // renewalDetail ends on the detail of renewal 7.
        WorkXieYiXuQianDetailsActivity detail = renewalDetail();
        // The detail is asked with the row's id as a query parameter.
        assertEquals("7", server.last(JOB + "/renewalCompany/getDetailById").param("id"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "星河科技"));

        // a rejection needs a reason
        detail.findViewById(R.id.btn_1).performClick();
        // btn_1 opens the rejection dialog; btn_2 further down opens the approval one, both
        // RejectReasonDialog2.
        RejectReasonDialog2 reject = shown(RejectReasonDialog2.class);
        // An empty reason is refused with a toast, and no approval request is sent.
        reject.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入驳回原因", toast());
        assertTrue(server.requests(JOB + "/renewalCompany/approval").isEmpty());
        // The rejection dialog is dismissed, so the next shown call must find the newer approval
        // dialog.
        reject.dismiss();

        // Approval with a comment is sent as type 1 for renewal id 7.
        detail.findViewById(R.id.btn_2).performClick();
        RejectReasonDialog2 approve = shown(RejectReasonDialog2.class);
        ((EditText) approve.findViewById(R.id.et_reason)).setText("同意续签");
        approve.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/renewalCompany/approval").text());
        // type 1 is the approval; the rejection test expects 2 for the same endpoint.
        assertEquals(1, sent.getInt("type"));
        assertEquals("同意续签", sent.getString("comment"));
        assertEquals(7, sent.getInt("id"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void j56_renewalRejectedWithTheKeyboardDoneKey() throws Exception {
        // The rejection is sent from the keyboard without pressing btn_commit.
        WorkXieYiXuQianDetailsActivity detail = renewalDetail();
        detail.findViewById(R.id.btn_1).performClick();
        EditText reason = shown(RejectReasonDialog2.class).findViewById(R.id.et_reason);
        reason.setText("企业资质已过期");
        // The done action on et_reason submits the dialog as the commit button would.
        reason.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/renewalCompany/approval").text());
        // A rejection goes to the same approval endpoint with type 2.
        assertEquals(2, sent.getInt("type"));
        assertEquals("企业资质已过期", sent.getString("comment"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void j57_visitResultEntered() throws Exception {
        // Only one visit scheme, id 3, so the list must ask for its rows with that scheme.
        server.answer(JOB + "/visitCompanySchema/optionList", ok("[{\"id\":3,\"name\":\"2024走访计划\"}]"));
        server.answer(JOB + "/visitCompanyTaskDetail/pageList", rows("[{\"id\":41,\"companyName\":\"星河科技\",\"status\":0,\"statusName\":\"待走访\",\"owner\":true}]"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_qyzf));
        WorkQiYeZouFangListActivity visits = open(WorkQiYeZouFangListActivity.class);
        // The scheme filter sits inside paramData of the page request.
        assertEquals(3, new JSONObject(server.last(JOB + "/visitCompanyTaskDetail/pageList").text()).getJSONObject("paramData").getInt("schemeId"));
        tap(visits, "录入信息");
        WorkZouFangLuRuActivity entry = open(WorkZouFangLuRuActivity.class);

        // Empty visit content is refused with a toast, and no result request is sent.
        entry.findViewById(R.id.btn_2).performClick();
        assertEquals("请输入走访内容", toast());
        // Nothing reaches the result endpoint until the content is filled in.
        assertTrue(server.requests(JOB + "/visitCompanyTaskDetail/inputVisitResult").isEmpty());

        ((EditText) entry.findViewById(R.id.et_neirong)).setText("了解实习岗位需求");
        entry.findViewById(R.id.btn_2).performClick();
        StandIn.idle();
        // The row's id 41 and the entered text are sent, with an empty attachment list when no
        // file was added.
        JSONObject sent = new JSONObject(server.last(JOB + "/visitCompanyTaskDetail/inputVisitResult").text());
        assertEquals(41, sent.getInt("id"));
        assertEquals("了解实习岗位需求", sent.getString("visitResult"));
        // No attachments were added, so the list is sent empty, not left out.
        assertEquals(0, sent.getJSONArray("attachmentList").length());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void j57_partnerCompanies_filteredByCity_provinceWithoutCitiesOffersNone() throws Exception {
        // The area tree has a province with one city and a second province whose children list is
        // empty.
        server.answer(LOGIN + "/api/system/v1/area/tree", ok("[{\"id\":33,\"name\":\"浙江省\",\"children\":[{\"id\":3301,\"name\":\"杭州市\"}]},"
                + "{\"id\":81,\"name\":\"香港特别行政区\",\"children\":[]}]"));
        // The page path is counted before and after the picker to see whether a reload was sent.
        String page = JOB + "/signing/company/parent/page";
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_hzdw));
        WorkHeZuoOrZiXuanDanWeiActivity units = open(WorkHeZuoOrZiXuanDanWeiActivity.class);
        // The loads made while the screen opened form the baseline.
        int loads = server.requests(page).size();

        // a province without cities has no city to confirm
        units.findViewById(R.id.tv_city).performClick();
        // idle lets the picker show before its wheel is read.
        idle();
        ((WheelView) units.findViewById(R.id.options1)).setCurrentItem(1);
        // Confirming the second province, which has no cities, must not send a new page request.
        units.findViewById(R.id.tv_finish).performClick();
        StandIn.idle();
        // The count is unchanged, so no filter was applied.
        assertEquals(loads, server.requests(page).size());

        // The picker is opened again and the first province chosen; its first city is the default
        // of the second wheel.
        units.findViewById(R.id.tv_city).performClick();
        idle();
        ((WheelView) units.findViewById(R.id.options1)).setCurrentItem(0);
        units.findViewById(R.id.tv_finish).performClick();
        StandIn.idle();
        // The city's name replaces the tv_city text.
        assertEquals("杭州市", text(units.findViewById(R.id.tv_city)));
        JSONObject filter = new JSONObject(server.last(page).text()).getJSONObject("paramData");
        // Both ids are sent in paramData: province 33 and city 3301.
        assertEquals(33, filter.getInt("provinceId"));
        assertEquals(3301, filter.getInt("cityId"));
    }

    @Test
    public void j57_partnerCompanies_startAfterEndRefused_notSent() throws Exception {
        // No reply is registered for the page path here; the test only reads the request the
        // screen sent.
        String page = JOB + "/signing/company/parent/page";
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_hzdw));
        WorkHeZuoOrZiXuanDanWeiActivity units = open(WorkHeZuoOrZiXuanDanWeiActivity.class);
        // btn_type opens RenWuFenPeiSelectDialog, where the cooperation dates are chosen.
        units.findViewById(R.id.btn_type).performClick();
        // applyStartAfterEnd returns the end date it set; the start it set lies after that end.
        String end = applyStartAfterEnd(shown(RenWuFenPeiSelectDialog.class));
        JSONObject sent = new JSONObject(server.last(page).text()).getJSONObject("paramData");
        // The start date is dropped from the request and sent as null, while the end date is kept.
        assertTrue(sent.isNull("curCooperateStartTime"));
        assertEquals(end, sent.getString("curCooperateEndTime"));
    }

    @Test
    public void j57_partnerCompanyDetail_arrivingAfterThePageIsLeft() throws Exception {
        // The company id 91 from the list row is part of the detail path.
        server.answer(JOB + "/signing/company/parent/page", rows("[{\"id\":91,\"companyName\":\"星河科技\"}]"));
        server.answer(JOB + "/signing/company/parent/detail/91", ok("{\"id\":91,\"companyName\":\"星河科技\","
                + "\"businessLicenseFiles\":[{\"fileName\":\"执照.jpg\",\"url\":\"l.jpg\"}]}"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_hzdw));
        tap(open(WorkHeZuoOrZiXuanDanWeiActivity.class), "星河科技");
        // The detail intent is taken, but the screen is built outside open, so it is not added to
        // OPEN.
        Intent intent = next(WorkHeZuoOrZiXuanDetailsActivity.class);

        // the user leaves the page while the detail loads; the reply comes after and is dropped
        Robolectric.buildActivity(WorkHeZuoOrZiXuanDetailsActivity.class, intent).setup().pause().stop().destroy();
        // The reply is let arrive only after the screen is destroyed; the test passes if handling
        // it raises no error.
        StandIn.idle();
        // The detail request was made while the screen was alive.
        assertNotNull(server.last(JOB + "/signing/company/parent/detail/91"));
    }

    @Test
    public void homeTiles_followRolesAndCounts() {
        // Counts per module code: 120 for one module and 2 for another.
        server.answer(LOGIN + "/api/message/v1/todoItems/numGroupByModulesCode", ok("[{\"modulesCode\":\"sxjy_signing_company\",\"count\":120},"
                + "{\"modulesCode\":\"sxjy_visit_company\",\"count\":2}]"));
        // Without roles the task-assignment tile is not on the grid.
        WorkHomeTeacherActivity teacher = workHome("");
        assertEquals(null, find(teacher.getWindow().getDecorView(), teacher.getString(R.string.work_rwfp)));
        // A count of 120 is expected to show as 99.
        assertEquals("99", badge(teacher, teacher.getString(R.string.work_xqqy)));
        assertEquals("2", badge(teacher, teacher.getString(R.string.work_qyzf)));
        // A tile with no count keeps its num view hidden.
        assertEquals(View.GONE, tile(teacher, teacher.getString(R.string.work_xyxq)).findViewById(R.id.num).getVisibility());

        // the task-assignment tile is only for the college principal
        WorkHomeTeacherActivity principal = workHome("ROLE_XZ,ROLE_EJXYYZ,");
        // The principal's roles make the tile appear.
        assertNotNull(find(principal.getWindow().getDecorView(), principal.getString(R.string.work_rwfp)));
    }

    @Test
    public void assignedTasks_openEditOrViewOnly_andServerRefusalIsShown() throws Exception {
        // Task 52 is open and not visited; task 53 has taskStatus 1 and visited true.
        server.answer(JOB + "/visitCompanyTask/assignPage", rows("[{\"id\":52,\"schemeName\":\"春季走访\",\"visitTaskCount\":2,\"taskStatus\":0,"
                + "\"completionStatus\":0,\"beAssigned\":true,\"visited\":false},{\"id\":53,\"schemeName\":\"秋季走访\",\"visitTaskCount\":1,"
                + "\"taskStatus\":1,\"completionStatus\":0,\"beAssigned\":true,\"visited\":true}]"));
        // Detail of task 52: two companies assigned to one teacher.
        server.answer(JOB + "/visitCompanyTask/detailForYz/52", ok("{\"schemeName\":\"春季走访\",\"visitTaskCount\":2,\"taskDeadline\":\"2024-05-01\","
                + "\"companyIdList\":[91,92],\"assignInfoList\":[{\"visitTaskCount\":2,\"userList\":[{\"id\":21,\"nickname\":\"李老师\"}],"
                + "\"companyList\":[{\"id\":91,\"companyName\":\"星河科技\"},{\"id\":92,\"companyName\":\"云帆物流\"}]}]}"));
        // Every edit is refused with code 500 and a message the screen must show.
        server.answer(JOB + "/visitCompanyTask/editAssignInfo", "{\"code\":500,\"msg\":\"任务已截止\",\"data\":null}");
        // The tasks are reached through the task-assignment tile, which needs ROLE_EJXYYZ.
        WorkHomeTeacherActivity home = workHome("ROLE_EJXYYZ,");
        tap(home, home.getString(R.string.work_rwfp));
        WorkRenWuFenPeiActivity tasks = open(WorkRenWuFenPeiActivity.class);
        tap(tasks, "企业走访任务分配");

        // a task still open and not yet visited can be changed
        tap(tasks, "修改任务");
        // The edit screen is opened from its kept intent so that its extras can be checked first.
        Intent edit = next(WorkRenWuFenPeiZouFangFenPeiActivity.class);
        // showType 2 opens the screen for editing.
        assertEquals(2, edit.getIntExtra("showType", 0));
        WorkRenWuFenPeiZouFangFenPeiActivity change = open(edit);
        // Submitting unchanged sends the companies of the detail's assignment back as ids.
        change.findViewById(R.id.btn_2).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/visitCompanyTask/editAssignInfo").text());
        assertEquals("[91,92]", sent.getJSONArray("assignInfoList").getJSONObject(0).getJSONArray("companyIdList").toString());
        // The server's msg is shown as the toast.
        assertEquals("任务已截止", toast());
        // After a refusal the screen stays open, so the user can change the task and submit again.
        assertEquals(false, change.isFinishing());

        // a closed task only shows how it was assigned
        tap(tasks, "分配详情");
        // The closed task opens the same screen with showType 3.
        Intent view = next(WorkRenWuFenPeiZouFangFenPeiActivity.class);
        assertEquals(3, view.getIntExtra("showType", 0));
        WorkRenWuFenPeiZouFangFenPeiActivity details = open(view);
        // In this mode the buttons are hidden, leaving the assignment read only.
        assertEquals(View.GONE, details.findViewById(R.id.ll_button).getVisibility());
    }

    @Test
    public void signingList_plansClearedBeforeTheyArrive() throws Exception {
        // Two signing plans; the test expects the second, id 9, in the page request once chosen.
        server.answer(JOB + "/signing/scheme/list", ok("[{\"id\":8,\"schemeName\":\"2024签约计划\"},{\"id\":9,\"schemeName\":\"2025签约计划\"}]"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_xqqy));
        WorkXiaoQiQianYueListActivity list = open(WorkXiaoQiQianYueListActivity.class);
        // tv_right opens the plan list dialog.
        list.findViewById(R.id.tv_right).performClick();
        // choosePlanClearedBeforeItArrives works through SchemeListDialog and picks the named
        // plan.
        choosePlanClearedBeforeItArrives(shown(SchemeListDialog.class), "2025签约计划");
        // The chosen plan's id is sent in paramData of the page request.
        assertEquals(9, new JSONObject(server.last(JOB + "/signing/company/page").text()).getJSONObject("paramData").getInt("schemeId"));
    }

    @Test
    public void signingList_actionsFollowTheRecordsStatus() throws Exception {
        // With one plan, the list is loaded for scheme 8 without a choice.
        server.answer(JOB + "/signing/scheme/list", ok("[{\"id\":8,\"schemeName\":\"2024签约计划\"}]"));
        // Three rows whose status and flags decide their actions: a draft with status 0, a status
        // 4 row with needCreateYzjApproval 1, and a plain status 4 row.
        server.answer(JOB + "/signing/company/page", rows("[{\"id\":101,\"companyName\":\"草稿企业\",\"status\":0,\"owner\":true},"
                + "{\"id\":102,\"companyName\":\"待同步企业\",\"status\":4,\"needCreateYzjApproval\":1,\"owner\":true},"
                + "{\"id\":103,\"companyName\":\"可对接企业\",\"status\":4,\"owner\":true}]"));
        WorkHomeTeacherActivity home = workHome("");
        tap(home, home.getString(R.string.work_xqqy));
        WorkXiaoQiQianYueListActivity list = open(WorkXiaoQiQianYueListActivity.class);
        assertEquals(8, new JSONObject(server.last(JOB + "/signing/company/page").text()).getJSONObject("paramData").getInt("schemeId"));
        // The loads so far form the baseline for the reload check below.
        int loads = server.requests(JOB + "/signing/company/page").size();

        // Delete is offered for the draft and goes out as an HTTP DELETE on its id path.
        tap(list, "删除");
        assertEquals("DELETE", server.last(JOB + "/signing/company/101").method);
        // The sync action is offered for the row with needCreateYzjApproval 1 and starts a flow
        // for id 102.
        tap(list, "同步云之家");
        assertEquals("102", server.last(JOB + "/renewalCompany/startYzjFlow").param("id"));
        // each change reloads the lists
        assertTrue(server.requests(JOB + "/signing/company/page").size() > loads);

        // Upload is offered for the plain status 4 row.
        tap(list, "上传合同");
        Intent upload = next(WorkUploadHeTongActivity.class);
        assertEquals(103, upload.getIntExtra("id", 0));
        // The upload screen gets the row's id 103 and type 1.
        assertEquals(1, upload.getIntExtra("type", 0));
    }

    // Climbs from the tile's title to the nearest ancestor with a click listener, which is taken
    // as the tile itself.
    private static View tile(Activity activity, String title) {
        View view = find(activity.getWindow().getDecorView(), title);
        assertNotNull(title, view);
        // The title's own view has no listener, so the climb stops at the first parent that reacts
        // to taps.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    // Reads the number badge of the tile with this title; a badge that is not shown fails the test
    // instead of returning a hidden value.
    private static String badge(Activity activity, String title) {
        View num = tile(activity, title).findViewById(R.id.num);
        // A hidden badge fails here, so the returned text is only that of a badge on screen.
        assertEquals(View.VISIBLE, num.getVisibility());
        return text(num);
    }

    /** A teacher with these roles, logged in as login leaves it, opens 实习就业 on the home tab's grid. */
    private WorkHomeTeacherActivity workHome(String roles) {
        // The login comes first, so the flags written below go in after it and are not replaced by
        // it.
        StandIn.loggedIn(2);
        // The roles are a comma-terminated list of role codes, empty for a plain teacher; they are
        // stored before the tab host is built, so its screens find them when created.
        SPUtils.putString(Constants.ROLE_CODES, roles);
        // These four flags are stored as 1 before any screen is created.
        SPUtils.putInt("has_change_password", 1);
        SPUtils.putInt("has_real_name_auth", 1);
        SPUtils.putInt("baidu_face", 1);
        SPUtils.putInt("hk_face", 1);
        // The tab host is set up and idled through start, so it is closed in tearDown with the
        // other screens.
        TabManagerActivity tabs = start(Robolectric.buildActivity(TabManagerActivity.class));
        // The home tab is hosted as a child activity registered under the id status.
        MainActivity main = (MainActivity) tabs.getLocalActivityManager().getActivity("status");
        // Tapping the work tile starts WorkHomeTeacherActivity, which open then builds from that
        // intent.
        tap(main, main.getString(R.string.main_work_experience));
        return open(WorkHomeTeacherActivity.class);
    }

    /** The Academic Affairs teacher opens the one renewal waiting for review (协议续签, then 审核). */
    private WorkXieYiXuQianDetailsActivity renewalDetail() throws Exception {
        // One scheme, one renewal row in review, its detail, and a current flow node that can be
        // approved.
        server.answer(JOB + "/signing/scheme/list", ok("[{\"id\":8,\"schemeName\":\"2024签约计划\"}]"));
        server.answer(JOB + "/renewalCompany/approve/pageList", rows("[{\"id\":7,\"flowId\":\"f-7\",\"companyName\":\"星河科技\",\"status\":1,\"statusName\":\"审核中\"}]"));
        server.answer(JOB + "/renewalCompany/getDetailById", ok("{\"id\":7,\"companyName\":\"星河科技\",\"schemeName\":\"2024签约计划\",\"statusName\":\"审核中\"}"));
        server.answer(LOGIN + "/api/flow/v1/flow/query/getCurrentNode", ok("{\"nodeName\":\"教务处审核\",\"canApprove\":true}"));
        // ROLE_JWC is the role this helper opens the renewal list with.
        WorkHomeTeacherActivity home = workHome("ROLE_JWC,");
        tap(home, home.getString(R.string.work_xyxq));
        WorkXiaoQiXuQianListActivity list = open(WorkXiaoQiXuQianListActivity.class);
        // tab_item_num is read as a field of the list screen; it must show the one pending row.
        assertEquals("1", text(list.tab_item_num));
        // Tapping 审核 on the row starts the renewal detail screen.
        tap(list, "审核");
        return open(WorkXieYiXuQianDetailsActivity.class);
    }

    // Builds one student row for the problem student list; for example, student(31, "张三") gives id
    // 31 with username enc("S31").
    private static String student(int id, String name) {
        return "{\"id\":" + id + ",\"nickname\":\"" + enc(name) + "\",\"username\":\"" + enc("S" + id) + "\"}";
    }

    // Wraps a JSON array in the paged envelope with code 200 and a total equal to its length: a
    // two-row list gives total 2. The array is parsed once to count it, so malformed test data
    // throws JSONException before any reply is made.
    static String rows(String list) throws org.json.JSONException {
        return "{\"code\":200,\"msg\":\"\",\"total\":" + new JSONArray(list).length() + ",\"data\":" + list + "}";
    }

    // Runs the tasks queued on the main looper, such as layout and posted actions, without waiting
    // on the server's work.
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen started last, created from its intent, once its requests are answered. */
    static <T extends Activity> T open(Class<T> screen) {
        // The screen's intent is taken from next and then built as in the intent overload.
        return open(next(screen));
    }

    // Builds the activity named by the intent's component, so a kept intent can be opened after
    // its extras are checked.
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class is loaded by name; the cast is unchecked, so the caller's T must match the
            // screen the intent names.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return start(Robolectric.buildActivity(screen, intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the screen and waits for its requests; it is closed again after the test. */
    static <T extends Activity> T start(ActivityController<T> controller) {
        // The controller is recorded before setup so that closeAll sees it even when the screen is
        // not fully created.
        OPEN.add(controller);
        // setup runs create, start, post-create, resume, visible and post-resume, so the screen is
        // shown.
        T activity = controller.setup().get();
        // The screen's first requests and their replies are handled before the test goes on.
        StandIn.idle();
        return activity;
    }

    /** Closes the screens of the test, newest first, so they leave the EventBus as in the app. */
    static void closeAll() {
        // Walks the list from its end, so the newest screen is paused, stopped and destroyed
        // first.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        // Cleared so the next test begins with no recorded screens.
        OPEN.clear();
    }

    /** Taps the text as a user does: the nearest view that reacts to a tap gets the click. */
    static void tap(Activity activity, String text) {
        // Searches from the window's decor view, so dialogs shown in their own windows need the
        // View overload.
        tap(activity.getWindow().getDecorView(), text);
    }

    // Finds the text, scrolling lists if needed, and clicks the nearest view that reacts to a tap.
    static void tap(View root, String text) {
        // Pending layout is finished first, so views added by the last step can be found.
        idle();
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        // A row's label usually has no listener; the climb reaches the row or button that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The requests set off by the click are answered before the caller's next step.
        StandIn.idle();
    }

    /** Scrolls the list to its end and pulls it up there, as a user does to load the next page. */
    static void pullUp(View refresh) {
        // Pending layout is finished before scrolling so the list knows its full length.
        idle();
        // The pull only loads more when the list is at its end, so every nested list is scrolled
        // down first.
        scrollToEnd(refresh);
        // A negative distance pulls upward; the refresh test pulls with 300 to reload from the
        // top.
        pull(refresh, -300);
    }

    // Scrolls this view down in 200-pixel steps while it can go further, then does the same for
    // each child.
    private static void scrollToEnd(View view) {
        // At most 100 steps, 20000 pixels, per view, so a list that keeps growing cannot loop
        // without end.
        for (int i = 0; i < 100 && view.canScrollVertically(1); i++) {
            view.scrollBy(0, 200);
            idle();
        }
        // Children are scrolled too, because the refresh layout itself may not scroll while the
        // list inside it does.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The shown view with this text, scrolling the lists to it when needed. */
    static View find(View root, String text) {
        // A direct search first; scrolling is tried only when the text is not laid out yet.
        View view = findText(root, text);
        return view != null ? view : scrollTo(root, text);
    }

    /** Scrolls the shown lists row by row, as a user looks for an entry further down. */
    static View scrollTo(View view, String text) {
        // Hidden views and their subtrees are skipped, as a user cannot see them.
        if (!view.isShown()) {
            return null;
        }
        // A RecyclerView lays out only the rows near its position, so it is moved through every
        // adapter position and searched again after each move.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // For example, a row at position 15 is bound after scrollToPosition(15) and idle,
                // and then found.
                list.scrollToPosition(i);
                idle();
                View found = findText(list, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Children are searched as well, so lists nested inside other views are reached.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTo(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with exactly this text. */
    static View findText(View view, String text) {
        // A view that is not shown, or whose parent is hidden, is skipped with its whole subtree.
        if (!view.isShown()) {
            return null;
        }
        // The match is exact on the full text, so 姓名：张三 must be given with its label; EditText and
        // Button are TextViews and can match too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first, in child order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last dialog of this class that was shown. */
    static <T extends Dialog> T shown(Class<T> type) {
        // The list is walked from its end, so the newest dialog of the type wins over an earlier
        // one, as in the renewal test where a rejection dialog comes before the approval dialog.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        // No dialog of the type fails the test with its class name.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
