/*
 * Entry screen for choosing a language or opening the about page. Each language label starts the
 * verse list with a LOCALE extra, and a screen-view hit is sent to the application's analytics
 * tracker on every creation.
 */
package com.melbelix.vemanashatakam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	List<String> languagesList = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		getActionBar().setDisplayShowHomeEnabled(false);
		languagesList.add("Telugu");
		languagesList.add("English");

		TextView teluguLang = (TextView) findViewById(R.id.LangTelugu);
		teluguLang.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// LOCALE 0 selects Telugu, the first entry of the list activity's language table.
				final Intent mIntent = new Intent("com.melbelix.vemanashatakam.VEMANALIST");
				mIntent.putExtra("LOCALE", 0);
				startActivity(mIntent);
			}
		});
		TextView englishLang = (TextView) findViewById(R.id.LangEnglish);
		englishLang.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent mIntent = new Intent("com.melbelix.vemanashatakam.VEMANALIST");
				// LOCALE 1 selects English, the second entry of that table.
				mIntent.putExtra("LOCALE", 1);
				startActivity(mIntent);
			}
		});

		TextView aboutVemana = (TextView) findViewById(R.id.AboutVemana);
		aboutVemana.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent mIntent = new Intent("com.melbelix.vemanashatakam.ABOUTVEMANA");
				startActivity(mIntent);
			}
		});
		// The tracker comes from the application object, so the cast requires the app to run as
		// VemanaApplication.
		Tracker t = ((VemanaApplication) getApplication()).getTracker(VemanaApplication.TrackerName.APP_TRACKER);
		t.setScreenName("MainActivity");
		t.send(new HitBuilders.AppViewBuilder().build());
	}
}
