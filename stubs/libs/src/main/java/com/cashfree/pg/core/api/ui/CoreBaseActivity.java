// Stand-in for the Cashfree payment SDK's CoreBaseActivity (the base of its screens).
package com.cashfree.pg.core.api.ui;

import androidx.appcompat.app.AppCompatActivity;

public class CoreBaseActivity extends AppCompatActivity {
}
