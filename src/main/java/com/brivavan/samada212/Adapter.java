/*
 * Shows one list row per entry of mVideo, filling each row with the video id, title and thumbnail
 * found at the same index of three other parallel lists. getCount takes its size from mVideo,
 * while getView reads mVideoid, mTitle and mThumb at that position. Those three lists must
 * therefore hold at least as many entries as mVideo. Row views are recycled through a ViewHolder
 * kept in each view's tag.
 */
package com.brivavan.samada212;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter extends BaseAdapter {
	Context mContext;
	LayoutInflater mInflater;

	ArrayList<String> mVideo = new ArrayList<String>();
	ArrayList<String> mTitle = new ArrayList<String>();

	ArrayList<Bitmap> mThumb = new ArrayList<Bitmap>();
	ArrayList<String> mVideoid = new ArrayList<String>();


	Intent intent;
	/**
	 * Keeps references to the caller's lists in place of the empty lists created by the field
	 * initializers, so later changes the caller makes to those lists show up here.
	 */
	public Adapter(Context context, ArrayList<String> video, ArrayList<String> title,  ArrayList<Bitmap> thumb, ArrayList<String> videoid) {
		mContext = context;
		mVideo = video;
		mTitle = title;
		mVideoid = videoid;
		mThumb = thumb;


		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() {
		// If mVideo has 5 entries but mTitle has 4, getView at position 4 throws
		// IndexOutOfBoundsException.
		return mVideo.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, rather than any list element.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated only when there is no recycled view, so each row view runs
		// findViewById once and later reuses the holder saved in its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.music_row, null);
			holder = new ViewHolder();

			holder.tv = convertView.findViewById(R.id.textview_name);
			holder.tvido = convertView.findViewById(R.id.textview);
			holder.iv = convertView.findViewById(R.id.imageview);
		
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		holder.tvido.setText(mVideoid.get(position));
		holder.tv.setText(mTitle.get(position));
		holder.iv.setImageBitmap(mThumb.get(position));
	
		
		return convertView;
	}

	static class ViewHolder {
		TextView tv,tvido;
		ImageView iv;
		Button btn;
		
	}
}
