/*
 * Shows a list of English words with Bangla meanings, loaded from two comma-separated asset files.
 * The user can search the list, hear a word through text-to-speech, and keep a favorites list in
 * two private app files. onCreate binds the views and the speech engine, loads the word arrays and
 * installs one click listener for every button. The buttons set a group of mode flags and swap in
 * one of the list adapters; clearing a search later reads those flags to restore the matching
 * list. All favorite edits go through readFromFile and writeToFile, and the English and Bangla
 * files are changed together so their entries stay aligned by position.
 */
package norvirio.education.englishrules;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine created in
 * IDInitialization is ready.
 */
public class NewspaperWords extends Activity implements
		TextToSpeech.OnInitListener {
	private TextToSpeech textToSpeech;
	ProgressDialog progressBar;
	/**
	 * Word that speakOut reads aloud; each pronunciation button stores its row's word here first.
	 */
	private String speekWord;
	/**
	 * Index into banglaWorld of the last search hit, read by SearchAdapter to show the meaning.
	 */
	private int banglaworldPosition = 1;
	private int showSearchMessage = 0;
	private int progressBarStatus = 0;
	/**
	 * Set to 1 while add-favorites mode is active; the row adapters build the meanings spinner
	 * only when it is 0.
	 */
	private int addFavo = 0;
	/**
	 * The handler is created with the activity on the main thread, so runnables posted to it from
	 * the progress thread run on the UI thread.
	 */
	private Handler progressBarHandler = new Handler();
	private long fileSize = 0;
	/**
	 * These four flags record which list is showing; CheckWhichListIsVisible tests them in this
	 * order and the first true one wins.
	 */
	private boolean isBackFavoriteList = false;
	private boolean isBackFavoriteAdd = false;
	private boolean isBackFavoriteRemove = false;
	private boolean isBackFavoriteCompoundList = false;
	/**
	 * When true, the word adapters show each row's favorite checkbox.
	 */
	private boolean isClickAddFavorite = false;
	/*
	 * Inititialize for read/write file
	 */
	private String favorite_word_english = "english_words.txt";
	/**
	 * Private files holding the favorites; entry n of the Bangla file is the meaning of entry n of
	 * the English file.
	 */
	private String favorite_word_bangla = "bangla.txt";
	/**
	 * Asset files with the full word list, read at start and split on commas; a Bangla entry may
	 * hold several meanings separated by "/".
	 */
	private String fileNewspaper = "newpaper_english_word.txt";
	private String filebanglaWorld = "newspaper_bangla_word.txt";

	
	Button btnBack, btnSearch, btnTxtClear;
	Button btnAddFavorite, btnShowFavorite, btnShowAll, btnSetting,
			btnEditFavorite, btnF, btnAddF, btnEditF;
	RelativeLayout rLStting;
	Button btnPronatuation;
	AutoCompleteTextView txtSearch;
	/*
	 * For AutoCompleteTextView
	 */
	private ArrayAdapter<String> adapter;
	/**
	 * Placeholders only: ListViewDataShow and the favorite loaders replace these arrays with split
	 * results, so their lengths follow the files rather than these sizes.
	 */
	String[] englishWorld = new String[200];
	String[] banglaWorld = new String[200];
	String[] favoriteListEnglish = new String[1000];
	String[] favoriteListBangla = new String[1000];
	/**
	 * One slot holding the word found by the last successful search, shown by SearchAdapter.
	 */
	String[] searchItem = new String[1];

	ListView listword;
	Context context;
	// newspaper words

	private String englishNewspaperWorld;
	private String banglaNewspaperWorld;
	/**
	 * Refers to the spinner of the most recently built row, because each getView overwrites it;
	 * hiding it therefore affects only that one row.
	 */
	Spinner moreMeaningShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newspaper_words);
		// IDInitialization must run first, because the calls after it use listword and txtSearch.
		IDInitialization();
		ListViewDataShow();
		Autosuggestion(englishWorld);
		SetClickEvent();
	}

	/**
	 * Asks before deleting. position is the row index in the favorites list, which equals the
	 * entry index in both favorite files because those arrays come from splitting them.
	 */
	public void AlertForSMESend(final String word, final int position) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("");
		alertDialogBuilder.setMessage("Are you sure to delete it?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// delete from favorite file
						/*
						 * For English word List
						 */
						String dataForEditInEnglish = readFromFile(favorite_word_english);
						// Favorite files hold comma-terminated entries, e.g. "alpha,beta,";
						// removing "beta," leaves "alpha," in the same format. The pattern keeps
						// the first position entries and drops only the next one.
						String tmpStringEnglish = dataForEditInEnglish
								.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
						writeToFile(tmpStringEnglish, favorite_word_english);
						/*
						 * For Bangla word List
						 */
						String dataForEditInBangla = readFromFile(favorite_word_bangla);
						// The same position is removed here so the Bangla meanings stay aligned
						// with the English words. For example, position 1 on "alpha,beta,gamma,"
						// keeps "alpha," as group 1, drops "beta," and writes "alpha,gamma,".
						String tmpStringBangla = dataForEditInBangla
								.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
						writeToFile(tmpStringBangla, favorite_word_bangla);
						// Reloading rebuilds the edit list from the shortened files, or falls back
						// to the full word list if the last favorite was removed.
						EditFavoriteList();

					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						// Rebuilding the list inflates every row afresh from the files, so the
						// tapped checkbox loses the change the user just made.
						EditFavoriteList();
						dialog.cancel();
					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Splits both assets on commas into index-aligned arrays; String.split drops trailing empty
	 * strings, so a final comma adds no blank row.
	 */
	public void ListViewDataShow() {
		englishNewspaperWorld = getHelpData_as_a_string(fileNewspaper);
		englishWorld = englishNewspaperWorld.split(",");
		banglaNewspaperWorld = getHelpData_as_a_string(filebanglaWorld);
		banglaWorld = banglaNewspaperWorld.split(",");
		listword.setAdapter(new NewspaperWordAdapter());
		// Also resets the suggestions to the full list, which matters when this runs from
		// CheckWhichListIsVisible after a favorites view.
		Autosuggestion(englishWorld);
	}

	public void onNothingSelected(AdapterView<?> parent) {
		// Hides the soft keyboard using the window token of the currently focused view.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
	}

	/**
	 * Restores the list after a search is cleared; the else branch rereads the assets and shows
	 * the full list.
	 */
	public void CheckWhichListIsVisible() {
		if (isBackFavoriteList == true) {
			listword.setAdapter(new NewspaperFavoriteList());
		} else if (isBackFavoriteAdd == true) {
			listword.setAdapter(new NewspaperWordAdapter());
		} else if (isBackFavoriteRemove == true) {
			listword.setAdapter(new NewspaperFavoriteListEdit());
		} else if (isBackFavoriteCompoundList == true) {
			listword.setAdapter(new NewspaperWordAdapter());
		} else {
			ListViewDataShow();
		}
	}

	/**
	 * Reads a whole asset into one string, sizing the buffer from available() and decoding the
	 * bytes with the platform default charset. A read failure is rethrown as an unchecked
	 * exception rather than returned.
	 */
	public String getHelpData_as_a_string(String file_Name) {
		try {
			InputStream is = this.getAssets().open(file_Name);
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
	 * MODE_PRIVATE replaces the file's content, so callers append by reading the old text and
	 * writing it back with the new entry added. A write error is only logged and is not reported
	 * to the caller.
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
	 * Matches the typed text against every word ignoring case but otherwise exactly; blank input
	 * does nothing.
	 */
	public void SearchOnList() {
		int i;
		String searchText = txtSearch.getText().toString();
		if (searchText.trim().length() > 0) {
			showSearchMessage = 0;
			// The loop does not stop at a hit, so if a word appears twice the last match sets
			// banglaworldPosition.
			for (i = 0; i < englishWorld.length; i++) {
				if (englishWorld[i].equalsIgnoreCase(searchText)) {
					searchItem[0] = englishWorld[i];
					listword.setAdapter(new SearchAdapter());
					// Set to 1 on a hit and cleared at the start of each search, so the
					// not-found toast shows when this search matched nothing.
					showSearchMessage = 1;
					banglaworldPosition = i;
				}
			}
			// On a miss the box is cleared and the search button returns in place of the clear
			// button, restoring the state before the search.
			if (showSearchMessage == 0) {
				showSearchMessage = 0;
				txtSearch.setText("");
				btnTxtClear.setVisibility(View.INVISIBLE);
				btnSearch.setVisibility(View.VISIBLE);
				Toast.makeText(context, "Didn't match this word......",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	// Read from file
	private String readFromFile(String fileName) {

		// Returns "" when the file does not exist yet, which callers treat as an empty favorites
		// list. readLine strips line breaks, so multi-line content is joined into one line.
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
	 * Shows a spinner dialog while a background thread advances progressBarStatus through
	 * doSomeTasks. The four calls return 10, 20, 30 and 100, each followed by a 300 ms sleep and a
	 * posted update, then a 500 ms pause before dismissing: about 1.7 s plus counting time.
	 */
	public void lodingProgressbar(View v, final int positon, String message) {

		progressBar = new ProgressDialog(v.getContext());
		progressBar.setCancelable(true);
		progressBar.setMessage(message);
		progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressBar.setProgress(0);
		progressBar.setMax(200);
		progressBar.show();
		// reset progress bar status
		progressBarStatus = 0;
		fileSize = 0;

		new Thread(new Runnable() {
			public void run() {
				while (progressBarStatus < 100) {
					// process some tasks
					progressBarStatus = doSomeTasks();

					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					// Update the progress bar
					progressBarHandler.post(new Runnable() {
						public void run() {
							progressBar.setProgress(progressBarStatus);
						}
					});
				}
				if (progressBarStatus >= 100) {

					// sleep briefly, so that you can see the 100%
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					} finally {

						// close the progress bar dialog
						progressBar.dismiss();
					}
				}
			}
		}).start();
	}

	// file download simulator
	public int doSomeTasks() {

		// fileSize persists between calls, so each call continues counting where the last stopped.
		// From 0 the first call returns 10 at 100000, the next 20 at 200000, then 30 at 300000,
		// and the fourth counts past 1000000 and returns 100. Later calls skip the loop and return
		// 100 at once.
		while (fileSize <= 1000000) {
			fileSize++;
			if (fileSize == 100000) {
				return 10;
			} else if (fileSize == 200000) {
				return 20;
			} else if (fileSize == 300000) {
				return 30;
			}
		}
		return 100;
	}

	/**
	 * Loads both favorite files into index-aligned arrays and shows them read-only, with
	 * suggestions limited to the favorites.
	 */
	public void ShowFavoriteList() {
		if (readFromFile(favorite_word_english).length() > 0) {
			favoriteListEnglish = readFromFile(favorite_word_english)
					.split(",");
			favoriteListBangla = readFromFile(favorite_word_bangla).split(",");
			txtSearch.setText("");
			listword.setAdapter(new NewspaperFavoriteList());
			rLStting.setVisibility(View.GONE);
			moreMeaningShow.setVisibility(View.GONE);
			Autosuggestion(favoriteListEnglish);
		} else {
			// The list on screen stays, so clearing a search must not bring back favorites.
			isBackFavoriteList = false;
			Toast.makeText(context, "There is no data in Favorite list",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Loads the favorites the same way as ShowFavoriteList, but with the adapter whose rows can be
	 * removed.
	 */
	public void EditFavoriteList() {
		if (readFromFile(favorite_word_english).length() > 0) {
			favoriteListEnglish = readFromFile(favorite_word_english)
					.split(",");
			favoriteListBangla = readFromFile(favorite_word_bangla).split(",");
			txtSearch.setText("");
			listword.setAdapter(new NewspaperFavoriteListEdit());
			rLStting.setVisibility(View.GONE);
			moreMeaningShow.setVisibility(View.GONE);
			Autosuggestion(favoriteListEnglish);
		} else {
			// With no favorites left, the mode flags are cleared and the full word list with its
			// suggestions is shown again.
			isBackFavoriteList = false;
			isBackFavoriteAdd = false;
			isBackFavoriteRemove = false;
			isClickAddFavorite = false;
			rLStting.setVisibility(View.GONE);
			txtSearch.setText("");
			listword.setAdapter(new NewspaperWordAdapter());
			Autosuggestion(englishWorld);
			Toast.makeText(context, "There is no data in Favorite list",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A threshold of 1 starts suggesting after the first typed character; rebuilding the adapter
	 * makes the suggestions follow the list just shown.
	 */
	public void Autosuggestion(String[] listOfWord) {
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, listOfWord);
		txtSearch.setThreshold(1);
		txtSearch.setAdapter(adapter);
	}

	/**
	 * Turns on the row checkboxes and shows every word so favorites can be picked.
	 */
	public void AddFavoriteList() {
		isClickAddFavorite = true;
		rLStting.setVisibility(View.GONE);
		moreMeaningShow.setVisibility(View.GONE);
		txtSearch.setText("");
		listword.setAdapter(new NewspaperAddWordAdapter());
		Autosuggestion(englishWorld);
	}

	/**
	 * Rows of the full word list. Each call inflates a new row instead of reusing the recycled
	 * view, and the listeners capture the final position parameter.
	 */
	public class NewspaperWordAdapter extends BaseAdapter {
		public int getCount() {
			return englishWorld.length;
		}

		public Object getItem(int position) {
			return englishWorld[position];
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View view, ViewGroup groupview) {
			View view1 = LayoutInflater.from(NewspaperWords.this).inflate(
					R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView) view1
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view1
					.findViewById(R.id.txtBanglaWord);
			// Every row overwrites this field, so after layout it holds the last built row's
			// button, which onInit enables.
			btnPronatuation = (Button) view1.findViewById(R.id.btnPronatuation);

			moreMeaningShow = (Spinner) view1.findViewById(R.id.spinnerMore);
			// The first meaning is shown in the row and all of them in the spinner; "a/b" gives
			// items "1)a" and "2)b" after a padded header holding the English word.
			String[] wordParse = banglaWorld[position].split("/");
			if (addFavo == 0) {
				List<String> list = new ArrayList<String>();
				list.add("                          " + englishWorld[position]
						+ "                ");
				for (int a = 0; a < wordParse.length; a++) {
					int numbur = a + 1;
					list.add("         " + numbur + ")" + wordParse[a]);
				}
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
						NewspaperWords.this, android.R.layout.simple_spinner_item,
						list);
				moreMeaningShow.setAdapter(dataAdapter);
				moreMeaningShow.setVisibility(View.VISIBLE);
			}
			txtEnglish.setText("" + englishWorld[position]);
			txtBangla.setText("" + wordParse[0]);

			CheckBox checkBox = (CheckBox) view1.findViewById(R.id.checkBox);
			// This matches whole entries: ",word," in the file text after a leading comma.
			if (("," + readFromFile(favorite_word_english)).contains(
					"," + englishWorld[position] + ",")) {
				checkBox.setChecked(true);
			}
			if (isClickAddFavorite == true) {
				checkBox.setVisibility(View.VISIBLE);
			} else {
				checkBox.setVisibility(View.GONE);
			}
			// Tapping adds the word to both files by rewriting each with the new entry appended.
			// If the word is already present, the box is checked again, because this list only
			// adds favorites.
			checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (!("," + readFromFile(favorite_word_english)).contains(
							"," + englishWorld[position] + ",")) {
						writeToFile(readFromFile(favorite_word_english)
								+ (englishWorld[position]) + ",",
								favorite_word_english);
						writeToFile(readFromFile(favorite_word_bangla)
								+ (banglaWorld[position]) + ",",
								favorite_word_bangla);
					} else {
						Toast.makeText(context,
								"This word is already contains on the favorite list",
								Toast.LENGTH_SHORT).show();
						checkBox.setChecked(true);
					}

				}
			});
			btnPronatuation.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					speekWord = englishWorld[position];
					speakOut();
				}
			});
			return view1;
		}
	}// end wordadapter class

	/**
	 * Shows only the single word found by SearchOnList.
	 */
	public class SearchAdapter extends BaseAdapter {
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
			View view1 = LayoutInflater.from(NewspaperWords.this).inflate(
					R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView) view1
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view1
					.findViewById(R.id.txtBanglaWord);
			Button btnsound = (Button) view1.findViewById(R.id.btnPronatuation);
			txtEnglish.setText("" + searchItem[position]);
			// Unlike the other adapters, this shows the whole Bangla entry, with every
			// "/"-separated meaning in the row.
			txtBangla.setText("" + banglaWorld[banglaworldPosition]);

			btnsound.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					speekWord = searchItem[position];
					speakOut();
				}
			});
			return view1;
		}
	}// end search adapter class

	/**
	 * Same rows as NewspaperWordAdapter but with the add-mode layout and no meanings spinner.
	 */
	public class NewspaperAddWordAdapter extends BaseAdapter {
		public int getCount() {
			return englishWorld.length;
		}

		public Object getItem(int position) {
			return englishWorld[position];
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View view, ViewGroup groupview) {
			View view1 = LayoutInflater.from(NewspaperWords.this).inflate(
					R.layout.newspaper_add_row, null);
			TextView txtEnglish = (TextView) view1
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view1
					.findViewById(R.id.txtBanglaWord);
			btnPronatuation = (Button) view1.findViewById(R.id.btnPronatuation);

			String[] wordParse = banglaWorld[position].split("/");
			txtEnglish.setText("" + englishWorld[position]);
			txtBangla.setText("" + wordParse[0]);

			CheckBox checkBox = (CheckBox) view1.findViewById(R.id.checkBox);
			if (("," + readFromFile(favorite_word_english)).contains(
					"," + englishWorld[position] + ",")) {
				checkBox.setChecked(true);
			}
			if (isClickAddFavorite == true) {
				checkBox.setVisibility(View.VISIBLE);
			} else {
				checkBox.setVisibility(View.GONE);
			}
			// Same add-only logic as the main word list: new favorites are appended to both files,
			// and existing ones stay checked.
			checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (!("," + readFromFile(favorite_word_english)).contains(
							"," + englishWorld[position] + ",")) {
						writeToFile(readFromFile(favorite_word_english)
								+ (englishWorld[position]) + ",",
								favorite_word_english);
						writeToFile(readFromFile(favorite_word_bangla)
								+ (banglaWorld[position]) + ",",
								favorite_word_bangla);
					} else {
						Toast.makeText(context,
								"This word is already contains on the favorite list",
								Toast.LENGTH_SHORT).show();
						checkBox.setChecked(true);
					}

				}
			});
			btnPronatuation.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					speekWord = englishWorld[position];
					speakOut();
				}
			});
			return view1;
		}
	}

	/**
	 * Read-only favorites; the checkbox is hidden because favorites are removed only through the
	 * edit list.
	 */
	public class NewspaperFavoriteList extends BaseAdapter {
		public int getCount() {
			return favoriteListEnglish.length;
		}

		public Object getItem(int position) {
			return favoriteListEnglish[position];
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View view, ViewGroup groupview) {
			View view1 = LayoutInflater.from(NewspaperWords.this).inflate(
					R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView) view1
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view1
					.findViewById(R.id.txtBanglaWord);
			Button btnPronatuation_ShowFavorite = (Button) view1
					.findViewById(R.id.btnPronatuation);

			// favoriteListBangla[position] is the meaning stored alongside
			// favoriteListEnglish[position], since both files are always appended and trimmed
			// together.
			String[] wordParse = favoriteListBangla[position].split("/");
			txtEnglish.setText("" + favoriteListEnglish[position]);
			txtBangla.setText("" + wordParse[0]);

			moreMeaningShow = (Spinner) view1.findViewById(R.id.spinnerMore);
			if (addFavo == 0) {
				List<String> listFavaorite = new ArrayList<String>();
				listFavaorite.add("                          "
						+ favoriteListEnglish[position] + "                ");
				for (int a = 0; a < wordParse.length; a++) {
					int numbur = a + 1;
					listFavaorite.add("               " + numbur + ")"
							+ wordParse[a]);
				}
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
						NewspaperWords.this, android.R.layout.simple_spinner_item,
						listFavaorite);
				moreMeaningShow.setAdapter(dataAdapter);
				moreMeaningShow.setVisibility(View.VISIBLE);
			}
			CheckBox checkBox = (CheckBox) view1.findViewById(R.id.checkBox);
			checkBox.setVisibility(View.GONE);
			btnPronatuation_ShowFavorite
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							speekWord = favoriteListEnglish[position];
							speakOut();
						}
					});

			return view1;
		}
	}

	/**
	 * Favorites with removal; each row's checkbox opens the delete confirmation for that row's
	 * position.
	 */
	public class NewspaperFavoriteListEdit extends BaseAdapter {
		public int getCount() {
			return favoriteListEnglish.length;
		}

		public Object getItem(int position) {
			return favoriteListEnglish[position];
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View view, ViewGroup groupview) {
			View view1 = LayoutInflater.from(NewspaperWords.this).inflate(
					R.layout.newspaper_edit_row, null);
			TextView txtEnglish = (TextView) view1
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view1
					.findViewById(R.id.txtBanglaWord);
			Button btnPronatuation_edit = (Button) view1
					.findViewById(R.id.btnPronatuation);

			String[] words = favoriteListBangla[position].split("/");
			txtEnglish.setText("" + favoriteListEnglish[position]);
			txtBangla.setText("" + words[0]);

			CheckBox checkBox = (CheckBox) view1.findViewById(R.id.checkBox);
			checkBox.setVisibility(View.VISIBLE);

			checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The file is read again here, so the dialog opens only when the stored list
					// still splits into at least one element.
					if (readFromFile(favorite_word_english).split(",").length > 0) {
						AlertForSMESend(favoriteListEnglish[position], position);
					}
				}
			});
			btnPronatuation_edit.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					speekWord = favoriteListEnglish[position];
					speakOut();
				}
			});
			return view1;
		}
	}

	@Override
	public void onInit(int status) {
		// The language is set only after a successful init; a missing or unsupported locale is
		// just logged, and no button is enabled.
		if (status == TextToSpeech.SUCCESS) {
			int result = textToSpeech.setLanguage(Locale.CANADA);
			textToSpeech.setSpeechRate(1.0f);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "Language is not supported");
			} else {
				btnPronatuation.setEnabled(true);
				speakOut();
			}
		}
	}

	// text to speak
	private void speakOut() {
		// QUEUE_FLUSH drops anything still queued, so tapping a new word cuts off the previous
		// one.
		textToSpeech.speak(speekWord, TextToSpeech.QUEUE_FLUSH, null);
	}

	// when destroy application must stop texttospeech
	@Override
	public void onDestroy() {
		// Don't forget to shutdown tts!
		if (textToSpeech != null) {
			// Calling stop and then shutdown releases the speech engine created in
			// IDInitialization.
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	/**
	 * One shared listener serves every button and tells them apart by identity.
	 */
	public void SetClickEvent() {
		btnSetting.setOnClickListener(btnClickListener);
		btnSearch.setOnClickListener(btnClickListener);
		btnTxtClear.setOnClickListener(btnClickListener);
		btnAddFavorite.setOnClickListener(btnClickListener);
		btnShowFavorite.setOnClickListener(btnClickListener);
		btnShowAll.setOnClickListener(btnClickListener);
		btnBack.setOnClickListener(btnClickListener);
		btnEditFavorite.setOnClickListener(btnClickListener);
		btnAddF.setOnClickListener(btnClickListener);
		btnEditF.setOnClickListener(btnClickListener);
		btnF.setOnClickListener(btnClickListener);
	}

	View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
		public void onClick(View v) {
			// Opening the settings panel shows the edit-favorites button only when the favorites
			// file has content.
			if (v == btnSetting) {
				if (rLStting.getVisibility() == View.VISIBLE) {
					rLStting.setVisibility(View.GONE);
				} else {
					rLStting.setVisibility(View.VISIBLE);
					if (readFromFile(favorite_word_english).length() > 0) {
						btnEditFavorite.setVisibility(View.VISIBLE);
					} else {
						btnEditFavorite.setVisibility(View.GONE);
					}
				}
			} else if (v == btnSearch) {
				// Searching swaps the search button for the clear button; SearchOnList swaps them
				// back on a miss.
				if (txtSearch.getText().toString().trim().length() > 0) {
					btnTxtClear.setVisibility(View.VISIBLE);
					btnSearch.setVisibility(View.INVISIBLE);
					SearchOnList();
				}
			} else if (v == btnTxtClear) {
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				showSearchMessage = 0;
				// Clearing restores whichever list the mode flags say was showing before the
				// search.
				CheckWhichListIsVisible();
			} else if (v == btnBack) {
				// Back first closes an open settings panel, and finishes the activity only when
				// the panel is already hidden.
				if (rLStting.getVisibility() == View.VISIBLE) {
					rLStting.setVisibility(View.GONE);
				} else {
					finish();
				}
			} else if (v == btnAddFavorite) {
				isBackFavoriteList = false;
				isBackFavoriteAdd = true;
				isBackFavoriteRemove = false;
				isBackFavoriteCompoundList = false;
				// Setting addFavo to 1 keeps the row adapters from building meanings spinners
				// while in add mode.
				addFavo = 1;
				AddFavoriteList();
			} else if (v == btnShowFavorite) {
				isBackFavoriteList = true;
				isBackFavoriteAdd = false;
				isBackFavoriteRemove = false;
				isBackFavoriteCompoundList = false;
				addFavo = 0;
				ShowFavoriteList();
			} else if (v == btnShowAll) {
				isBackFavoriteList = false;
				isBackFavoriteAdd = false;
				isBackFavoriteRemove = false;
				// Show All clears the modes and resets the list and suggestions directly, without
				// rereading the assets.
				addFavo = 0;
				isClickAddFavorite = false;
				rLStting.setVisibility(View.GONE);
				txtSearch.setText("");
				listword.setAdapter(new NewspaperWordAdapter());
				Autosuggestion(englishWorld);

			} else if (v == btnEditFavorite) {
				isBackFavoriteList = false;
				isBackFavoriteAdd = false;
				isBackFavoriteRemove = true;
				isBackFavoriteCompoundList = false;
				EditFavoriteList();

			} else if (v == btnAddF) {
				// btnAddF, btnEditF and btnF repeat the add, edit and show-favorites actions, and
				// also reset the search box and its two buttons.
				isBackFavoriteList = false;
				isBackFavoriteAdd = true;
				isBackFavoriteRemove = false;
				isBackFavoriteCompoundList = false;
				addFavo = 1;
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				AddFavoriteList();
			} else if (v == btnEditF) {
				isBackFavoriteList = false;
				isBackFavoriteAdd = false;
				isBackFavoriteRemove = true;
				isBackFavoriteCompoundList = false;
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				EditFavoriteList();
			} else if (v == btnF) {
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				isBackFavoriteList = true;
				isBackFavoriteAdd = false;
				isBackFavoriteRemove = false;
				isBackFavoriteCompoundList = false;
				addFavo = 0;
				ShowFavoriteList();
			}
		}
	};

	public void IDInitialization() {
		// Kept for the toasts shown from inner-class listeners, where this would refer to the
		// listener.
		context = this;
		
		// The engine initializes asynchronously and reports through onInit.
		textToSpeech = new TextToSpeech(this, this);
		listword = (ListView) findViewById(R.id.listword);
		btnBack = (Button) this.findViewById(R.id.btnBack);

		txtSearch = (AutoCompleteTextView) findViewById(R.id.txtSearch);
		btnSearch = (Button) this.findViewById(R.id.btnSearch);
		btnTxtClear = (Button) this.findViewById(R.id.btnTxtClear);
		btnAddF = (Button) this.findViewById(R.id.btnAddF);
		btnEditF = (Button) this.findViewById(R.id.btnEditF);
		btnF = (Button) this.findViewById(R.id.btnF);

		btnSetting = (Button) this.findViewById(R.id.btnSetting);

		btnAddFavorite = (Button) this.findViewById(R.id.btnAddFavorite);
		btnShowFavorite = (Button) this.findViewById(R.id.btnShowFavorite);
		btnShowAll = (Button) this.findViewById(R.id.btnShowAll);
		btnEditFavorite = (Button) this.findViewById(R.id.btnEditFavorite);
		rLStting = (RelativeLayout) this.findViewById(R.id.rlSetting);
	}

}
