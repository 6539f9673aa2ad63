/*
 * Places banner ads from AdMob and RevMob into one shared horizontal strip, shows full-screen ads
 * from AdMob, RevMob and StartApp, and opens the app's store page. layout_strip must run before
 * any banner method, because each banner is added to the layout field it creates. Both AdMob
 * interstitials show themselves once loaded and fall back to a RevMob full-screen ad if loading
 * fails. StartAppOnBack uses the StartAppAd created by StartAppAds or StartAppFullPage, so one of
 * those must run first.
 */
package com.branero.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdClass {
	AdView adView,adView1;
	InterstitialAd interstitial,interstitial1;
	private StartAppAd startAppAd;
	Context c;
	LinearLayout layout;
	RevMobBanner banner;
	RevMob revmob;
public static final String developer_ID = "YOUR_STARTAPP_DEVELOPER_ID";
public static final String app_ID = "YOUR_STARTAPP_APP_ID";
	String AD_UNIT_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
	String AD_UNIT_ID1 = "YOUR_ADMOB_BANNER_UNIT_ID_2";
	String AD_UNIT_ID_full_page = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	String AD_UNIT_ID_full_page1 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2";
	String revmobid = "YOUR_REVMOB_APP_ID";
	//.......horizontal linear layout to put the advertisement.....

	public LinearLayout layout_strip(Context c1){

		// Each call makes a new strip and replaces the field, so banners added earlier stay in the
		// previous strip.
		c=c1;
		Log.d("TASG", "entered layout code");
		layout=new LinearLayout(c);
		// The strip spans the parent's width and takes the height of its tallest child.
		LayoutParams params = new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(params);

		layout.setOrientation(LinearLayout.HORIZONTAL);

		return layout;
	}



	//...................AdMob advertisement..........



	public void AdMobBanner1(final Context c){

		adView = new AdView(c);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		// A NullPointerException is thrown here if layout_strip has not been called yet.
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		

		// Loading is asynchronous, so the view stays empty in the strip until the ad arrives.
		adView.loadAd(adRequest);
	}



	public void AdMobBanner2(final Context c){

		adView1 = new AdView(c);
		adView1.setAdSize(AdSize.SMART_BANNER);
		adView1.setAdUnitId(AD_UNIT_ID1);
		layout.addView(adView1);

		AdRequest adRequest = new AdRequest.Builder().build();

		
		adView1.loadAd(adRequest);
	}


	public void AdMobInterstitial(final Activity activity){
	
		 // Each call builds a new interstitial and replaces the field.
		 interstitial = new InterstitialAd(activity);
		      // Insert the Ad Unit ID  
	    interstitial.setAdUnitId(AD_UNIT_ID_full_page);
	      
	    AdRequest adRequest = new AdRequest.Builder().build();
	            // Load ads into Interstitial Ads  
	    interstitial.loadAd(adRequest);
	    // The listener is what displays the ad, so the caller never calls show; it fires once the
	    // request sent above finishes.
	    interstitial.setAdListener(new AdListener() {
	      public void onAdLoaded() {
	        super.onAdLoaded();
	        interstitial.show();
	      }
	      @Override
	      public void onAdFailedToLoad(int errorCode) {
	        super.onAdFailedToLoad(errorCode);
	       
	       // On any load error code, a RevMob full-screen ad is shown in its place.
	       RevMobFullPageAd(activity);
	      }
	    });
	}


	public void AdMobInterstitial1(final Activity activity){
		
		 interstitial1 = new InterstitialAd(activity);
		      // Insert the Ad Unit ID  
	    interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);
	      
	    AdRequest adRequest = new AdRequest.Builder().build();
	            // Load ads into Interstitial Ads  
	    interstitial1.loadAd(adRequest);
	   
	    // Same show-on-load and RevMob fallback as AdMobInterstitial, with the second unit ID.
	    interstitial1.setAdListener(new AdListener() {
	      public void onAdLoaded() {
	        super.onAdLoaded();
	       interstitial1.show();
	      }
	      @Override
	      public void onAdFailedToLoad(int errorCode) {
	        super.onAdFailedToLoad(errorCode);
	       RevMobFullPageAd(activity);
	      }
	    });
	}

	//........................RevMob advertisements......................

	public void  RevMobBanner(final Activity activity){


		 // RevMob is started on every call before the banner is created and added to the strip.
		 revmob = RevMob.start(activity);
		 banner = revmob.createBanner(activity);
		 layout.addView(banner);
		 
	}



	public void RevMobFullPageAd(final Activity activity){
		
		revmob = RevMob.start(activity);
		revmob.showFullscreen(activity);
		
	}


	//.............Start Apps Advertisements......................



	public void StartAppAds(final Activity c){
		 // The new instance is stored in the field, which StartAppOnBack later reads.
		 startAppAd = new StartAppAd(c);
		 StartAppSDK.init(c, app_ID, false);
			StartAppAd.disableSplash();
		
			startAppAd.onResume();
			startAppAd.onPause();
	}
	
	
		
	public void StartAppFullPage(final Activity c){
		
		startAppAd = new StartAppAd(c);
		StartAppSDK.init(c, app_ID, false);
		StartAppAd.disableSplash();
		// After showing, a further ad is requested so a later show call has one ready.
		startAppAd.showAd();
		startAppAd.loadAd();
		
	}

	public void StartAppOnBack(final Activity activity){
		
	    // A NullPointerException is thrown here unless StartAppAds or StartAppFullPage ran first.
	    startAppAd.onBackPressed();

	}


	public void rateMe(final Activity activity){
		 // The package name is appended to the store URL, e.g. "com.branero" gives
		 // "...details?id=com.branero".
		 Intent intent = new Intent(Intent.ACTION_VIEW, 
		 Uri.parse("https://play.google.com/store/apps/details?id=" +   
		 activity.getApplicationContext().getPackageName()));
		 // If no installed app handles this view intent, startActivity throws
		 // ActivityNotFoundException.
		 activity.startActivity(intent);
		}

	}
