/*
 * Shows the image whose path arrives as the "imgPath" intent extra, together with a native ad and
 * an interstitial, and hands delete and share taps to listener classes. The path is also kept in
 * the static imgPath, which Activity_SharePic reads when AppConstants.saveMode is 1. The static
 * desKey is the key that Activity_SharePic.decrypt uses. The interstitial is created and loaded in
 * onCreate; showInterstitial shows it once it has loaded and otherwise starts another load.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ImageDisplayScreen extends Activity {
	
    /**
     * Static and overwritten in each onCreate, so it holds the path of the most recently opened
     * display screen.
     */
    public static String imgPath;
    public static String desKey = "YOUR_DES_KEY";
    private Bitmap bitmap;
    private ImageView imageView, deleteButton, shareButton;
	private InterstitialAd interstitialAd;
	private LinearLayout nativeAdContainer,adContainerView;
	private RelativeLayout adLayout;
    
	private void loadNativeAd() {

        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        nativeAd.setAdListener(new ImageDisplayNativeAdListener(ImageDisplayScreen.this));
        nativeAd.loadAd();
    }

    NativeAd nativeAd;

    /**
     * Fills the ad the same way Activity_SharePic does, but inflates native_ad_layout_300. The
     * AdChoices view goes first in ad_choices_container, and the title and call-to-action are
     * registered as clickable views.
     */
    final void populateNativeAd(NativeAd ad) {

    	ad.unregisterView();

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        adContainerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_300, nativeAdContainer, false);
        nativeAdContainer.addView(adContainerView);
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(ImageDisplayScreen.this, ad, true);
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = (AdIconView) adContainerView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adContainerView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adContainerView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adContainerView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adContainerView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adContainerView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adContainerView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adContainerView,nativeAdMedia,nativeAdIcon,clickableViews);
    }
	
    /**
     * Shows the interstitial only if a load has finished; otherwise it asks loadInterstitial for
     * one, so a later call can show it.
     */
    final void showInterstitial() { if (interstitialAd != null && interstitialAd.isLoaded()){interstitialAd.show();} else loadInterstitial(); }
    
    final void loadInterstitial() {
        // No new request is made while a loaded ad is waiting; each request is tagged for
        // child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest interRequest;
            interRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(interRequest);            
        }
    }
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_display_screen_internet);	
		adLayout=(RelativeLayout)findViewById(R.id.native_ad_container123);
		if(!AppUtils.isNetworkAvailable(getApplicationContext()))
		{
			adLayout.getLayoutParams().height=0;
		}
		loadNativeAd();

		// interstitialAd has to be assigned before loadInterstitial runs, because that method
		// dereferences it without a null check.
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(ImageDisplayScreen.this));
        loadInterstitial();
        
        imageView = (ImageView) findViewById(R.id.imageViewBitmap);        
        deleteButton = (ImageView) findViewById(R.id.img_delete);
        shareButton = (ImageView) findViewById(R.id.img_share);

        // The static path is set before decoding, so other screens see it even if decoding fails.
        imgPath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null for a missing or unreadable file, and setImageBitmap(null) then
        // leaves the view empty.
        bitmap = BitmapFactory.decodeFile(imgPath);
        
        imageView.setImageBitmap(bitmap);
        imageView.invalidate();
        
        deleteButton.setOnClickListener(new DeleteClickListener(ImageDisplayScreen.this));
        shareButton.setOnClickListener(new ShareImageClickListener(ImageDisplayScreen.this));	
	}
	
	@Override
	protected void onDestroy() { if (bitmap != null) { bitmap.recycle(); bitmap = null; } System.gc(); super.onDestroy(); }    
}
