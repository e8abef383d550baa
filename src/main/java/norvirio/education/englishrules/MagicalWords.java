/*
 * Shows a list of English words from asset text files next to their Bangla meanings, with search,
 * spoken pronunciation and a favorites list kept in two private files. Both asset files are
 * comma-separated and are read into parallel arrays, so index i of the English array pairs with
 * index i of the Bangla array, whose entries hold alternative meanings split by "/". Button clicks
 * set a group of boolean flags and swap one of several row adapters into the same ListView, and
 * clearing a search reads those flags to restore the list. Favorites are appended to and removed
 * from both files at the same position so they stay paired.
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
 * The activity is also its own TextToSpeech init listener: the engine is created in
 * IDInitialization and reports back through onInit.
 */
public class MagicalWords extends Activity implements TextToSpeech.OnInitListener{

	
	/**
	 * Set to the activity itself in IDInitialization and used for the toasts.
	 */
	Context context;
     TextView headerName;
     Button btnSetting,btnBack,btnSearch,btnTxtClear,btnAddFavorite,btnShowFavorite,btnShowAll,btnEditFavorite,btnAddF,btnEditF,btnF;
     AutoCompleteTextView txtSearch;
	ListView listword;
	/**
	 * IDInitialization never looks this up; the word-row adapters assign it, so it refers to the
	 * button of the row built most recently, which is the one onInit enables.
	 */
	Button btnPronatuation;
	/**
	 * Also assigned from inside row views by the adapters, so it refers to the spinner of the
	 * latest row built.
	 */
	Spinner moreMeaningShow;
	RelativeLayout rLStting;
	ProgressDialog progressBar;
	/**
	 * banglaworldPosition is the matched index that SearchAdapter reads, showSearchMessage is 1
	 * after a search match and 0 otherwise, and addFavo is 1 while adding favorites, which stops
	 * rows from building the meanings spinner.
	 */
	private int banglaworldPosition=1,showSearchMessage=0,progressBarStatus = 0,addFavo=0;
	/**
	 * Created with the activity on the main thread, so runnables posted to it update the progress
	 * dialog on the UI thread.
	 */
	private Handler progressBarHandler = new Handler();
	/**
	 * Counter that persists across doSomeTasks calls; lodingProgressbar resets it before each run.
	 */
	private long fileSize = 0;
	/**
	 * Each button branch sets at most one of the first four flags to true, and
	 * CheckWhichListIsVisible reads them to restore a list; isClickAddFavorite decides whether
	 * word rows show their checkbox.
	 */
	private boolean isBackFavoriteList=false,isBackFavoriteAdd=false,isBackFavoriteRemove=false,isBackFavoriteCompoundList=false,isClickAddFavorite=false;
	private ArrayAdapter<String> adapter;
	/**
	 * The two favorite names are private app files written by writeToFile, while the other two are
	 * read-only assets.
	 */
	private String englishNewspaperWorld,banglaNewspaperWorld,favorite_word_english ="english_words.txt",
	favorite_word_bangla="bangla.txt",fileNewspaper="magical_english.txt",filebanglaWorld="magical_bangla.txt";
	
	private TextToSpeech textToSpeech;
	private String speekWord;
	
	/**
	 * These starting sizes do not last, because ListViewDataShow replaces both arrays with split
	 * results, so their lengths follow the asset files.
	 */
	String [] englishWorld = new String [200];
	String [] banglaWorld= new String [200];
	/**
	 * Replaced by split results whenever favorites are shown or edited.
	 */
	String [] favoriteListEnglish= new String [1000];
	String [] favoriteListBangla= new String [1000];
	/**
	 * Holds the single word that SearchAdapter displays.
	 */
	String [] searchItem= new String [1];
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newspaper_words);
		// Must run first, because every later call uses the views it looks up.
		IDInitialization();
		ListViewDataShow();
		Autosuggestion(englishWorld);
		SetClickEvent();
		
		
		
	
	}
	
	/**
	 * Asks for confirmation before deleting the favorite at position, which is the row index and
	 * the element index in both files. Either answer rebuilds the edit list.
	 */
	public void AlertForSMESend(final String word,final int position){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			// set title
			alertDialogBuilder.setTitle("");
			// A non-cancelable dialog cannot be dismissed with the back key, so one of the two
			// buttons must be chosen.
			alertDialogBuilder.setMessage("Are you sure to delete it?").setCancelable(false).setPositiveButton("Yes",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1){
							
							// Worked example: with position 1 and the text "apple,book,cat,", the
							// English edit yields "apple,cat,".
							String dataForEditInEnglish=readFromFile(favorite_word_english);
							// Each favorite is stored with a trailing comma. The pattern keeps the
							// first position entries and drops the next one with its separator. The
							// English and Bangla files are edited with the same position, which
							// keeps them parallel by index.
							String tmpStringEnglish = dataForEditInEnglish.replaceFirst("^((?:[^,]*,){"+position+"})[^,]*,","$1");
							writeToFile(tmpStringEnglish, favorite_word_english);
							
							String dataForEditInBangla=readFromFile(favorite_word_bangla);
							String tmpStringBangla = dataForEditInBangla.replaceFirst("^((?:[^,]*,){"+position+"})[^,]*,","$1");
							writeToFile(tmpStringBangla, favorite_word_bangla);
							
							
							// Rereads both files, so the rows and suggestions show the deletion;
							// if nothing is left, it falls back to the full word list.
							EditFavoriteList();
							
							
							
							
						  }
					    })
				.setNegativeButton("No",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					// Rebuilding the list on "No" recreates the rows, which clears the checkbox
					// that was tapped to open the dialog.
					EditFavoriteList();
						dialog.cancel();
					}
				});

			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show it
			alertDialog.show();
		
	}
	
	/**
	 * Rereads both assets on each call and resets the list and suggestions to all words.
	 * split(",") drops trailing empty strings, so a final comma adds no blank row.
	 */
	public void ListViewDataShow(){
		
		englishNewspaperWorld=getHelpData_as_a_string(fileNewspaper);
		englishWorld = englishNewspaperWorld.split(",");
		
		banglaNewspaperWorld=getHelpData_as_a_string(filebanglaWorld);
		banglaWorld = banglaNewspaperWorld.split(",");
		listword.setAdapter(new NewspaperWordAdapter());
		Autosuggestion(englishWorld);
	}
	public void onNothingSelected(AdapterView<?> arg0) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard by passing the focused view's window token.
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		
	}
	/**
	 * Restores a list after the search text is cleared. The flags are tested in this order, so the
	 * first one set wins, and with none set the assets are reloaded.
	 */
	public void CheckWhichListIsVisible(){
		if (isBackFavoriteList==true){	
			listword.setAdapter(new NewspaperFavoriteList());
		}
		else if(isBackFavoriteAdd==true){
			listword.setAdapter(new NewspaperWordAdapter());
		}
		else if(isBackFavoriteRemove==true){
			listword.setAdapter(new NewspaperFavoriteListEdit());
		}
		
		else if(isBackFavoriteCompoundList==true){
			
			listword.setAdapter(new NewspaperWordAdapter());
		}
		else{
			
			ListViewDataShow();
		}
	}
	
	/**
	 * The buffer is sized from available() and filled by one read, and the bytes are decoded with
	 * the platform default charset. An IOException is rethrown unchecked, so a missing asset ends
	 * onCreate.
	 */
	public String getHelpData_as_a_string(String file_Name) {
		try {
			InputStream in = getAssets().open(file_Name);
			int size = in.available();
			byte[] buffer = new byte[size];
			in.read(buffer);
			in.close();
			String fileValueText = new String(buffer);
			return fileValueText;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	private void writeToFile(String data,String fileName) {
		try {
			// MODE_PRIVATE replaces the whole file, so callers always pass the complete new
			// contents. Failures are only logged, and the caller gets no signal.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(fileName, Context.MODE_PRIVATE));
			outputStreamWriter.write(data);
			outputStreamWriter.close();
		} catch (IOException e) {
			Log.e("Exception", "File write failed: " + e.toString());
		} 
	}
	/**
	 * Looks for an exact, case-insensitive match across the full English array, not a prefix
	 * match, even while favorites are on screen. The loop does not stop at a match, so the last
	 * equal entry wins. For example, typing "Apple" where "apple" is at index 5 sets
	 * banglaworldPosition to 5 and shows one row. Blank input does nothing.
	 */
	public void SearchOnList(){
		String searchText=txtSearch.getText().toString();
		if(searchText.trim().length()>0 ){
			showSearchMessage=0;
			for(int i=0;i<englishWorld.length;i++){
				if(englishWorld[i].equalsIgnoreCase(searchText)){
					searchItem[0]=englishWorld[i];
					listword.setAdapter(new SearchAdapter());
					showSearchMessage=1;
					banglaworldPosition=i;
				}
			}
			// showSearchMessage is still 0 only if this search matched nothing.
			if(showSearchMessage == 0){
				showSearchMessage=0;
				// When nothing matches, the field is cleared and the clear button is swapped back
				// for the search button.
				txtSearch.setText("");
				btnTxtClear.setVisibility(View.INVISIBLE);
				btnSearch.setVisibility(View.VISIBLE);
				
				Toast.makeText(context,"Didn't match this word......",Toast.LENGTH_SHORT).show();
			}
		
		}
	
	}
	
	/**
	 * Returns "" when the file does not exist yet or cannot be read, so callers treat length 0 as
	 * an empty favorites list. Lines are joined without separators.
	 */
	private String readFromFile(String fileName) {
		String ret = "";
		try {
			InputStream inputStream = openFileInput(fileName);
			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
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
		} catch (IOException e) {Log.e("login activity", "Can not read file: " + e.toString());
		}
		return ret; 
	}
	
	/**
	 * Shows a spinner dialog while a worker thread polls doSomeTasks, sleeping 300 ms between
	 * polls and posting each value to the UI thread through the handler. After the loop reaches
	 * 100, it waits 500 ms and dismisses the dialog.
	 */
	public void lodingProgressbar(View v,int positon,String message){
		
		progressBar = new ProgressDialog(v.getContext());
		progressBar.setCancelable(true);
		progressBar.setMessage(message);
		progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressBar.setProgress(0);
		progressBar.setMax(200);
		progressBar.show();
		 // Both counters are reset so each run starts from zero instead of from the last run's
		 // 100.
		 progressBarStatus = 0;
		 fileSize = 0;
		 new Thread(new Runnable() {
		    public void run() {
		      while (progressBarStatus < 100) {
		        
		        progressBarStatus = doSomeTasks();
		        try {
		          Thread.sleep(300);
		        } catch (InterruptedException e) {
		          e.printStackTrace();
		        }
		        
		        progressBarHandler.post(new Runnable() {
		          public void run() {
		            progressBar.setProgress(progressBarStatus);
		          }
		        });
		      }
		     
		      if (progressBarStatus >= 100) {
		        try {
		          Thread.sleep(500);
		        } catch (InterruptedException e) {
		          e.printStackTrace();
		        } finally {
		          progressBar.dismiss();
		        }
		      }
		    }
		  }).start();

		
		
	}
	
	/**
	 * Keeps counting from the shared fileSize. The first call returns 10 at 100000, the second 20
	 * at 200000 and the third 30 at 300000. The fourth call counts past 1000000 and returns 100,
	 * which ends the polling loop after four polls.
	 */
	public int doSomeTasks() {
		  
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
  
	public void ShowFavoriteList(){
		
		if(readFromFile(favorite_word_english).length()>0){
			// Both files are split the same way, so favoriteListEnglish[i] pairs with
			// favoriteListBangla[i].
			favoriteListEnglish= readFromFile(favorite_word_english).split(",");
			favoriteListBangla= readFromFile(favorite_word_bangla).split(",");
			txtSearch.setText("");
			listword.setAdapter(new NewspaperFavoriteList());
			rLStting.setVisibility(View.GONE);
			moreMeaningShow.setVisibility(View.GONE);
			// While favorites are shown, suggestions come only from the favorite words.
			Autosuggestion(favoriteListEnglish);
		}
		else{
			// The list on screen stays, so clearing a search must not bring back favorites.
			isBackFavoriteList=false;
			Toast.makeText(context,"There is no data in Favorite list",Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Works like ShowFavoriteList but uses deletable rows. On an empty file it clears the flags
	 * and returns to the full list, which is how deleting the last favorite leaves edit mode.
	 */
	public void EditFavoriteList(){
		if(readFromFile(favorite_word_english).length()>0){
			favoriteListEnglish= readFromFile(favorite_word_english).split(",");
			favoriteListBangla= readFromFile(favorite_word_bangla).split(",");
			txtSearch.setText("");
			listword.setAdapter(new NewspaperFavoriteListEdit());
			rLStting.setVisibility(View.GONE);
			moreMeaningShow.setVisibility(View.GONE);
			Autosuggestion(favoriteListEnglish);
		}
		else{
			isBackFavoriteList=false;
			isBackFavoriteAdd=false;
			isBackFavoriteRemove=false;
			isClickAddFavorite=false;
			rLStting.setVisibility(View.GONE);
			txtSearch.setText("");
			listword.setAdapter(new NewspaperWordAdapter());
			Autosuggestion(englishWorld);
			Toast.makeText(context,"There is no data in Favorite list",Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * A threshold of 1 shows suggestions after the first typed character, and each call replaces
	 * the previous suggestion adapter.
	 */
	public void Autosuggestion(String [] listOfWord ){
		
		adapter=new ArrayAdapter<String>(this,
		android.R.layout.simple_dropdown_item_1line, listOfWord);
		txtSearch.setThreshold(1);
		txtSearch.setAdapter(adapter);
	}
	
	public void AddFavoriteList(){
		// Setting this before the adapter is rebuilt makes every new word row show its checkbox.
		isClickAddFavorite=true;
		rLStting.setVisibility(View.GONE);
		moreMeaningShow.setVisibility(View.GONE);
		txtSearch.setText("");
		listword.setAdapter(new NewspaperAddWordAdapter());
		Autosuggestion(englishWorld);
	}
	@Override
	public void onInit(int status) {
		
		if (status == TextToSpeech.SUCCESS) {
			// Language and rate are set only after a successful init. The pronunciation button is
			// enabled, and the current speekWord spoken, only when the language has data.
			int result = textToSpeech.setLanguage(Locale.CANADA);
			textToSpeech.setSpeechRate((float) 1.0);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "Language is not supported");
			} else {
				
				btnPronatuation.setEnabled(true);
				speakOut();
			}
		}

	}
	private void speakOut() {
		
		// QUEUE_FLUSH drops any pending speech, so a new tap interrupts the word still being
		// spoken.
		textToSpeech.speak(speekWord, TextToSpeech.QUEUE_FLUSH, null);
		
	}
	
	public void onDestroy() {
		// Don't forget to shutdown tts!
		if (textToSpeech != null) {
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}
	
	
	/**
	 * Picks the branch by comparing the clicked view with each button field, so SetClickEvent must
	 * run after IDInitialization has assigned them.
	 */
	View.OnClickListener btnClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			if(v == btnSetting){
				if(rLStting.getVisibility() == View.VISIBLE){
					rLStting.setVisibility(View.GONE);
				}else{
					rLStting.setVisibility(View.VISIBLE);
					// The edit button appears only when the favorites file has content.
					if(readFromFile(favorite_word_english).length()>0){
						btnEditFavorite.setVisibility(View.VISIBLE);
					}
					else{
						btnEditFavorite.setVisibility(View.GONE);
					}
					
				}
			}
			else if(v == btnSearch){
				// Blank text is ignored; otherwise the search button is swapped for the clear
				// button before searching.
				if(txtSearch.getText().toString().trim().length()>0){
					btnTxtClear.setVisibility(View.VISIBLE);
					btnSearch.setVisibility(View.INVISIBLE);
					SearchOnList();
					
				}
				
			}
		
			else if(v == btnTxtClear){
				
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				showSearchMessage=0;
				CheckWhichListIsVisible();
			}
		
			else if (v==btnBack){
				
					// Back closes the settings panel first and leaves the activity only when the
					// panel is already hidden.
					if(rLStting.getVisibility()==View.VISIBLE){
					rLStting.setVisibility(View.GONE);
				}
				else{ finish();}
			}
			else if(v == btnAddFavorite){
				// Each branch sets the flags so that clearing a later search restores the list
				// that was chosen.
				isBackFavoriteList=false;
				isBackFavoriteAdd=true;
				isBackFavoriteRemove=false;
				isBackFavoriteCompoundList=false;
				addFavo=1;
				
				AddFavoriteList();
			}
			else if(v == btnShowFavorite){
				isBackFavoriteList=true;
				isBackFavoriteAdd=false;
				isBackFavoriteRemove=false;
				isBackFavoriteCompoundList=false;
				addFavo=0;
				ShowFavoriteList();
			}
			else if(v == btnShowAll){
				isBackFavoriteList=false;
				isBackFavoriteAdd=false;
				isBackFavoriteRemove=false;
				addFavo=0;
				isClickAddFavorite=false;
				rLStting.setVisibility(View.GONE);
				txtSearch.setText("");
				listword.setAdapter(new NewspaperWordAdapter());
				Autosuggestion(englishWorld);
			}
			else if(v == btnEditFavorite){
				isBackFavoriteList=false;
				isBackFavoriteAdd=false;
				isBackFavoriteRemove=true;
			
				isBackFavoriteCompoundList=false;
				EditFavoriteList();
			}
			else if (v==btnAddF){
				
				// Same as the add-favorite branch, but also resets the search buttons and field.
				isBackFavoriteList=false;
				isBackFavoriteAdd=true;
				isBackFavoriteRemove=false;
				isBackFavoriteCompoundList=false;
				addFavo=1;
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				AddFavoriteList();
			}

			else if (v==btnEditF){
				
				isBackFavoriteList=false;
				isBackFavoriteAdd=false;
				isBackFavoriteRemove=true;
				
				isBackFavoriteCompoundList=false;
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				EditFavoriteList();
			}
			else if (v==btnF){
				
				btnTxtClear.setVisibility(View.GONE);
				btnSearch.setVisibility(View.VISIBLE);
				txtSearch.setText("");
				isBackFavoriteList=true;
				isBackFavoriteAdd=false;
				isBackFavoriteRemove=false;
				isBackFavoriteCompoundList=false;
				addFavo=0;
				ShowFavoriteList();
			}
		}
	};

	/**
	 * All eleven buttons share one listener.
	 */
	public void SetClickEvent(){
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

	public void IDInitialization(){
		context=this;
		// Passing the activity as listener makes the engine call onInit once it is ready, which
		// happens after this method returns.
		textToSpeech = new TextToSpeech(this, this);
		
		headerName=(TextView)findViewById(R.id.headerName);
		headerName.setText("Magical Words");
		listword =(ListView)findViewById(R.id.listword);
		
		
		btnBack = (Button)findViewById(R.id.btnBack);
		txtSearch = (AutoCompleteTextView)findViewById(R.id.txtSearch);
		btnSearch = (Button)findViewById(R.id.btnSearch);
		btnTxtClear = (Button)findViewById(R.id.btnTxtClear);
		btnAddF = (Button)findViewById(R.id.btnAddF);
		btnEditF = (Button)findViewById(R.id.btnEditF);
		btnF= (Button)findViewById(R.id.btnF);
		
		
		
		btnSetting = (Button)findViewById(R.id.btnSetting);
		btnAddFavorite = (Button)findViewById(R.id.btnAddFavorite);
		btnShowFavorite = (Button)findViewById(R.id.btnShowFavorite);
		btnShowAll = (Button)findViewById(R.id.btnShowAll);
		btnEditFavorite = (Button)findViewById(R.id.btnEditFavorite);
		rLStting=(RelativeLayout)findViewById(R.id.rlSetting);
		
	}
	/**
	 * Rows for the full word list, each with a checkbox for adding a favorite. Every call inflates
	 * a new row and ignores the recycled view.
	 */
	public class NewspaperAddWordAdapter extends BaseAdapter{
		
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
		public View getView(final int position,View view, ViewGroup groupview) {
			View view1 = LayoutInflater.from(MagicalWords.this).inflate(R.layout.newspaper_add_row, null);
			TextView txtEnglish = (TextView)view1.findViewById(R.id.txtEnglisWord);
			final TextView txtBangla = (TextView)view1.findViewById(R.id.txtBanglaWord);
			btnPronatuation = (Button)view1.findViewById(R.id.btnPronatuation);
			
			String [] wordParse=banglaWorld[position].split("/");
			txtEnglish.setText(""+englishWorld[position]);
			// Only the first "/" alternative of the Bangla entry is shown in the row.
			txtBangla.setText(""+wordParse[0]);
			
			final CheckBox checkBox=(CheckBox)view1.findViewById(R.id.checkBox);
			
			// This matches whole entries: ",word," in the favorites text after a leading comma.
			if((","+readFromFile(favorite_word_english)).contains(","+englishWorld[position]+",")){
				// A checkbox is checked only when the word is already a whole entry in the
				// favorites file.
				checkBox.setChecked(true);
			}
			if(isClickAddFavorite==true){
				checkBox.setVisibility(View.VISIBLE);	
			}
			else{
				checkBox.setVisibility(View.GONE);
			}
			
			 checkBox.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Rechecks the file at click time. If the word is absent, it appends the word
					// and its full Bangla entry, each with a trailing comma, to the two files in
					// the same order, so they stay paired. For example, "apple," becomes
					// "apple,book,".
					if(!(","+readFromFile(favorite_word_english)).contains(","+englishWorld[position]+",")){
						writeToFile(readFromFile(favorite_word_english)+englishWorld[position]+",", favorite_word_english);
						writeToFile(readFromFile(favorite_word_bangla)+banglaWorld[position]+",", favorite_word_bangla);
						
					}
					else{
						// Unchecking an existing favorite does not remove it: the toast is shown
						// and the box is checked again, because removal happens only in the edit
						// list.
						Toast.makeText(context,"This word is already contains on the favorite list",Toast.LENGTH_SHORT).show();
						checkBox.setChecked(true);
						
					}

				}
			});
			btnPronatuation.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					speekWord=englishWorld[position];
					speakOut();

				}
			});
	
			return view1;
		}
		
	}
	/**
	 * Read-only rows for the loaded favorites, with the checkbox hidden.
	 */
	public class NewspaperFavoriteList extends BaseAdapter{
		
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

		@SuppressWarnings("deprecation")
		@Override
		public View getView(final int position,View view, ViewGroup groupview) {
			View view1 = LayoutInflater.from(MagicalWords.this).inflate(R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView)view1.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView)view1.findViewById(R.id.txtBanglaWord);
			final Button btnPronatuation_ShowFavorite = (Button)view1.findViewById(R.id.btnPronatuation);
			String [] wordParse=favoriteListBangla[position].split("/");
			txtEnglish.setText(""+favoriteListEnglish[position]);
			txtBangla.setText(""+wordParse[0]);
			moreMeaningShow = (Spinner)view1.findViewById(R.id.spinnerMore);
			// Outside add mode, the spinner lists the word and then numbered meanings; for
			// example, "a/b" gives the header, "1)a" and "2)b".
			if(addFavo==0){
				List<String> listFavaorite = new ArrayList<String>();
				listFavaorite.add("                          "+favoriteListEnglish[position]+"                ");
				for(int a=0;a<wordParse.length;a++){
						int numbur=a+1;	
				listFavaorite.add("               "+numbur+")"+wordParse[a]);
				
			  }
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MagicalWords.this, android.R.layout.simple_spinner_item, listFavaorite);
			moreMeaningShow.setAdapter(dataAdapter);
		    moreMeaningShow.setVisibility(View.VISIBLE);
		   }
			final CheckBox checkBox=(CheckBox)view1.findViewById(R.id.checkBox);
			checkBox.setVisibility(View.GONE);
			btnPronatuation_ShowFavorite.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						speekWord=favoriteListEnglish[position];
						speakOut();

					}
				});
			return view1;
		}
		
	}
	/**
	 * Favorite rows whose checkbox starts deletion of that row's position.
	 */
	public class NewspaperFavoriteListEdit extends BaseAdapter{
		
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
		public View getView(final int position,View view, ViewGroup groupview) {
			View view1 = LayoutInflater.from(MagicalWords.this).inflate(R.layout.newspaper_edit_row, null);
			TextView txtEnglish = (TextView)view1.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView)view1.findViewById(R.id.txtBanglaWord);
			final Button btnPronatuation_edit = (Button)view1.findViewById(R.id.btnPronatuation);
			
			String [] wordParse=favoriteListBangla[position].split("/");
			txtEnglish.setText(""+favoriteListEnglish[position]);
			txtBangla.setText(""+wordParse[0]);
			
			CheckBox checkBox=(CheckBox)view1.findViewById(R.id.checkBox);
			
			checkBox.setVisibility(View.VISIBLE);
			
			 checkBox.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					int length =readFromFile(favorite_word_english).split(",").length;
					
					if(length>0){
						// Passes the row index, which AlertForSMESend uses as the element index in
						// both files.
						AlertForSMESend(favoriteListEnglish[position],position);
					}
				}
			});
			 btnPronatuation_edit.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						speekWord=favoriteListEnglish[position];
						speakOut();

					}
				});
			return view1;
		}
		
	}
	
	/**
	 * Main rows for all words, with a meanings spinner and a favorite checkbox that appears only
	 * in add mode.
	 */
	public class NewspaperWordAdapter extends BaseAdapter{
		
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
		public View getView(final int position,View view, ViewGroup groupview) {
		 
			View view1 = LayoutInflater.from(MagicalWords.this).inflate(R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView)view1.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView)view1.findViewById(R.id.txtBanglaWord);
			btnPronatuation = (Button)view1.findViewById(R.id.btnPronatuation);
			moreMeaningShow = (Spinner)view1.findViewById(R.id.spinnerMore);
			String [] wordParse=banglaWorld[position].split("/");
			
			// Outside add mode, the spinner lists the padded word and then each "/" meaning
			// numbered from 1.
			if(addFavo==0){
			//_________________________Spinner_________________________________________________
			List<String> list = new ArrayList<String>();
			list.add("                          "+englishWorld[position]+"                ");
			for(int a=0;a<wordParse.length;a++){
					int numbur=a+1;	
			list.add("         "+numbur+")"+wordParse[a]);
			
		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MagicalWords.this, android.R.layout.simple_spinner_item, list);
		moreMeaningShow.setAdapter(dataAdapter);
	    moreMeaningShow.setVisibility(View.VISIBLE);
		}
	
			
			txtEnglish.setText(""+englishWorld[position]);
			txtBangla.setText(""+wordParse[0]);
			final CheckBox checkBox=(CheckBox)view1.findViewById(R.id.checkBox);
			
			// Checks favorite status with the same whole-entry match as the add rows.
			if((","+readFromFile(favorite_word_english)).contains(","+englishWorld[position]+",")){
				checkBox.setChecked(true);
			}
			if(isClickAddFavorite==true){
				checkBox.setVisibility(View.VISIBLE);
				
			}
			else{
				checkBox.setVisibility(View.GONE);
			}
			
			 checkBox.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Adds to both files in the same order, as in the add rows; an existing
					// favorite stays checked and is not removed.
					if(!(","+readFromFile(favorite_word_english)).contains(","+englishWorld[position]+",")){
						writeToFile(readFromFile(favorite_word_english)+englishWorld[position]+",", favorite_word_english);
						writeToFile(readFromFile(favorite_word_bangla)+banglaWorld[position]+",", favorite_word_bangla);
						
					}
					else{
						Toast.makeText(context,"This word is already contains on the favorite list",Toast.LENGTH_SHORT).show();
						checkBox.setChecked(true);
						
					}

				}
			});
			 btnPronatuation.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						speekWord=englishWorld[position];
						speakOut();

					}
				});

			return view1;
		}
		
	}
	/**
	 * One row holding the searched word, with its meaning taken from banglaworldPosition.
	 */
	public class SearchAdapter extends BaseAdapter{
		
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
		public View getView(final int position,View view, ViewGroup groupview) {
			View view1 = LayoutInflater.from(MagicalWords.this).inflate(R.layout.row_newspaper_word, null);
			TextView txtEnglish = (TextView)view1.findViewById(R.id.txtEnglisWord);
			TextView txtBangla = (TextView)view1.findViewById(R.id.txtBanglaWord);
		   Button btnsound = (Button)view1.findViewById(R.id.btnPronatuation);
			
			txtEnglish.setText(""+searchItem[position]);
			// Unlike the other rows, this shows the whole Bangla entry, with its "/" alternatives
			// not split.
			txtBangla.setText(""+banglaWorld[banglaworldPosition]);
			
			
			btnsound.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				  speekWord=searchItem[position];
				  speakOut();
				}
			});
			return view1;
		}
		
	}
}
