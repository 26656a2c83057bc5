/*
 * Loads one category of messages into a shared static list and shows each message as a shortened
 * row. The intent extras give a category index and a title. Indices 0 to 6 pick a SQLite database
 * whose message column is read, and higher indices pick a numbered text asset. Tapping a row opens
 * ShowSmsjAva with that row's text and position. ShowSmsjAva reads the same static list directly
 * to step through messages and to share them, so the list must hold this category when a row is
 * tapped.
 */
package com.wk.urdusms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SmsList extends Activity {

	public static String databseName="poetry_sms.db";
	public static String TableName="messages";

	/**
	 * The list object is never replaced, only cleared and refilled, so the adapter and ShowSmsjAva
	 * always see the same instance and its current contents.
	 */
	public static ArrayList<String> messages=new ArrayList<String>();

	Button homeButton;
	String titleText ,value;

	TextView headerView ;

	Intent homeIntent;
	ListView smsListView ;

	Bundle extras;
	MessageAdapter adapter ;

	int listIndex ,sets ;

	AdView adView;



	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main3rd); 

		loadAd();
		
		StartAppSDK.init(this, "101484277", "201402526",true);
		StartAppAd.showSlider(SmsList.this);
		
		

		headerView = findViewById(R.id.textshow);
		homeButton=findViewById(R.id.Shome);
		homeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Starting the main screen and then finishing this activity keeps this list screen
				// off the back stack.
				homeIntent=new Intent(SmsList.this,MainListviewJava.class);
				startActivity(homeIntent);
				finish();
			}
		});


		// This clear matters for the text-asset path, which only appends. Without it, messages
		// from a previously opened category would stay ahead of the new ones. readDatabase clears
		// again on its own.
		messages.clear();
		Bundle extras = getIntent().getExtras();
		if (extras!=null) 
		{
			// Without extras, listIndex stays 0, so the first database is read, and titleText
			// stays null.
			listIndex = extras.getInt("name",0);
			titleText=extras.getString("k");
		}

		headerView.setText(titleText);
		switch (listIndex)
		{
		case 0:
			readDatabase("poetry_sms.db", "messages", "message");
			break;
		case 1:
			readDatabase("shayari_sad_sms.db", "messages", "message");

			break;

		case 2:
			readDatabase("parveen_shakir_sms.db", "messages", "message");

			break;
		case 3:
			readDatabase("funny_poetry_sms.db", "messages", "message");
			break;
		case 4:
			readDatabase("wife_sms.db", "messages", "message");
			break;
		case 5:
			readDatabase("famous_urdu_poets.db", "messages", "message");
			break;
		case 6:
			readDatabase("fraz_sms.db", "messages", "message");
			break;

		default:
			// remaining lists are read from numbered text assets
			try {
				// Asset names start at 0 for index 7, so for example listIndex 9 reads "2.txt".
				readfile_All_SMS(listIndex-7);
			} catch (IOException e) {
				// Any lines read before the failure stay in the list, and "Error" is appended
				// after them as one more row.
				messages.add("Error");
				e.printStackTrace();
			}
		}

		smsListView=findViewById(R.id.listView223);

		adapter=new MessageAdapter(this, messages);
		smsListView.setAdapter(adapter);

		smsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				Intent nextIntent=new Intent(SmsList.this,ShowSmsjAva.class); 

				nextIntent.putExtra("my",messages.get(position));	
				// This position is the index in messages that ShowSmsjAva uses for next, back and share.
				nextIntent.putExtra("my2",position);
				nextIntent.putExtra("title",titleText);	

				startActivity(nextIntent);

			}
		});





	}


	/**
	 * Each line of the asset, decoded as UTF-8, becomes one message, including blank lines, and
	 * messages are added in file order.
	 */
	public void readfile_All_SMS(int i) throws IOException
	{
		InputStreamReader Input = new InputStreamReader(getAssets().open(i+".txt"),"UTF-8");
		BufferedReader br = new BufferedReader(Input);
		String line = br.readLine();
		while (line != null) 
		{

			messages.add(line);
			line = br.readLine();
		}
		Input.close();
	}


	void readDatabase(String database_name,String Tbl_name,String colm_Name)
	{

		messages.clear();

		// The name is resolved in the app's private databases directory, and a file with that name
		// is created if none exists.
		SQLiteDatabase myDB=openOrCreateDatabase(database_name,MODE_PRIVATE,null);	
		Cursor Cur=myDB.rawQuery("select "+colm_Name+" from  "+Tbl_name,null);

		if (Cur.moveToFirst()) {

			do {

				// The "&#39;" entity and "<br/>" tags are deleted outright, not turned into an
				// apostrophe or a line break.
				String	message=Cur.getString(0).replace("&#39;", "").replace("<br/>", "");
				messages.add(message);
			} while (Cur.moveToNext()); 
		}

		if (Cur != null && !Cur.isClosed()) {
			Cur.close();
		}
		myDB.close();

	}



	void loadAd()
	{
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		if (adRequest!=null) {
			adView.loadAd(adRequest);
		}

	}



	public class MessageAdapter extends BaseAdapter

	{

		LayoutInflater inflater;	
		class Holder 
		{
			TextView messageView;	
		}

		Context context;
		Holder holder;

		ArrayList<String> messages;

		/**
		 * Keeps the caller's list reference, so later changes to SmsList.messages show up in
		 * getCount and getView.
		 */
		public MessageAdapter(Context context, ArrayList<String> messages)
		{
			this.context = context;
			this.messages = messages;

		}




		@Override
		public int getCount() {

			return messages.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {


			// Recycled rows carry their Holder as the view tag, so inflation and findViewById run
			// only for newly created rows.
			View v =convertView;

			if (v == null) 
			{
				holder = new Holder();

				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = inflater.inflate(R.layout.send, parent,false);
				holder.messageView = v.findViewById(R.id.mylist);
				v.setTag(holder);
			}
			else
				holder = (Holder) v.getTag();

			// long messages are shortened to 50 characters in the list
			if (messages.get(position).length()>50) {

				// For example, a 70-character message shows its first 50 characters plus "...", 53
				// characters in all, while a 50-character message is shown whole.
				holder.messageView.setText(messages.get(position).substring(0, 50)+"...");

			}
			else {

				holder.messageView.setText(messages.get(position));
			}

			return v;
		}




	}


}
