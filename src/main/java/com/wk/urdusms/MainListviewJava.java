/*
 * Copies each bundled .db asset into the app's databases folder when no file of that name is there
 * yet. It then fills a ListView from the categories string array and starts SmsList when a row is
 * tapped. The copy runs before the list is built, so a category can only be opened once its
 * database files are in place.
 */
package com.wk.urdusms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's start: lists the message categories and opens SmsList with the chosen one's position
 * and title.
 */
public class MainListviewJava extends Activity {

	String[] titles;
	ListView categoryListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		copyDatabases();

		titles = getResources().getStringArray(R.array.categories);
		categoryListView = findViewById(R.id.listView1);
		categoryListView.setAdapter(new ArrayAdapter<String>(this, R.layout.send, R.id.mylist, titles));
		categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				Intent listIntent = new Intent(MainListviewJava.this, SmsList.class);
				listIntent.putExtra("name", position);
				// The adapter was built from the same titles array, so the title sent under "k" is
				// always the text of the tapped row.
				listIntent.putExtra("k", titles[position]);
				startActivity(listIntent);
			}
		});
	}

	/**
	 * SmsList opens its SQLite files with openOrCreateDatabase, so each bundled .db asset is copied
	 * to the databases folder once, before any category opens.
	 */
	void copyDatabases() {
		// One try covers every asset: an IOException from listing, opening, reading or writing is
		// printed and stops the loop. Later assets are not copied on this launch, and onCreate
		// still goes on to build the list.
		try {
			for (String name : getAssets().list("")) {
				if (!name.endsWith(".db")) {
					continue;
				}
				File target = getDatabasePath(name);
				// A file already in the databases folder is never overwritten, so an asset that
				// changes does not replace a copy made on an earlier launch.
				if (target.exists()) {
					continue;
				}
				// On first run the databases folder may not exist yet, and FileOutputStream would
				// fail without it.
				target.getParentFile().mkdirs();
				InputStream in = getAssets().open(name);
				OutputStream out = new FileOutputStream(target);
				byte[] buffer = new byte[8192];
				int read;
				// read gives -1 at end of stream, which ends the loop; each pass writes only the
				// bytes actually read.
				while ((read = in.read(buffer)) > 0) {
					out.write(buffer, 0, read);
				}
				out.close();
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
