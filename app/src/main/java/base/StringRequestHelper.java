package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity base that the drawer, cart, coupon and notification screens extend. It adds nothing
 * to AppCompatActivity; requests and adapters that take "some screen of the app" take this type.
 */
public class StringRequestHelper extends AppCompatActivity {
}
