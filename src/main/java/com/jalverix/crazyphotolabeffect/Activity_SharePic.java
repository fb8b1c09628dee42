/*
 * Final screen after saving: it shows the saved image, loads a native ad into a container and
 * wires the share, rate and more-apps buttons to listeners. The image path depends on
 * AppConstants.saveMode. A value of 1 uses the path that ImageDisplayScreen stored, and any other
 * value builds a PNG path under the external dcim folder from the app name and
 * JalveRixApplication.currentPath. It also holds two static helpers used elsewhere. findMediaUri
 * maps a file to a media store content Uri, and decrypt turns the Base64 DES strings in AppUtils
 * into the page addresses that A_Exit and Slash load.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Activity_SharePic extends Activity {

    private ImageView shareImageView, rateUsButton, moreAppsButton, shareButton;
    private File imageFile;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private Bitmap bitmap;
    private String spacer = " ";
    private RelativeLayout adLayout;
    private LinearLayout nativeAdContainer,adContainerView;
    
    /**
     * Looks up the MediaStore image row whose DATA column equals the file's absolute path and
     * returns a content Uri built from that row's id; for example, id 42 gives
     * EXTERNAL_CONTENT_URI with "/42" appended. If no row matches but the file exists on disk, a
     * new row holding just that path is inserted and its Uri returned. If neither holds, the
     * result is null.
     */
    public static Uri findMediaUri(Context context, File imageFile) {
        final String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            new String[] { MediaStore.Images.Media._ID },
            MediaStore.Images.Media.DATA + "=? ",
            new String[] { filePath },
            null);
        Uri uri = null;
        // moveToFirst is false for an empty result, which sends the lookup to the insert branch.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else if (imageFile.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // The cursor is closed once the result is chosen, whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }

        return uri;
    }
    
    // Returns the input unchanged when decryption fails
    public static String decrypt(final String encrypted){  
        String decryppted=encrypted;
        try { 
            // The key bytes are the UTF-8 encoding of ImageDisplayScreen.desKey; DESKeySpec uses
            // the first 8 bytes and throws InvalidKeyException if fewer are given.
            DESKeySpec keySpec = new DESKeySpec(ImageDisplayScreen.desKey.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            
            // The input is Base64 text, so it is decoded to raw cipher bytes before decryption.
            byte[] encryptedWithoutB64 = Base64.decode(encrypted, Base64.DEFAULT);
           
            // With only "DES" named, the provider's default mode and padding for DES are used, and
            // these must match how the strings were encrypted.
            Cipher  cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainTextPwdBytes = cipher.doFinal(encryptedWithoutB64);
            
            // The plain bytes become a String in the platform default charset.
            decryppted = new String(plainTextPwdBytes);
        }catch (InvalidKeyException e) {
            e.printStackTrace();
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }catch (NoSuchAlgorithmException e) {  
            e.printStackTrace();
        }catch (BadPaddingException e) {
            e.printStackTrace();
        }catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return decryppted;
        
     }
    
    /**
     * Creates a native ad for the placement id in R.string.FB_nativeAd and starts loading it; load
     * events go to NativeAdListener, which is given this activity.
     */
    private void loadNativeAd() {

            nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
            nativeAd.setAdListener(new NativeAdListener(Activity_SharePic.this));
            nativeAd.loadAd();
    }

    NativeAd nativeAd;

    /**
     * Inflates native_ad_layout_400 into native_ad_container, puts an AdChoices view at the front
     * of ad_choices_container and fills the text fields from the ad. It then registers the
     * inflated layout with its media view and icon, with the title and call-to-action as the
     * clickable views. When the ad has no call to action, the button is made INVISIBLE, so it
     * still keeps its space in the layout.
     */
    void populateNativeAd(NativeAd ad) {
    	
    	// Any earlier view registration of this ad is released before new views are registered
    	// below.
    	ad.unregisterView();

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        adContainerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_400, nativeAdContainer, false);
        nativeAdContainer.addView(adContainerView);
        // This lookup searches the whole activity window, so it finds ad_choices_container either
        // in the share layout or in the ad layout just added.
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(Activity_SharePic.this, ad, true);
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

    
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);
        // Offline, the ad area's height is set to 0 so it collapses; the native ad is still
        // requested below.
        adLayout=(RelativeLayout)findViewById(R.id.native_ad_container123);
		if(!AppUtils.isNetworkAvailable(getApplicationContext()))
		{
			adLayout.getLayoutParams().height=0;
		   }
   		loadNativeAd();
        shareImageView = (ImageView) findViewById(R.id.imageView_share);
        rateUsButton = (ImageView) findViewById(R.id.img_rate_us);
        moreAppsButton = (ImageView) findViewById(R.id.img_more_apps);
        
        imageLoader = ImageLoader.getInstance();
        // loaders_1 shows while the image loads, and the stock gallery icon shows on failure or
        // for an empty Uri.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
        shareButton = (ImageView) findViewById(R.id.img_all);
        if(AppConstants.saveMode == 1) {
        	imageFile = new File(ImageDisplayScreen.imgPath);
        	imageLoader.displayImage("file://"+imageFile, shareImageView, displayOptions);
        	bitmap = BitmapFactory.decodeFile(ImageDisplayScreen.imgPath);
        }
        else {
        	// With appName "A" and currentPath "p", this gives <external storage>/dcim/A/p.PNG.
        	imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/"+ AppConstants.appName+ "/" + JalveRixApplication.currentPath  + ".PNG");
        	imageLoader.displayImage("file://"+imageFile, shareImageView, displayOptions);
        	bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/"+ AppConstants.appName+ "/" + JalveRixApplication.currentPath  + ".PNG");
        }
        
        shareButton.setOnClickListener(new ShareClickListener(Activity_SharePic.this));
        rateUsButton.setOnClickListener(new RateUsClickListener(Activity_SharePic.this));
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(Activity_SharePic.this));
    }
}
