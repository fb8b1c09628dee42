/*
 * Exit screen: it wires a close button and a return button to listeners, then fills a WebView with
 * a page whose address is the decrypted base from Activity_SharePic.decrypt followed by "Exit/",
 * the package name and ".html". Without a network the WebView is set to GONE, so it takes no
 * layout space.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class A_Exit extends Activity {
    ImageView closeButton, appReturnsButton;
    private int displayWidth;
    private WebView webView;
    
    /** Called when the activity is first created. */
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.a_exit);
        closeButton = (ImageView)findViewById(R.id.closebtn);
        appReturnsButton = (ImageView)findViewById(R.id.appreturns);
        closeButton.setOnClickListener(new CloseClickListener(A_Exit.this));
        appReturnsButton.setOnClickListener(new ExitToSlashListener(A_Exit.this));
        
        try{
			webView=(WebView)findViewById(R.id.webAds);
			displayWidth=getWindowManager().getDefaultDisplay().getWidth();
			if(AppUtils.isNetworkAvailable(getApplicationContext()))
			{
				// The layout params are read and set back unchanged, so the view keeps the size
				// given in the layout.
				ViewGroup.LayoutParams lp = webView.getLayoutParams();
				webView.setLayoutParams(lp);
				// JavaScript, overview mode and wide viewport together let the page scale itself
				// to the view's width.
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.loadUrl(Activity_SharePic.decrypt(AppUtils.encryptedExitUrl)+"Exit/"+getPackageName()+".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			}
			else
			{
				webView.setVisibility(View.GONE);
			}
		}catch(Exception e)
		{
			
		}
    }
}
