/*
 * Shows a two-language word list for a chosen mathematics topic, read from a pair of
 * comma-separated asset files, and lets the user search it, hear a word spoken and keep a
 * favorites list in two private files. onCreate finds the views and picks the asset pair from the
 * intent extras. ListViewDataShow then fills englishWorld and banglaWorld and the list, and
 * SetClickEvent wires one shared click listener. Each button swaps the ListView adapter among five
 * BaseAdapter subclasses and sets the isBack flags, which CheckWhichListIsVisible reads to rebuild
 * the list after a search is cleared. Entries at the same index in the two arrays, and in the two
 * favorites files, belong together, so adding and deleting a favorite both write both files.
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

/**
 * Registers itself as the TextToSpeech init listener; onInit ignores the status, so no language or
 * voice is set here.
 */
public class ChildTerminology extends Activity implements TextToSpeech.OnInitListener {

	Button btnSetting, btnAddFavorite, btnSearch,btnShowFavorite,btnEditFavorite,btnAddF,btnEditF,btnF;
	Button btnShowAll, btnBack, btnTxtClear;
	AutoCompleteTextView txtSearch;
	Context context;
	RelativeLayout rLStting;
	/**
	 * Word for speakOut to speak; each pronunciation button stores its row's word here just before
	 * calling it.
	 */
	private String speekWord;
	/**
	 * Reassigned to the spinner of whichever row getView built last, so hiding it later touches
	 * only that one row's spinner.
	 */
	Spinner moreMeaningShow;
	private ArrayAdapter<String> adapter;
	private TextToSpeech textToSpeech;
	Button btnPronatuation;
	/**
	 * Topic name from the "terminology" extra, shown in the header and used to choose the asset
	 * pair.
	 */
	private String getdata;
	private String subject;
	private String englishNewspaperWorld, fileBanglaWorld,fileEnglishWord;
	private String banglaNewspaperWorld;
	/**
	 * Index in banglaWorld of the word SearchOnList matched; SearchAdapter reads it to show the
	 * meaning.
	 */
	private int banglaworldPosition = 1;
	/**
	 * Set to 1 by SearchOnList once a word matches and reset to 0 before each search and on clear.
	 */
	private int showSearchMessage = 0;
	TextView headerName;
	ListView listword;
	ProgressDialog progressBar;
	private int progressBarStatus = 0;
	/**
	 * When 1, NewspaperWordAdapter and NewspaperFavoriteList skip building the meanings spinner
	 * for their rows.
	 */
	private int addFavo = 0;
	private Handler progressBarHandler = new Handler();
	private long fileSize = 0;
	/**
	 * Each button sets at most one of these flags true; together they record which list to rebuild
	 * once the search box is cleared.
	 */
	private boolean isBackFavoriteList = false;
	private boolean isBackFavoriteAdd = false;
	private boolean isBackFavoriteRemove = false;
	private boolean isBackFavoriteCompoundList = false;
	/**
	 * Makes the checkboxes visible in the full-word rows; set by AddFavoriteList and cleared by
	 * Show All or by an edit that finds no favorites.
	 */
	private boolean isClickAddFavorite = false;

	/**
	 * Private files of comma-terminated entries, such as "angle,arc,", with each meaning at the
	 * same index in the second file. The names do not depend on the topic, so every topic shares
	 * one favorites list.
	 */
	private String favorite_word_english = "english_geometry.txt";
	private String favorite_word_bangla = "bangla_geometry.txt";
	/**
	 * These starting arrays are replaced by the split results in ListViewDataShow, so their length
	 * becomes the number of entries in the asset file.
	 */
	String[] englishWorld = new String[200];
	String[] banglaWorld = new String[200];
	String[] favoriteListEnglish = new String[1000];
	String[] favoriteListBangla = new String[1000];
	/**
	 * One slot, so SearchAdapter always shows exactly one row.
	 */
	String[] searchItem = new String[1];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.newspaper_words);
		// Must follow setContentView, because findViewById looks up views in the layout just set.
		IDInitialization();
		subject=getIntent().getStringExtra("sub");
		
		// The topic match ignores case, so "geometry" and "Geometry" load the same pair of assets.
		if(subject.equalsIgnoreCase("Mathematics")){
			getdata=getIntent().getStringExtra("terminology");
			headerName.setText("Mathematics("+getdata+")");
			if(getdata.equalsIgnoreCase("Geometry")){
				fileEnglishWord="geometry_english.txt";
				fileBanglaWorld="geometry_bangla.txt";
				
			}
			if(getdata.equalsIgnoreCase("Arithmetical")){
				fileEnglishWord="arithmetical_english.txt";
				fileBanglaWorld="arithmetical_bangla.txt";
			}
			if(getdata.equalsIgnoreCase("Algebra")){
				fileEnglishWord="algebra_english.txt";
				fileBanglaWorld="algebra_bangla.txt";
			}
			
			
			
		}

		// Runs after the asset names are chosen, since it opens them; SetClickEvent follows
		// IDInitialization because the buttons must be found first.
		ListViewDataShow();
		SetClickEvent();

	}

	/**
	 * All eleven buttons share btnClickListener, which tells them apart by comparing the view
	 * reference with each button field.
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
			if (v == btnSetting) {
				if (rLStting.getVisibility() == View.VISIBLE) {
					rLStting.setVisibility(View.GONE);
				} else {
					rLStting.setVisibility(View.VISIBLE);
					// readFromFile returns an empty string when the file is missing, so the edit
					// button stays hidden until a favorite has been saved.
					if (readFromFile(favorite_word_english).length() > 0) {
						btnEditFavorite.setVisibility(View.VISIBLE);
					} else {
						btnEditFavorite.setVisibility(View.GONE);
					}
				}
			}

			else if (v == btnSearch) {
				// Blank text is ignored. Swapping the search button for the clear button means the
				// next press in that spot clears the search instead.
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
				// Rebuilds whichever list the flags name, replacing the one-row search result.
				CheckWhichListIsVisible();
			} else if (v == btnBack) {
				// Back first closes the settings panel and only finishes the activity when the
				// panel is already hidden.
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
				// Reuses the arrays already loaded rather than reading the assets again.
				isBackFavoriteList = false;
				isBackFavoriteAdd = false;
				isBackFavoriteRemove = false;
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
			} else if(v==btnAddF){
				isBackFavoriteList = false;
				isBackFavoriteAdd = true;
				isBackFavoriteRemove = false;
				isBackFavoriteCompoundList = false;
				addFavo = 1;
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				AddFavoriteList();
				
			}else if(v==btnEditF){
				isBackFavoriteList = false;
				isBackFavoriteAdd = false;
				isBackFavoriteRemove = true;
				isBackFavoriteCompoundList = false;
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				EditFavoriteList();
				
			}else if(v==btnF){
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

	/**
	 * String.split drops trailing empty strings, so "a,b," gives ["a","b"] and the trailing comma
	 * adds no blank row.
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
			Toast.makeText(context, "There is no data in Favorite list", 0)
					.show();
		}
	}

	public void AddFavoriteList() {

		// The flag must be set before the adapter is attached, because getView reads it to show
		// each row's checkbox.
		isClickAddFavorite = true;
		rLStting.setVisibility(View.GONE);
		moreMeaningShow.setVisibility(View.GONE);
		txtSearch.setText("");
		listword.setAdapter(new NewspaperAddWordAdapter());
		Autosuggestion(englishWorld);

	}

	/**
	 * Lists every word from the assets with a checkbox for saving favorites and no meanings
	 * spinner.
	 */
	public class NewspaperAddWordAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return englishWorld.length;
		}

		@Override
		public Object getItem(int arg0) {
			return englishWorld[arg0];
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup groupview) {
			// A new row is inflated on every call; the recycled view passed in is not reused.
			view = LayoutInflater.from(ChildTerminology.this).inflate(
					R.layout.newspaper_add_row, null);
			TextView txtEnglish = (TextView) view
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view
					.findViewById(R.id.txtBanglaWord);
			btnPronatuation = (Button) view.findViewById(R.id.btnPronatuation);
			// A meaning field may hold several meanings separated by "/"; the row shows only the
			// first.
			String[] wordParse = banglaWorld[position].split("/");
			txtEnglish.setText("" + englishWorld[position]);
			txtBangla.setText("" + wordParse[0]);
			final CheckBox checkBox = (CheckBox) view
					.findViewById(R.id.checkBox);
			// The leading comma lets whole entries match, including the first one: with
			// "angle,arc," the text ",angle,arc," contains ",arc," but not ",ar,".
			if (("," + readFromFile(favorite_word_english)).contains(
					"," + englishWorld[position] + ",")) {
				checkBox.setChecked(true);
			}
			if (isClickAddFavorite) {
				checkBox.setVisibility(View.VISIBLE);
			} else {
				checkBox.setVisibility(View.GONE);
			}
			checkBox.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// A new word is appended with its full meaning field to both files, keeping
					// the indices aligned. Tapping a box whose word is already saved checks it
					// again, so this view only adds favorites.
					if (!("," + readFromFile(favorite_word_english)).contains(
							"," + englishWorld[position] + ",")) {
						writeToFile(
								readFromFile(favorite_word_english)
										+ englishWorld[position] + ",",
								favorite_word_english);
						writeToFile(
								readFromFile(favorite_word_bangla)
										+ banglaWorld[position] + ",",
								favorite_word_bangla);
					} else {
						Toast.makeText(context,
								"This word is already contains on the favorite list",
								0).show();
						checkBox.setChecked(true);
					}

				}
			});
			btnPronatuation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					speekWord = englishWorld[position];
					speakOut();
				}
			});
			return view;
		}

	}

	@Override
	public void onInit(int status) {
	}

	/**
	 * Read-only rows built from favoriteListEnglish and favoriteListBangla, which ShowFavoriteList
	 * fills before attaching this adapter.
	 */
	public class NewspaperFavoriteList extends BaseAdapter {
		@Override
		public int getCount() {
			return favoriteListEnglish.length;
		}

		@Override
		public Object getItem(int arg0) {
			return favoriteListEnglish[arg0];
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup groupview) {
			view = LayoutInflater.from(ChildTerminology.this).inflate(
					R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView) view
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view
					.findViewById(R.id.txtBanglaWord);
			Button btnPronatuation_ShowFavorite = (Button) view
					.findViewById(R.id.btnPronatuation);

			String[] wordParse = favoriteListBangla[position].split("/");
			txtEnglish.setText("" + favoriteListEnglish[position]);
			txtBangla.setText("" + wordParse[0]);

			moreMeaningShow = (Spinner) view.findViewById(R.id.spinnerMore);
			// The spinner starts with the padded word as a header, then numbers each meaning:
			// "x/y" gives the rows "1)x" and "2)y".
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
						ChildTerminology.this,
						android.R.layout.simple_spinner_item, listFavaorite);
				moreMeaningShow.setAdapter(dataAdapter);
				moreMeaningShow.setVisibility(View.VISIBLE);
			}

			final CheckBox checkBox = (CheckBox) view
					.findViewById(R.id.checkBox);
			checkBox.setVisibility(View.GONE);

			btnPronatuation_ShowFavorite
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							speekWord = favoriteListEnglish[position];
							speakOut();
						}
					});

			return view;
		}
	}

	/**
	 * Rereads both files on every call, so calling it after a delete shows the list as it now
	 * stands; with no favorites it falls back to the full word list.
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
			isBackFavoriteList = false;
			isBackFavoriteAdd = false;
			isBackFavoriteRemove = false;
			isClickAddFavorite = false;
			rLStting.setVisibility(View.GONE);
			txtSearch.setText("");
			listword.setAdapter(new NewspaperWordAdapter());
			Autosuggestion(englishWorld);
			Toast.makeText(context, "There is no data in Favorite list", 0)
					.show();

		}

	}

	/**
	 * setCancelable(false) leaves Yes and No as the only ways to close the dialog, and both
	 * rebuild the edit list from the files.
	 */
	public void AlertForSMESend(String word, final int position) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// set title
		alertDialogBuilder.setTitle("");
		// set dialog message
		alertDialogBuilder
				.setMessage("Are you sure to delete it?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {

								// This removes the entry at this position together with its
								// trailing comma, in both files: the pattern keeps the first
								// position entries and drops the next one. An entry that ends
								// another, or a meaning that two entries share, stays elsewhere.
								String dataForEditInEnglish = readFromFile(favorite_word_english);
								// For position 1 and "a,b,c," the group keeps "a," and the next
								// entry "b," is dropped, leaving "a,c,".
								dataForEditInEnglish = dataForEditInEnglish
										.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
								writeToFile(dataForEditInEnglish,
										favorite_word_english);

								String dataForEditInBangla = readFromFile(favorite_word_bangla);
								dataForEditInBangla = dataForEditInBangla
										.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
								writeToFile(dataForEditInBangla,
										favorite_word_bangla);

								EditFavoriteList();
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// A fresh adapter inflates new rows, so the checkbox that was tapped shows
						// unchecked again.
						EditFavoriteList();
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Favorites with a visible checkbox; tapping it asks to delete that row's entry from both
	 * files.
	 */
	public class NewspaperFavoriteListEdit extends BaseAdapter {
		@Override
		public int getCount() {
			return favoriteListEnglish.length;
		}

		@Override
		public Object getItem(int arg0) {
			return favoriteListEnglish[arg0];
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup groupview) {
			view = LayoutInflater.from(ChildTerminology.this).inflate(
					R.layout.newspaper_edit_row, null);
			TextView txtEnglish = (TextView) view
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view
					.findViewById(R.id.txtBanglaWord);
			Button btnPronatuation_edit = (Button) view
					.findViewById(R.id.btnPronatuation);
			String[] words = favoriteListBangla[position].split("/");

			txtEnglish.setText("" + favoriteListEnglish[position]);
			txtBangla.setText("" + words[0]);
			final CheckBox checkBox = (CheckBox) view
					.findViewById(R.id.checkBox);
			checkBox.setVisibility(View.VISIBLE);
			checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (readFromFile(favorite_word_english).split(",").length > 0) {
						AlertForSMESend(favoriteListEnglish[position], position);
					}
				}
			});

			btnPronatuation_edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					speekWord = favoriteListEnglish[position];
					speakOut();

				}
			});

			return view;
		}
	}

	/**
	 * Main word list: every row gets a meanings spinner unless addFavo is 1, and a checkbox only
	 * while isClickAddFavorite is set.
	 */
	public class NewspaperWordAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return englishWorld.length;
		}

		@Override
		public Object getItem(int arg0) {
			return englishWorld[arg0];
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup groupview) {
			view = LayoutInflater.from(ChildTerminology.this).inflate(
					R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView) view
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view
					.findViewById(R.id.txtBanglaWord);
			btnPronatuation = (Button) view.findViewById(R.id.btnPronatuation);
			moreMeaningShow = (Spinner) view.findViewById(R.id.spinnerMore);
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
						ChildTerminology.this,
						android.R.layout.simple_spinner_item, list);
				moreMeaningShow.setAdapter(dataAdapter);
				moreMeaningShow.setVisibility(View.VISIBLE);
			}
			txtEnglish.setText("" + englishWorld[position]);
			txtBangla.setText("" + wordParse[0]);
			final CheckBox checkBox = (CheckBox) view
					.findViewById(R.id.checkBox);
			// Same whole-entry match as in the add adapter, so saved words show as checked.
			if (("," + readFromFile(favorite_word_english)).contains(
					"," + englishWorld[position] + ",")) {
				checkBox.setChecked(true);
			}
			if (isClickAddFavorite) {
				checkBox.setVisibility(View.VISIBLE);
			} else {
				checkBox.setVisibility(View.GONE);
			}
			checkBox.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (!("," + readFromFile(favorite_word_english)).contains(
							"," + englishWorld[position] + ",")) {
						writeToFile(
								readFromFile(favorite_word_english)
										+ englishWorld[position] + ",",
								favorite_word_english);
						writeToFile(
								readFromFile(favorite_word_bangla)
										+ banglaWorld[position] + ",",
								favorite_word_bangla);
					} else {
						Toast.makeText(context,
								"This word is already contains on the favorite list",
								0).show();
						checkBox.setChecked(true);
					}

				}
			});
			btnPronatuation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					speekWord = englishWorld[position];
					speakOut();
				}
			});
			return view;
		}

	}

	/**
	 * Flags are tested in this order; when none is set, ListViewDataShow reads the assets again
	 * and shows the full list.
	 */
	public void CheckWhichListIsVisible() {
		if (isBackFavoriteList) {
			listword.setAdapter(new NewspaperFavoriteList());
		} else if (isBackFavoriteAdd) {
			listword.setAdapter(new NewspaperWordAdapter());
		} else if (isBackFavoriteRemove) {
			listword.setAdapter(new NewspaperFavoriteListEdit());
		} else if (isBackFavoriteCompoundList) {
			listword.setAdapter(new NewspaperWordAdapter());
		} else {
			ListViewDataShow();
		}
	}

	/**
	 * Matching is a case-sensitive substring test over every word, and the loop does not stop, so
	 * the last match wins: if "gle" is in "angle" at index 2 and "triangle" at index 7, only
	 * "triangle" is shown.
	 */
	public void SearchOnList() {
		String searchText = txtSearch.getText().toString();
		if (searchText.trim().length() > 0) {
			showSearchMessage = 0;
			for (int i = 0; i < englishWorld.length; i++) {
				if (englishWorld[i].contains(searchText)) {
					searchItem[0] = englishWorld[i];
					listword.setAdapter(new SearchAdapter());
					showSearchMessage = 1;
					banglaworldPosition = i;
				}
			}
			// showSearchMessage is 0 here only if this search matched nothing.
			if (showSearchMessage == 0) {
				showSearchMessage = 0;
				Toast.makeText(context, "Didn't match this word......", 0)
						.show();
			}
		}
	}

	/**
	 * Shows the single matched word and its whole meaning field, "/" separators included, without
	 * a spinner.
	 */
	public class SearchAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return searchItem.length;
		}

		@Override
		public Object getItem(int arg0) {
			return searchItem[arg0];
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup groupview) {
			view = LayoutInflater.from(ChildTerminology.this).inflate(
					R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView) view
					.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView) view
					.findViewById(R.id.txtBanglaWord);
			Button btnsound = (Button) view.findViewById(R.id.btnPronatuation);
			txtEnglish.setText("" + searchItem[position]);
			txtBangla.setText("" + banglaWorld[banglaworldPosition]);

			btnsound.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					speekWord = searchItem[position];
					speakOut();
				}
			});

			return view;
		}

	}

	/**
	 * Both arrays come from the same split on ",", so a word and its meaning share an index only
	 * while the two assets hold the same number of entries.
	 */
	public void ListViewDataShow() {
		englishNewspaperWorld = getHelpData_as_a_string(fileEnglishWord);
		englishWorld = englishNewspaperWorld.split(",");
		banglaNewspaperWorld = getHelpData_as_a_string(fileBanglaWorld);
		banglaWorld = banglaNewspaperWorld.split(",");
		listword.setAdapter(new NewspaperWordAdapter());
		Autosuggestion(englishWorld);
	}

	/**
	 * MODE_PRIVATE replaces the whole file, so callers pass the complete new content; a write
	 * failure is only logged and the caller carries on.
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
	 * A missing file yields an empty string, which the callers treat as an empty favorites list.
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

				// Lines are joined with no separator, so line breaks in the file are dropped.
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
	 * Reads the asset with one read into a buffer sized by available() and decodes it with the
	 * platform default charset; an IOException is rethrown unchecked.
	 */
	public String getHelpData_as_a_string(String file_Name) {
		String fileValueText;
		try {
			// Open the asset file as an InputStream
			InputStream is = getAssets().open(file_Name);

			// Get the size of the file
			int size = is.available();

			// Read the entire file into a byte array
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			// Convert the entire byte array into a String
			fileValueText = new String(buffer);

		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return fileValueText;
	}

	/**
	 * A threshold of 1 opens the dropdown after one typed character; a new adapter is built on
	 * each call so suggestions match the list on screen.
	 */
	public void Autosuggestion(String[] listOfWord) {
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, listOfWord);
		txtSearch.setThreshold(1);
		txtSearch.setAdapter(adapter);

	}

	private void speakOut() {
		// QUEUE_FLUSH drops any word still being spoken, so the newest tap is heard at once.
		textToSpeech.speak(speekWord, TextToSpeech.QUEUE_FLUSH, null);
	}

	@Override
	public void onDestroy() {
		// stop then shutdown releases the speech engine before the activity goes away.
		if (textToSpeech != null) {
			textToSpeech.stop();
			textToSpeech.shutdown();
		}

		super.onDestroy();
	}

	public void IDInitialization() {
		// Created here with this activity as its init listener, before any row can call speakOut.
		textToSpeech = new TextToSpeech(this, this);
		listword = (ListView) findViewById(R.id.listword);
		btnBack = (Button) findViewById(R.id.btnBack);
		txtSearch = (AutoCompleteTextView) findViewById(R.id.txtSearch);
		btnSearch = (Button) findViewById(R.id.btnSearch);
		btnTxtClear = (Button) findViewById(R.id.btnTxtClear);
		
		btnAddF=(Button)findViewById(R.id.btnAddF);
		btnEditF=(Button)findViewById(R.id.btnEditF);
		btnF=(Button)findViewById(R.id.btnF);
		
		btnSetting = (Button) findViewById(R.id.btnSetting);
		btnAddFavorite = (Button) findViewById(R.id.btnAddFavorite);
		btnShowFavorite = (Button) findViewById(R.id.btnShowFavorite);
		btnShowAll = (Button) findViewById(R.id.btnShowAll);
		btnEditFavorite = (Button) findViewById(R.id.btnEditFavorite);
		rLStting = (RelativeLayout) findViewById(R.id.rlSetting);
		headerName = (TextView) findViewById(R.id.headerName);

	}
}
