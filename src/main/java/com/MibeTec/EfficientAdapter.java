/*
 * Builds list rows from three parallel static vectors on score, read by position: names, scores in
 * seconds, and photo bitmaps. The row count comes from vec_name alone, so the other two vectors
 * must hold at least as many entries or getView throws an index error. Each row's boxes are sized
 * in proportion to score.screenWidth and score.screenHeight against a 240 by 320 reference.
 */
package com.MibeTec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EfficientAdapter extends BaseAdapter{
	
	Context context;

	/**
	 * The score activity serves as the Context from which getView obtains the layout inflater.
	 */
	public EfficientAdapter(score scoreActivity) {
		this.context=scoreActivity;
	}

	@Override
	public int getCount() {
		return score.vec_name.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than row data; the row data is read straight from
		// score's vectors.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    View rowView = inflater.inflate(R.layout.list_fb_frnds, parent, false);
		    
		    final RelativeLayout img_rel = (RelativeLayout) rowView.findViewById(R.id.img_lay);
		    RelativeLayout.LayoutParams img_rel_par = (RelativeLayout.LayoutParams) img_rel.getLayoutParams();
		    // Scales from a 320-high reference, so on a 640-pixel-high screen 60 * 640 / 320 gives
		    // a height of 120.
		    img_rel_par.height = (int) (60.0F * score.screenHeight / 320.0F);
		    img_rel_par.width = (int) (60.0F * score.screenWidth / 240.0F);
		    
		    final RelativeLayout rel= (RelativeLayout) rowView.findViewById(R.id.list_rel);
		    RelativeLayout.LayoutParams rel_par = (RelativeLayout.LayoutParams) rel.getLayoutParams();
		    rel_par.height = (int) (30.0F * score.screenHeight / 320.0F);
		    rel_par.topMargin = (int) (15.0F * score.screenHeight / 320.0F);
		    rel_par.bottomMargin = (int) (15.0F * score.screenHeight / 320.0F);
		    
	        final TextView name= (TextView) rowView.findViewById(R.id.name);
	        final TextView time= (TextView) rowView.findViewById(R.id.time);
	        final ImageView photo= (ImageView) rowView.findViewById(R.id.img);
	        
	        RelativeLayout.LayoutParams photo_par = (RelativeLayout.LayoutParams) photo.getLayoutParams();
	        photo_par.height = (int) (50.0F * score.screenHeight / 320.0F);
	        photo_par.width = (int) (50.0F * score.screenWidth / 240.0F);
		    
	        // Scores are stored as whole seconds in text form, and a non-numeric entry throws
	        // NumberFormatException. For "125", mins is 2 and sec is 5, shown as "2:05" because
	        // the seconds are zero-padded to two digits.
	        int sec = Integer.parseInt(score.vec_score.elementAt(position));
	        int mins =  sec/60;
	        sec = sec%60;
	         
	        String total_time=mins+":"+String.format("%02d",sec );
	        
	        name.setText(score.vec_name.elementAt(position));
	        time.setText(total_time);
	        photo.setImageBitmap(score.vec_photo.elementAt(position));

		    return rowView;
	}

}
