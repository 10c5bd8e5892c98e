/*
 * Runs the account jobs end to end against the test server: the You menu, the profile view and
 * edit, the image upload, the password change and both log-outs. A test logs in through logIn,
 * opens You, and then follows each started intent with next(), which asserts the target class and
 * starts it. After each action the test checks the store's customer record through asha(), or the
 * session stored by AppUtils, or the cart table, so both the screen and the saved state are
 * confirmed.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.valvaza.R;
import com.valvaza.ShopTest;
import com.valvaza.activity.ChangePasswordActivity;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.EditActivity;
import com.valvaza.activity.LoginViaPassword;
import com.valvaza.activity.ProfileActivity;
import com.valvaza.activity.WelcomePage;
import com.valvaza.activity.YouActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.cart.db.CartDbHelper;
import app.util.AppUtils;

public class AccountTest extends ShopTest {

    /**
     * Runs every message queued on the main looper before collecting the window's text, so that
     * replies already posted to the UI show up in what is returned.
     */
    private static String shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Reads the intent that from started last and fails unless it targets type. It then starts
     * type with that same intent, so any extras travel with it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * The member's record in the server store, looked up by the login number the tests use. It is
     * read again after each change, so the test always sees the stored value rather than an old
     * copy.
     */
    private JSONObject asha() {
        return server.store().customerByLogin("9800000001");
    }

    /** Job 52: the account menu's entries by log-in state and log-in type. */
    @Test
    public void showsTheMenuByLogInStateAndType() throws Exception {
        // With nobody logged in, only the login entry shows, and Orders sends the user to the
        // welcome screen instead of the order list.
        YouActivity guest = start(YouActivity.class, new Intent());
        assertEquals(View.VISIBLE, guest.loginLayout.getVisibility());
        assertEquals(View.GONE, guest.logoutLayout.getVisibility());
        assertEquals(View.GONE, guest.changePasswordLayout.getVisibility());
        guest.ordersLayout.performClick();
        assertEquals(WelcomePage.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        logIn("9800000001", "asha123");
        YouActivity member = start(YouActivity.class, new Intent());
        assertEquals(View.GONE, member.loginLayout.getVisibility());
        assertEquals(View.VISIBLE, member.logoutLayout.getVisibility());
        assertEquals(View.VISIBLE, member.changePasswordLayout.getVisibility());
        // The name line carries the login number once the member is logged in.
        assertTrue(member.nameText.getText().toString().contains("9800000001"));
    }

    /** Jobs 53, 54 and 55: the profile from You, edited, and a new profile image uploaded. */
    @Test
    public void showsEditsAndUploadsTheProfile() throws Exception {
        logIn("9800000001", "asha123");
        YouActivity you = start(YouActivity.class, new Intent());
        you.profileLayout.performClick();
        ProfileActivity profile = next(you, ProfileActivity.class);
        // The profile loads asynchronously, so the test waits for the name before it checks the
        // other fields.
        await(() -> shown(profile).contains("Asha Rao"));
        String shown = shown(profile);
        assertTrue(shown, shown.contains("asha@mail.example") && shown.contains("Maharashtra") && shown.contains("State Bank")
                && shown.contains("11122233344") && shown.contains("VZ1001"));

        profile.updateButton.performClick();
        EditActivity edit = next(profile, EditActivity.class);
        // The screen asks for the states twice; both answers land within the half second.
        long opened = System.currentTimeMillis();
        // The 500 ms lower bound lets the second states reply replace the first one. A state
        // chosen earlier than that could be reset by the second list.
        await(() -> System.currentTimeMillis() - opened > 500 && edit.stateSpinner.getAdapter() != null);
        assertEquals("Asha Rao", edit.nameInput.getText().toString());
        edit.nameInput.setText("Asha R. Rao");
        edit.cityInput.setText("Pune");
        // The spinner index comes from the screen's own stateNames list, so the test does not
        // depend on the order of the states.
        edit.stateSpinner.setSelection(edit.stateNames.indexOf("Karnataka"));
        shadowOf(Looper.getMainLooper()).idle();
        edit.emailInput.setText("asha@");
        edit.updateButton.performClick();
        // "asha@" fails the email check before any request is sent, so the stored record stays
        // unchanged until the corrected address is submitted.
        assertEquals("Invalid Email Format", edit.emailInput.getError().toString());
        edit.emailInput.setText("asha@mail.example");
        edit.updateButton.performClick();
        await(() -> "Profile Updated Sucessfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ProfileActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Asha R. Rao", asha().getString("name"));
        assertEquals("Pune", asha().getString("city"));
        // The state is stored by its id, not its name: choosing Karnataka saves "2". The bank
        // details are checked as well, to show that an edit leaves them as they were.
        assertEquals("2", asha().getString("state"));
        assertEquals("State Bank", asha().getJSONObject("bank").getString("bank"));

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 8×8 PNG in the cache gives the picker result a readable file to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.changeImageIcon.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // This feeds the picker's reply back as if the user had chosen the file, with RESULT_OK
        // and a file Uri as its data.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        await(() -> "Image Uploaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("uploads/profile/1.png", asha().getString("image"));

        // A profile load that fails closes its waiting dialog.
        server.stop();
        // With the server stopped, the profile request fails, and the test checks that the dialog
        // is dismissed anyway.
        ProfileActivity offline = start(ProfileActivity.class, new Intent());
        await(() -> !offline.progressDialog.isShowing());
    }

    /** Job 56: the new password logs in, the old one no longer does; the two entries must match. */
    @Test
    public void changesThePassword() throws Exception {
        logIn("9800000001", "asha123");
        YouActivity you = start(YouActivity.class, new Intent());
        you.changePasswordLayout.performClick();
        ChangePasswordActivity change = next(you, ChangePasswordActivity.class);
        change.newPasswordInput.setText("asha456");
        // Two entries that differ set an error on the confirm field and send nothing.
        change.confirmPasswordInput.setText("asha457");
        change.submitButton.performClick();
        assertEquals("Password not matched", change.confirmPasswordInput.getError().toString());

        change.confirmPasswordInput.setText("asha456");
        change.submitButton.performClick();
        await(() -> "Password Changed Sucessfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.isFinishing());

        LoginViaPassword login = start(LoginViaPassword.class, new Intent());
        login.et_user_id_input.setText("9800000001");
        login.et_password_input.setText("asha123");
        login.bt_login_btn.performClick();
        // After the change, the old password is refused and the new one leads to the dashboard.
        await(() -> "Invalid user id or password".equals(ShadowToast.getTextOfLatestToast()));
        login.et_password_input.setText("asha456");
        login.bt_login_btn.performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 57: log-out from the account menu and from the drawer: session and cart cleared, welcome screen. */
    @Test
    public void logsOutFromTheMenuAndFromTheDrawer() throws Exception {
        // The returned token is kept so the test can check afterwards that the server no longer
        // knows it.
        String token = logIn("9800000001", "asha123");
        // A cart row is written straight into the database so the test can show that log-out
        // empties the cart.
        new CartDbHelper(RuntimeEnvironment.getApplication(), 0).getWritableDatabase()
                .execSQL("INSERT INTO cart (id, name) VALUES ('1', 'Classic Cotton T-Shirt')");
        YouActivity you = start(YouActivity.class, new Intent());
        you.logoutLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "You have been successfully logged out!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(WelcomePage.class.getName(), shadowOf(you).getNextStartedActivity().getComponent().getClassName());
        // Log-out leaves the login flag at "0", an empty token, no server session and an empty
        // cart table.
        assertEquals("0", AppUtils.getLogin(you));
        assertEquals("", AppUtils.getToken(you));
        assertNull(server.store().customerByToken(token));
        assertEquals(0, DatabaseUtils.queryNumEntries(new CartDbHelper(you, 0).getReadableDatabase(), "cart"));

        token = logIn("9800000001", "asha123");
        new CartDbHelper(RuntimeEnvironment.getApplication(), 0).getWritableDatabase()
                .execSQL("INSERT INTO cart (id, name) VALUES ('1', 'Classic Cotton T-Shirt')");
        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        View window = profile.getWindow().getDecorView();
        // The second half repeats the same checks when log-out comes from the navigation drawer of
        // the profile screen.
        Labels.tap(window, "Menu");
        // The frame the display draws once the drawer's slide has had its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing one frame onto an off-screen bitmap lays out the opened drawer so its menu rows
        // exist before the next step.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView drawer = profile.findViewById(R.id.navigation);
        assertTrue(profile.drawerLayout.isDrawerOpen(drawer));
        // Log out is the drawer's last item, below the fold.
        ((RecyclerView) drawer.getChildAt(0)).scrollToPosition(drawer.getMenu().size());
        shadowOf(Looper.getMainLooper()).idle();
        Labels.tap(drawer, "Log out");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This log-out finishes the profile screen as well as opening the welcome screen.
        await(() -> profile.isFinishing());
        assertEquals(WelcomePage.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", AppUtils.getLogin(profile));
        assertNull(server.store().customerByToken(token));
        assertEquals(0, DatabaseUtils.queryNumEntries(new CartDbHelper(profile, 0).getReadableDatabase(), "cart"));
    }
}
