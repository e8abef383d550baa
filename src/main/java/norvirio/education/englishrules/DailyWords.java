/*
 * An Android screen that lists English words beside Bangla words loaded from two comma-separated
 * asset files. From it the user can search the list, tick words into a favourites list, delete
 * favourites after a confirmation, and hear a word through text-to-speech. onCreate finds the
 * views and wires one shared click listener, then ListViewDataShow fills englishWorld and
 * banglaWorld and sets the word adapter; the other actions swap the ListView between four inner
 * BaseAdapter classes. Favourites live in two private app files whose comma-terminated entries are
 * kept in step, so the entries at one index in both files form a pair. The four isBack flags
 * record which list was last chosen, and CheckWhichListIsVisible uses them to restore that list
 * after a search is cleared.
 */
package norvirio.education.englishrules;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class DailyWords extends Activity implements TextToSpeech.OnInitListener {
	Button btnBack, btnSearch, btnTxtClear, btnAddF, btnRemoveF, btnShowF,
			btnPronatuation, btnSetting, btnAddFavorite, btnShowFavorite,btnEditFavorite,btnShowAll;
	RelativeLayout rLStting;
	AutoCompleteTextView txtSearch;
	ListView conpaundListview;
	Context context;
	String englishNewspaperWorld, banglaNewspaperWorld;
	String speekWord;
	private TextToSpeech tts;
	private ArrayAdapter<String> adapter;

	// issue for favorite word.
	private String favorite_word_english_daily = "english_daily.txt";
	private String favorite_word_bangla_daily = "bangla_daily.txt";
	/**
	 * Holds the single matched English word, so SearchAdapter always shows exactly one row.
	 */
	String[] searchItem = new String[1];
	/**
	 * Each list button sets exactly one of these four flags to true. CheckWhichListIsVisible picks
	 * an adapter from the first true flag and reloads the full list when all four are false.
	 */
	boolean isBackFavoriteList = false;
	boolean isBackFavoriteAdd = false;
	boolean isBackFavoriteRemove = false;
	boolean isBackFavoriteCompoundList = false;
	/**
	 * This is the index in banglaWorld of the last search match; SearchAdapter takes its Bangla
	 * text from here, not from its own row position.
	 */
	int banglaworldPosition = 1;
	/**
	 * Set to 1 after a match and to 0 when the field is cleared; SearchOnList shows the no-match
	 * toast only while it is 0.
	 */
	private int showSearchMessage = 0;
	/**
	 * While true, CompaundWordAdapter shows a check box on each row so words can be added to
	 * favourites.
	 */
	boolean isClickAddFavorite = false;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.dailywords);
	context = this;
	tts = new TextToSpeech(this, this);
	// Views must be found before listeners are attached and before ListViewDataShow sets an
	// adapter on the list, so these three calls keep this order.
	GetAllEventID();
	EventClick();
	ListViewDataShow();

}
String fileNewspaper = "daily_english_word.txt";
String filebanglaWorld = "daily_bangla_word.txt";

/**
 * These 200-slot arrays are replaced by split results in ListViewDataShow, so their real length is
 * the number of entries in the asset file.
 */
String[] englishWorld = new String[200];
String[] banglaWorld = new String[200];

public void GetAllEventID() {
	txtSearch = (AutoCompleteTextView) findViewById(R.id.txtSearch);
	btnTxtClear = (Button) findViewById(R.id.btnTxtClear);
	btnSearch = (Button) findViewById(R.id.btnSearch);
	btnAddF = (Button) findViewById(R.id.btnAddF);
	btnRemoveF = (Button) findViewById(R.id.btnEditF);
	btnShowF = (Button) findViewById(R.id.btnF);
	conpaundListview = (ListView) findViewById(R.id.listword);
	btnSetting = (Button) findViewById(R.id.btnSetting);
	rLStting = (RelativeLayout) findViewById(R.id.rlSetting);
	btnAddFavorite = (Button) findViewById(R.id.btnAddFavorite);
	btnEditFavorite = (Button) findViewById(R.id.btnEditFavorite);
	btnShowFavorite = (Button) findViewById(R.id.btnShowFavorite);
	btnShowAll = (Button) findViewById(R.id.btnShowAll);
	btnBack = (Button) findViewById(R.id.btnBack);

}

public void EventClick() {
	txtSearch.setOnClickListener(btnClickListener);
	btnSearch.setOnClickListener(btnClickListener);
	btnTxtClear.setOnClickListener(btnClickListener);
	btnAddF.setOnClickListener(btnClickListener);
	btnRemoveF.setOnClickListener(btnClickListener);
	btnShowF.setOnClickListener(btnClickListener);
	btnSetting.setOnClickListener(btnClickListener);
	btnBack.setOnClickListener(btnClickListener);
	btnAddFavorite.setOnClickListener(btnClickListener);
	btnEditFavorite.setOnClickListener(btnClickListener);
	btnShowFavorite.setOnClickListener(btnClickListener);
	btnShowAll.setOnClickListener(btnClickListener);

}
/**
 * A single listener serves every clickable view and compares v by identity; each view matches at
 * most one branch.
 */
View.OnClickListener btnClickListener = new View.OnClickListener() {

	@Override
	public void onClick(View v) {
		if (v == btnSearch) {
			// A blank query does nothing. Otherwise the search button is replaced by the clear
			// button until the field is cleared.
			if (txtSearch.getText().toString().trim().length() > 0) {
				btnTxtClear.setVisibility(View.VISIBLE);
				btnSearch.setVisibility(View.INVISIBLE);
				SearchOnList();
			}
		}
		if (v == btnTxtClear) {
			btnTxtClear.setVisibility(View.GONE);
			btnSearch.setVisibility(View.VISIBLE);

			txtSearch.setText("");
			// Resetting this lets the next failed search show its toast, and
			// CheckWhichListIsVisible then brings back whichever list was shown before the search.
			showSearchMessage = 0;
			CheckWhichListIsVisible();
		}
		if (v == btnAddF) {
			isBackFavoriteList = false;
			isBackFavoriteAdd = true;
			isBackFavoriteRemove = false;
			isBackFavoriteCompoundList = false;
			AddFavoriteList();

		}
		if (v == btnRemoveF) {
			isBackFavoriteList = false;
			isBackFavoriteAdd = false;
			isBackFavoriteRemove = true;
			isBackFavoriteCompoundList = false;
			EditFavoriteList();
		}
		if (v == btnShowF) {
			isBackFavoriteList = true;
			isBackFavoriteAdd = false;
			isBackFavoriteRemove = false;
			isBackFavoriteCompoundList = false;
			ShowFavoriteList();

		}
		if (v == btnSetting) {
			// The value 0 is View.VISIBLE, so this toggles the settings panel. When the panel
			// opens, the edit button appears only if the favourites file has content.
			if (rLStting.getVisibility() == 0)
				rLStting.setVisibility(View.GONE);
			else {
				rLStting.setVisibility(View.VISIBLE);
				String getLengthString = readFromFile(favorite_word_english_daily);
				if (getLengthString.length() > 0)
					btnEditFavorite.setVisibility(View.VISIBLE);
				else
					btnEditFavorite.setVisibility(View.GONE);
			}

		}
		if (v == btnAddFavorite) {
			isBackFavoriteList = false;
			isBackFavoriteAdd = true;
			isBackFavoriteRemove = false;
			isBackFavoriteCompoundList = false;
			AddFavoriteList();

		}
		if (v == btnEditFavorite) {
			isBackFavoriteList = false;
			isBackFavoriteAdd = false;
			isBackFavoriteRemove = true;
			isBackFavoriteCompoundList = false;

			EditFavoriteList();
		}

		if (v == btnShowFavorite) {
			isBackFavoriteList = true;
			isBackFavoriteAdd = false;
			isBackFavoriteRemove = false;
			isBackFavoriteCompoundList = false;
			ShowFavoriteList();
		}
		if (v == btnShowAll) {
			isBackFavoriteList = false;
			isBackFavoriteAdd = false;
			isBackFavoriteRemove = false;
			isBackFavoriteCompoundList = true;
			rLStting.setVisibility(View.GONE);
			isClickAddFavorite = false;
			ListViewDataShow();
		}
		// Back first closes an open settings panel and only finishes the activity when the panel
		// is already hidden.
		if (v == btnBack) {
			if (rLStting.getVisibility() == 0)
				rLStting.setVisibility(View.GONE);
			else
				finish();
		}
		if (v == txtSearch) {
			if (rLStting.getVisibility() == 0)
				rLStting.setVisibility(View.GONE);
		}

	}

};

/**
 * MODE_PRIVATE replaces the whole file with data. A write failure is only logged, so the file on
 * disk keeps its old contents.
 */
private void writeToFile(String data, String fileName) {

	try {
		OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
				openFileOutput(fileName, Context.MODE_PRIVATE));
		outputStreamWriter.write(data);
		outputStreamWriter.close();
	} catch (IOException e) {
		Log.e("Exception", "File write failed: " + e.toString());
	}

}

/**
 * Sizes the buffer from available() and fills it with one read, decoding with the platform
 * charset. An IOException becomes a RuntimeException, so a missing asset ends the activity.
 */
public String getHelpData_as_a_string(String file_Name) {
	try {

		InputStream is = getAssets().open(file_Name);
		int size = is.available();
		byte[] buffer = new byte[size];
		is.read(buffer);
		is.close();
		String fileValueText = new String(buffer);
		return fileValueText;
	} catch (IOException e) {
		throw new RuntimeException(e);
	}

}

/**
 * Scans every word and compares it case-insensitively with the text as typed, untrimmed. The loop
 * does not stop at a hit, so with duplicates the last match sets banglaworldPosition. For example,
 * typing "Cat" where index 5 holds "cat" sets searchItem[0] to "cat" and the position to 5.
 */
public void SearchOnList() {
	String searchText = txtSearch.getText().toString();
	if (!(searchText.trim().length() > 0)) {
		return;
	}
	for (int i = 0; i < englishWorld.length; i++) {
		if (englishWorld[i].equalsIgnoreCase(searchText)) {
			searchItem[0] = englishWorld[i];
			conpaundListview.setAdapter(new SearchAdapter());
			showSearchMessage = 1;
			banglaworldPosition = i;

		}

	}
	// When nothing has matched since the last clear, the field and buttons are reset and a toast
	// is shown.
	if (showSearchMessage == 0) {
		showSearchMessage = 0;
		txtSearch.setText("");
		btnTxtClear.setVisibility(View.INVISIBLE);
		btnSearch.setVisibility(View.VISIBLE);
		Toast.makeText(context, "Didn't match this word......",
				Toast.LENGTH_SHORT).show();
	}

}

/**
 * Re-reads both assets on every call. Index i of englishWorld pairs with index i of banglaWorld,
 * and the autocomplete source is reset to all English words.
 */
public void ListViewDataShow() {
	englishNewspaperWorld = getHelpData_as_a_string(fileNewspaper);
	englishWorld = englishNewspaperWorld.split(",");
	banglaNewspaperWorld = getHelpData_as_a_string(filebanglaWorld);

	banglaWorld = banglaNewspaperWorld.split(",");
	conpaundListview.setAdapter(new CompaundWordAdapter());
	Autosuggestion(englishWorld);

}

public void Autosuggestion(String[] listOfWord) {
	adapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_dropdown_item_1line, listOfWord);
	// A threshold of 1 shows suggestions as soon as one character is typed.
	txtSearch.setThreshold(1);
	txtSearch.setAdapter(adapter);
}

public void CheckWhichListIsVisible() {
	if (isBackFavoriteList) {
		conpaundListview.setAdapter(new NewspaperFavoriteList());
	} else if (isBackFavoriteAdd) {
		conpaundListview.setAdapter(new CompaundWordAdapter());
	} else if (isBackFavoriteRemove) {
		conpaundListview.setAdapter(new NewspaperFavoriteListEdit());
	} else if (isBackFavoriteCompoundList) {
		conpaundListview.setAdapter(new CompaundWordAdapter());
	} else {
		ListViewDataShow();
	}

}

/**
 * Reads the favourites files again on each call. String.split drops trailing empty strings, so
 * "cat,dog," gives {"cat","dog"}. An empty file falls back to the full word list with the
 * compound-list flag set.
 */
public void EditFavoriteList() {
	String getLengthString = readFromFile(favorite_word_english_daily);
	if (getLengthString.length() > 0) {
		favoriteListEnglish = readFromFile(favorite_word_english_daily).split(
				",");
		favoriteListBangla = readFromFile(favorite_word_bangla_daily)
				.split(",");
		txtSearch.setText("");
		conpaundListview.setAdapter(new NewspaperFavoriteListEdit());
		rLStting.setVisibility(View.GONE);
		Autosuggestion(favoriteListEnglish);

	} else {
		isBackFavoriteList = false;
		isBackFavoriteAdd = false;
		isBackFavoriteRemove = false;
		isBackFavoriteCompoundList = true;
		rLStting.setVisibility(View.GONE);
		isClickAddFavorite = false;
		ListViewDataShow();
		Toast.makeText(context, "There is no data in Favorite list",
				Toast.LENGTH_SHORT).show();

	}

}

/**
 * Joins all lines without separators. A missing file, which is the case before any favourite is
 * saved, logs the error and returns "".
 */
private String readFromFile(String fileName) {

	String ret = "";

	try {
		InputStream inputStream = openFileInput(fileName);

		if (inputStream != null) {
			InputStreamReader inputStreamReader = new InputStreamReader(
					inputStream);
			BufferedReader bufferedReader = new BufferedReader(
					inputStreamReader);
			String receiveString = "";
			StringBuilder stringBuilder = new StringBuilder();

			while ((receiveString = bufferedReader.readLine()) != null) {
				stringBuilder.append(receiveString);
			}

			inputStream.close();
			ret = stringBuilder.toString();
		}
	} catch (FileNotFoundException e) {
		Log.e("login activity", "File not found: " + e.toString());
	} catch (IOException e) {
		Log.e("login activity", "Can not read file: " + e.toString());
	}

	return ret;
}

/**
 * position is the row's index in favoriteListEnglish, which matches the entry's place in both
 * files because those arrays were split from the same files.
 */
public void AlertForSMESend(String word, final int position) {
	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	alertDialogBuilder.setTitle("");

	alertDialogBuilder
			.setMessage("Are you sure to delete it?")
			.setCancelable(false)
			.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Both favourite files hold entries that each end in a comma, and an
							// entry's position matches across them, so the English and Bangla
							// strings at the same position are removed together. The pattern keeps
							// the first position entries and drops the next one with its comma.
							String dataForEditInEnglish = readFromFile(favorite_word_english_daily);
							// For example, position 1 on "cat,dog,owl," keeps "cat," in the group,
							// drops "dog," and writes "cat,owl,".
							String tmpStringEnglish = dataForEditInEnglish
									.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
							writeToFile(tmpStringEnglish,
									favorite_word_english_daily);

							String dataForEditInBangla = readFromFile(favorite_word_bangla_daily);
							String tmpStringBangla = dataForEditInBangla
									.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
							writeToFile(tmpStringBangla,
									favorite_word_bangla_daily);

							// Rebuilding re-reads both files so the list matches the disk; if the
							// last favourite was removed, EditFavoriteList shows the full list
							// instead.
							EditFavoriteList();

						}
					})
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {

					// Rebuilding the list also clears the tick the user just placed on the row.
					EditFavoriteList();

					dialog.cancel();
				}
			});

	AlertDialog alertDialog = alertDialogBuilder.create();

	// show it
	alertDialog.show();
}

/**
 * Shows the full word list with check boxes visible, using the englishWorld already loaded, and
 * points autocomplete back at all English words.
 */
public void AddFavoriteList() {
	isClickAddFavorite = true;
	rLStting.setVisibility(View.GONE);

	txtSearch.setText("");
	conpaundListview.setAdapter(new CompaundWordAdapter());
	Autosuggestion(englishWorld);

}

@Override
public void onInit(int arg0) {

}

private void speakOut() {
	// QUEUE_FLUSH drops anything still queued, so the newly tapped word plays at once.
	tts.speak(speekWord, TextToSpeech.QUEUE_FLUSH, null);
}

@Override
public void onDestroy() {
	// Don't forget to shutdown tts!
	if (tts != null) {
		// Stopping and then shutting down releases the speech engine with the activity.
		tts.stop();
		tts.shutdown();
	}
	super.onDestroy();
}

/**
 * Shows englishWorld beside banglaWorld at the same index. A new row is inflated on every call
 * because the recycled view is ignored, and every item id is 0.
 */
public class CompaundWordAdapter extends BaseAdapter {

	@Override
	public int getCount() {

		return englishWorld.length;
	}

	@Override
	public Object getItem(int position) {
		return englishWorld[position];

	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup groupview) {
		View row = LayoutInflater.from(DailyWords.this).inflate(
				R.layout.newspaper_add_row, null);
		TextView txtEnglish = (TextView) row.findViewById(R.id.txtEnglisWord);
		TextView txtBangla = (TextView) row.findViewById(R.id.txtBanglaWord);
		// This activity field is overwritten for each row; each row's listener uses its captured
		// position, not the field.
		btnPronatuation = (Button) row.findViewById(R.id.btnPronatuation);
		final CheckBox checkBox = (CheckBox) row.findViewById(R.id.checkBox);

		txtEnglish.setText("" + englishWorld[position]);
		txtBangla.setText("" + banglaWorld[position]);

		// A stored word is drawn ticked; the same whole-entry test applies.
		if (("," + readFromFile(favorite_word_english_daily)).contains(
				"," + englishWorld[position] + ",")) {
			checkBox.setChecked(true);
		}

		// Check boxes appear only in add mode; in other modes the rows just show the words.
		if (isClickAddFavorite) {
			checkBox.setVisibility(View.VISIBLE);

		} else {
			checkBox.setVisibility(View.GONE);
		}

		checkBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The check looks for the whole entry, e.g. ",cat," is not found in ",cattle,".
				if (!("," + readFromFile(favorite_word_english_daily)).contains(
						"," + englishWorld[position] + ",")) {

					// Each write rewrites a file with its old contents plus one new entry. English
					// and Bangla are appended together so their positions stay paired.
					writeToFile(readFromFile(favorite_word_english_daily)
							+ englishWorld[position] + ",",
							favorite_word_english_daily);
					writeToFile(readFromFile(favorite_word_bangla_daily)
							+ banglaWorld[position] + ",",
							favorite_word_bangla_daily);
				} else {
					Toast.makeText(context,
							"This word is already contains on the favorite list",
							Toast.LENGTH_SHORT).show();
					// The click has already toggled the box, so it is ticked again to match the
					// stored entry.
					checkBox.setChecked(true);

				}

			}
		});

		btnPronatuation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				speekWord = englishWorld[position];
				speakOut();

			}
		});

		return row;
	}

}

/**
 * Adapter over the one-element searchItem array; its Bangla text comes from banglaworldPosition.
 */
public class SearchAdapter extends BaseAdapter {

	@Override
	public int getCount() {

		return searchItem.length;
	}

	@Override
	public Object getItem(int position) {
		return searchItem[position];

	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup groupview) {
		View row = LayoutInflater.from(DailyWords.this).inflate(
				R.layout.row_newspaper_word, null);

		TextView txtEnglish = (TextView) row.findViewById(R.id.txtEnglisWord);
		TextView txtBangla = (TextView) row.findViewById(R.id.txtBanglaWord);
		Button btnsound = (Button) row.findViewById(R.id.btnPronatuation);

		txtEnglish.setText("" + searchItem[position]);
		txtBangla.setText("" + banglaWorld[banglaworldPosition]);

		btnsound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speekWord = searchItem[position];
				speakOut();

			}
		});

		return row;
	}

}

/**
 * These arrays are replaced by split results in ShowFavoriteList and EditFavoriteList before
 * either favourites adapter is set.
 */
String[] favoriteListEnglish = new String[1000];
String[] favoriteListBangla = new String[1000];

/**
 * Loads both favourites files into the parallel arrays, shows them read-only and limits
 * autocomplete to favourite words.
 */
public void ShowFavoriteList() {
	String getLengthString = readFromFile(favorite_word_english_daily);
	if (getLengthString.length() > 0) {
		favoriteListEnglish = readFromFile(favorite_word_english_daily).split(
				",");
		favoriteListBangla = readFromFile(favorite_word_bangla_daily).split(
				",");
		txtSearch.setText("");
		conpaundListview.setAdapter(new NewspaperFavoriteList());
		rLStting.setVisibility(View.GONE);
		Autosuggestion(favoriteListEnglish);

	} else {
		// The list on screen stays, so clearing a search must not bring back favourites.
		isBackFavoriteList = false;
		Toast.makeText(context, "There is no data in Favorite list",
				Toast.LENGTH_SHORT).show();
	}

}

/**
 * Read-only favourites list: the check box is hidden and each row only offers pronunciation.
 */
public class NewspaperFavoriteList extends BaseAdapter {

	@Override
	public int getCount() {

		return favoriteListEnglish.length;
	}

	@Override
	public Object getItem(int position) {
		return favoriteListEnglish[position];

	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup groupview) {
		View row = LayoutInflater.from(DailyWords.this).inflate(
				R.layout.row_newspaper_word, null);
		TextView txtEnglish = (TextView) row.findViewById(R.id.txtEnglisWord);
		TextView txtBangla = (TextView) row.findViewById(R.id.txtBanglaWord);
		Button btnPronatuation_ShowFavorite = (Button) row
				.findViewById(R.id.btnPronatuation);

		txtEnglish.setText("" + favoriteListEnglish[position]);
		txtBangla.setText("" + favoriteListBangla[position]);
		CheckBox checkBox = (CheckBox) row.findViewById(R.id.checkBox);
		checkBox.setVisibility(View.GONE);

		btnPronatuation_ShowFavorite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speekWord = favoriteListEnglish[position];
				speakOut();

			}
		});

		return row;
	}

}

/**
 * Favourites list for deletion: ticking a row opens the confirmation dialog with that row's index.
 */
public class NewspaperFavoriteListEdit extends BaseAdapter {

	@Override
	public int getCount() {

		return favoriteListEnglish.length;
	}

	@Override
	public Object getItem(int position) {
		return favoriteListEnglish[position];

	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup groupview) {
		View row = LayoutInflater.from(DailyWords.this).inflate(
				R.layout.row_newspaper_word, null);
		TextView txtEnglish = (TextView) row.findViewById(R.id.txtEnglisWord);
		TextView txtBangla = (TextView) row.findViewById(R.id.txtBanglaWord);
		Button btnPronatuation_edit = (Button) row
				.findViewById(R.id.btnPronatuation);

		txtEnglish.setText("" + favoriteListEnglish[position]);
		txtBangla.setText("" + favoriteListBangla[position]);

		CheckBox checkBox = (CheckBox) row.findViewById(R.id.checkBox);
		checkBox.setVisibility(View.VISIBLE);

		checkBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String getLengthString = readFromFile(favorite_word_english_daily);

				// Splitting drops trailing empty strings, so a file holding only commas gives
				// length 0 and no dialog opens.
				if (getLengthString.split(",").length > 0)
					AlertForSMESend(favoriteListEnglish[position], position);
			}
		});

		btnPronatuation_edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speekWord = favoriteListEnglish[position];
				speakOut();

			}
		});

		return row;
	}

}
}
