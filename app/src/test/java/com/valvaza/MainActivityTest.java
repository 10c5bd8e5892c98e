/*
 * Robolectric test that runs MainActivity through its full setup and checks that the login title
 * view exists and shows the login_title string resource.
 */
package com.valvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheLoginForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The null check comes first, so a missing view fails as an assertion rather than as a
        // NullPointerException in the cast below.
        assertNotNull(activity.findViewById(R.id.login_title));
        assertEquals(activity.getString(R.string.login_title),
                ((TextView) activity.findViewById(R.id.login_title)).getText().toString());
    }
}
