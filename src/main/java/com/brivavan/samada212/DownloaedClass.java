/*
 * Lists the files in DownloadedMp3Folder on external storage, shows a Google Mobile Ads banner
 * above the list, and opens a tapped file in whatever app handles audio through ACTION_VIEW.
 * onCreateView creates the folder if it is missing and fills listData with file names in listFiles
 * order. It then attaches an AdapterSdCard and the click handler. callList repeats the listing and
 * replaces the static fileAll that the click handler reads.
 */
package com.brivavan.samada212;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

/**
 * State is static so callList can rebuild the list without an instance; it works only after
 * onCreateView has set rootView and activity.
 */
public class DownloaedClass extends Fragment {
	private static ListView listview_song;
	static File fileDirectory = new File(Environment
			.getExternalStorageDirectory() + "/DownloadedMp3Folder/");
	private static File[] fileAll;
	public static ArrayList<String> listData = new ArrayList<String>();
	private static AdapterSdCard adapter;
	static View rootView;
	static Activity activity;
	
	private AdView adView;
	  private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// listData is static and outlives each view, so without this clear every recreation of the
		// view would append the names a second time.
		listData.clear();
		rootView = inflater.inflate(R.layout.download_list, container, false);
		
		// The banner is added into the LinearLayout placeholder; the request registers the
		// emulator as a test device.
		adView = new AdView(getActivity());
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		LinearLayout layout = rootView.findViewById(R.id.adView);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).addTestDevice(
				"INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		adView.loadAd(adRequest);	
		
		activity = getActivity();
		File filew = new File(Environment.getExternalStorageDirectory()
				+ "/DownloadedMp3Folder");
		// If mkdirs fails, listFiles below returns null, which the next check turns into an empty
		// list.
		if (!filew.exists()) {
			filew.mkdirs();
		}
		listview_song = rootView.findViewById(R.id.listview_song);
		// listFiles returns null if the folder can't be read; the list is then shown empty.
		fileAll = fileDirectory.listFiles();
		if (fileAll == null) {
			fileAll = new File[0];
		}

		// listData is filled from fileAll in the same order, so list position i always names
		// fileAll[i].
		for (int i = 0; i < fileAll.length; i++) {
			listData.add(fileAll[i].getName());
		}

		adapter = new AdapterSdCard(getActivity(), listData);
		listview_song.setAdapter(adapter);
		listview_song.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent();
				intent.setAction(android.content.Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(fileAll[position]), "audio/*");
				startActivity(intent);
			}
		});

		return rootView;
	}

	/**
	 * Reloads the file names and sets a new adapter; call it only after onCreateView, since
	 * rootView and activity are null before that.
	 */
	public static void callList() {
		// Without this clear, a reload would append every name after the old ones.
		listData.clear();
		File filew = new File(Environment.getExternalStorageDirectory()
				+ "/DownloadedMp3Folder");
		if (!filew.exists()) {
			filew.mkdirs();
		}
		listview_song = rootView.findViewById(R.id.listview_song);
		fileAll = fileDirectory.listFiles();
		if (fileAll == null) {
			fileAll = new File[0];
		}

		for (int i = 0; i < fileAll.length; i++) {
			listData.add(fileAll[i].getName());
		}

		// A fresh adapter is built on every call instead of notifying the existing one.
		adapter = new AdapterSdCard(activity, listData);
		listview_song.setAdapter(adapter);
	}

}
