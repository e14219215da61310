/*
 * Shows the about screen, with its paragraph drawn in the English font loaded from the app's
 * assets and the action bar's home icon hidden.
 */
package com.melbelix.vemanashatakam;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutvemana);

		TextView paragraph = (TextView) findViewById(R.id.aboutVemanaPara);
		Typeface type =Typeface.createFromAsset(getAssets(), LookUpTable.englishFontLocation);  
		paragraph.setTypeface(type);
		getActionBar().setDisplayShowHomeEnabled(false);
	}
}
