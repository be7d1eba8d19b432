/*
 * Tests the profile-binding screen that a login with isInfoOk 0 starts: code requests by phone or
 * e-mail, input checks, the head photo, and what follows a bind that succeeds or is refused.
 * bindScreen answers the login for a role and opens the bind screen it started. pickPhoto goes
 * through the photo dialog and the image picker and hands the picker's result back to the bind
 * screen. Each test fills fields with type, presses with click, and then checks the logged
 * requests from received or the toasts.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.BindUserMessageActivity;
import com.lt.myapplication.activity.MainActivity1;
import com.lt.myapplication.activity.MainActivity2;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Job 3: complete (bind) the own profile on first login: name, phone or e-mail with code, head photo. */
public class Job03BindProfileTest extends AppTest {

    /** Signs ROLE in with a profile still to complete and opens the bind screen the login starts. */
    private BindUserMessageActivity bindScreen(int role) throws IOException {
        // isInfoOk 0 marks the profile as incomplete, and the assertion below requires that the
        // login then starts BindUserMessageActivity. The token is tokROLE and the user id is 7.
        answer("loginapp/role" + role, "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":0,\"menuList\":[],"
                + "\"user\":{\"apptoken\":\"tok" + role + "\",\"id\":7,\"role\":\"" + role + "\",\"username\":\"role" + role + "\"}}}");
        Intent next = signIn(role);
        assertEquals(BindUserMessageActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Picks a head photo through the photo sheet's album entry and the image picker. */
    private void pickPhoto(Activity bind, int photoView) throws IOException {
        click(bind, photoView);
        // The dialog's list is found by walking its decor view, and its second row (position 1, id
        // 1) is clicked.
        ListView entries = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        entries.performItemClick(null, 1, 1);
        Intent pick = nextStarted();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // A five-byte file is passed to the picker through the PATHS extra on a copy of the
        // requested Intent. The upload later logs it as photoFile(file 5 bytes).
        File photo = data.newFile("head.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class,
                new Intent(pick).putExtra(ImageGridActivity.PATHS, photo.getPath())).setup().get();
        ShadowActivity picked = shadowOf(grid);
        // The picker's result code and Intent are delivered to the bind screen as the reply to the
        // pick Intent.
        shadowOf(bind).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
    }

    /**
     * Depth-first search that returns the first ListView, counting the view itself, or null when
     * the tree holds none.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void firstLoginBindsNamePhoneCodeAndPhotoThenOpensTheHome() throws IOException {
        BindUserMessageActivity bind = bindScreen(6);
        type(bind, R.id.et_name, "Li Lei");
        type(bind, R.id.et_phone, "13812345678");
        click(bind, R.id.tv_getCode);
        // The code request must carry the typed number. Then the button is disabled and its text
        // ends in s while the countdown runs.
        assertTrue(received("/user/getTelephoneCode").contains("telephone=13812345678"));
        TextView getCode = bind.findViewById(R.id.tv_getCode);
        waitUntil(() -> !getCode.isEnabled(), "the code countdown");
        assertTrue(getCode.getText().toString(), getCode.getText().toString().endsWith("s"));
        type(bind, R.id.et_yzCode, "4321");
        pickPhoto(bind, R.id.rl_photo);
        click(bind, R.id.tv_update);
        String sent = received("/user/bindUserInfo");
        // The bind request must carry the picked photo together with the code, the phone, the name
        // and the token tok6 from the login reply.
        assertTrue(sent, sent.contains("photoFile(file 5 bytes)"));
        assertTrue(sent, sent.contains("vCode=4321") && sent.contains("telephone=13812345678")
                && sent.contains("trueName=Li Lei") && sent.contains("token=tok6"));
        assertEquals(MainActivity1.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void abroadServerBindsByEmailCode() throws IOException {
        // The first bind screen only completes the sign-in and is closed. service is set to 3
        // before a new screen is built, so that screen uses the e-mail fields, the ids ending in
        // 1.
        bindScreen(6).finish();
        SPUtils.getInstance().put("service", "3");
        BindUserMessageActivity bind = open(BindUserMessageActivity.class);
        type(bind, R.id.et_name1, "Ann");
        type(bind, R.id.et_id1, "ann@example.com");
        click(bind, R.id.tv_getCode1);
        assertTrue(received("/user/getEmailCode").contains("email=ann@example.com"));
        TextView getCode = bind.findViewById(R.id.tv_getCode1);
        waitUntil(() -> !getCode.isEnabled(), "the e-mail code countdown");
        type(bind, R.id.et_yzCode1, "8888");
        pickPhoto(bind, R.id.rl_photo1);
        click(bind, R.id.tv_update);
        String sent = received("/user/bindUserInfo");
        // "telephone=," shows that the phone number is sent empty when binding by e-mail.
        assertTrue(sent, sent.contains("email=ann@example.com") && sent.contains("vCode=8888") && sent.contains("telephone=,"));
    }

    @Test
    public void roleFiveAsksForItsOpenStepAfterBinding() throws IOException {
        // After binding, role 5's app asks for its open step. The reply's machineCode, M77, must
        // reach MainActivity2 together with success 1.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"operType\":2,\"machineCode\":\"M77\",\"address\":\"Hall\"}}");
        BindUserMessageActivity bind = bindScreen(5);
        type(bind, R.id.et_name, "Wang");
        type(bind, R.id.et_phone, "13912345678");
        type(bind, R.id.et_yzCode, "1111");
        pickPhoto(bind, R.id.rl_photo);
        click(bind, R.id.tv_update);
        Intent home = nextStarted();
        assertEquals(MainActivity2.class.getName(), home.getComponent().getClassName());
        assertEquals("M77", home.getStringExtra("machineCode"));
        assertEquals(1, home.getIntExtra("success", 0));
    }

    @Test
    public void wrongPhoneOrEmailIsRefusedBeforeAnyCodeIsSent() throws IOException {
        BindUserMessageActivity bind = bindScreen(6);
        // Both malformed inputs must be refused before sending. The final loop checks that no
        // logged request mentions Code at all.
        type(bind, R.id.et_phone, "12345");
        click(bind, R.id.tv_getCode);
        assertTrue(toasted(bind.getString(R.string.PT_TruePhone)));
        type(bind, R.id.et_id1, "not-an-email");
        click(bind, R.id.tv_getCode1);
        assertTrue(toasted(bind.getString(R.string.PT_TrueEmail)));
        for (String line : allReceived()) assertFalse(line, line.contains("Code"));
    }

    @Test
    public void emptyFieldsOrNoPhotoAreRefused() throws IOException {
        BindUserMessageActivity bind = bindScreen(6);
        type(bind, R.id.et_name, "Li Lei");
        type(bind, R.id.et_phone, "13812345678");
        // The first press is missing the code and the second the photo. Both must give the same
        // empty-field toast, so the toast log is reset between them to prove the second toast is
        // new.
        click(bind, R.id.tv_update);
        assertTrue(toasted(bind.getString(R.string.error_null)));
        ShadowToast.reset();
        type(bind, R.id.et_yzCode, "4321");
        click(bind, R.id.tv_update);
        assertTrue(toasted(bind.getString(R.string.error_null)));
        for (String line : allReceived()) assertFalse(line, line.contains("bindUserInfo"));
    }

    @Test
    public void refusedBindingShowsTheServerMessageAndStays() throws IOException {
        answer("user/bindUserInfo", "{\"code\":500,\"msg\":\"code expired\"}");
        BindUserMessageActivity bind = bindScreen(6);
        type(bind, R.id.et_name, "Li Lei");
        type(bind, R.id.et_phone, "13812345678");
        type(bind, R.id.et_yzCode, "4321");
        pickPhoto(bind, R.id.rl_photo);
        click(bind, R.id.tv_update);
        // The bind request must have been sent, and the toast must then show the reply's msg text
        // as given.
        received("/user/bindUserInfo");
        waitUntil(() -> toasted("code expired"), "the server message");
        assertFalse(bind.isFinishing());
    }

    @Test
    public void expiredSessionReturnsToLogin() throws IOException {
        // A 401 reply to the code request must start LoginActivity and toast pt_out.
        answer("user/getTelephoneCode", "{\"code\":401,\"msg\":\"expired\"}");
        BindUserMessageActivity bind = bindScreen(6);
        type(bind, R.id.et_phone, "13812345678");
        click(bind, R.id.tv_getCode);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(toasted(bind.getString(R.string.pt_out)));
    }
}
