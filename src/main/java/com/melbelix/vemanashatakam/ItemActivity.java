/*
 * Shows one verse and its meaning for the index and language passed in the launching intent, with
 * the list activity or a neighbouring item as the source. The POSITION and LOCALE extras must both
 * be present. LOCALE picks the app locale, which must be applied before any strings are read.
 * POSITION indexes the verse and meaning tables and decides which navigation buttons appear. The
 * next and previous buttons start a fresh item activity for the adjacent index, and Back returns
 * to the list in the same language.
 */
package com.melbelix.vemanashatakam;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ItemActivity extends Activity {
	TextView vemanaItemText;
	Button nextButton;
	Button prevButton;
	/**
	 * Kept as a field so that onBackPressed can pass the same language back to the list screen.
	 */
	int localeNum;
	/**
	 * Index 0 is Telugu and index 1 is English, so LOCALE must be 0 or 1 or the lookup at locale
	 * creation throws.
	 */
	private static final String[] LANG_LOOKUP_TABLE = {"te", "en"};
	Configuration config;
	Typeface font;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.vemanaitem);
		getActionBar().setDisplayShowHomeEnabled(false);
		nextButton = (Button) findViewById(R.id.nextButton);
		prevButton = (Button) findViewById(R.id.prevButton);

		final int position = getIntent().getExtras().getInt("POSITION");

		// Indices run from 0 to 99, so the last item hides Next and the first hides Previous.
		if(position == 99)
		{
			nextButton.setVisibility(View.GONE);
		}
		if(position == 0)
		{
			prevButton.setVisibility(View.GONE);

		}

		localeNum=getIntent().getExtras().getInt("LOCALE");
		Locale locale = new Locale(LANG_LOOKUP_TABLE[localeNum]);
		Locale.setDefault(locale);
		if(localeNum==0)
		{
			font=Typeface.createFromAsset(getAssets(),  LookUpTable.teluguFontLocation);  
		}
		else if(localeNum==1)
		{
			font=Typeface.createFromAsset(getAssets(),  LookUpTable.englishFontLocation); 
		}

		// Updating the base context's resources before the getString calls below makes the verse
		// and meaning resolve in the chosen language.
		config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		TextView positionTextView = (TextView) findViewById(R.id.positionTextView);
		// The display is one-based, so position 4 shows "5/100".
		positionTextView.setText((position+1) +"/100");
		
		ListView m_listview = (ListView) findViewById(R.id.vemanaItemView);

		List<String> satakaList = new ArrayList<String>();
		// Each list row is a translated heading followed by the text on a new line, looked up by
		// the same position in the parallel verse and meaning tables.
		satakaList.add(getResources().getString(R.string.poem)+"\n"+ getResources().getString(LookUpTable.VERSE_LOOKUP_TABLE[position]));
		satakaList.add(getResources().getString(R.string.meaning)+"\n"+ getResources().getString(LookUpTable.MEANING_LOOKUP_TABLE[position]));
		ArrayAdapter<String> listAdapter = new CustomListAdapter(getBaseContext(), R.layout.custom_list, satakaList);
		m_listview.setAdapter(listAdapter);
		addListenerOnButton(localeNum,position);


	}
	/**
	 * Each click starts a new item activity rather than reusing this one, so the current item
	 * stays on the back stack. The 0–99 bounds checks repeat the button hiding done in onCreate.
	 */
	public void addListenerOnButton(final int localeNum,final int position ) {
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				int nextPosition=position+1;
				if(nextPosition<100)
				{
					Intent mIntent = new Intent("com.melbelix.vemanashatakam.VEMANAITEM");
					mIntent.putExtra("LOCALE", localeNum);
					mIntent.putExtra("POSITION", nextPosition);
					mIntent.putExtra("ID", nextPosition);
					startActivity(mIntent);
				}
			}
		});
		prevButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int prevPosition=position-1;
				if(prevPosition>=0)
				{

					Intent mIntent = new Intent("com.melbelix.vemanashatakam.VEMANAITEM");
					mIntent.putExtra("LOCALE", localeNum);
					mIntent.putExtra("POSITION", prevPosition);
					mIntent.putExtra("ID", prevPosition);
					startActivity(mIntent);
				}
			}
		});
	}
	/**
	 * FLAG_ACTIVITY_CLEAR_TOP removes the item screens above an existing list activity, and super
	 * then finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		Intent listActivityIntent = new Intent(this, SatakaListActivity.class);
		listActivityIntent.putExtra("LOCALE",localeNum);
		listActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(listActivityIntent);
		super.onBackPressed();
	}
}
