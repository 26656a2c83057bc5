package com.wk.urdusms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

/**
 * Shows one message from SmsList.messages and steps through that list with wraparound, sharing
 * whichever message is currently shown.
 */
public class ShowSmsjAva extends Activity{

	Button sendButton ,homeButton;

	String titleText,messageText;
	int index,messageCount;

	TextView messageView;
	TextView titleView ;

	Button backButton ,nextButton ;
	AdView adView;




	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.last);

		
		
		StartAppSDK.init(this, "101484277", "201402526",true);
		StartAppAd.showSlider(ShowSmsjAva.this);
		

		//ad mob called here
		loadAd();

		sendButton=findViewById(R.id.Next2);
		homeButton=findViewById(R.id.home);
		backButton=findViewById(R.id.Back2);
		nextButton = findViewById(R.id.send);


		homeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});


		sendButton.setOnClickListener(new View.OnClickListener() { 

			@Override
			public void onClick(View v) {

				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				// Shares the entry at index, which follows next and back, rather than the
				// messageText received in the extras.
				sendIntent.putExtra(Intent.EXTRA_TEXT,SmsList.messages.get(index));
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share with"));
			}


		});



		// The static list is empty when the process was killed behind this screen, so the copy
		// saved in onSaveInstanceState is put back before it is read.
		if (savedInstanceState != null && SmsList.messages.isEmpty()) {
			SmsList.messages.addAll(savedInstanceState.getStringArrayList("list"));
		}

		//for getting the value of intent
		messageCount = SmsList.messages.size();
		titleView = findViewById(R.id.textView1);	
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {

			messageText = extras.getString("my");
			// Position in SmsList.messages; defaults to 0 when the extra is absent.
			index=extras.getInt("my2",0);
			titleText = extras.getString("title");
			titleView.setText(titleText);
			messageView = findViewById(R.id.text34);
			messageView.setMovementMethod(new ScrollingMovementMethod());
			messageView.setText(messageText);

		}	 


		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				index +=1;
				// Wraps forward: with 5 messages, index 4 becomes 5 and resets to 0.
				if (index==SmsList.messages.size()) {

					index=0;
					showNext(index);


				}
				else {

					showNext(index);	
				}



			}
		});


		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				index-=1;

				// wrap around to the last message when going back past the first
				if (index<0) {

					index=SmsList.messages.size()-1;
					showPrevious(index);

				}
				else {
					showPrevious(index);	
				}
			}
		});
	}




	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putStringArrayList("list", new ArrayList<String>(SmsList.messages));
	}

	/**
	 * @param index
	 * function called for Next Button
	 */
	void showNext(int index) {

		// messageCount is read once in onCreate, so the text changes only for indexes below that
		// count.
		if(index<messageCount) {

			messageView.setText(SmsList.messages.get(index));	
		} 

	}

	void showPrevious(int index) 
	{
		messageView.setText(SmsList.messages.get(index));
	}




	void loadAd() 
	{
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		if (adRequest!=null) {
			adView.loadAd(adRequest);
		}


	}


}
