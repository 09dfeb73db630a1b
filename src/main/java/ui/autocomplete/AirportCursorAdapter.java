/*
 * Backs an airport autocomplete field with a cursor that has city, code and name columns. Each row
 * shows the city and "(code) name". A picked row records its code and name, writes the code into
 * an optional TextView and forwards it to an optional callback. Queries go to a filter query
 * provider when one is set, and otherwise to Airport.fetchResultCursor.
 */
package ui.autocomplete;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.home.pl.pl3.AirportsFragments;

import airport.list.adapter.AirportClickCallback;

public class AirportCursorAdapter extends CursorAdapter implements AdapterView.OnItemClickListener {
  public AirportClickCallback selectionListener;


  public String selectedCode;
  public String selectedName;
  /**
   * Set by onItemClick; nothing in this class sets it back to false.
   */
  public Boolean itemSelected = false;
  public TextView codeView;

  /**
   * Each constructor starts with no cursor and sets at most one of the two optional selection
   * targets.
   */
  public AirportCursorAdapter(Context context) {
    super(context, null, 0);
  }
  public AirportCursorAdapter(Context context, AirportClickCallback selectionListener) {
    super(context, null, 0);
    this.selectionListener = selectionListener;

  }
  public Boolean isItemSelected() {
    return itemSelected;
  }
  public AirportCursorAdapter(Context context, TextView code) {
    super(context, null, 0);
    this.codeView = code;
  }


  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    TextView cityName = (TextView) view.findViewById(R.id.city);
    TextView name = (TextView) view.findViewById(R.id.name);
    String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
    String code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
    String fullName = cursor.getString(cursor.getColumnIndexOrThrow("name"));

    cityName.setText(city);
    name.setText("(" + code + ") " + fullName);
  }

  @Override
  public CharSequence convertToString(Cursor cursor) {
    // The name column becomes the text placed in the field after a suggestion is chosen.
    return cursor.getString(cursor.getColumnIndexOrThrow("name"));
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.autocomplete_airports, parent, false);
    return view;
  }

  @Override
  public void onItemClick(AdapterView<?> a, View v, int position, long id) {
    // The adapter view returns this adapter's cursor already moved to the clicked row.
    Cursor cursor = (Cursor) a.getItemAtPosition(position);
    selectedCode = cursor.getString(cursor.getColumnIndexOrThrow("code"));
    selectedName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
    String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));

    if(codeView != null) {
      codeView.setText(selectedCode);
    }
    // The listener is cast to AirportsFragments, so any other AirportClickCallback implementation
    // would fail here with a ClassCastException.
    if(selectionListener != null) {
      ((AirportsFragments) selectionListener).callback.showMessage(selectedCode);
    }
    itemSelected = true;

  }

  @Override
  public Cursor runQueryOnBackgroundThread(CharSequence chars) {
    // A provider set through setFilterQueryProvider takes precedence over the airport lookup.
    if (getFilterQueryProvider() != null) {
      return getFilterQueryProvider().runQuery(chars);
    }

    // a null query is replaced by a placeholder string
    CharSequence text = chars == null ? "@@@@" : chars;

    // The cursor is built from the typed text, or from the placeholder when no text was given.
    return Airport.fetchResultCursor(text);
  }
}
