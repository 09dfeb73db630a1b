/*
 * Shows one tab of saved activity favorites in a list and reacts to taps on its rows. newInstance
 * parcels the list into the arguments, onCreateView unwraps it and builds the adapter, and the
 * adapter calls back onItemSelected to open a detail screen or onDeleteRequested to send the
 * favorite to the presenter and drop the row. Selecting a row stores its position and the tag
 * "activities" in the shared AppState singleton. onResume reads these back, together with the
 * syncing and loggedIn flags, to remove that same row once the user returns.
 */
package com.belbeto.tracker.ui.favorites.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;

import app.base.mvp.MvpView;
import app.favorites.adapter.FavoritesAdapter;
import app.favorites.save.SaveFavoriteCallback;
import app.favorites.save.SaveFavoriteErrorView;
import app.favorites.save.SaveFavoritePresenter;
import app.session.AppState;
import app.session.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

public class ActivitiesTabFragment extends Fragment implements SaveFavoriteErrorView, FavoritesAdapter.FavoritesItemListener {

  /**
   * The list travels in the arguments bundle wrapped by Parceler, under the key that onCreateView
   * later reads.
   */
  public static ActivitiesTabFragment newInstance(List<FavoriteModel> favorites) {
    Bundle args = new Bundle();
    ActivitiesTabFragment fragment = new ActivitiesTabFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("ARG_LIST_ACTIVITIES", Parcels.wrap(favorites));
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Starts as a SaveFavoritePresenter built in onCreateView; attachView may replace it.
   */
  public SaveFavoriteCallback presenter;
  public FavoritesAdapter adapter;
  /**
   * Starts as the unwrapped argument list and is re-read from the adapter after each removal, so
   * positions keep matching the rows on screen.
   */
  public List<FavoriteModel> favoriteModels;
  /**
   * position indexes favoriteModels directly, so a value outside the list makes get throw.
   */
  @Override public void onItemSelected(int position) {
    FavoriteModel item = favoriteModels.get(position);


    // Saved so onResume can remove this same row later; lastSearch records which tab wrote the
    // position.
    AppState.getInstance().loadCount = position;
    AppState.getInstance().lastSearch = "activities";

    //NAVIGATION
    String dateFrom="",dateTo="";
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    String currentdate = format.format(new Date());
    Calendar calendar = Calendar.getInstance();
    try {
      // Formatting today and parsing the text back drops the time of day, leaving the calendar at
      // midnight of the current day.
      calendar.setTime(format.parse(currentdate));
      calendar.add(Calendar.DATE, 1);
      dateFrom = format.format(calendar.getTime());
        // dateFrom is tomorrow and dateTo the day after, both as yyyy-MM-dd: if today is day N,
        // the range is N+1 to N+2.
        calendar.add(Calendar.DATE, 1);

      dateTo = format.format(calendar.getTime());

    } catch (ParseException e) {
      // On failure both dates stay empty strings, and the detail screen is still opened with them.
      e.printStackTrace();
    }
    Intent intent = new Intent(getActivity(), ActivitiesDetailActivity.class);
    intent.putExtra("ARG_ID_ACTIVITY", item.id);
    intent.putExtra("ARG_DATE_FROM", dateFrom);
    intent.putExtra("ARG_DATE_TO", dateTo);
    intent.putExtra("ARG_LANGUAGE", AppUtils.getLanguage());
    intent.putExtra("ARG_OPEN_FROM_FAVORITE", true);
    // Comma-separated service types that this tab asks the detail screen for.
    intent.putExtra("ARG_SERVICE_TYPES", "attraction,guide");

    startActivity(intent, null);
  }

  /**
   * Only a favorite with a non-empty type and id is sent to the presenter and removed; otherwise
   * the list is unchanged, but the empty check below still runs.
   */
  @Override public void onDeleteRequested(int position) {

    FavoriteModel fm = favoriteModels.get(position);
    if (fm != null) {

      if (fm.type != null && !fm.type.isEmpty()) {

        if (fm.id != null && !fm.id.isEmpty()) {

          ((SaveFavoritePresenter) presenter).saveFavorite(fm.type, fm.id, AppUtils.getLanguage());

          // The row is removed straight after the request in this method; the presenter's outcome
          // is not checked here.
          adapter.removeItem(position);
          // Points the fragment's list at the adapter's, so later positions index the same data.
          favoriteModels = adapter.favorites;
        }
      }
    }
    //checo si se me acabo los favoritos, si ya no hay nada ponga un mensaje de que ya no hay favoritos de ese tipo
    if(favoriteModels == null || favoriteModels.isEmpty()) {
      //pongo el texto de no se tienen amenities agregados
      list_empty.setVisibility(View.VISIBLE);

      //escondo la lista
      favoriteHotelsRecyclerView.setVisibility(View.GONE);
    }
  }

  @BindView(R.id.favorite_list)
  public RecyclerView favoriteHotelsRecyclerView;

  @BindView(R.id.list_empty)
  public TextView list_empty;

  /**
   * getArguments is dereferenced directly, so the fragment needs the bundle from newInstance. A
   * missing key leaves favoriteModels null and the list unset; an empty list hides the recycler
   * and leaves the empty text as the layout sets it.
   */
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fragment_favorites_list, container, false);


    // Binding has to come before any use of the two view fields.
    ButterKnife.bind(this, v);
    // The fragment passes itself in as the presenter's error view.
    presenter = new SaveFavoritePresenter(this);

    Bundle bundle = getArguments();
    if (bundle.containsKey("ARG_LIST_ACTIVITIES")) {
      favoriteModels = Parcels.unwrap(bundle.getParcelable("ARG_LIST_ACTIVITIES"));
      if (favoriteModels == null || favoriteModels.isEmpty()) {
        // TODO: Mostrar mensaje no hay favoritos.
        favoriteHotelsRecyclerView.setVisibility(View.GONE);
      }
      else {
        favoriteHotelsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FavoritesAdapter(favoriteModels);
        // The adapter reports row selection and delete requests back to this fragment.
        adapter.listener = this;
        favoriteHotelsRecyclerView.setAdapter(adapter);
        list_empty.setVisibility(View.GONE);
        favoriteHotelsRecyclerView.setVisibility(View.VISIBLE);
      }
    }

    return v;
  }


  @Override public void onResume() {
    super.onResume();
    // Acts only when the stored tag is "activities", ignoring case. If syncing is set while the
    // user is logged out, the row saved at loadCount is removed.
    if(AppState.getInstance().lastSearch!=null && AppState.getInstance().lastSearch.equalsIgnoreCase("activities") ){
      if(AppState.getInstance().syncing) {
        boolean loggedIn = AppState.getInstance().loggedIn;
        int position = AppState.getInstance().loadCount;
        if(!loggedIn && adapter != null){
          adapter.removeItem(position);
          favoriteModels = adapter.favorites;
          if(favoriteModels == null || favoriteModels.isEmpty()) {
            list_empty.setVisibility(View.VISIBLE);
          }
        }
      }
      // syncing is cleared only in this branch, so while another tab's tag is stored the flag
      // stays set.
      AppState.getInstance().syncing = false;
    }else{
      // For any other tag, only the empty text is refreshed from the current list.
      list_empty.setVisibility(favoriteModels == null || favoriteModels.isEmpty() ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Adds nothing beyond the default start behaviour.
   */
  @Override public void onStart() {
    super.onStart();
  }

  /**
   * Replaces the presenter with the given view; the cast throws if the view does not implement
   * SaveFavoriteCallback.
   */
  @Override public void attachView(MvpView view) {
    presenter = (SaveFavoriteCallback) view;
  }
}
