/*
 * Start screen activity. onCreate inflates the start layout and collapses the ad banner area when
 * the device is offline. It then requests a native ad and an interstitial, and attaches
 * StartStyleChooserListener to the start image. The ad listeners are given this activity, and
 * populateNativeAd builds the ad view from a loaded NativeAd. The interstitialAd field is shared
 * by showInterstitial and loadInterstitial, and it must be created in onCreate before either runs,
 * since loadInterstitial reads it without a null check.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

public class Start extends Activity {
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    NativeAd nativeAd;
    ImageView startImageView;
    private InterstitialAd interstitialAd;
    private RelativeLayout bannerContainer;

    // ==========================================================================
    // Ad Methods
    // ==========================================================================
    final void showInterstitial() {
        // Show the ad if it's ready, otherwise load one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Each call inflates a fresh ad layout and adds it to the container, along with another
     * AdChoices view, so calling it twice stacks two ad layouts. unregisterView runs first to
     * release any earlier registration of this ad before registerViewForInteraction binds it to
     * the new view.
     */
    final void populateNativeAd(final NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdContainer = (LinearLayout) this.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the container only supplies layout params and addView below is
        // the single attach; adding a view that already has a parent throws IllegalStateException.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_300, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = (LinearLayout) this.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 puts the AdChoices view first in its container.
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
        // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button respond to clicks; the media view and icon
        // are passed separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Skips the request while an ad is already loaded, so repeated calls from showInterstitial do
     * not reload it; each request is tagged for child-directed treatment.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        nativeAd.setAdListener(new StartFacebookAdListener(this));
        nativeAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        this.bannerContainer = (RelativeLayout) findViewById(R.id.native_ad_container123);
        // Offline, the banner container gets zero height so it takes no space.
        if (!AppUtils.isOnline(getApplicationContext())) {
            this.bannerContainer.getLayoutParams().height = 0;
        }

        loadNativeAd();

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        // The unit id and listener are set before loadInterstitial, which issues the first request
        // right away.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new StartAdListener(this));
        loadInterstitial();

        startImageView = (ImageView) findViewById(R.id.imageview_start);
        startImageView.setOnClickListener(new StartStyleChooserListener(this));
    }

}
