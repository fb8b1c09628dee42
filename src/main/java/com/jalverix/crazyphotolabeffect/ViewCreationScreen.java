/*
 * Lists the user's saved PNGs in a grid and shows a Facebook native ad above them. onCreate binds
 * the grid to an adapter and starts loading the ad. onResume rebuilds the list from the
 * dcim/appName folder through PngFilenameFilter and passes it to the adapter with setFolders.
 * handleFacebookAd takes a loaded ad and fills the ad layout with its texts, media and icon.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.shape.collage.maker.model.FolderItem;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * My creations: a grid of the PNGs saved under dcim/appName, with a native ad; a tap opens the
 * picture in ImageDisplayScreen.
 */
public class ViewCreationScreen extends Activity {

    /**
     * Replaced on each onResume; the adapter gets the new list through setFolders, not through
     * this field.
     */
    ArrayList creations = new ArrayList();
    NativeAd facebookAd;
    private ImagePathAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_creation);
        // The placement id comes from the FB_nativeAd string resource.
        facebookAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        facebookAd.setAdListener(new ViewCreationAdListener(this));
        facebookAd.loadAd();

        GridView gridView = (GridView) findViewById(R.id.gridView);
        // The list given here is the empty one from construction; the first real list arrives in
        // onResume.
        adapter = new ImagePathAdapter(this, R.layout.row_grid, creations);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ImageItemClickListener(this));
    }

    /**
     * Lists the folder again on every return, so a creation deleted in ImageDisplayScreen is gone.
     * A missing folder gives null from listFiles and so an empty grid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        creations = new ArrayList();
        File[] files = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.appName)
                .listFiles(new PngFilenameFilter(this));
        if (files != null) {
            // listFiles gives no fixed order, so the grid's order follows the file system.
            for (File file : files) {
                creations.add(new FolderItem(file.getName(), file.getAbsolutePath()));
            }
        }
        adapter.setFolders(creations);
    }

    /**
     * Fills the loaded native ad into native_ad_container, as ImageDisplayScreen does.
     */
    final void handleFacebookAd(NativeAd ad) {
        // Drops any earlier view registration before the ad is bound to the new layout.
        ad.unregisterView();
        LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false so it can be added explicitly on the next line.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_300, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        ((LinearLayout) findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this, ad, true), 0);
        TextView title = (TextView) adView.findViewById(R.id.native_ad_title);
        Button callToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        title.setText(ad.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(ad.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(ad.getAdCallToAction());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(ad.getSponsoredTranslation());
        // Only the title and call-to-action button respond to clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);
        ad.registerViewForInteraction(adView, (MediaView) adView.findViewById(R.id.native_ad_media),
                (AdIconView) adView.findViewById(R.id.native_ad_icon), clickableViews);
    }
}
