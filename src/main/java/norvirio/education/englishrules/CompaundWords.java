/*
 * Shows English compound words with their Bangla meanings. The words come from two comma-separated
 * asset files, split into parallel arrays, and the user can search them, hear words through
 * TextToSpeech and keep favourites. Favourites live in two private app files that are written in
 * step, each entry followed by a comma. Rows add entries by checkbox, and a confirmation dialog
 * removes an entry from both files by list position. One shared click listener switches the
 * ListView between the full list, the add view, the favourites view and the edit view. Four
 * boolean flags record which view to restore when the search box is cleared.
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
import java.util.Locale;

/**
 * The activity is its own TextToSpeech init listener, so onInit runs on it once the engine created
 * in onCreate is ready.
 */
public class CompaundWords extends Activity implements TextToSpeech.OnInitListener {


    AutoCompleteTextView txtSearch;
    ListView conpaundListview;
    /**
     * btnPronatuation is also overwritten by CompaundWordAdapter.getView with the button of the
     * most recently built row, and that is the button onInit enables.
     */
    Button btnSearch, btnTxtClear, btnAddF, btnRemoveF, btnShowF, btnSetting, btnBack, btnPronatuation, btnAddFavorite, btnEditFavorite, btnShowFavorite, btnShowAll;
    RelativeLayout rLStting;

    private TextToSpeech tts;
    /**
     * Word handed from the row buttons to speakOut; each pronunciation click stores its word here
     * first and then speaks it.
     */
    String speekWord;

    Context context;
    String englishNewspaperWorld, banglaNewspaperWorld;

    /**
     * Each navigation action leaves at most one of these four flags true. CheckWhichListIsVisible
     * reads them in this order to rebuild the list after a search is cleared, and with all of them
     * false it reloads the full list from the assets.
     */
    boolean isBackFavoriteList = false;
    boolean isBackFavoriteAdd = false;
    boolean isBackFavoriteRemove = false;
    boolean isBackFavoriteCompoundList = false;

    /**
     * Index into banglaWorld of the last search match, used by SearchAdapter for the meaning;
     * SearchOnList overwrites it whenever a word matches.
     */
    int banglaworldPosition = 1;

    private ArrayAdapter<String> adapter;
    /**
     * Set to 1 once the current search finds a match; reset to 0 before each search and when the
     * box is cleared.
     */
    private int showSearchMessage = 0;

    /**
     * When true, CompaundWordAdapter rows show their favourite checkbox; AddFavoriteList sets it
     * and the show-all paths clear it.
     */
    boolean isClickAddFavorite = false;

    /**
     * Asset files read by ListViewDataShow; entry i of the English file is paired with entry i of
     * the Bangla file.
     */
    String fileNewspaper = "compaund_english_word.txt";
    String filebanglaWorld = "compaund_bangla_word.txt";
    /**
     * ListViewDataShow replaces both arrays with the split asset contents during onCreate, so the
     * list never shows these 200-slot arrays.
     */
    String[] englishWorld = new String[200];
    String[] banglaWorld = new String[200];
    /**
     * Both arrays are replaced together from the two favourites files, so their lengths match
     * whenever the files hold the same number of entries.
     */
    String[] favoriteListEnglish = new String[1000];
    String[] favoriteListBangla = new String[1000];

    // Global variable for input and read data from FILE(Inside APP)
    private String favorite_word_english_compaund = "english_compaund.txt";
    /**
     * Entries in both files are each followed by a comma, e.g. "sunflower,rainbow,", and are added
     * and removed in step, so entry k of one file is the translation of entry k of the other.
     */
    private String favorite_word_bangla_compaund = "bangla_compaund.txt";

    /**
     * One slot, because a search shows only the single matched word.
     */
    String[] searchItem = new String[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before GetAllEventID looks up views, otherwise findViewById finds
        // nothing.
        setContentView(R.layout.compaund_words);

        context = this;

        // Engine setup is asynchronous; onInit is called on this activity when it finishes, so
        // speech can only start after that.
        tts = new TextToSpeech(this, this);
        GetAllEventID();
        EventClick();

        // Shows the full list with all navigation flags still false, the same state
        // CheckWhichListIsVisible falls back to.
        ListViewDataShow();


    }

    /**
     * Rows pair englishWorld and banglaWorld by position, so the two asset files must list the
     * same number of entries in the same order. The adapter serves both the full list and the
     * add-favourites view; isClickAddFavorite decides whether the checkboxes appear.
     */
    public class CompaundWordAdapter extends BaseAdapter {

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
            // A fresh row is inflated on every call, and the favourites file is reread for each
            // row, so the checkbox state reflects the file as it is at that moment.
            view = LayoutInflater.from(CompaundWords.this).inflate(R.layout.newspaper_add_row, null);
            TextView txtEnglish = (TextView) view.findViewById(R.id.txtEnglisWord);
            TextView txtBangla = (TextView) view.findViewById(R.id.txtBanglaWord);
            // Stored in the activity field rather than a local, so after a layout pass the field
            // refers to the last row built.
            btnPronatuation = (Button) view.findViewById(R.id.btnPronatuation);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);

            txtEnglish.setText("" + englishWorld[position]);
            txtBangla.setText("" + banglaWorld[position]);

            // Membership is a whole-entry test: ",word," in the file text after a leading comma.
            if (("," + readFromFile(favorite_word_english_compaund)).contains("," + englishWorld[position] + ","))
                checkBox.setChecked(true);

            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            if (isClickAddFavorite == true)
                checkBox.setVisibility(0);
            else
                checkBox.setVisibility(8);

            // TODO onCLICK LISTENER FOR CHECKBOX
            checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Appends the word plus a comma to both files in the same click, which keeps
                    // the files index-aligned. Example: English file "sunflower," with "rainbow"
                    // added becomes "sunflower,rainbow,".
                    if (!("," + readFromFile(favorite_word_english_compaund)).contains("," + englishWorld[position] + ",")) {
                        writeToFile(readFromFile(favorite_word_english_compaund) + englishWorld[position] + ",", favorite_word_english_compaund);
                        writeToFile(readFromFile(favorite_word_bangla_compaund) + banglaWorld[position] + ",", favorite_word_bangla_compaund);
                    } else {
                        // Unticking a word that is already a favourite does not remove it: a toast
                        // appears and the box is ticked again. Removal happens only through the
                        // edit view.
                        Toast.makeText(context, "This word is already contains on the favorite list", Toast.LENGTH_SHORT)
                                .show();
                        checkBox.setChecked(true);


                    }
                }
            });

            // TODO onCLICK LISTENER FOR SOUND BTN
            btnPronatuation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    speekWord = englishWorld[position];
                    speakOut();
                }
            });

            return view;
        }

    }

    // Adapter for showing the favorite list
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

            view = LayoutInflater.from(CompaundWords.this).inflate(R.layout.row_newspaper_word, null);
            TextView txtEnglish = (TextView) view.findViewById(R.id.txtEnglisWord);
            TextView txtBangla = (TextView) view.findViewById(R.id.txtBanglaWord);
            Button btnPronatuation_ShowFavorite = (Button) view.findViewById(R.id.btnPronatuation);
            txtEnglish.setText("" + favoriteListEnglish[position]);
            txtBangla.setText("" + favoriteListBangla[position]);


            CheckBox isCheckBoxVisible = (CheckBox) view.findViewById(R.id.checkBox);
            // This view is read-only, so the checkbox from the shared row layout is hidden.
            isCheckBoxVisible.setVisibility(8);


            // TODO onCLICK LISTENER FOR SOUND BTN
            btnPronatuation_ShowFavorite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    speekWord = favoriteListEnglish[position];
                    speakOut();
                }
            });


            return view;
        }
    }

    // Confirmation dialog for deleting a favorite word
    public void AlertForSMESend(String word, final int position) {
        // The dialog is not cancelable, so it closes only through Yes or No, and both buttons
        // rebuild the edit list.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder
                .setMessage("Are you sure to delete it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                        // TODO Edit data for compaund
                        String tmpString = readFromFile(favorite_word_english_compaund);
                        // The pattern keeps the first position entries and drops the next one with
                        // its comma. The Bangla file is edited at the same list position, so the two
                        // split arrays stay index-aligned for the entries that remain.
                        String tmpStringEnglish = tmpString.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
                        // Example with position 1: "sunflower,rainbow,sunset," captures
                        // "sunflower," and drops "rainbow,", leaving "sunflower,sunset,". The file
                        // is then overwritten with that text.
                        writeToFile(tmpStringEnglish, favorite_word_english_compaund);

                        tmpString = readFromFile(favorite_word_bangla_compaund);
                        String tmpStringBangla = tmpString.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
                        writeToFile(tmpStringBangla, favorite_word_bangla_compaund);
                        // Rebuilds the edit view from the updated files; if the last entry was
                        // removed, the file is empty and EditFavoriteList switches back to the
                        // full list instead.
                        EditFavoriteList();
                    }
                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Rebuilding clears the checkbox the user ticked to open this dialog,
                        // because edit rows start unticked.
                        EditFavoriteList();
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    // Adapter for editing the favorite list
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

            view = LayoutInflater.from(CompaundWords.this).inflate(R.layout.newspaper_add_row, null);
            TextView txtEnglish = (TextView) view.findViewById(R.id.txtEnglisWord);
            TextView txtBangla = (TextView) view.findViewById(R.id.txtBanglaWord);
            Button btnPronatuation_edit = (Button) view.findViewById(R.id.btnPronatuation);
            txtEnglish.setText("" + favoriteListEnglish[position]);
            txtBangla.setText("" + favoriteListBangla[position]);

            CheckBox isCheckBoxVisible = (CheckBox) view.findViewById(R.id.checkBox);
            // Here the checkbox acts as a delete control. Ticking it opens the confirmation with
            // this row's position, which is the entry index in both files.
            isCheckBoxVisible.setVisibility(0);


            // TODO onCLICK LISTENER FOR CHECKBOX
            isCheckBoxVisible.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (readFromFile(favorite_word_english_compaund).split(",").length > 0) {
                        AlertForSMESend(favoriteListEnglish[position], position);
                    }
                }
            });


            // TODO onCLICK LISTENER FOR SOUND BTN
            btnPronatuation_edit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    speekWord = favoriteListEnglish[position];
                    speakOut();
                }
            });


            return view;
        }

    }// end class

    // TODO METHOD FOR SHOW ALL FAVORITE
    public void ShowFavoriteList() {

        // If the file is empty, favoriteListEnglish keeps its previous contents (1000 nulls before
        // the first load), so neither the suggestions nor a cleared search use it.
        if (readFromFile(favorite_word_english_compaund).length() > 0) {

            // String.split drops trailing empty strings, so "sunflower,rainbow," gives two items,
            // not three with an empty last one.
            String tmpString = readFromFile(favorite_word_english_compaund);
            favoriteListEnglish = tmpString.split(",");

            tmpString = readFromFile(favorite_word_bangla_compaund);
            favoriteListBangla = tmpString.split(",");

            // TODO Clear search text
            txtSearch.setText("");
            conpaundListview.setAdapter(new NewspaperFavoriteList());
            rLStting.setVisibility(8);
            // Suggestions are rebuilt from the favourites, so autocomplete offers only favourite
            // words while this view is shown.
            Autosuggestion(favoriteListEnglish);

        } else {
            // Undoes the flag the caller set, so clearing a search afterwards does not redisplay
            // an empty favourites list.
            isBackFavoriteList = false;
            Toast.makeText(context, "There is no data in Favorite list", Toast.LENGTH_SHORT).show();

        }

    }

    // FOR SHOW ALL EDIT FAVORITE WORDS
    public void EditFavoriteList() {
        // Loads the files the same way as ShowFavoriteList but uses the edit adapter. When the
        // file is empty, it switches the screen back to the full list and sets the flags to match.
        if (readFromFile(favorite_word_english_compaund).length() > 0) {

            String tmpString = readFromFile(favorite_word_english_compaund);
            favoriteListEnglish = tmpString.split(",");

            tmpString = readFromFile(favorite_word_bangla_compaund);
            favoriteListBangla = tmpString.split(",");

            // TODO Clear search text
            txtSearch.setText("");
            conpaundListview.setAdapter(new NewspaperFavoriteListEdit());
            rLStting.setVisibility(8);
            Autosuggestion(favoriteListEnglish);
        } else {

            isBackFavoriteList = false;
            isBackFavoriteAdd = false;
            isBackFavoriteRemove = false;
            // Marks the full list as the view to restore when the search box is cleared.
            isBackFavoriteCompoundList = true;

            rLStting.setVisibility(8);
            isClickAddFavorite = false;
            // TODO Execute this method
            ListViewDataShow();
            Toast.makeText(context, "There is no data in Favorite list", Toast.LENGTH_SHORT).show();

        }
    }

    // TODO method for READ data
    private String readFromFile(String fileName) {

        // Stays empty when the file does not exist yet, and callers treat that as having no
        // favourites.
        String ret = "";

        try {
            InputStream inputStream = openFileInput(fileName);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                // Lines are joined without separators, so any line break in the file disappears;
                // the writers here never emit one.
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

    // TODO ADD FAVORITE THE LIST
    public void AddFavoriteList() {
        // Must be set before the adapter is attached, because getView reads it to decide checkbox
        // visibility.
        isClickAddFavorite = true;
        rLStting.setVisibility(8);
        txtSearch.setText("");
        conpaundListview.setAdapter(new CompaundWordAdapter());
        Autosuggestion(englishWorld);
    }

    // Sets up autocomplete suggestions from the given words
    public void Autosuggestion(String[] listOfWord) {
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, listOfWord);
        // A threshold of 1 opens the dropdown after the first typed character.
        txtSearch.setThreshold(1);
        txtSearch.setAdapter(adapter);// set the adapter
    }

    // Reads an asset file into a string
    public String getHelpData_as_a_string(String file_Name) {

        try {
            InputStream is = getAssets().open(file_Name);
            // The buffer is sized from available() and filled by one read; the bytes are decoded
            // with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String fileValueText = new String(buffer);
            return fileValueText;
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so it propagates out of
            // ListViewDataShow and onCreate.
            throw new RuntimeException(e);
        }
    }

    // TODO method for write data
    private void writeToFile(String data, String fileName) {
        try {
            // MODE_PRIVATE replaces the file's contents, so callers pass the whole new text,
            // reading the old text and appending to it when adding.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(fileName, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    // TODO Call method for assign to show LISTEVIEW DYNAMICALLY
    public void ListViewDataShow() {
        englishNewspaperWorld = getHelpData_as_a_string(fileNewspaper);
        // Split on commas with trailing empties removed; index i of englishWorld and banglaWorld
        // form one word pair.
        englishWorld = englishNewspaperWorld.split(",");

        banglaNewspaperWorld = getHelpData_as_a_string(filebanglaWorld);
        banglaWorld = banglaNewspaperWorld.split(",");

        // The assets are reread on every call, so this also resets englishWorld to the full list
        // whenever it is used for navigation.
        conpaundListview.setAdapter(new CompaundWordAdapter());
        this.Autosuggestion(englishWorld); // execute autosuggest
    }

    // TODO onCLICK LISTENER FOR BUTTON
    public void EventClick() {
        // Every control shares btnClickListener, which tells them apart by comparing the clicked
        // view with each field.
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

    // TODO ALL ID GET BY THIS METHOD
    public void GetAllEventID() {

        // Must run after setContentView and before EventClick and ListViewDataShow, which both use
        // these fields.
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

    // TODO method for SPEAK word when user Button click
    private void speakOut() {

        // QUEUE_FLUSH drops any word still being spoken, so a new tap interrupts the previous one.
        tts.speak(speekWord, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown!
        if (tts != null) {
            // Releases the speech engine created in onCreate before the activity goes away.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // Requests Canadian English; the returned code reports whether voice data for it is
            // missing or unsupported.
            int result = tts.setLanguage(Locale.CANADA);
            tts.setSpeechRate((float) 1.0);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                // btnPronatuation is the row button CompaundWordAdapter built last; after enabling
                // it, speakOut speaks whatever speekWord currently holds.
                btnPronatuation.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }

    // TODO Start class for SEARCH RESULT
    public class SearchAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One row, holding the matched English word and the Bangla meaning at
            // banglaworldPosition.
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
            view = LayoutInflater.from(CompaundWords.this).inflate(R.layout.row_newspaper_word, null);
            TextView txtEnglish = (TextView) view.findViewById(R.id.txtEnglisWord);
            TextView txtBangla = (TextView) view.findViewById(R.id.txtBanglaWord);
            Button btnPronatuation_SearchResult = (Button) view.findViewById(R.id.btnPronatuation);
            txtEnglish.setText("" + searchItem[position]);
            // Uses the stored match index rather than position, since position is 0 in this
            // one-row list.
            txtBangla.setText("" + banglaWorld[banglaworldPosition]);


            btnPronatuation_SearchResult.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    speekWord = searchItem[position];
                    speakOut();

                }
            });

            return view;
        }
    }

    // Searches the word list for the entered text
    public void SearchOnList() {
        String word = txtSearch.getText().toString();
        // The trimmed text is only tested for emptiness. The comparison uses the text as typed, so
        // "Sunflower" matches "sunflower" but "sunflower " with a trailing space does not.
        if (word.trim().length() > 0) {
            showSearchMessage = 0;
            // TODO SEARCH ALGORITHM
            for (int i = 0; i < englishWorld.length; i++) {
                // The scan covers the full word list whatever view is on screen, and it does not
                // stop at a match. With duplicates the last one wins: matches at indexes 3 and 9
                // leave banglaworldPosition at 9.
                if (englishWorld[i].equalsIgnoreCase(word)) {
                    searchItem[0] = englishWorld[i];
                    // The adapter is attached before banglaworldPosition is updated, but rows are
                    // built on the next layout pass, after this method returns, so they see the
                    // new index.
                    conpaundListview.setAdapter(new SearchAdapter());
                    showSearchMessage = 1;
                    banglaworldPosition = i;
                }
            }

            // showSearchMessage works as a flag: 0 means this search matched nothing.
            if (showSearchMessage == 0) {
                showSearchMessage = 0;
                // A failed search empties the box and brings the search button back, undoing the
                // button swap the click handler made before calling here.
                txtSearch.setText("");
                btnTxtClear.setVisibility(View.INVISIBLE);
                btnSearch.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Didn't match this word......", Toast.LENGTH_SHORT).show();
            }

        }
    }// END SERCH METHOD


    // TODO METHOD FOR CHECK WHICH LISTVIEW SHOW CURRENTLY FOR ADDED and ORIGINAL DATA
    public void CheckWhichListIsVisible() {

        // Checked in a fixed order. The add view and the full list both use CompaundWordAdapter,
        // with checkbox visibility left to isClickAddFavorite. The favourites views reuse the
        // arrays already loaded instead of rereading the files.
        if (isBackFavoriteList) {
            conpaundListview.setAdapter(new NewspaperFavoriteList());
        } else if (isBackFavoriteAdd) {
            conpaundListview.setAdapter(new CompaundWordAdapter());
        } else if (isBackFavoriteRemove) {
            conpaundListview.setAdapter(new NewspaperFavoriteListEdit());
        } else if (isBackFavoriteCompoundList) {
            conpaundListview.setAdapter(new CompaundWordAdapter());
        } else
            ListViewDataShow();
    }

    // TODO CALL BUTTON CLICK LISTENER
    View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A search runs only for non-blank text; the clear button then replaces the search
            // button until the text is cleared or the search fails.
            if (v == btnSearch && txtSearch.getText().toString().trim().length() > 0) {
                btnTxtClear.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.INVISIBLE);
                SearchOnList();
            }

            // Clearing restores the view named by the navigation flags, falling back to the full
            // list when none is set.
            if (v == btnTxtClear) {
                btnTxtClear.setVisibility(View.GONE);
                btnSearch.setVisibility(View.VISIBLE);
                txtSearch.setText("");
                showSearchMessage = 0;
                CheckWhichListIsVisible();
            }

            // The add-view flag is set before AddFavoriteList, so a later clear returns to the
            // list with checkboxes.
            if (v == btnAddF) {
                isBackFavoriteList = false;
                isBackFavoriteAdd = true;
                isBackFavoriteRemove = false;
                isBackFavoriteCompoundList = false;
                // Hide clear button and show search button
                btnTxtClear.setVisibility(8);
                btnSearch.setVisibility(0);
                txtSearch.setText("");
                // TODO Execute ADD FAVORITE METHOD
                AddFavoriteList();
            }

            // If no favourites exist, EditFavoriteList overrides these flags and returns to the
            // full list.
            if (v == btnRemoveF) {
                btnTxtClear.setVisibility(8);
                btnSearch.setVisibility(0);
                txtSearch.setText("");
                isBackFavoriteList = false;
                isBackFavoriteAdd = false;
                isBackFavoriteRemove = true;
                isBackFavoriteCompoundList = false;

                // TODO call EDIT FAVORITE LIST
                EditFavoriteList();
            }

            // TODO TO SHOW data in favorite list
            if (v == btnShowF) {
                // If the favourites file is empty, ShowFavoriteList clears this flag again and
                // leaves the current list on screen.
                isBackFavoriteList = true;
                isBackFavoriteAdd = false;
                isBackFavoriteRemove = false;
                isBackFavoriteCompoundList = false;
                btnTxtClear.setVisibility(8);
                btnSearch.setVisibility(0);
                txtSearch.setText("");

                // TODO call Show otion favorite list
                ShowFavoriteList();
            }


            // TODO SETTING FOR FUNCTIONALITY
            if (v == btnSetting) {

                // Toggles the settings panel; the edit button is offered only when the favourites
                // file has content.
                if (rLStting.getVisibility() == View.VISIBLE) {
                    rLStting.setVisibility(View.GONE);
                } else {
                    rLStting.setVisibility(View.VISIBLE);
                    // show edit button only when favorites exist
                    if (readFromFile(favorite_word_english_compaund).length() > 0) {
                        btnEditFavorite.setVisibility(View.VISIBLE);
                    } else {
                        btnEditFavorite.setVisibility(View.GONE);
                    }
                }
            }

            // TODO if click Add button
            if (v == btnAddFavorite) {

                // Same navigation as btnAddF, except the search buttons are left as they are;
                // AddFavoriteList empties the search text itself.
                isBackFavoriteList = false;
                isBackFavoriteAdd = true;
                isBackFavoriteRemove = false;
                isBackFavoriteCompoundList = false;
                AddFavoriteList();
            }


            // TODO FOR EDIT FAVORITE DATA
            if (v == btnEditFavorite) {
                isBackFavoriteList = false;
                isBackFavoriteAdd = false;
                isBackFavoriteRemove = true;
                isBackFavoriteCompoundList = false;
                EditFavoriteList();
            }

            // TODO FOR SHOW FAVORITE DATA
            if (v == btnShowFavorite) {

                isBackFavoriteList = true;
                isBackFavoriteAdd = false;
                isBackFavoriteRemove = false;
                isBackFavoriteCompoundList = false;
                ShowFavoriteList();
            }

            // Show the full word list
            if (v == btnShowAll) {
                isBackFavoriteList = false;
                isBackFavoriteAdd = false;
                isBackFavoriteRemove = false;
                isBackFavoriteCompoundList = true;

                rLStting.setVisibility(View.GONE);
                // Cleared before reloading, so the full list hides its checkboxes.
                isClickAddFavorite = false;
                // TODO Execute this method
                ListViewDataShow();
            }

            if (v == btnBack) {

                // Back first closes the settings panel and finishes the activity only when the
                // panel is already hidden.
                if (rLStting.getVisibility() == View.VISIBLE) {
                    rLStting.setVisibility(View.GONE);
                } else
                    finish();

            }


            if (v == txtSearch) {
                // Tapping the search box also hides the settings panel.
                if (rLStting.getVisibility() == View.VISIBLE) {
                    rLStting.setVisibility(View.GONE);
                }
            }

        }
    };


}
