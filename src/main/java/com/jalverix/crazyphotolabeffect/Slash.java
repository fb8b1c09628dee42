/*
 * Start screen: it loads a web page of ads, a banner and an interstitial, and stores the display
 * size in static fields of both Slash and AppUtils. It also stores the app name in AppConstants
 * and wires four menu buttons to listeners. Back leads to A_Exit when a network is available, or
 * to a Yes/No exit dialog when it is not. checkStoragePermission asks for write access on API 23
 * and above, and a denied answer brings up a full-screen explanation dialog.
 */
package com.jalverix.crazyphotolabeffect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Slash extends Activity {
	/**
	 * These defaults of 480 by 800 hold only until onCreate replaces them with the real display
	 * size.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	ImageView startButton, rateUsButton, moreButton, myCreationButton;
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	private WebView webView;

	/**
	 * Full-screen dialog with a transparent background that an outside touch cannot dismiss; its
	 * two buttons go to listeners that receive the dialog.
	 */
	private void showPermissionDialog() {
		final Dialog dialog= new Dialog(Slash.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);		
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button cancelButton =(Button)dialog.findViewById(R.id.btn_permition_later);
		Button yesButton =(Button)dialog.findViewById(R.id.btn_permition_dos);

		cancelButton.setOnClickListener(new SlashDialogDismissListener(Slash.this, dialog));
		yesButton.setOnClickListener(new SlashDialogConfirmListener(Slash.this, dialog));
		dialog.show();
	}
	
	final void showInterstitial() {
		if (interstitialAd != null
				&& interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else
			loadInterstitial();
	}
	
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest interRequest;
			interRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interRequest);
		}
	}
	
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
				return false;
			}
		}
		return true;
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// grantResults is empty if the request is interrupted; then no dialog is shown.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			// Only the first result is checked, because the request asks for a single permission.
			showPermissionDialog();
		}
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() 
	{ 
		try{
		if(AppUtils.isNetworkAvailable(getApplicationContext()))
		{
			Intent intent = new Intent(Slash.this, A_Exit.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			// Slash finishes right after starting A_Exit, so Back from the exit screen does not
			// come back here.
			finish();
		}
		else
		{
			AlertDialog.Builder dialog = new AlertDialog.Builder(Slash.this);
			dialog.setMessage("Are you sure want to Exit ?");
			dialog.setCancelable(true);
			dialog.setPositiveButton("Yes",new SlashExitListener(Slash.this));
			dialog.setNegativeButton("No", new SlashDialogCancelListener(Slash.this));
			dialog.create().show();
		}		
		}catch(Exception e){}		
	}
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.slash);
		try{
			webView=(WebView)findViewById(R.id.webAds);
			if(AppUtils.isNetworkAvailable(getApplicationContext()))
			{
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				// The address is the decrypted base string followed by "Start/", the package name
				// and ".html".
				webView.loadUrl(Activity_SharePic.decrypt(AppUtils.encryptedStartUrl)+"Start/"+getPackageName()+".html");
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
		TextView tv=(TextView)findViewById(R.id.txtHeaders);
		if(AppUtils.isNetworkAvailable(getApplicationContext()))
		{
			// The header text is hidden when online and stays visible when offline.
			tv.setVisibility(View.GONE);
		}
		bannerAd = (AdView) findViewById(R.id.bannerAds); 
		// Unlike Select_Effect, the banner here is requested whether or not a network is
		// available.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
		bannerAd.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new SlashAdListener(Slash.this));
        loadInterstitial();

		// Activity_SharePic builds its dcim save path from this value.
		AppConstants.appName = getResources().getString(R.string.app_name);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
		AppUtils.screenWidth = size.x;
		AppUtils.screenHeight = size.y;
		// density converts dp to pixels; for example, a density of 2.0 turns 10dp into 20px.
		AppUtils.density = getResources().getDisplayMetrics().density;

		// Menu Button
		startButton = (ImageView) findViewById(R.id.img_start);
		rateUsButton = (ImageView) findViewById(R.id.img_rateus);
		moreButton = (ImageView) findViewById(R.id.img_more);
		myCreationButton = (ImageView) findViewById(R.id.my_craetion);

		startButton.setOnClickListener(new StartClickListener(Slash.this));
		rateUsButton.setOnClickListener(new SlashRateUsClickListener(Slash.this));
		moreButton.setOnClickListener(new MoreClickListener(Slash.this));
		myCreationButton.setOnClickListener(new SlashContinueListener(Slash.this));
	}

@Override
public void onPause() { if (bannerAd != null) { bannerAd.pause(); } super.onPause(); }

@Override
public void onResume() { super.onResume(); if (bannerAd != null) { bannerAd.resume(); } }

@Override
protected void onDestroy() { if (bannerAd != null) { bannerAd.destroy();  } super.onDestroy();}
}
