/*
 * Runs at launch: it colours the status bar and then chooses a startup path by the stored token.
 * With an empty token it reads the installed version code and queues an API request handled by an
 * ActionHandler with code 27 and a MultiCallback with code 0. Otherwise it initialises Firebase
 * and asks for the instance id, handing the result to a ResponseDispatcher with code 2. A
 * permissions result that grants everything repeats the same choice. The static helpers show an
 * update prompt and schedule the move to the next screen, each taking this activity.
 */
package com.valvaza.activity;

import app.dispatch.ActionHandler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.firebase.FirebaseApp;

import app.callback3.MultiActionClickListener;
import app.callback3.ResponseDispatcher;
import app.callback3.MultiCallback;
import app.callback3.SplashRunnable;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.api.ApiRequest;

import app.config.AppConfig;

import com.valvaza.R;
import com.google.firebase.iid.FirebaseInstanceId;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SplashScreen extends AppCompatActivity
{
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the version code read in checkAppVersion; it stays 0.0 when the package lookup fails.
     */
    public Double appVersionCode = 0.0;
    public String lastToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.orange1));

        // getToken must return a non-null value for equals to run; only the empty string takes the
        // version-check path.
        if(AppUtils.getToken(SplashScreen.this).equals(""))
        {
            checkAppVersion();
        }
        else
        {
            FirebaseApp.initializeApp(getApplicationContext());
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
            instance.getInstanceId().addOnCompleteListener(new ResponseDispatcher(2,SplashScreen.this));
        }

        AppUtils.getLogin(SplashScreen.this);
    }

    // Called on click of Permissions response also for multiple permission request
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // requestCode is not checked, so every permission request made by this activity is handled
        // the same way.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HashMap<String, Integer> perms = new HashMap<String, Integer>();
        int i = 0;
        for (String permission : permissions)
        {
            perms.put(permission, grantResults[i]);
            // 0 is PackageManager.PERMISSION_GRANTED; the first result with any other value stops
            // the loop, so nothing starts. With results 0, -1, 0 the loop stops at the second
            // entry. An empty array skips the loop and starts nothing.
            if (grantResults[i] != 0)
            {
                break;
            }
            // The start goes on once, at the last permission, when all of them are granted.
            if (i < permissions.length - 1)
            {
                i++;
                continue;
            }
            if(AppUtils.getToken(SplashScreen.this).equals(""))
            {
                checkAppVersion();
            }
            else
            {
                FirebaseApp.initializeApp(getApplicationContext());
                FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
                instance.getInstanceId().addOnCompleteListener(new ResponseDispatcher(2,SplashScreen.this));
            }
            i++;
        }
    }

    // Reads the installed version code and queues the startup request
    public void checkAppVersion()
    {
        try
        {
            // versionCode is an int widened to double, so 12 becomes 12.0.
            appVersionCode = (double) getPackageManager().getPackageInfo(getPackageName(),0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e1)
        {
            e1.printStackTrace();
        }

        // The request is queued whether or not the version lookup above succeeded.
        ApiRequest viewRequest = new ApiRequest(SplashScreen.this, AppConfig.apiUrl, new ActionHandler(27,SplashScreen.this), new MultiCallback(0,SplashScreen.this),11);
        RequestQueue queue = RequestQueueProvider.getRequestQueue(SplashScreen.this);
        // 60000 ms timeout with no retries, so the startup request is sent once.
        viewRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(viewRequest);

    }

    // Shows the dialog recommending an update to the latest version
    public static void showUpdateDialog( SplashScreen context)
    {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View updateview = inflater.inflate(R.layout.app_update_dialog, null);

        TextView m_head = (TextView) updateview.findViewById(R.id.m_head);
        TextView but_cancel = (TextView) updateview.findViewById(R.id.but_cancel);
        TextView but_update = (TextView) updateview.findViewById(R.id.but_update);

        dialogBuilder.setView(updateview);
        final Dialog dialog = dialogBuilder.create();
        // The title feature is removed before show, because window features cannot be requested
        // once the content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background show around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The message is set after show; the views belong to the dialog's layout, so the new text
        // still appears.
        m_head.setText(context.getResources().getString(R.string.app_name)+" recommends that you update to the latest version. You can keep using this app while downloading the update.");
        but_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        // The update button's action is in MultiActionClickListener, created with this activity,
        // code 1 and the dialog.
        but_update.setOnClickListener(new MultiActionClickListener(context, 1, dialog));
        // With both set to false, neither taps outside nor the back key close the dialog; the
        // cancel button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    // Posts the delayed navigation: flag 0 when logged in, else flag 1
    public static void openNextScreen(SplashScreen context)
    {
        if(AppUtils.getLogin(context).equals("1"))
        {
            // new Handler() with no argument binds to the calling thread's Looper, so this must
            // run on a thread that has one, normally the main thread; the runnable fires after
            // 2000 ms.
            new Handler().postDelayed(new SplashRunnable(context,0), 2000);
        }
        else
        {
            new Handler().postDelayed(new SplashRunnable(context,1), 2000);
        }
    }
}
