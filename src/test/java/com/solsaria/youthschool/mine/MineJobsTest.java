/*
 * Runs the Mine tab jobs under Robolectric, each from the logged-in Mine screen through the
 * screens a user taps into. Each test sets up a login with StandIn, gives the SchoolServer canned
 * answers keyed by endpoint path, and opens MineActivity. It then moves between screens by tapping
 * visible text and opening whatever intent the current activity started. The checks read back the
 * last request the server recorded for a path (JSON body, query parameters or uploaded files),
 * plus toasts, SPUtils values, dialogs and the next started intent. Every activity is opened
 * through open(), which keeps its controller so tearDown can destroy it. StandIn.idle() is called
 * after every action that can reach the server, before anything is checked.
 */
package com.solsaria.youthschool.mine;

import static com.solsaria.youthschool.testing.Ui.enc;
import static com.solsaria.youthschool.testing.Ui.json;
import static com.solsaria.youthschool.testing.Ui.ok;
import static com.solsaria.youthschool.testing.Ui.string;
import static com.solsaria.youthschool.testing.Ui.tapText;
import static com.solsaria.youthschool.testing.Ui.visibleText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.business.activity.main.HaiKangCollectionActivity;
import com.solsaria.youthschool.business.activity.main.MainSuccessActivity;
import com.solsaria.youthschool.business.activity.main.visitor.AddPermitActivity;
import com.solsaria.youthschool.business.activity.main.visitor.CarPermitDetailActivity;
import com.solsaria.youthschool.business.activity.main.visitor.CarPermitListActivity;
import com.solsaria.youthschool.business.activity.mine.AccountBinding2Activity;
import com.solsaria.youthschool.business.activity.mine.AccountChangeActivity;
import com.solsaria.youthschool.business.activity.mine.AddSkillsCertificateActivity;
import com.solsaria.youthschool.business.activity.mine.FeedbackUploadActivity;
import com.solsaria.youthschool.business.activity.mine.MineActivity;
import com.solsaria.youthschool.business.activity.mine.PersonalInfoSettingActivity;
import com.solsaria.youthschool.business.activity.mine.PersonalPortfolioActivity;
import com.solsaria.youthschool.business.activity.mine.PortraitCollectionActivity;
import com.solsaria.youthschool.business.activity.mine.RealNameAuthActivity;
import com.solsaria.youthschool.business.activity.mine.ResetPasswordActivity;
import com.solsaria.youthschool.business.activity.mine.ResumeManageActivity;
import com.solsaria.youthschool.business.activity.mine.SettingActivity;
import com.solsaria.youthschool.business.activity.mine.SkillsCertificateActivity;
import com.solsaria.youthschool.business.activity.mine.UserActivity;
import com.solsaria.youthschool.business.activity.mine.UserStudentActivity;
import com.solsaria.youthschool.business.activity.mine.VitaeMouldListActivity;
import com.solsaria.youthschool.business.fragment.main.visitor.CarPermitListFragment;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.CodeVerifyDialog;
import com.solsaria.youthschool.view.dialog.WaitingDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The Mine jobs J08-J13, each from the Mine tab screen as the logged-in user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Profile endpoint that MineActivity asks for on opening. The settings test also reads the
     * role switch from its last request, so it is not only read at start-up.
     */
    private static final String ME = StandIn.LOGIN + "/api/system/v1/user/info/byType";
    /**
     * Created fresh for every test. answer(path, body) sets what that path replies, and a later
     * answer for the same path replaces it. last(path) gives the most recent request to that path,
     * or null when there was none, which the negative checks depend on.
     */
    private SchoolServer server;
    /**
     * Keyed by the activity instance that open() created. leaveAndReturn looks controllers up
     * here, so an activity it is given must have come from open().
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void setUp() {
        // A new server per test, so requests recorded in one test never show up in another test's
        // last() checks.
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // Runs the remaining work before the screens are destroyed, so late callbacks still find
        // live activities.
        StandIn.idle();
        // Destroyed screens leave the EventBus, as they do in the app.
        for (ActivityController<?> controller : controllers.values()) {
            // Controllers from setup() are resumed, so this walks them down in lifecycle order
            // rather than jumping straight to destroy.
            controller.pause().stop().destroy();
        }
        // The face verify result and the next picker result are global, so they are cleared here;
        // otherwise a result queued by one test would be consumed by the next.
        FaceServiceManager.clearVerifyResult();
        PictureSelector.setNextResult(null);
    }

    // J08: a student opens 我的资料, then 个人信息 and makes every field public.
    @Test
    public void studentProfileAndPrivacy() throws Exception {
        // The nickname and username go through enc() and the other fields are plain, so the "张三
        // 2023001" line shows that the screen decodes those two fields.
        StandIn.loggedIn(1);
        server.answer(ME, ok("{\"id\":5,\"nickname\":\"" + enc("张三") + "\",\"username\":\"" + enc("2023001")
                + "\",\"deptName\":\"信息学院\",\"majorName\":\"软件技术\",\"gradeName\":\"2023级\",\"className\":\"软件1班\"}"));
        // isNeedUpload false lets 我的资料 open its entries directly. The last test sets it true, and
        // then the résumé entry shows a prompt dialog instead.
        server.answer(StandIn.LOGIN + "/internshipJob/student/studentInfo/checkStudentConfig", ok("{\"isNeedUpload\":false}"));
        server.answer(StandIn.LOGIN + "/internshipJob/student/studentInfo/studentHiddenInfo",
                ok("{\"studentName\":\"" + enc("张三") + "\",\"studentSex\":1,\"studentCollege\":\"信息学院\"}"));
        MineActivity mine = open(MineActivity.class, new Intent());
        assertShows(mine, "张三 2023001");

        UserStudentActivity user = tapAndFollow(mine, string(R.string.mine_info), UserStudentActivity.class);
        assertShows(user, "信息学院");
        PersonalInfoSettingActivity privacy = tapAndFollow(user, string(R.string.mine_gerenxinxi), PersonalInfoSettingActivity.class);
        assertShows(privacy, "学院：信息学院");
        // One choice sets every field public; the commit then sends the per-field hidden flags.
        privacy.findViewById(R.id.rb_all_public).performClick();
        privacy.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();

        // Two of the flags sent are checked. Both are 0 after choosing all public.
        JSONObject sent = json(server.last(StandIn.LOGIN + "/internshipJob/student/studentInfo/saveStudentHidden"));
        assertEquals(0, sent.getInt("studentCollegeHidden"));
        assertEquals(0, sent.getInt("phoneHidden"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the privacy screen after its toast.
        assertTrue(privacy.isFinishing());
    }

    // J08: a teacher changes the avatar on 我的资料 (UserActivity): address, upload, save.
    @Test
    public void teacherAvatar() throws Exception {
        StandIn.loggedIn(2);
        // The storage permission is granted before the avatar tap, so picking the photo does not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        server.answer(ME, ok("{\"nickname\":\"" + enc("李老师") + "\",\"username\":\"" + enc("T001") + "\",\"deptName\":\"教务处\",\"dutyName\":\"科员\"}"));
        // The imports answer gives two addresses: url, which receives the bytes, and queryUrl. The
        // checks below trace this in order: the app asks with the file name, PUTs to url, then
        // saves queryUrl as the avatar.
        server.answer(StandIn.LOGIN + "/api/system/v1/file/imports",
                ok("{\"url\":\"" + server.url() + "/oss/a.jpg\",\"queryUrl\":\"" + server.url() + "/oss/q/a.jpg\"}"));
        MineActivity mine = open(MineActivity.class, new Intent());
        UserActivity user = tapAndFollow(mine, string(R.string.mine_info), UserActivity.class);
        assertShows(user, "教务处");

        // A real three-byte file, so the upload has content to read.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia(photo.getPath(), 0, 1, "image/jpeg");
        // Queues the list the next picker call returns, so tapping the avatar row skips any
        // picking UI.
        PictureSelector.setNextResult(Collections.singletonList(media));
        user.findViewById(R.id.re_photo).performClick();
        StandIn.idle();

        // The whole body is compared as a string, so any field besides fileName would fail this
        // check.
        assertEquals(new JSONObject().put("fileName", photo.getName()).toString(),
                json(server.last(StandIn.LOGIN + "/api/system/v1/file/imports")).toString());
        // The bytes go straight to the address from the imports answer, with PUT.
        assertEquals("PUT", server.last("/oss/a.jpg").method);
        assertEquals(server.url() + "/oss/q/a.jpg", json(server.last(StandIn.LOGIN + "/api/system/v1/user/avatar")).getString("avatar"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    // J09: certificates listed and one deleted; adding one without a name is refused; a portfolio piece and a resume open in the preview.
    @Test
    public void certificatesAndResume() throws Exception {
        StandIn.loggedIn(1);
        server.answer(ME, ok("{\"id\":5,\"nickname\":\"" + enc("张三") + "\"}"));
        server.answer(StandIn.LOGIN + "/internshipJob/student/studentInfo/checkStudentConfig", ok("{\"isNeedUpload\":false}"));
        // The certificate, portfolio and résumé screens all use this one list endpoint, so this
        // single row appears on all three. They are told apart by what the request carries.
        server.answer(StandIn.LOGIN + "/internshipJob/student/studentInfo/studentProfileList",
                ok("[{\"id\":31,\"remark\":\"普通话二级甲等\",\"fileName\":\"简历.pdf\",\"previewUrl\":\"http://files/r.pdf\"}]"));
        MineActivity mine = open(MineActivity.class, new Intent());
        UserStudentActivity user = tapAndFollow(mine, string(R.string.mine_info), UserStudentActivity.class);

        SkillsCertificateActivity certificates = tapAndFollow(user, string(R.string.mine_jinengzhengshu), SkillsCertificateActivity.class);
        // The certificate screen asks for the list with attachmentType 17, and the delete below
        // sends the same value.
        assertEquals(17, json(server.last(StandIn.LOGIN + "/internshipJob/student/studentInfo/studentProfileList")).getInt("attachmentType"));
        assertShows(certificates, "普通话二级甲等");
        tapText(certificates, "删除");
        // Deleting goes through a confirm dialog. Nothing is sent until its submit button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        StandIn.idle();
        JSONObject deleted = json(server.last(StandIn.LOGIN + "/internshipJob/student/studentInfo/studentProfileDelete"));
        assertEquals(31, deleted.getInt("id"));
        assertEquals(17, deleted.getInt("attachmentType"));

        // With the name left empty, commit is refused locally and no upload request is ever made.
        AddSkillsCertificateActivity add = tapAndFollow(certificates, "上传证书", AddSkillsCertificateActivity.class);
        add.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals("请输入证书名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(StandIn.LOGIN + "/internshipJob/student/studentInfo/studentProfileUpload"));

        // a portfolio piece opens in the preview from its picture
        PersonalPortfolioActivity portfolio = tapAndFollow(user, string(R.string.mine_gerenzuopinji), PersonalPortfolioActivity.class);
        // The click is handled by an ancestor of the image, so the loop walks up to the first
        // clickable view and clicks that.
        View picture = portfolio.findViewById(R.id.image);
        while (!picture.isClickable()) picture = (View) picture.getParent();
        picture.performClick();
        // The preview title comes from the row's fileName.
        assertEquals("简历.pdf", follow(portfolio, PdfWebViewActivity.class).getIntent().getStringExtra("title"));

        ResumeManageActivity resumes = tapAndFollow(user, string(R.string.mine_jianliguanli), ResumeManageActivity.class);
        PdfWebViewActivity preview = tapAndFollow(resumes, "简历.pdf", PdfWebViewActivity.class);
        // The preview is opened on the server's preview page, with the file address carried in its
        // url query. previewedAddress reads it back.
        assertTrue(preview.getIntent().getStringExtra("url").startsWith(server.url() + "/preview/onlinePreview?url="));
    }

    // J10: real-name check with the face SDK stand-in, then the result page.
    @Test
    public void realNameWithFace() throws Exception {
        StandIn.loggedIn(1);
        // The camera permission is granted first, so the commit can go on to face capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The token endpoint answers with a bare JSON string, and that string is what the later
        // auth request carries.
        server.answer(StandIn.LOGIN + "/api/system/v1/baidu/verify/token", ok("\"vt-1\""));
        // A result is queued for the face SDK, so the capture step returns at once with error code
        // 0.
        FaceServiceManager.setVerifyResult(0, "{\"error_code\":0,\"log_id\":\"1\"}");
        MineActivity mine = open(MineActivity.class, new Intent());
        RealNameAuthActivity auth = tapAndFollow(mine, string(R.string.mine_face), RealNameAuthActivity.class);

        // An ID number of 14 digits leaves commit disabled, and one of 18 digits enables it.
        // type() sets text directly, and the button state follows it.
        type(auth, R.id.et_name, "张三");
        type(auth, R.id.et_id_card, "11010119900101");
        assertFalse(auth.findViewById(R.id.btn_commit).isEnabled());
        type(auth, R.id.et_id_card, "110101199001011234");
        auth.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();

        // The name travels AES-encrypted in the token request; decrypting it gives back what was
        // typed.
        assertEquals("张三", AESEncryptionUtil.decrypt(json(server.last(StandIn.LOGIN + "/api/system/v1/baidu/verify/token")).getString("name")));
        // The verify token from the first call is passed on as a parameter of the real-name auth
        // call, linking the two requests.
        assertEquals("vt-1", server.last(StandIn.LOGIN + "/api/system/v1/baidu/real/auth").param("verifyToken"));
        // A passed check is recorded in SPUtils as well as shown on the result page.
        assertEquals(1, SPUtils.getInt("has_real_name_auth", 0));
        Intent result = shadowOf(auth).getNextStartedActivity();
        assertEquals(MainSuccessActivity.class.getName(), result.getComponent().getClassName());
        // Across these tests the result page gets type 1 from the real-name path, 2 from portrait
        // collection and 0 from the password change. Status 1 is the passed case here and 0 the
        // refused one later.
        assertEquals(1, result.getIntExtra("type", -1));
        assertEquals(1, result.getIntExtra("status", -1));
    }

    // J10: portrait collection opens the collection page, and on return the profile says it is done.
    @Test
    public void portraitCollection() throws Exception {
        StandIn.loggedIn(2);
        // The stored staff number is what the collection request sends as studentCode.
        SPUtils.putString("teaching_num", "T001");
        // The answer is the page address as a bare JSON string. The collection page then loads it
        // in its WebView.
        server.answer(StandIn.LOGIN + "/api/system/hikvision/face/loginCollection", ok("\"" + server.url() + "/h5/hk.html\""));
        MineActivity mine = open(MineActivity.class, new Intent());
        PortraitCollectionActivity portrait = tapAndFollow(mine, string(R.string.mine_renxiangcaiji), PortraitCollectionActivity.class);
        portrait.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();

        assertEquals("T001", json(server.last(StandIn.LOGIN + "/api/system/hikvision/face/loginCollection")).getString("studentCode"));
        HaiKangCollectionActivity page = follow(portrait, HaiKangCollectionActivity.class);
        assertEquals(server.url() + "/h5/hk.html", shadowOf(((android.webkit.WebView) page.findViewById(R.id.webView))).getLastLoadedUrl());

        // The profile answer is changed before returning to the portrait screen, so what the
        // screen does on return depends on this new answer with hkFace true.
        server.answer(ME, ok("{\"hkFace\":true}"));
        // Pause through resume, as when coming back from the collection page. The result page and
        // the hk_face flag appear only after this.
        leaveAndReturn(portrait);
        Intent result = shadowOf(portrait).getNextStartedActivity();
        assertEquals(MainSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("type", -1));
        assertEquals(1, result.getIntExtra("status", -1));
        assertEquals(1, SPUtils.getInt("hk_face", 0));
    }

    // J11: change the password from 设置 with an SMS code; a mismatch is refused first.
    @Test
    public void changePassword() throws Exception {
        StandIn.loggedIn(2);
        // The stored mobile is shown masked. 13800001111 keeps its first three and last four
        // digits, giving 138****1111.
        SPUtils.putString("mobile", "13800001111");
        MineActivity mine = open(MineActivity.class, new Intent());
        SettingActivity setting = tapAndFollow(mine, string(R.string.mine_setting), SettingActivity.class);
        ResetPasswordActivity reset = tapAndFollow(setting, string(R.string.modify_password), ResetPasswordActivity.class);
        assertShows(reset, "138****1111");
        reset.findViewById(R.id.btn_code).performClick();
        ((CodeVerifyDialog) ShadowDialog.getLatestDialog()).verifySuccess("{\"id\":\"cap-1\"}");
        StandIn.idle();
        assertEquals("cap-1", json(server.last(StandIn.LOGIN + "/api/system/v1/sms/send/user")).getString("captchaId"));

        type(reset, R.id.edt_code, "123456");
        type(reset, R.id.et_password, "abc12345");
        // The confirmation differs in its last digit (abc12346 against abc12345), so the request
        // is refused before anything is sent.
        type(reset, R.id.et_password_true, "abc12346");
        reset.findViewById(R.id.btn_sure).performClick();
        StandIn.idle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(StandIn.LOGIN + "/api/system/v1/reset/password/user"));

        // Only the confirmation is retyped; the code and new password typed earlier are still in
        // their fields.
        type(reset, R.id.et_password_true, "abc12345");
        reset.findViewById(R.id.btn_sure).performClick();
        StandIn.idle();
        JSONObject sent = json(server.last(StandIn.LOGIN + "/api/system/v1/reset/password/user"));
        assertEquals("123456", sent.getString("code"));
        // The new password travels AES-encrypted, while the SMS code goes as plain text.
        assertEquals("abc12345", AESEncryptionUtil.decrypt(sent.getString("password")));
        assertEquals(1, SPUtils.getInt("has_change_password", 0));
        // follow also checks the class, so this confirms the success page and reads the type it
        // was given.
        assertEquals(0, follow(reset, MainSuccessActivity.class).getIntent().getIntExtra("type", -1));
    }

    // J11: bind a phone (none bound yet): a malformed number is refused, then the bind logs out.
    @Test
    public void bindPhone() throws Exception {
        StandIn.loggedIn(1);
        server.answer(ME, ok("{\"nickname\":\"" + enc("张三") + "\"}"));
        MineActivity mine = open(MineActivity.class, new Intent());
        AccountBinding2Activity bind = tapAndFollow(mine, string(R.string.mine_account), AccountBinding2Activity.class);

        // A seven-digit number is refused when the code button is pressed, with a format toast.
        type(bind, R.id.et_phone, "1380000");
        bind.findViewById(R.id.btn_countdown).performClick();
        StandIn.idle();
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());

        // The bind is committed with a code typed straight in; no SMS request is made first.
        type(bind, R.id.et_phone, "13800001111");
        type(bind, R.id.et_code, "6543");
        bind.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = json(server.last(StandIn.LOGIN + "/api/system/v1/user/update/phone"));
        assertEquals("6543", sent.getString("code"));
        // As with the password, the phone number goes encrypted and the code plain.
        assertEquals("13800001111", AESEncryptionUtil.decrypt(sent.getString("phone")));
        // After a bind the token is cleared and the login screen follows, so the user has to sign
        // in again.
        assertEquals("", SPUtils.getString("token", ""));
        follow(bind, LoginActivity.class);
    }

    // J12: switch role, empty feedback refused, feedback sent with text and with a picture, log out.
    @Test
    public void settings() throws Exception {
        StandIn.loggedIn(2);
        // The role list holds a single role with id 3, shown by its name on the switch screen.
        server.answer(StandIn.LOGIN + "/api/system/v1/auth/app/role", ok("[{\"id\":3,\"name\":\"维修员\"}]"));
        server.answer(ME, ok("{\"nickname\":\"" + enc("李老师") + "\"}"));
        MineActivity mine = open(MineActivity.class, new Intent());
        SettingActivity setting = tapAndFollow(mine, string(R.string.mine_setting), SettingActivity.class);

        // change_account is clicked by id rather than by text.
        setting.findViewById(R.id.change_account).performClick();
        AccountChangeActivity change = follow(setting, AccountChangeActivity.class);
        // Picking a role asks the profile endpoint again with that role, and stores it as
        // user_type. The default of 1 in the check makes a missing write fail.
        tapText(change, "维修员");
        assertEquals(3, json(server.last(ME)).getInt("role"));
        assertEquals(3, SPUtils.getInt("user_type", 1));

        FeedbackUploadActivity feedback = tapAndFollow(setting, string(R.string.setting_feedback), FeedbackUploadActivity.class);
        // An empty feedback is refused with a toast before any request.
        feedback.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, "希望增加夜间模式");
        feedback.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // Feedback goes to the APP endpoint as parameters, with api_name naming the operation.
        assertEquals("希望增加夜间模式", server.last(StandIn.APP).param("content"));
        assertEquals("recordsCreate", server.last(StandIn.APP).param("api_name"));
        // The waiting dialog shown while sending must be closed once the answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // with a picked picture, which goes as a file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        feedback = tapAndFollow(setting, string(R.string.setting_feedback), FeedbackUploadActivity.class);
        type(feedback, R.id.et_feedback, "截图如下");
        File photo = File.createTempFile("feedback", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ((RecyclerView) feedback.findViewById(R.id.img_list).findViewById(R.id.recy))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        // putIntentResult wraps the picked media as the picker's result intent for the request the
        // screen just started.
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/jpeg"))));
        StandIn.idle();
        feedback.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals("截图如下", server.last(StandIn.APP).param("content"));
        // The picked picture is sent as a file part named file, with its three bytes unchanged.
        assertArrayEquals(new byte[]{1, 2, 3}, server.last(StandIn.APP).files.get("file"));
        assertTrue(feedback.isFinishing());

        setting.findViewById(R.id.logout_btn).performClick();
        // Logging out also goes through a confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        StandIn.idle();
        // The revoke request carries the stored token, "token-2" for this login, and the token is
        // then cleared locally.
        assertEquals("token-2", server.last(StandIn.LOGIN + "/oauth2/revoke").param("token"));
        assertEquals("", SPUtils.getString("token", ""));
        follow(setting, LoginActivity.class);
    }

    // J13: an approver rejects a vehicle pass from the approval list; approving without dates is refused.
    @Test
    public void vehiclePassApproval() throws Exception {
        StandIn.loggedIn(2);
        // userRole 1 makes the pass entry open the list screen. The next test answers 0 and gets
        // the application form instead.
        server.answer(StandIn.FK + "/api/v1/appTransit/getTransitUserRole", ok("{\"userRole\":1}"));
        server.answer(StandIn.FK + "/api/v1/appTransit/getCurrentUserDep", ok("[{\"id\":2,\"name\":\"后勤处\"}]"));
        // One pending pass, with its applicant name encrypted like the profile fields.
        server.answer(StandIn.FK + "/api/v1/appTransit/selectAppTransitApproveListByPage",
                ok("{\"total\":1,\"resultData\":[{\"id\":12,\"name\":\"" + enc("王五") + "\",\"approverStatus\":0}]}"));
        server.answer(StandIn.FK + "/api/v1/appTransit/selectAppTransitListByPage", ok("{\"total\":0,\"resultData\":[]}"));
        // The detail has two approval nodes, and only the second, the department node, can be
        // approved. Its approveId of 40 differs from the pass id of 12, and the approval must send
        // 40.
        server.answer(StandIn.FK + "/api/v1/appTransit/appGetTransitAndApproveInfo", ok("{\"id\":12,\"approveId\":40,\"canApprove\":true,"
                + "\"name\":\"" + enc("王五") + "\",\"depName\":\"后勤处\",\"transitApproveVos\":[{\"nodeCode\":\"1\",\"userName\":\"" + enc("王五") + "\"},"
                + "{\"nodeCode\":\"2\",\"canApprove\":true,\"approveNodeDesc\":\"部门审批\"}]}"));
        MineActivity mine = open(MineActivity.class, new Intent());
        CarPermitListActivity list = tapAndFollow(mine, string(R.string.mine_xiaoneitongxing), CarPermitListActivity.class);
        // The list first asks for approveStatus 0, inside paramData.
        assertEquals(0, json(server.last(StandIn.FK + "/api/v1/appTransit/selectAppTransitApproveListByPage")).getJSONObject("paramData").getInt("approveStatus"));

        CarPermitDetailActivity detail = tapAndFollow(list, "王五", CarPermitDetailActivity.class);
        // The row tap asks for the detail with the pass id as a string parameter.
        assertEquals("12", server.last(StandIn.FK + "/api/v1/appTransit/appGetTransitAndApproveInfo").param("id"));
        assertShows(detail, "后勤处");
        // Committing with no opinion and no dates is refused with the validity-period toast.
        detail.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals("请选择通行有效期", ShadowToast.getTextOfLatestToast());

        // The approval form is in the row of the department node, the second one.
        View node = ((ViewGroup) detail.findViewById(R.id.recycler)).getChildAt(1);
        // Choosing reject means the validity period is no longer asked for, and a reject reason is
        // sent instead.
        node.findViewById(R.id.rb_approve_no).performClick();
        ((EditText) node.findViewById(R.id.edit_reject)).setText("车牌不清晰");
        detail.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = json(server.last(StandIn.FK + "/api/v1/appTransit/appTransitApproval"));
        assertEquals(40, sent.getInt("approveId"));
        // Rejection is sent as opinion status 2.
        assertEquals(2, sent.getInt("approverOpinionStatus"));
        assertEquals("车牌不清晰", sent.getString("rejectReason"));
    }

    // J13: a member of staff without a role gets the application form; a missing plate is refused.
    // With the plate typed and both licence photos picked and uploaded, the application is sent.
    @Test
    public void vehiclePassApplicationNeedsPlate() throws Exception {
        StandIn.loggedIn(2);
        // userRole 0 takes the pass entry straight to AddPermitActivity, and the index info says
        // nothing is pending.
        server.answer(StandIn.FK + "/api/v1/appTransit/getTransitUserRole", ok("{\"userRole\":0}"));
        server.answer(StandIn.FK + "/api/v1/appTransit/appGetTransitApplyIndexInfo", ok("{\"approverStatus\":0}"));
        MineActivity mine = open(MineActivity.class, new Intent());
        AddPermitActivity add = tapAndFollow(mine, string(R.string.mine_xiaoneitongxing), AddPermitActivity.class);
        // An empty plate is refused before any add request.
        add.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(StandIn.FK + "/api/v1/appTransit/addTransit"));

        // Tapping the plate field opens a key pad with text keys. Tapping 京 and then six letters
        // builds 京ABCDEF, which is checked after decryption below.
        add.findViewById(R.id.edit_plate).performClick();
        for (String key : new String[]{"京", "A", "B", "C", "D", "E", "F"}) {
            tapText(add, key);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each picker gets its own upload answer before its photo is picked. The fileName
        // returned, driver.jpg for img_one and vehicle.jpg for img_two, is what the application
        // later sends for that licence.
        for (int picker : new int[]{R.id.img_one, R.id.img_two}) {
            String name = picker == R.id.img_one ? "driver.jpg" : "vehicle.jpg";
            server.answer(StandIn.FK + "/file/tempUploadUrl", ok("{\"uploadUrl\":\"" + server.url() + "/oss/" + name + "\",\"fileName\":\"" + name + "\"}"));
            // The same three-byte file content for both pickers; only the answered file name tells
            // the two apart.
            File photo = File.createTempFile("licence", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            RecyclerView grid = add.findViewById(picker).findViewById(R.id.recy);
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/jpeg"))));
            // the photo is compressed off the main thread, then uploaded 100 ms after the picker has it
            StandIn.idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Runs the work the delayed upload posts, so the file name is stored before the
            // commit.
            StandIn.idle();
        }
        add.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = json(server.last(StandIn.FK + "/api/v1/appTransit/addTransit"));
        // The plate travels encrypted, and the image fields carry the names from the upload
        // answers.
        assertEquals("京ABCDEF", AESEncryptionUtil.decrypt(sent.getString("carNumber")));
        assertEquals("driver.jpg", sent.getString("driverLicenseImage"));
        assertEquals("vehicle.jpg", sent.getString("vehicleLicenseImage"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // Without a token the Mine menu asks to log in instead of opening the screen.
    @Test
    public void loggedOutMenuAsksForLogin() {
        // A prior launch is recorded without a token, so MineActivity opens logged out.
        StandIn.launchedBefore();
        MineActivity mine = open(MineActivity.class, new Intent());
        assertShows(mine, "未登录");
        tapText(mine, string(R.string.mine_setting));
        // Without a token no screen is started; a dialog asks for login instead.
        assertNull(shadowOf(mine).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submit).performClick();
        follow(mine, LoginActivity.class);
        // The logged-out path never reaches the server, not even for the profile.
        assertTrue(server.requests().isEmpty());
    }

    // The account entry waits for the profile: before me() answers it only says so.
    @Test
    public void accountEntryWaitsForProfile() {
        StandIn.loggedIn(1);
        // The body is not wrapped with ok(), so the answer is a failure with code 500, and its msg
        // is toasted.
        server.answer(ME, "{\"code\":500,\"msg\":\"服务异常\"}");
        MineActivity mine = open(MineActivity.class, new Intent());
        assertEquals("服务异常", ShadowToast.getTextOfLatestToast());
        tapText(mine, string(R.string.mine_account));
        // With no profile loaded the account entry only toasts and starts nothing.
        assertEquals("等待数据加载", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    // J10: the user closes the face capture, or the server refuses the real-name check: the form
    // is left usable, with no waiting dialog over it.
    @Test
    public void realNameCancelOrRefusalLeavesNoWaitingDialog() throws Exception {
        StandIn.loggedIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        server.answer(StandIn.LOGIN + "/api/system/v1/baidu/verify/token", ok("\"vt-1\""));
        MineActivity mine = open(MineActivity.class, new Intent());
        RealNameAuthActivity auth = tapAndFollow(mine, string(R.string.mine_face), RealNameAuthActivity.class);
        type(auth, R.id.et_name, "张三");
        type(auth, R.id.et_id_card, "110101199001011234");

        // no verify result: the user closes the capture screen
        auth.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // The token is still requested, so the closed capture happens after it.
        assertNotNull(server.last(StandIn.LOGIN + "/api/system/v1/baidu/verify/token"));
        // Closing the capture without a result must not leave the waiting dialog up.
        assertFalse(waitingDialogShown());

        // Now the capture succeeds, but the auth call fails with code 500.
        FaceServiceManager.setVerifyResult(0, "{\"error_code\":0,\"log_id\":\"1\"}");
        server.answer(StandIn.LOGIN + "/api/system/v1/baidu/real/auth", "{\"code\":500,\"msg\":\"认证失败\"}");
        auth.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // The extra 100 ms runs main-thread work posted with a delay after the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A refused check still opens the result page, with status 0.
        assertEquals(0, shadowOf(auth).getNextStartedActivity().getIntExtra("status", -1));
        assertFalse(waitingDialogShown());
    }

    // J08, J09: an avatar upload the server refuses at once, and a picked video that cannot be
    // compressed, leave no waiting dialog over the screen.
    @Test
    public void failedUploadsLeaveNoWaitingDialog() throws Exception {
        StandIn.loggedIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        server.answer(ME, ok("{\"id\":5,\"nickname\":\"" + enc("张三") + "\"}"));
        server.answer(StandIn.LOGIN + "/internshipJob/student/studentInfo/checkStudentConfig", ok("{\"isNeedUpload\":false}"));
        // The imports call fails at once with code 500, so no PUT and no avatar save can follow.
        server.answer(StandIn.LOGIN + "/api/system/v1/file/imports", "{\"code\":500,\"msg\":\"上传失败\"}");
        MineActivity mine = open(MineActivity.class, new Intent());
        UserStudentActivity user = tapAndFollow(mine, string(R.string.mine_info), UserStudentActivity.class);

        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/jpeg")));
        // The student screen starts the avatar pick from iv_photo, where the teacher screen used
        // re_photo.
        user.findViewById(R.id.iv_photo).performClick();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The failing request was really made, so the toast below comes from its answer.
        assertNotNull(server.last(StandIn.LOGIN + "/api/system/v1/file/imports"));
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(waitingDialogShown());

        // a video that is gone by the time it is compressed
        PersonalPortfolioActivity portfolio = tapAndFollow(user, string(R.string.mine_gerenzuopinji), PersonalPortfolioActivity.class);
        // The video path is never written, so compressing it has no file to read.
        File video = new File(photo.getParentFile(), "gone.mp4");
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(video.getPath(), 0, 1, "video/mp4")));
        portfolio.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(waitingDialogShown());
        // With nothing compressed, no portfolio upload is sent.
        assertNull(server.last(StandIn.LOGIN + "/internshipJob/student/studentInfo/studentProfileUpload"));
    }

    // J09: a résumé and a template open in the preview with their long addresses intact; in the
    // template library a load-more that fails is asked again for the same page.
    @Test
    public void resumePreviewAndTemplateLibrary() throws Exception {
        String resumeUrl = "http://files.school.cn/upload/resume/2024/zhangsan-resume.pdf?size=large";
        // The percent escapes in this address must reach the preview unchanged; previewedAddress
        // compares it exactly.
        String templateUrl = "http://files.school.cn/templates/%E7%AE%80%E5%8E%86%E6%A8%A1%E6%9D%BF.docx";
        String templatePage = StandIn.LOGIN + "/internshipJob/config/resume/template/page";
        StandIn.loggedIn(1);
        server.answer(ME, ok("{\"id\":5,\"nickname\":\"" + enc("张三") + "\"}"));
        server.answer(StandIn.LOGIN + "/internshipJob/student/studentInfo/checkStudentConfig", ok("{\"isNeedUpload\":false}"));
        server.answer(StandIn.LOGIN + "/internshipJob/student/studentInfo/studentProfileList",
                ok("[{\"id\":31,\"fileName\":\"简历.pdf\",\"previewUrl\":\"" + resumeUrl + "\"}]"));
        // The first page holds templates 1 to 20 of 25.
        server.answer(templatePage, templates(1, 20, templateUrl));
        MineActivity mine = open(MineActivity.class, new Intent());
        UserStudentActivity user = tapAndFollow(mine, string(R.string.mine_info), UserStudentActivity.class);
        ResumeManageActivity resumes = tapAndFollow(user, string(R.string.mine_jianliguanli), ResumeManageActivity.class);
        // The résumé address, query string included, comes back whole from the preview's url
        // parameter.
        assertEquals(resumeUrl, previewedAddress(tapAndFollow(resumes, "简历.pdf", PdfWebViewActivity.class)));

        // The résumé screen's commit opens the add screen, which links to the template library.
        resumes.findViewById(R.id.btn_commit).performClick();
        AddSkillsCertificateActivity add = follow(resumes, AddSkillsCertificateActivity.class);
        VitaeMouldListActivity library = tapAndFollow(add, "简历模板库", VitaeMouldListActivity.class);
        assertEquals(templateUrl, previewedAddress(tapAndFollow(library, "模板1", PdfWebViewActivity.class)));

        // The load-more asks for page 2 and gets a failure.
        server.answer(templatePage, "{\"code\":500,\"msg\":\"服务异常\"}");
        pullUp(library.findViewById(R.id.smartRefreshLayout));
        assertEquals(2, json(server.last(templatePage)).getInt("pageNum"));
        server.answer(templatePage, templates(21, 25, templateUrl));
        pullUp(library.findViewById(R.id.smartRefreshLayout));
        // After the failure the retry asks for page 2 again, not 3. With rows 21 to 25 added to
        // the first 20, the list holds 25.
        assertEquals(2, json(server.last(templatePage)).getInt("pageNum"));
        assertEquals(25, ((RecyclerView) library.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    // J13: on the approval list a load-more that fails is asked again for the same page; on the
    // pass list a department list that cannot be loaded leaves no waiting dialog over the screen.
    @Test
    public void vehiclePassListsAfterFailedRequests() throws Exception {
        String approvals = StandIn.FK + "/api/v1/appTransit/selectAppTransitApproveListByPage";
        StandIn.loggedIn(2);
        server.answer(StandIn.FK + "/api/v1/appTransit/getTransitUserRole", ok("{\"userRole\":1}"));
        // The department list fails with code 500; this only matters when the pass list's type
        // button asks for it.
        server.answer(StandIn.FK + "/api/v1/appTransit/getCurrentUserDep", "{\"code\":500,\"msg\":\"服务异常\"}");
        // First page of 10 out of 30, so the list is not complete and can load more.
        server.answer(approvals, passes(1, 10));
        server.answer(StandIn.FK + "/api/v1/appTransit/selectAppTransitListByPage", ok("{\"total\":0,\"resultData\":[]}"));
        MineActivity mine = open(MineActivity.class, new Intent());
        CarPermitListActivity screen = tapAndFollow(mine, string(R.string.mine_xiaoneitongxing), CarPermitListActivity.class);

        // Type 0 is the approval list fragment, found by its arguments.
        View approvalList = passList(screen, 0).getView();
        server.answer(approvals, "{\"code\":500,\"msg\":\"服务异常\"}");
        pullUp(approvalList.findViewById(R.id.smartRefreshLayout));
        assertEquals(2, json(server.last(approvals)).getInt("pageNum"));
        server.answer(approvals, passes(11, 20));
        pullUp(approvalList.findViewById(R.id.smartRefreshLayout));
        // As with the templates, the failed page 2 is asked for again, and the 10 new rows bring
        // the list to 20.
        assertEquals(2, json(server.last(approvals)).getInt("pageNum"));
        assertEquals(20, ((RecyclerView) approvalList.findViewById(R.id.recycler)).getAdapter().getItemCount());

        tapText(screen, "通行证名单");
        // Type 1 is the pass list. Its type button needs the departments, whose failure is toasted
        // without leaving a waiting dialog.
        passList(screen, 1).getView().findViewById(R.id.btn_type).performClick();
        StandIn.idle();
        assertEquals("服务异常", ShadowToast.getTextOfLatestToast());
        assertFalse(waitingDialogShown());
    }

    // J09: a student asked to upload a résumé first does so from the 我的资料 prompt; back there the
    // prompt shows the first step done and the second one open.
    @Test
    public void resumeUploadMovesTheProfilePromptOn() throws Exception {
        StandIn.loggedIn(1);
        server.answer(ME, ok("{\"id\":5,\"nickname\":\"" + enc("张三") + "\"}"));
        // isNeedUpload true at phase 1 makes the résumé entry show a step prompt instead of
        // opening its screen.
        server.answer(StandIn.LOGIN + "/internshipJob/student/studentInfo/checkStudentConfig", ok("{\"phase\":1,\"isNeedUpload\":true}"));
        // The upload answer gives an address for the PUT and a fileName. The profile upload later
        // sends that fileName as the file's url.
        server.answer(StandIn.LOGIN + "/api/openapi/v1/oss/uploadUrl",
                ok("{\"url\":\"" + server.url() + "/oss/put/r.pdf\",\"fileName\":\"f/r.pdf\",\"objName\":\"obj/r.pdf\"}"));
        MineActivity mine = open(MineActivity.class, new Intent());
        UserStudentActivity user = tapAndFollow(mine, string(R.string.mine_info), UserStudentActivity.class);
        // Tapping the résumé entry shows the prompt, and no screen is started.
        tapText(user, string(R.string.mine_jianliguanli));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("去上传", ((TextView) prompt.findViewById(R.id.btn_one)).getText().toString());

        prompt.findViewById(R.id.btn_one).performClick();
        AddSkillsCertificateActivity add = follow(user, AddSkillsCertificateActivity.class);
        // The file button starts a document picker for a result, which receiveResult answers with
        // a file URI.
        add.findViewById(R.id.btn_file).performClick();
        // The file is given a PDF header, so its content reads as a PDF.
        File resume = new File(add.getCacheDir(), "简历.pdf");
        Files.write(resume.toPath(), "%PDF-1.4".getBytes());
        // The mapping is added so the .pdf extension resolves to a MIME type when the picked file
        // is read.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(resume)));
        StandIn.idle();
        add.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals("f/r.pdf", json(server.last(StandIn.LOGIN + "/internshipJob/student/studentInfo/studentProfileUpload"))
                .getJSONArray("fileList").getJSONObject(0).getString("url"));
        // The add screen closes after the upload is saved.
        assertTrue(add.isFinishing());
        // The prompt stayed open under the add screen and has moved on: its first button now reads
        // done.
        assertTrue(prompt.isShowing());
        assertEquals("已完成", ((TextView) prompt.findViewById(R.id.btn_one)).getText().toString());
    }

    // ---- helpers ----

    /** Whether a waiting dialog of the app is on screen. */
    private static boolean waitingDialogShown() {
        // getShownDialogs can also hold dialogs that were closed later, so isShowing is checked as
        // well.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof WaitingDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    /** The file address the preview page hands the preview service, read as the service reads its query. */
    private static String previewedAddress(Activity preview) {
        // getQueryParameter already removes the percent escapes, so what is left is Base64 of the
        // file address, decoded as UTF-8.
        String value = Uri.parse(preview.getIntent().getStringExtra("url")).getQueryParameter("url");
        return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
    }

    /** The user scrolls the page to its end and pulls it up, which loads the next page. */
    private static void pullUp(View refreshLayout) {
        ((NestedScrollView) ((ViewGroup) refreshLayout).getChildAt(0)).fullScroll(View.FOCUS_DOWN);
        // All four events share one down time, as one gesture. Their event times are 20 ms apart.
        long time = SystemClock.uptimeMillis();
        // The finger goes down at y 1200 and moves up through 900 to 200, a 1000-pixel pull, well
        // beyond the first move. Scrolling the content to its end first lets the pull count as
        // load-more.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 1200, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 100, 900, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 100, 200, 0));
        // Runs the request the load-more starts and delivers its answer before the caller checks.
        StandIn.idle();
    }

    /** A page of résumé templates 模板from..模板to of 25. */
    private static String templates(int from, int to, String url) {
        // Rows are numbered from..to inclusive, with a comma before every row but the first.
        // templates(21, 25, url) gives five rows, 模板21 to 模板25.
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(i > from ? "," : "").append("{\"id\":").append(i).append(",\"fileName\":\"模板").append(i)
                    .append("\",\"downloadUrl\":\"").append(url).append("\"}");
        }
        // total is always 25, so after 25 rows the list has everything. The envelope is written
        // out with code 200 rather than built with ok().
        return "{\"code\":200,\"msg\":\"\",\"total\":25,\"data\":[" + rows + "]}";
    }

    /** A page of vehicle passes waiting for approval, applicants 申请人from..申请人to of 30. */
    private static String passes(int from, int to) {
        // Same row-building as templates. Names go through enc() like the other applicant names.
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(i > from ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"").append(enc("申请人" + i))
                    .append("\",\"approverStatus\":0}");
        }
        // total is fixed at 30, so two pages of 10 still leave more to load.
        return ok("{\"total\":30,\"resultData\":[" + rows + "]}");
    }

    /** The list fragment of the given type (0 approval, 1 pass list) on the vehicle pass screen. */
    private static CarPermitListFragment passList(CarPermitListActivity screen, int type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by the int "type" in their arguments; a missing list fails the
            // test with an AssertionError.
            if (fragment instanceof CarPermitListFragment && fragment.getArguments().getInt("type") == type) {
                return (CarPermitListFragment) fragment;
            }
        }
        throw new AssertionError("no list of type " + type);
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() brings the activity to resumed. Its controller is kept for leaveAndReturn and
        // tearDown.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        // Runs the requests the screen makes on opening, such as the profile, before it is
        // returned.
        StandIn.idle();
        return controller.get();
    }

    /** The user leaves the activity for another screen and comes back. */
    private void leaveAndReturn(Activity activity) {
        // The full leave-and-return order. Running restart and start lets the screen's return
        // handling run, as it does for the portrait check.
        controllers.get(activity).pause().stop().restart().start().resume();
        StandIn.idle();
    }

    /** Opens the activity the given one started last, checking it is of the given class. */
    private <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so each started activity can be followed
        // only once, and a later follow sees the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The intent is opened as it was started, so the extras the screen set are what the new
        // activity reads.
        return open(cls, intent);
    }

    private <T extends Activity> T tapAndFollow(Activity from, String text, Class<T> cls) {
        // tapText finds the view by its text; the follow must come after it, because the tap
        // starts the activity.
        tapText(from, text);
        return follow(from, cls);
    }

    private static void assertShows(Activity activity, String text) {
        // visibleText gives null when the text is not visible. The failure message then dumps the
        // whole view tree with texts().
        assertNotNull("not shown: " + text + " in " + texts(activity.getWindow().getDecorView()), visibleText(activity.getWindow().getDecorView(), text));
    }

    /**
     * Dumps the tree for failure messages. A visible LinearLayout of height 48 holding a TextView
     * "设置" gives LinearLayout48{[设置]}. Text views, buttons and edit texts included, are checked
     * first, so they print as texts.
     */
    private static String texts(View view) {
        // Hidden text views keep their text, marked hidden, so a message shows when a text is
        // there but not visible.
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + (view.getVisibility() == View.VISIBLE ? "" : " hidden") + "]";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Groups print their class name, a -hidden mark when not visible, and their height. A
            // height of 0 shows that the group was never laid out.
            sb.append(view.getClass().getSimpleName()).append(view.getVisibility() == View.VISIBLE ? "" : "-hidden").append(view.getHeight()).append("{");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
            sb.append("}");
        }
        return sb.toString();
    }

    /**
     * Sets the text directly, with no focus or key events. The text watchers still see the change,
     * which the commit-button check relies on.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
