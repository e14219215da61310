/*
 * Lists all 100 verse titles in the language given by the LOCALE extra, which must be 0 or 1. A
 * tapped row opens the item screen. The locale is set on the base context's resources before the
 * titles are read, so they come out translated. Each row is numbered from 1 and passes its
 * zero-based position and the language on to the item activity.
 */
package com.melbelix.vemanashatakam;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SatakaListActivity extends Activity {
	TextView vemanaItemText;
	private static final String[] LANG_LOOKUP_TABLE = {"te", "en"};
	Configuration config;
	Typeface font;
	List<String> satakaList = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vemanalist);
		getActionBar().setDisplayShowHomeEnabled(false);
		// Declared final so that the click listener below can capture it.
		final int localeNum =getIntent().getExtras().getInt("LOCALE");
		Locale locale = new Locale(LANG_LOOKUP_TABLE[localeNum]);
		Locale.setDefault(locale);
		config = new Configuration();
		config.locale = locale;
		if(localeNum==0)
		{
			font=Typeface.createFromAsset(getAssets(),  LookUpTable.teluguFontLocation);  
		}
		else if(localeNum==1)
		{
			font=Typeface.createFromAsset(getAssets(),  LookUpTable.englishFontLocation);  
		}
		// Must run before the title loop, or getString returns strings in the previous language.
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		// The loop bound assumes the name table holds at least 100 entries, so row 0 reads "1. "
		// plus the first title.
		for(int i = 0; i < 100; i++) {
			satakaList.add((i+1) + ". " + getResources().getString(LookUpTable.NAME_LOOKUP_TABLE[i]));
		}
		ListView m_listview = (ListView) findViewById(R.id.SatakaList);
		ArrayAdapter<String> listAdapter = new CustomListAdapter(getBaseContext(), R.layout.custom_list, satakaList);
		m_listview.setAdapter(listAdapter);
		m_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				System.out.println("Position is " + position);
				System.out.println("Id is " + id);
				// The row position matches the list index, so ItemActivity reads the same verse
				// and meaning from its tables.
				Intent mIntent = new Intent("com.melbelix.vemanashatakam.VEMANAITEM");
				mIntent.putExtra("LOCALE", localeNum);
				mIntent.putExtra("POSITION", position);
				mIntent.putExtra("ID", id);
				startActivity(mIntent);
			}
		});
	}
}
