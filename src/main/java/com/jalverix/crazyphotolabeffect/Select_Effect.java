/*
 * Filter picker: it decodes the image from the "inputpath" extra at up to screen size and shows
 * filter thumbnails in a HomeFeatureLayout. Each pick runs EffectLoadTask with the matching
 * FilterType. The Done button goes to FilterDoneClickListener, and effectSave saves the
 * EffectsView result through SaveImageTask only if a filter was picked, otherwise it just
 * finishes. When the save completes, onSaved returns the path as the "savepath" extra with
 * RESULT_OK.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.shape.collage.maker.editor2.EffectsView;
import com.bramerel.shape.collage.maker.editor2.FilterThumbnailLoader;
import com.bramerel.shape.collage.maker.editor2.HomeFeatureLayout;
import com.bramerel.shape.collage.maker.editor2.OnItemLockedListener;
import com.bramerel.shape.collage.maker.filter.FilterData;
import com.bramerel.shape.collage.maker.filter.FilterType;
import com.bramerel.shape.collage.maker.listener.OnSaveListener;
import com.bramerel.shape.collage.maker.util.BitmapLoader;
import com.bramerel.shape.collage.maker.util.SaveImageTask;

import java.util.ArrayList;

public class Select_Effect extends Activity implements OnSaveListener,OnItemLockedListener {
	private ImageView doneButton;
	private HomeFeatureLayout filterView;
	private Bitmap sourceBitmap;
	private Point screenSize;
	private String inputPath;
	private AdView bannerAd;
	EffectsView effectsView;
	FilterThumbnailLoader filterThumbnailLoader;
	/**
	 * Set on the first pick and never cleared; effectSave uses it to decide whether to save or
	 * only close.
	 */
	private boolean filterApplied;
	
	private Point getScreenSize() {		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		
		// Pixel size of the current display, for example 1080 by 1920, which is used as the decode
		// bound and the loader size.
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}
	
	private void setupFilters() {
		// The full-size loader kept in the field works on the source bitmap, while the list below
		// gets its own 100 by 100 loader that works on the thumbnail.
		filterThumbnailLoader = new FilterThumbnailLoader(getApplicationContext(), 0, this.screenSize.x, this.screenSize.y, this.sourceBitmap);
		// extractThumbnail scales the image and center-crops it to exactly 100 by 100.
		Bitmap thumbnail=ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
		ArrayList<Integer> filterThumbnailList = new ArrayList<Integer>();
		
		for(String id : FilterData.filterNames)
		{
		}
		this.filterView.init(getApplicationContext(), new FilterThumbnailLoader(getApplicationContext(), 0, 100, 100, thumbnail), thumbnail, null, filterThumbnailList, this.screenSize, FilterData.filterTypes);
		
	}
	
	@Override
	public void onItemSelected(int listPos) {
		filterApplied = true;
		// listPos indexes FilterData.filterTypes, the same array handed to filterView.init, so
		// list positions and filter types line up.
		FilterType filterType = FilterData.filterTypes[listPos];
		new EffectLoadTask(Select_Effect.this).execute(filterType);
	}

	@Override
	public void onSaved(String savePath) {
		//este metodo se llama una vez que se ha guardado con exito
		//el archivo. finalizamos el activity
		Intent intent = new Intent();
		intent.putExtra("savepath", savePath);
		setResult(RESULT_OK, intent);
		finish();
	}

	public void effectSave() {
		if(filterApplied)
			{
				new SaveImageTask(this, effectsView.getResultBitmap()).execute();
			}
		else
		{
			finish();
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter);	
		
		try{	
			bannerAd = (AdView) findViewById(R.id.bannerAds);
			if(AppUtils.isNetworkAvailable(getApplicationContext()))
			{				
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(adRequest);	
			}
			else
			{
				// Offline, no ad is requested and the banner collapses to zero height; the catch
				// keeps any ad failure from stopping onCreate.
				bannerAd.getLayoutParams().height = 0;
			}
		}catch(Exception e){}
		
		//inicializamos las dimensiones de pantalla
		this.screenSize = getScreenSize();
		this.filterView=(HomeFeatureLayout)findViewById(R.id.filterViewSub);
		this.filterView.setOnItemLockedListener(this);
		effectsView = (EffectsView) findViewById(R.id.filterViews);
		this.doneButton = (ImageView)findViewById(R.id.filterDone);
		this.inputPath = getIntent().getStringExtra("inputpath");
		this.sourceBitmap = BitmapLoader.decodeBitmap(this, this.screenSize.x, this.screenSize.y, true, null, inputPath);
		
		// This call must come after screenSize and sourceBitmap are set, because setupFilters
		// reads both.
		this.setupFilters();
		
		doneButton.setOnClickListener(new FilterDoneClickListener(this));
	}
	
	@Override
	public void onPause() { if (bannerAd != null) { bannerAd.pause();} super.onPause(); } 
	
	@Override
	public void onResume() { super.onResume();if (bannerAd != null) {bannerAd.resume();}  }
	
    @Override
	public void onDestroy() { if (bannerAd != null) { bannerAd.destroy(); } super.onDestroy();}
}
