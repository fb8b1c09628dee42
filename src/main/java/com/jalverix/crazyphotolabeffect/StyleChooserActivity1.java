/*
 * Style picker activity. onCreate fills a GridView with the resource ids from StyleIds.ids through
 * ImageResourceAdapter and routes taps to StyleItemClickListener. It also requests a native ad and
 * an interstitial the same way as Start, using the smaller native layout. The interstitialAd field
 * must be created in onCreate before loadInterstitial or showInterstitial runs.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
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

public class StyleChooserActivity1 extends Activity{


	private GridView gridView;
	private InterstitialAd interstitialAd;

	private LinearLayout nativeAdContainer;
	// Native ad layout
	private LinearLayout nativeAdView;
	NativeAd nativeAd;
	private RelativeLayout bannerContainer;

	/**
	 * Needs gridView assigned, so onCreate calls it last.
	 */
	private void setupGridListener() {
		gridView.setOnItemClickListener(new StyleItemClickListener(this));
	}

	/**
	 * Each call inflates and adds another ad layout and AdChoices view. unregisterView releases an
	 * earlier registration before the ad is bound to the new view, with only the title and
	 * call-to-action clickable.
	 */
	final void populateNativeAd(final NativeAd nativeAd) {
			nativeAd.unregisterView();
			nativeAdContainer = (LinearLayout) this.findViewById(R.id.native_ad_container);
			LayoutInflater inflater = LayoutInflater.from(this);
			nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_150, nativeAdContainer, false);
			nativeAdContainer.addView(nativeAdView);
			LinearLayout adChoicesContainer = (LinearLayout) this.findViewById(R.id.ad_choices_container);
			AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
			adChoicesContainer.addView(adChoicesView, 0);
			AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
			TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
			MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
			TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
			TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
			TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
			Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
			nativeAdTitle.setText(nativeAd.getAdvertiserName());
			nativeAdBody.setText(nativeAd.getAdBodyText());
			nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
			nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
			nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
			sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
			List<View> clickableViews = new ArrayList<>();
			clickableViews.add(nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	}


	final void showInterstitial() {
		// Show the ad if it's ready, otherwise load one.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request while an ad is loaded; each request is tagged for child-directed
	 * treatment.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	private void loadNativeAd() {
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		// The native ad's listener is given this activity.
		nativeAd.setAdListener(new FbInterstitialListener(this));
		nativeAd.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_style_chooser);

		this.bannerContainer = (RelativeLayout) findViewById(R.id.native_ad_container123);
		// Offline, the banner area gets zero height so it takes no space.
		if (!AppUtils.isOnline(getApplicationContext())) {
			this.bannerContainer.getLayoutParams().height = 0;
		}

		loadNativeAd();

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		loadInterstitial();

		gridView = (GridView) findViewById(R.id.gridViewFrames);
		// The ids are boxed into a list in array order for the adapter.
		ArrayList items = new ArrayList();
		for (int resource : StyleIds.ids) {
			items.add(resource);
		}
		ImageResourceAdapter adapter = new ImageResourceAdapter(this, R.layout.item_template, items);
		gridView.setAdapter(adapter);

		setupGridListener();
	}

}
