/*
 * Shows a PDF in a window marked FLAG_SECURE, which keeps its content out of screenshots and
 * non-secure displays. onCreate stores the "url" and "flag" extras and the PDFView. onResume then
 * hands the url to PdfDownloadTask when flag is "U", or treats it as a local file path when flag
 * is "D".
 */
package com.valvaza.activity;

import A2.c_2;

import D2.f_2;

import app.callback3.PdfDownloadTask;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.valvaza.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class Web_View extends AppCompatActivity {
    public String url = "";
    public String flag = "";
    public PDFView pdfView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Window w = getWindow();
        w.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        url = getIntent().getStringExtra("url");
        flag = getIntent().getStringExtra("flag");

        pdfView = findViewById(R.id.pdfView);

    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs on every resume, so returning to the screen repeats the download or the file
        // setup; any other flag leaves the view empty.
        if (flag.equals("U")) {
            new PdfDownloadTask(this).execute(url);
        } else if (flag.equals("D")) {
            File pdfFile = new File(url);
            PDFView pdfView = this.pdfView;
            pdfView.getClass();
            c_2 documentSource = new c_2(6);
            documentSource.d = pdfFile;
            f_2 configurator = new f_2(pdfView, documentSource);
            configurator.d = 1;
            configurator.b = this;
            configurator.a();
        }
    }

}
